package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A fragment whose views come from its view holder VH (the type argument), injected in
 * onCreateView and ready from onActivityCreated on.
 *
 * Header: setHeader fills the title-bar views found in the holder's layout by id, each one only if
 * present: ic_back (shown when showBack; a click runs the given listener, or closes the screen),
 * title_name (a TextView: the title) and title_right_btn (the right action: a TextView takes the
 * text or the icon, an ImageView the icon; hidden by the 3-argument form).
 */
public abstract class BasicFragment<VH extends BasicViewHolder> extends Fragment {

    protected VH viewHolder;

    public VH getViewHolder() {
        return viewHolder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewHolder = ReflectUtils.injectViewHolder(holderClass(), inflater, container);
        return viewHolder.getRootView();
    }

    @SuppressWarnings("unchecked")
    private Class<VH> holderClass() {
        Class<?> c = getClass();
        while (c.getSuperclass() != BasicFragment.class) {
            c = c.getSuperclass();
        }
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<VH>) type;
    }

    /**
     * Title bar without a right action; backClick null closes the screen.
     */
    public void setHeader(boolean showBack, String title, View.OnClickListener backClick) {
        fillHeader(showBack, title, backClick);
        View right = findHeaderView(R.id.title_right_btn);
        if (right != null) {
            right.setVisibility(View.GONE);
        }
    }

    /**
     * Title bar with a text action on the right.
     */
    public void setHeader(boolean showBack, String title, String rightText, View.OnClickListener rightClick) {
        fillHeader(showBack, title, null);
        View right = findHeaderView(R.id.title_right_btn);
        if (right != null) {
            if (right instanceof TextView) {
                ((TextView) right).setText(rightText);
            }
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(rightClick);
        }
    }

    /**
     * Title bar with an icon action on the right.
     */
    public void setHeader(boolean showBack, String title, int rightIconRes, View.OnClickListener rightClick) {
        fillHeader(showBack, title, null);
        View right = findHeaderView(R.id.title_right_btn);
        if (right != null) {
            if (right instanceof ImageView) {
                ((ImageView) right).setImageResource(rightIconRes);
            } else if (right instanceof TextView) {
                ((TextView) right).setCompoundDrawablesWithIntrinsicBounds(0, 0, rightIconRes, 0);
            }
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(rightClick);
        }
    }

    private void fillHeader(boolean showBack, String title, View.OnClickListener backClick) {
        View back = findHeaderView(R.id.ic_back);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            back.setOnClickListener(backClick != null ? backClick : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        View titleView = findHeaderView(R.id.title_name);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    private View findHeaderView(int id) {
        return viewHolder == null ? null : viewHolder.getRootView().findViewById(id);
    }
}
