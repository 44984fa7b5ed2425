/*
 * Shows recharge orders in my_videorech_order_list_item rows: title, months bought, status text,
 * order time, payment type and price. convert uses the order's numeric status to choose which
 * action buttons appear and what order_btn1 says. order_btn1 and order_btn2 forward their position
 * to the cancel and pay listeners registered through the setters. setType stores a value and calls
 * notifyDataSetChanged, so every visible row is bound again.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.MyOrderRechargeInfo;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyVideoRechargeOrderAdapter extends SuperBaseAdapter<MyOrderRechargeInfo.DataBean> {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Both are read only when a button is tapped, and a null listener makes that tap a no-op.
     */
    private OnItemPayClickListener itemPayClickListener;
    private OnItemCancelClickListener itemCancelClickListener;
    int type;

    /**
     * notifyDataSetChanged makes every visible row go back through convert after the value is
     * stored.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }

    /**
     * The context is stored as given and is not cast here.
     */
    Context context;

    public MyVideoRechargeOrderAdapter(Context context, List<MyOrderRechargeInfo.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderRechargeInfo.DataBean item, int position) {
        TextView title = (TextView) holder.getView(R.id.title);
        TextView buy_time = (TextView) holder.getView(R.id.buy_time);
        TextView state_txt = (TextView) holder.getView(R.id.state_txt);
        TextView pay_time = (TextView) holder.getView(R.id.pay_time);
        TextView pay_style = (TextView) holder.getView(R.id.pay_style);
        TextView total_money = (TextView) holder.getView(R.id.total_money);
        TextView order_btn1 = (TextView) holder.getView(R.id.order_btn1);
        TextView order_btn2 = (TextView) holder.getView(R.id.order_btn2);
        LinearLayout view = (LinearLayout) holder.getView(R.id.order_item_view);
        title.setText(item.getTitle());
        // num is the number of months bought, e.g. 3 displays as 购买时长： 3个月.
        buy_time.setText("购买时长： "+item.getNum() + "个月");
        state_txt.setText(item.getStatus_text());
        pay_time.setText(item.getOrder_time());
        // The price is shown exactly as getPrice returns it, after a currency sign.
        total_money.setText("￥" + item.getPrice());
        pay_style.setText(item.getPay_type_text());
        // Status 0 shows both buttons, with order_btn1 for cancelling. Status 1 shows only
        // order_btn1, labelled 客服. Statuses 2, 3 and 4 show only order_btn1, labelled 删除订单.
        if (item.getStatus() == 0) {
            order_btn2.setVisibility(View.VISIBLE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("取消订单");
        } else if (item.getStatus() == 1) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("客服");
        } else if (item.getStatus() == 2) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");
        } else if (item.getStatus() == 3) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");
        } else if (item.getStatus() == 4) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");
        }

        // Whatever label order_btn1 shows, a tap goes to onCancle with the bound position. The
        // host tells cancel, contact and delete apart by the item's status.
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCancelClickListener != null) {
                    itemCancelClickListener.onCancle(position);
                }
            }
        });

        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPayClickListener != null) {
                    itemPayClickListener.onPay(position);
                }
            }
        });

    }

    /**
     * A single layout serves every row.
     */
    @Override
    protected int getItemViewLayoutId(int position, MyOrderRechargeInfo.DataBean item) {
        return R.layout.my_videorech_order_list_item;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }


    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
