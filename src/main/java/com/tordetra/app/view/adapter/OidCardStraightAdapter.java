/*
 * Lists oil card recharge options with the face value and the sale price. A tap stores the tapped
 * position as selected and redraws, so only that row has the theme background. It then hands the
 * position to the listener. The selection is held only in the adapter and is not written back to
 * the data.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.OidCardStraightBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Recharge amounts of OilCardStraightAct: face value and price to pay; the picked one is marked.
 */
public class OidCardStraightAdapter extends SuperBaseAdapter<OidCardStraightBean.DataBean.OilBean> {
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at -1, so no row is highlighted until the first tap.
     */
    private int selected = -1;

    public OidCardStraightAdapter(Context context, List<OidCardStraightBean.DataBean.OilBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OidCardStraightBean.DataBean.OilBean item, final int position) {
        TextView money = holder.getView(R.id.money);
        TextView pay = holder.getView(R.id.pay);
        // For example, price 100 and dis_price 98 show as "100元" and "售价98元".
        money.setText(item.getPrice() + "元");
        pay.setText("售价" + item.getDis_price() + "元");
        holder.getView(R.id.item_view).setBackgroundResource(position == selected ? R.drawable.bg_zhuti_soild_rec_5 : R.drawable.bg_gray_rec_5);
        holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before redrawing, so the old row loses its highlight and
                // the new one gets it in the same pass.
                selected = position;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, OidCardStraightBean.DataBean.OilBean item) {
        return R.layout.oidcard_straight_itemview;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
