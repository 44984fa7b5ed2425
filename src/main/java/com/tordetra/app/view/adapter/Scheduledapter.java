/*
 * Binds each stop of a train schedule into a schedule_item row by copying five fields into
 * matching text views, with no formatting or click handling.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.TrainScheduleBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 时刻表: 站序, 站名, 到站, 发车, 停留.
 */
public class Scheduledapter extends SuperBaseAdapter<TrainScheduleBean.DataBean> {

    public Scheduledapter(Activity context, List<TrainScheduleBean.DataBean> data) {
        super(context, data);
    }

    /**
     * All five fields are rewritten on each bind, so a recycled row shows only the current stop.
     */
    @Override
    protected void convert(BaseViewHolder holder, TrainScheduleBean.DataBean item, int position) {
        ((TextView) holder.getView(R.id.station_no)).setText(item.getStationNo());
        ((TextView) holder.getView(R.id.station_name)).setText(item.getStationName());
        ((TextView) holder.getView(R.id.arrive_time)).setText(item.getArriveTime());
        ((TextView) holder.getView(R.id.start_time)).setText(item.getStartTime());
        ((TextView) holder.getView(R.id.stopover_time)).setText(item.getStopoverTime());
    }

    /**
     * One layout serves every stop.
     */
    @Override
    protected int getItemViewLayoutId(int position, TrainScheduleBean.DataBean item) {
        return R.layout.schedule_item;
    }
}
