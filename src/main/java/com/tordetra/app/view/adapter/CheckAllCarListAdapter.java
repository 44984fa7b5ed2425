/*
 * Lists coach runs with run number, departure time, both stations, price and tickets left. setList
 * replaces the rows with a copy of the given list, and clearData empties it and redraws. getView
 * inflates a row only when there is no recycled one, then fills its text fields from the bean at
 * that position.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.CheckAllCarListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车班次列表: 班次, 发车时间, 上下车站, 票价, 余票.
 */
public class CheckAllCarListAdapter extends BaseAdapter {
    Activity context;
    /**
     * Starts as an empty list, so getCount returns 0 before any data has been set.
     */
    private List<CheckAllCarListBean.DataBean> list = new ArrayList<>();

    public CheckAllCarListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Copies the input, so later changes to the caller's list do not reach the adapter. This
     * method does not redraw; the caller has to trigger a refresh.
     */
    public void setList(List<CheckAllCarListBean.DataBean> list) {
        this.list = new ArrayList<>(list);
    }

    /**
     * Clears only the adapter's own copy and redraws at once.
     */
    public void clearData() {
        list.clear();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.check_all_car_item, parent, false);
        }
        // For example, price 35 and remain 5 are shown as ￥35 and 余票5张.
        CheckAllCarListBean.DataBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.coach_no)).setText(item.getCoach_no());
        ((TextView) convertView.findViewById(R.id.start_time)).setText(item.getStart_time());
        ((TextView) convertView.findViewById(R.id.start_station)).setText(item.getStart_station());
        ((TextView) convertView.findViewById(R.id.end_station)).setText(item.getEnd_station());
        ((TextView) convertView.findViewById(R.id.coach_price)).setText("￥" + item.getPrice());
        ((TextView) convertView.findViewById(R.id.coach_remain)).setText("余票" + item.getRemain() + "张");
        return convertView;
    }
}
