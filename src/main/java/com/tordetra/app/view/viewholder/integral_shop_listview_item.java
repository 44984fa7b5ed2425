/*
 * One list row's TextViews as public fields, one field per text in the row; the holder only keeps
 * the references and declares no methods.
 */
package com.tordetra.app.view.viewholder;

import android.widget.TextView;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout integral_shop_listview_item, filled by ReflectUtils.injectViewHolder.
 */
public class integral_shop_listview_item extends BasicViewHolder {
    public TextView type;
    public TextView count;
    public TextView expect_add;
    public TextView duration;
    public TextView need_money;
    public TextView need_integral_txt;
}
