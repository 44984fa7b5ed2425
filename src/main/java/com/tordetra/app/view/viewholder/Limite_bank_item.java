package com.tordetra.app.view.viewholder;

import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout limite_bank_item, filled by ReflectUtils.injectViewHolder.
 */
public class Limite_bank_item extends BasicViewHolder {
    public TextView limite_xplain_name;
    public TextView limite_xplain_num;
}
