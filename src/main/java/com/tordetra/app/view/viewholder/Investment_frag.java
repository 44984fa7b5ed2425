package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.ListView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout investment_frag, filled by ReflectUtils.injectViewHolder.
 */
public class Investment_frag extends BasicViewHolder {
    public ListView investment_list;
    public View ll_no_data;
}
