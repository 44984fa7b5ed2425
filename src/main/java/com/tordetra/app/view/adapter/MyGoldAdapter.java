/*
 * Lists a user's interest-rate coupons in a ListView, one row per coupon. Each row shows the
 * coupon's rate in two formats and its rx_gold value with a unit suffix. Rows reuse a
 * reflection-built holder kept in the view's tag.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.R;
import com.tordetra.app.bean.MyGoldBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.MyGold_listview_item;

import java.util.List;

public class MyGoldAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Backing list. getCount dereferences it without a null check, so it must not be null.
     */
    private List<MyGoldBean.DataBean.ListBean> mData;
    private Context context;

    public MyGoldAdapter(Context context, List<MyGoldBean.DataBean.ListBean> mData) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MyGoldBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 指定一个自定义样式的View为显示内容
        MyGold_listview_item viewHolder;
        if (convertView == null) {
            viewHolder = ReflectUtils.injectViewHolder(MyGold_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyGold_listview_item) convertView.getTag();
        }
        final MyGoldBean.DataBean.ListBean bean = mData.get(position);
            // One interest value feeds two views. With an interest of 2, this one reads "2%" and
            // the next reads "+2%加息券".
            viewHolder.my_gold_item_interest.setText(bean.getInterest()+"%");
        viewHolder.my_gold_item_apr.setText("+"+bean.getInterest()+"%加息券");
        // The unit suffix comes from the jinbi string resource, so it follows the app's resource
        // configuration.
        viewHolder.my_gold_item_rx_gold.setText(bean.getRx_gold()+context.getString(R.string.jinbi));
        return convertView;
    }
}
