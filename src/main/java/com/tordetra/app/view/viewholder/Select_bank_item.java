/*
 * Row view references, null until assigned: select_bank_item_iv is an ImageView and
 * select_bank_item_name a TextView.
 */
package com.tordetra.app.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout select_bank_item, filled by ReflectUtils.injectViewHolder.
 */
public class Select_bank_item extends BasicViewHolder {
    public ImageView select_bank_item_iv;
    public TextView select_bank_item_name;
}
