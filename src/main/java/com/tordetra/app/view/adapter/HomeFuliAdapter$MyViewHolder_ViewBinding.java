/*
 * Sets a HomeFuliAdapter.MyViewHolder's image field to the view with id fuli_item_img under the
 * source view. ButterKnife's Utils fails if that view is missing or is not an ImageView. unbind
 * clears both the field and the stored target, and a second unbind call throws
 * IllegalStateException.
 */
package com.tordetra.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.app.R;

public class HomeFuliAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private HomeFuliAdapter.MyViewHolder target;

    @UiThread
    public HomeFuliAdapter$MyViewHolder_ViewBinding(HomeFuliAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.fuli_item_img, "field 'ivImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFuliAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
    }
}
