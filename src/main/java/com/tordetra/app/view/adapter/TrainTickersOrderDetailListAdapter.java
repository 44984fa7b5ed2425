/*
 * ListView adapter over an order's passengers, inflating pop_train_order_itemview rows that show
 * each name and the price paid for that passenger.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.TainOrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单里的乘客和票价.
 */
public class TrainTickersOrderDetailListAdapter extends BaseAdapter {
    Activity context;
    /**
     * Empty until setList, so getCount returns 0 and nothing is drawn before then.
     */
    private List<TainOrderInfo.DataBean.PassengerBean> list = new ArrayList<>();

    public TrainTickersOrderDetailListAdapter(Activity context) {
        this.context = context;
    }

    public void setList(List<TainOrderInfo.DataBean.PassengerBean> list) {
        this.list = list;
        // Redraws right away, so the caller needs no separate notifyDataSetChanged.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no view is recycled; both texts are overwritten on every call. A
        // price of 120 shows as "  ￥120", with the leading spaces separating it from the name.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pop_train_order_itemview, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.name)).setText(list.get(position).getPassenger_name());
        ((TextView) convertView.findViewById(R.id.seat_info)).setText("  ￥" + list.get(position).getPur_price());
        return convertView;
    }
}
