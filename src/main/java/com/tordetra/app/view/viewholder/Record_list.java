package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.ListView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout record_list, filled by ReflectUtils.injectViewHolder.
 */
public class Record_list extends BasicViewHolder {
    public ListView record_list;
    public View ll_no_data;
}
