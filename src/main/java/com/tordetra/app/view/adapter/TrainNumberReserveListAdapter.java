/*
 * ListView adapter for the passengers picked on a booking screen, inflating
 * train_reserve_passenger_item rows with each name and ID number. The adapter does not delete
 * anything itself: the delete button only reports its row position to the listener. For the row to
 * go, the owner must remove that entry from the list it passed to setList and then call
 * notifyDataSetChanged.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.TrainPassengerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 预定页的乘客: 姓名, 证件号, 删除.
 */
public class TrainNumberReserveListAdapter extends BaseAdapter {
    Activity context;
    /**
     * Starts empty so getCount returns 0 before setList is called; setList replaces it wholesale
     * without copying.
     */
    private List<TrainPassengerInfo.DataBean> list = new ArrayList<>();
    private OnItemDeleteClickListener deleteClickListener;

    public interface OnItemDeleteClickListener {
        void onDeleteClick(int position);
    }

    public TrainNumberReserveListAdapter(Activity context) {
        this.context = context;
    }

    public void setDeleteClickListener(OnItemDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Keeps the caller's list, so its removals show after notifyDataSetChanged.
     */
    public void setList(List<TrainPassengerInfo.DataBean> list) {
        // There is no notifyDataSetChanged here, so the caller has to trigger the redraw.
        this.list = list;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.train_reserve_passenger_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.passenger_name)).setText(list.get(position).getName());
        ((TextView) convertView.findViewById(R.id.passenger_idcard)).setText(list.get(position).getId_card());
        // Set on every bind so a recycled row reports its current position, not the one it was
        // first built for; with no listener a tap does nothing.
        convertView.findViewById(R.id.passenger_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteClickListener != null) {
                    deleteClickListener.onDeleteClick(position);
                }
            }
        });
        return convertView;
    }
}
