package com.tordetra.app.view.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout huikuan_list, filled by ReflectUtils.injectViewHolder.
 */
public class Huikuan_list extends BasicViewHolder {
    public RecyclerView huikuan_list;
    public View ll_no_data;
}
