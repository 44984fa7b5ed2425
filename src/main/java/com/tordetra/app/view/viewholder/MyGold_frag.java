/*
 * View references, null until assigned: jifen_gridview is a GridView, my_gold a TextView, and
 * exchange_btn a plain View.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout mygold_frag, filled by ReflectUtils.injectViewHolder.
 */
public class MyGold_frag extends BasicViewHolder {
    public GridView jifen_gridview;
    public TextView my_gold;
    public View exchange_btn;
}
