package com.tordetra.app.framework.reflection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordetra.app.R;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

public class ReflectUtils {

    /**
     * Inflates the holder's layout (R.layout.&lt;holder's simple name in lower case&gt;, not attached
     * to parent) and sets each public View field of the holder to the view whose id has the
     * field's name. The holder is a BasicViewHolder and gets the layout as its root view.
     */
    public static <T> T injectViewHolder(Class<T> holderClass, LayoutInflater inflater, ViewGroup parent) {
        String layoutName = holderClass.getSimpleName().toLowerCase(Locale.ROOT);
        try {
            View root = inflater.inflate(R.layout.class.getField(layoutName).getInt(null), parent, false);
            Constructor<T> constructor = holderClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T holder = constructor.newInstance();
            for (Field field : holderClass.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                int id = R.id.class.getField(field.getName()).getInt(null);
                field.set(holder, root.findViewById(id));
            }
            ((BasicViewHolder) holder).setRootView(root);
            return holder;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("view holder " + holderClass.getName() + ": no layout "
                    + layoutName + " or no id " + e.getMessage(), e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("view holder " + holderClass.getName(), e);
        }
    }
}
