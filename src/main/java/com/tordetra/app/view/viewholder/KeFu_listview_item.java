/*
 * Row view references, null until assigned: two TextViews, an ImageView, and kefu_item_view as a
 * plain View.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

public class KeFu_listview_item extends BasicViewHolder {
    public TextView kefu_vx;
    public TextView kefu_vx_txt;
    public ImageView kefu_icon;
    public View kefu_item_view;
}
