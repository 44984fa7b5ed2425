/*
 * Feeds a ListView with the seat classes of one train, each row showing the seat name, price,
 * remaining tickets and a booking button. setData copies the seat list out of the train data and
 * keeps the train data itself, and setDate records the travel date; both rebind the list. A button
 * tap either shows a sold-out toast or starts TrainTicketReServerActivity with the train data,
 * seat name, price, date and row position, so setData must have stored train data before rows can
 * be tapped.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.CheckAllTicketsBean;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.trainticket.TrainTicketReServerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * function:车次列表页的详情adapter
 */

public class TrainNumberDetailListAdapter extends BaseAdapter {
    Context context;
    /**
     * Stays null until setData receives train data with non-null seats.
     */
    private CheckAllTicketsBean.DataBean dataBean = null;
    private List<CheckAllTicketsBean.DataBean.TrainSeatsBean.TrainSeatBean> dataList = new ArrayList<>();
    String date;

    public TrainNumberDetailListAdapter(Context context) {

        this.context = context;
    }

    public void setData(CheckAllTicketsBean.DataBean dataBean) {
        // Null train data or null seats are ignored, and the current rows stay in place.
        if (dataBean != null && dataBean.getTrainSeats() != null) {
            this.dataBean = dataBean;
            dataList.clear();
            dataList.addAll(dataBean.getTrainSeats().getTrainSeat());
            notifyDataSetChanged();
        }

    }


    public void setDate(String date) {

        this.date = date;
        notifyDataSetChanged();
    }

    public void clearData() {
        if (dataBean != null) {
            // Also empties the seat list inside the train data passed to setData, so the caller's
            // object is changed too; does nothing if no data was ever stored.
            dataBean.getTrainSeats().getTrainSeat().clear();
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated once and their views cached in a ViewHolder tag, then reused when the
        // ListView recycles them.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.train_number_item_view, parent, false);
            holder = new ViewHolder();
            holder.type = convertView.findViewById(R.id.train_number_yingzuo);
            holder.price = convertView.findViewById(R.id.train_number_yingzuo_price);
            holder.num = convertView.findViewById(R.id.train_number_yingzuo_count);
            holder.yuding = convertView.findViewById(R.id.train_number_yingzuo_yuding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.type.setText(dataList.get(position).getSeatName());
        holder.price.setText("￥" + dataList.get(position).getSeatPrice());
        holder.num.setText(dataList.get(position).getRemainderTrainTickets() + "张");

        // The remaining count is compared as a string: "0" shows 无票 and any other value, such as
        // "12", shows 立即预定; a null count throws here.
        if (!dataList.get(position).getRemainderTrainTickets().equals("0")) {
            holder.yuding.setText("立即预定");
        } else {
            holder.yuding.setText("无票");
        }


        holder.yuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dataList.get(position).getRemainderTrainTickets().equals("0")) {
                    AppTools.toast(dataList.get(position).getSeatName() + "票已售完");
                } else {
                    // The date is written into the shared train data before it goes into the
                    // intent, so each booking carries the date set most recently.
                    dataBean.setDate(date);
                    Intent intent = new Intent(context, TrainTicketReServerActivity.class);
                    intent.putExtra("seatData", dataBean);
                    intent.putExtra("seatName", dataList.get(position).getSeatName());
                    intent.putExtra("seatPrice", dataList.get(position).getSeatPrice() + "");
                    intent.putExtra("date", date);
                    intent.putExtra("position", position);
                    // No new-task flag is added, so the constructor's context has to be an
                    // Activity for this start to succeed.
                    context.startActivity(intent);
                }


            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView type, price, num, yuding;
    }
}
