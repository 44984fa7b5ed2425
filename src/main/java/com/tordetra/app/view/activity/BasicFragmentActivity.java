/*
 * Shows one fragment whose class is this screen's type argument. On a fresh start, onCreate builds
 * that fragment by reflection and adds it to the container. On a recreate it leaves the restored
 * fragment in place.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.tordetra.app.R;

import java.lang.reflect.ParameterizedType;

/**
 * A screen that shows one fragment, F (the type argument), created with its no-argument
 * constructor. The fragment reads the screen's intent for its extras.
 */
public abstract class BasicFragmentActivity<F extends Fragment> extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_fragment_activity);
        // After a recreate the fragment manager has already restored the fragment, so adding
        // another would show two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.basic_fragment_container, newFragment())
                    .commit();
        }
    }

    @SuppressWarnings("unchecked")
    private F newFragment() {
        Class<?> c = getClass();
        // Only the direct subclass's generic superclass carries the type argument. For BuyAct the
        // superclass is already BasicFragmentActivity, so the loop runs zero times.
        while (c.getSuperclass() != BasicFragmentActivity.class) {
            c = c.getSuperclass();
        }
        Class<F> fragmentClass = (Class<F>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Needs an accessible no-argument constructor. A reflection failure is rethrown as
            // IllegalStateException that names the class.
            return fragmentClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + fragmentClass.getName(), e);
        }
    }
}
