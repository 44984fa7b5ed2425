package com.tordetra.app.view.viewholder;

import android.widget.ListView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout limitexplain_frag, filled by ReflectUtils.injectViewHolder.
 */
public class LimiteXplain_frag extends BasicViewHolder {
    public ListView limite_list;
}
