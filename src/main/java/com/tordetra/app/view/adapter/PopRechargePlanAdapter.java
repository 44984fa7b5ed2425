/*
 * Binds each recharge plan entry into a pop_rchge_plan_item row; the adapter keeps no state and
 * sets no click handling.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.PhoneRechargeListBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Rows of the recharge plan popup: period, amount and date.
 */
public class PopRechargePlanAdapter extends SuperBaseAdapter<PhoneRechargeListBean.DataBean.PlanBean> {

    public PopRechargePlanAdapter(Context context, List<PhoneRechargeListBean.DataBean.PlanBean> data) {
        super(context, data);
    }

    /**
     * Period 3 and price 99 appear as 第3期 and ￥99, and the time string is shown as given.
     */
    @Override
    protected void convert(BaseViewHolder holder, PhoneRechargeListBean.DataBean.PlanBean item, int position) {
        ((TextView) holder.getView(R.id.plan_no)).setText("第" + item.getNo() + "期");
        ((TextView) holder.getView(R.id.plan_price)).setText("￥" + item.getPrice());
        ((TextView) holder.getView(R.id.plan_time)).setText(item.getTime());
    }

    /**
     * Every row uses the same layout, whatever its position or item.
     */
    @Override
    protected int getItemViewLayoutId(int position, PhoneRechargeListBean.DataBean.PlanBean item) {
        return R.layout.pop_rchge_plan_item;
    }
}
