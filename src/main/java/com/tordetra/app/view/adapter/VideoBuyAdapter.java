/*
 * Lists the purchasable periods of one video membership in video_buy_item rows and reports a
 * tapped row's position to an optional listener; choosing and paying for the plan are left to that
 * listener.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.VideoVipDetailBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Plans of one video membership: months, price to pay and original price.
 */
public class VideoBuyAdapter extends SuperBaseAdapter<VideoVipDetailBean.DataBean.SpecBean> {
    private OnItemClickListener onItemClickListener;

    public VideoBuyAdapter(Activity context, List<VideoVipDetailBean.DataBean.SpecBean> data) {
        super(context, data);
    }

    /**
     * Example: month 3, money 45 and price 60 show as 3个月, ￥45 and 原价￥60.
     */
    @Override
    protected void convert(BaseViewHolder holder, VideoVipDetailBean.DataBean.SpecBean item, final int position) {
        ((TextView) holder.getView(R.id.month)).setText(item.getMonth() + "个月");
        ((TextView) holder.getView(R.id.money)).setText("￥" + item.getMoney());
        ((TextView) holder.getView(R.id.price)).setText("原价￥" + item.getPrice());
        // Reset on every bind so the reported position is the row's current one; taps made before
        // setOnItemClickListener are dropped.
        holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, VideoVipDetailBean.DataBean.SpecBean item) {
        return R.layout.video_buy_item;
    }

    /**
     * Can be called after rows are bound, since the click handlers read the field at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
