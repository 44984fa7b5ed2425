package com.tordetra.app.view.viewholder;

import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout bank_frag, filled by ReflectUtils.injectViewHolder.
 */
public class Bank_frag extends BasicViewHolder {
    public TextView bank_name;
    public TextView bank_num;
    public TextView bank_xiane;
}
