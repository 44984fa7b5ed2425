/*
 * Binds today's oil prices, one row per fuel type, filling the type label with the oil name and
 * the price label with the oil value.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.TodayOildayBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TodayOilPriceAdapter extends SuperBaseAdapter<TodayOildayBean.DataBean> {
    Context context;
    private OnItemDeleteListener onItemDeleteListener;

    public TodayOilPriceAdapter(Context context, List<TodayOildayBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TodayOildayBean.DataBean item, int position) {
        TextView oil_type = holder.getView(R.id.oil_type);
        TextView oil_price = holder.getView(R.id.oil_price);
        // A null entry is skipped, so a recycled row keeps whatever text it showed before.
        if (item != null) {
            oil_type.setText(item.getOil_name());
            oil_price.setText(item.getOil_value());
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, TodayOildayBean.DataBean item) {
        return R.layout.today_oilprice_list_item;
    }

    public interface OnItemDeleteListener {
        void onDeleteClick(int position);
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }
}
