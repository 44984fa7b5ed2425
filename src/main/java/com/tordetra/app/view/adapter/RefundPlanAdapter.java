/*
 * ListView adapter over a list the caller supplies, building each row as a bare TextView rather
 * than inflating a layout. getCount and getItem read that list directly, and getItemId is just the
 * position.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.app.bean.RefundPlanInfo;

import java.util.List;

/**
 * Repayment records (RefundPlanActivity) and disbursements: title, amount and time, one text row each.
 */
public class RefundPlanAdapter extends BaseAdapter {
    private Context context;
    private List<RefundPlanInfo.DataBean.ListBean> list;

    public RefundPlanAdapter(Context context, List<RefundPlanInfo.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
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
        // Reuses convertView when one is handed back; the cast holds because every view this
        // adapter creates is a TextView.
        TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
        RefundPlanInfo.DataBean.ListBean bean = list.get(position);
        // Example: title 第1期 and amount 100 give "第1期  100元  " followed by the repay time, all on
        // one line.
        view.setText(bean.getTitle() + "  " + bean.getAmount() + "元  " + bean.getRepay_time());
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
