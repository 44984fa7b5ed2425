package com.tordetra.app.view.viewholder;

import android.view.View;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout bindbank_frag, filled by ReflectUtils.injectViewHolder.
 */
public class BindBank_frag extends BasicViewHolder {
    public View bind_bank_go;
}
