/*
 * Row view references, null until assigned: three TextViews, and next_icon as a plain View.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

public class Message_listview_item extends BasicViewHolder {
    public TextView content;
    public TextView msg_time;
    public TextView msg_title_txt;
    public View next_icon;
}
