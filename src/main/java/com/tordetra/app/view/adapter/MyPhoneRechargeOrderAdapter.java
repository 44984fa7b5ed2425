/*
 * Binds phone recharge orders to list rows: order time, title, status text, price with a currency
 * sign and phone number. For statuses 0 to 4 it then shows exactly one of two action buttons. The
 * left button passes the row position to the cancel listener and the right one passes it to the
 * pay listener. Tapping the row itself opens PhoneRechargeOrderDetailAct with the order id and the
 * type value shared by the whole adapter; setType changes that value and rebinds every row.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.MyOrderRechargeInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.activity.PhoneRechargeOrderDetailAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyPhoneRechargeOrderAdapter extends SuperBaseAdapter<MyOrderRechargeInfo.DataBean> {

    Context context;
    /**
     * Sent to the detail screen as the "type" extra. It stays 0 until setType is called.
     */
    int type;

    public MyPhoneRechargeOrderAdapter(Context context, List<MyOrderRechargeInfo.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        // Rebinds all visible rows. The row click handler reads the type field at tap time, so
        // taps made after this call send the new value.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderRechargeInfo.DataBean item, final int position) {


        TextView product_state = holder.getView(R.id.product_state);
        TextView product_name = holder.getView(R.id.product_name);
        TextView phone_num = holder.getView(R.id.phone_num);
        TextView time = holder.getView(R.id.time);
        TextView product_price = holder.getView(R.id.product_price);
        TextView order_btn1 = holder.getView(R.id.order_btn1);
        TextView order_btn2 = holder.getView(R.id.order_btn2);
        LinearLayout order_item_view = holder.getView(R.id.order_item_view);


        time.setText(item.getOrder_time());

        product_name.setText(item.getTitle());
        product_state.setText(item.getStatus_text());
        // The price is shown after a fullwidth yen sign, for example 30 is shown as ￥30.
        product_price.setText("￥" + item.getPrice());

        phone_num.setText(item.getPhone());

        // Status 0 shows the right button with the pay label, statuses 1 and 2 show the right
        // button with the query label, and statuses 3 and 4 show the left button with the delete
        // label. Any other status changes neither button, so a recycled row keeps the buttons set
        // by its previous order.
        if (item.getStatus() == 0) {
            order_btn1.setVisibility(View.GONE);
            order_btn2.setVisibility(View.VISIBLE);
            order_btn2.setText("付款");

        } else if (item.getStatus() == 1) {

            order_btn1.setVisibility(View.GONE);
            order_btn2.setVisibility(View.VISIBLE);
            order_btn2.setText("查询");

        } else if (item.getStatus() == 2) {

            order_btn1.setVisibility(View.GONE);
            order_btn2.setVisibility(View.VISIBLE);
            order_btn2.setText("查询");

        } else if (item.getStatus() == 3) {

            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");

        } else if (item.getStatus() == 4) {

            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");
        }

        // The handler is attached even when the button is GONE. Whatever label it shows, a tap
        // goes to the cancel listener.
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCancelClickListener != null) {
                    itemCancelClickListener.onCancle(position);
                }
            }
        });
        // The right button always calls onPay, including when it shows the query label for
        // statuses 1 and 2.
        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPayClickListener != null) {
                    itemPayClickListener.onPay(position);
                }
            }
        });

        order_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is read from the captured item, so the detail screen opens for the
                // order this row was bound to.
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                intent.putExtra("type", type);
                // The cast requires that the adapter was built with an Activity context; any other
                // Context throws ClassCastException when a row is tapped.
                ActivityUtils.push((Activity) context, PhoneRechargeOrderDetailAct.class, intent);
            }
        });

    }


    @Override
    protected int getItemViewLayoutId(int position, MyOrderRechargeInfo.DataBean item) {
        // One layout is used for every row, whatever the status.
        return R.layout.my_phone_recharge_order_list_item;
    }


    /**
     * 去付款
     */
    public interface OnItemPayClickListener {
        void onPay(int postion);
    }

    /**
     * Set by the owner; it may stay null, in which case taps on the right button do nothing.
     */
    private OnItemPayClickListener itemPayClickListener;

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    /**
     * 取消
     */
    public interface OnItemCancelClickListener {
        void onCancle(int postion);
    }

    /**
     * Set by the owner; it may stay null, in which case taps on the left button do nothing.
     */
    private OnItemCancelClickListener itemCancelClickListener;


    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

}
