/*
 * Supplies a ListView with product entries from a list handed over after construction through
 * setmData. Before any data arrives, the adapter reports zero rows. Each row shows the title and a
 * one-character tag plus label chosen by the new-preferential flag. It also shows the interest,
 * the duration in days, the remaining amount and a progress bar driven by the residue value.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.bean.MyProductBean;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.MyProductNew_listview_item;

import java.util.ArrayList;
import java.util.List;

public class MyProducNewAdapter extends BaseAdapter {

    /**
     * Starts as an empty list, so getCount works before setmData is ever called.
     */
    private List<MyProductBean.DataBean.ListBean> mData = new ArrayList<>();

    private LayoutInflater inflater;
    private Context context;

    private int status;


    public MyProducNewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setmData(List<MyProductBean.DataBean.ListBean> mData) {
        // A null argument is ignored and the current list stays. A non-null list becomes the
        // adapter's list as it is, and the view is then refreshed.
        if (mData != null) {
            this.mData = mData;
            notifyDataSetChanged();
            // Logs how many entries arrived, to help trace each data update.
            Log.e("=====", "mData: " + mData.size());
        }
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MyProductBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyProductNew_listview_item viewHolder = null;
        if (convertView == null) {
            viewHolder = ReflectUtils.injectViewHolder(MyProductNew_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already holds its holder in the tag, set the first time that row was
            // inflated.
            viewHolder = (MyProductNew_listview_item) convertView.getTag();
        }

        MyProductBean.DataBean.ListBean bean = mData.get(position);
        viewHolder.bid_one_title.setText(bean.getTitle());
        // Only the exact string "1" picks the new tag and label; any other string value picks the
        // hot ones.
        if (bean.getNew_preferential().equals("1")) {
            viewHolder.home_pro_type.setText("新");
            viewHolder.product_act_txt1.setText("新手标");
        } else {
            viewHolder.home_pro_type.setText("热");
            viewHolder.product_act_txt1.setText("热门标");
        }

        // Joining with "" makes setText receive a String and not an int resource id.
        viewHolder.bid_one_user_interest.setText("" + bean.getUser_interest());
        viewHolder.bid_one_duration.setText("出借期限：" + bean.getDuration() + "天");
        viewHolder.rest_ketou_money.setText("剩余金额：" + bean.getAble() + "元");

        // The cast to int drops any fractional part, so a residue of 37.9 fills the bar to 37.
        viewHolder.pro_progress.setProgress((int) bean.getResidue());

        return convertView;
    }
}
