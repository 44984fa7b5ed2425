/*
 * Lists the coupons, one text row for each bean, with a label, the amount and a unit. A row whose
 * position equals the index given to setI gets a check mark and orange text. Tapping a row hands
 * its position to the registered listener, and the caller decides what to do with it.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetra.app.bean.BuyListBean;

import java.util.List;

/**
 * Coupons of BuyFrag, one text row each; a tap reports the row to the listener, and the row set
 * with setI is shown as chosen.
 */
public class BuyListAdapter extends BaseAdapter {
    private Activity activity;
    private List<BuyListBean.DataBean.ListBean> list;
    private onItemDeleteListener listener;
    /**
     * Chosen row index. It starts at -1, which no row position matches, so at first no row is
     * marked.
     */
    private int i = -1;

    /**
     * Receives the position of the tapped row.
     */
    public interface onItemDeleteListener {
        void onDeleteClick(int i);
    }

    public BuyListAdapter(Activity activity, List<BuyListBean.DataBean.ListBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect only when rows are next drawn by getView.
     */
    public void setI(int i) {
        this.i = i;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each row is a bare TextView, so a recycled view can be cast back and reused.
        TextView view = convertView == null ? new TextView(activity) : (TextView) convertView;
        BuyListBean.DataBean.ListBean bean = list.get(position);
        // Type 1 and type 2 get their own labels, and any other type is shown as a cash coupon.
        // For example, type 2 with amount 1.5 in the chosen row reads "✔ 加息券 1.5%", while other
        // types take the 元 unit.
        String kind = bean.getType() == 1 ? "红包" : bean.getType() == 2 ? "加息券" : "现金券";
        view.setText((position == i ? "✔ " : "") + kind + " " + bean.getAmount() + (bean.getType() == 2 ? "%" : "元"));
        view.setPadding(24, 24, 24, 24);
        view.setTextColor(position == i ? Color.rgb(0xFF, 0x8A, 0x00) : Color.rgb(0x22, 0x22, 0x22));
        // The listener is looked up at tap time, so one set after the rows were drawn still
        // receives taps.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
            }
        });
        return view;
    }
}
