package com.tordetra.app.view.viewholder;

import android.widget.ListView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout select_frag, filled by ReflectUtils.injectViewHolder.
 */
public class Select_frag extends BasicViewHolder {
    public ListView select_bank_list;
}
