/*
 * Lists train runs with train number, departure and arrival times and stations, run time, and the
 * tickets left for each seat class. setList takes a copy of the results, and clearData empties it
 * and redraws. getView reuses a recycled row when there is one, turns the run time into text
 * through TimeUtils.change, and joins the seat classes into one line.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.CheckAllTicketsBean;
import com.tordetra.app.utils.library.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车次列表: 车次, 发到时间和车站, 历时, 各席别余票.
 */
public class CheckAllTicketListAdapter extends BaseAdapter {
    Activity context;
    private List<CheckAllTicketsBean.DataBean> list = new ArrayList<>();

    public CheckAllTicketListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Copies the list and does not redraw, so the caller triggers the refresh.
     */
    public void setList(List<CheckAllTicketsBean.DataBean> list) {
        this.list = new ArrayList<>(list);
    }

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
            convertView = LayoutInflater.from(context).inflate(R.layout.check_all_ticket_item, parent, false);
        }
        // getRunTime must be text holding an integer. Integer.parseInt throws
        // NumberFormatException for anything else, and that would break drawing the row.
        CheckAllTicketsBean.DataBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.train_number)).setText(item.getTrainNumber());
        ((TextView) convertView.findViewById(R.id.start_time)).setText(item.getStartTime());
        ((TextView) convertView.findViewById(R.id.end_time)).setText(item.getEndTime());
        ((TextView) convertView.findViewById(R.id.start_station)).setText(item.getCurrentStartStationName());
        ((TextView) convertView.findViewById(R.id.end_station)).setText(item.getCurrentEndStationName());
        ((TextView) convertView.findViewById(R.id.run_time)).setText(TimeUtils.change(Integer.parseInt(item.getRunTime())));
        // Each seat class adds "name:count张" followed by two spaces, and trim removes the spaces
        // after the last one. Two classes A and B with 5 and 0 tickets give "A:5张  B:0张". When
        // there is no seat data the text is empty.
        StringBuilder seats = new StringBuilder();
        if (item.getTrainSeats() != null && item.getTrainSeats().getTrainSeat() != null) {
            for (CheckAllTicketsBean.DataBean.TrainSeatsBean.TrainSeatBean seat : item.getTrainSeats().getTrainSeat()) {
                seats.append(seat.getSeatName()).append(":").append(seat.getRemainderTrainTickets()).append("张  ");
            }
        }
        ((TextView) convertView.findViewById(R.id.seat_info)).setText(seats.toString().trim());
        return convertView;
    }
}
