/*
 * Shows package rows in a SuperRecycleView list: a month count, a price, the amount saved and a
 * discount. Tapping a row opens OilCardPackageAct and passes four extras: the month count, the
 * amount per month, the discount, and a select flag of 1. The constructor's context is cast to
 * Activity on each tap.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.HomeBean2;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.activity.OilCardPackageAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeHeadOidAdapter extends SuperBaseAdapter<HomeBean2.DataBean.OilIndexBean> {
    Context context;

    public HomeHeadOidAdapter(Context context, List<HomeBean2.DataBean.OilIndexBean> mData) {
        super(context, mData);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeBean2.DataBean.OilIndexBean item) {
        return R.layout.home_head_oid_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, final HomeBean2.DataBean.OilIndexBean item, final int position) {
        TextView month = (TextView) holder.getView(R.id.month);
        TextView product_price = (TextView) holder.getView(R.id.price);
        TextView discount = (TextView) holder.getView(R.id.discount);
        TextView zheshu = (TextView) holder.getView(R.id.zheshu);
        RelativeLayout tem_view = (RelativeLayout) holder.getView(R.id.tem_view);
        // For example, num 3, price "300", save_money "30" and sale "9.5" show as " 3", "￥300",
        // "立省:30" and "9.5折".
        month.setText(" " + item.getNum());
        product_price.setText("￥" + item.getPrice());
        discount.setText("立省:" + item.getSave_money());
        zheshu.setText(item.getSale() + "折");
        tem_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // price and sale are strings. Double.parseDouble throws on null or non-numeric
                // text, so the tap fails. price is the total for num months, so gt_money is the
                // monthly amount: e.g. "3000" over 3 months and "9.5" are sent as 1000.0 and 9.5.
                double gt_money = Double.parseDouble(item.getPrice()) / item.getNum();
                // If num is 0, the division above gives Infinity rather than throwing, because the
                // numerator is a double.
                double zhekou = Double.parseDouble(item.getSale());
                Intent intent = new Intent();
                // month carries num in its own type, while gt_money and zhekou are doubles. The
                // receiving screen must read each extra with the matching getter.
                intent.putExtra("month", item.getNum());
                intent.putExtra("gt_money", gt_money);
                intent.putExtra("zhekou", zhekou);
                // Rows from this adapter always send select as 1.
                intent.putExtra("select", 1);
                ActivityUtils.push((Activity) context, OilCardPackageAct.class, intent);
            }
        });

    }


    /**
     * Stored by setOnItemClickListener. Row taps here open the package screen directly rather than
     * going through this listener.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
