package com.tordetra.app.utils.library.internal;

import android.view.View;

/**
 * This interface allows internal Empty View methods to be called.
 */
public interface EmptyViewMethodAccessor {

    /**
     * Gives internal code its own entry point for setting the empty view, apart from setEmptyView.
     */
    public void setEmptyViewInternal(View emptyView);

    public void setEmptyView(View emptyView);

}
