/*
 * Row view references, null until assigned: four TextViews, tuijian_icon and
 * my_reward_listview_item_ll_status as plain Views, and state_icon as an ImageView, so only
 * state_icon takes an image directly.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout myreward_listview_item, filled by ReflectUtils.injectViewHolder.
 */
public class MyReward_listview_item extends BasicViewHolder {
    public TextView my_reward_listview_item_min_invest;
    public TextView my_reward_listview_item_min_due;
    public TextView my_reward_listview_item_expire_time;
    public TextView my_reward_listview_item_amount;
    public View tuijian_icon;
    public View my_reward_listview_item_ll_status;
    public ImageView state_icon;
}
