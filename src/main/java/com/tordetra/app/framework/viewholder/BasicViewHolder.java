package com.tordetra.app.framework.viewholder;

import android.view.View;

/**
 * Base of every view holder filled by ReflectUtils.injectViewHolder: the holder's layout is its
 * simple name in lower case, and each public View field is the view whose id has its name.
 */
public abstract class BasicViewHolder {

    private View rootView;

    public View getRootView() {
        return rootView;
    }

    /**
     * Set by ReflectUtils with the inflated layout.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
