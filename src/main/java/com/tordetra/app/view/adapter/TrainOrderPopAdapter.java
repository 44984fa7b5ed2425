/*
 * Binds passenger rows for a train-order popup, each showing the passenger name and purchase
 * price. A tapped row's position is reported to the registered listener.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.TainOrderInfo;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TrainOrderPopAdapter extends SuperBaseAdapter<TainOrderInfo.DataBean.PassengerBean> {
    Context context;
    /**
     * Reassigned in the constructor to the same list passed to the base adapter, so both refer to
     * one list.
     */
    List<TainOrderInfo.DataBean.PassengerBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public TrainOrderPopAdapter(Context context, List<TainOrderInfo.DataBean.PassengerBean> data) {
        super(context, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TainOrderInfo.DataBean.PassengerBean item, final int position) {
        TextView name = holder.getView(R.id.name);
        TextView seat_info = holder.getView(R.id.seat_info);
        name.setText(item.getPassenger_name());
        seat_info.setText("  ￥" + item.getPur_price());
        // The listener is set on each bind with that bind's position; taps do nothing while no
        // listener is registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, TainOrderInfo.DataBean.PassengerBean item) {
        return R.layout.pop_train_order_itemview;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; null stops the tap callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
