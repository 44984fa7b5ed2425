/*
 * Lists nearby gas stations in near_gas_station_list_item rows. Each row shows the name, address,
 * type, distance in metres and price. The row's navigation button reports the row's position
 * through OnItemMapClickListener, which is registered with setOnItemMapClickListener. The map
 * listener field is read when the button is tapped, so it can be set after rows are bound.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.NearByGasStationBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class NearGasStationAdapter extends SuperBaseAdapter<NearByGasStationBean.DataBean> {

    private NearGasStationAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    Context context;

    public NearGasStationAdapter(Context context, List<NearByGasStationBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NearByGasStationBean.DataBean item, int position) {
        TextView gas_name = (TextView) holder.getView(R.id.gas_name);
        TextView gas_type = (TextView) holder.getView(R.id.gas_type);
        TextView gas_loacation = (TextView) holder.getView(R.id.gas_loacation);
        TextView distance_txt = (TextView) holder.getView(R.id.distance_txt);
        TextView oid_price = (TextView) holder.getView(R.id.oid_price);
        TextView navigation_btn = (TextView) holder.getView(R.id.navigation_btn);
        // A null item skips all binding, including the navigation click handler.
        if (null != item) {
            gas_name.setText(item.getName());
            gas_loacation.setText(item.getAddress());
            gas_type.setText(item.getType());
            // The distance is shown with a metre suffix, e.g. 350 displays as 350m.
            distance_txt.setText(item.getDistance() + "m");
            // Appending "" makes the price a String, so it is shown as text and never taken as a
            // resource id by setText.
            oid_price.setText(item.getPrice() + "");
            navigation_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed on is the one captured at bind time.
                    if (onItemMapClickListener!= null) {
                        onItemMapClickListener.onMapClick(position);
                    }
                }
            });
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, NearByGasStationBean.DataBean item) {
        return R.layout.near_gas_station_list_item;
    }

    /**
     * This stays null until set, and a tap on the navigation button does nothing while it is null.
     */
    private OnItemMapClickListener onItemMapClickListener;

    public void setOnItemMapClickListener(OnItemMapClickListener onItemMapClickListener) {
        this.onItemMapClickListener = onItemMapClickListener;
    }

    public interface OnItemMapClickListener {
        void onMapClick(int position);
    }

    public void setOnItemDeleteListener(NearGasStationAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
