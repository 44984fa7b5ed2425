/*
 * Binds travel orders into train_tickets_order_list_item rows and decides per row, from the
 * state/status pair, which action buttons appear. The buttons do no work themselves: the first
 * reports its position to the cancel listener whether it reads cancel or delete, and the second
 * reports to the pay listener, leaving the request to the owner. A tap anywhere on the row opens
 * TrainTickersOrderDetail2Activity with the whole order object.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.TrainTicketOrderListBean;
import com.tordetra.app.view.activity.trainticket.TrainTickersOrderDetail2Activity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 出行订单: 状态, 车次, 行程, 金额. 待支付 (2,0) 可取消和付款, 处理中 (2,1) 可取消, 已取消 (9,0) 可删除;
 * 点一行看订单详情.
 */
public class TrainTicketsOrderListAdapter extends SuperBaseAdapter<TrainTicketOrderListBean.DataBean> {
    private Activity context;
    private int type;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;

    /**
     * Also called for the delete button, since both labels share order_btn1.
     */
    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }

    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    public TrainTicketsOrderListAdapter(Activity context, List<TrainTicketOrderListBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * order_type of the list (-1 all kinds).
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TrainTicketOrderListBean.DataBean item, final int position) {
        ((TextView) holder.getView(R.id.order_state)).setText(item.getStatus_text());
        ((TextView) holder.getView(R.id.train_number)).setText(item.getTrain_number());
        ((TextView) holder.getView(R.id.order_route)).setText(item.getStart_addr() + " - " + item.getEnd_addr());
        ((TextView) holder.getView(R.id.order_date)).setText(item.getDate() + " " + item.getStart_time());
        ((TextView) holder.getView(R.id.order_price)).setText("￥" + item.getTotal_pay_cash());
        TextView order_btn1 = holder.getView(R.id.order_btn1);
        TextView order_btn2 = holder.getView(R.id.order_btn2);
        int state = item.getState();
        int status = item.getStatus();
        // Made visible first because rows are recycled, and a row that hid the button earlier
        // would otherwise keep it hidden.
        order_btn1.setVisibility(View.VISIBLE);
        // Pay shows only for state 2 with status 0; for example, state 2 with status 1 gets a
        // cancel button but no pay button.
        order_btn2.setVisibility(state == 2 && status == 0 ? View.VISIBLE : View.GONE);
        // Example: state 9 with status 1 matches neither branch, so both buttons end up gone.
        if (state == 2 && (status == 0 || status == 1)) {
            order_btn1.setText("取消订单");
        } else if (state == 9 && status == 0) {
            order_btn1.setText("删除订单");
        } else {
            order_btn1.setVisibility(View.GONE);
        }
        // Bound even when the button is hidden; the callback gets the position captured at this
        // bind.
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCancelClickListener != null) {
                    itemCancelClickListener.onCancle(position);
                }
            }
        });
        // Like the first button, this is reset on each bind and ignored when no pay listener is
        // set.
        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPayClickListener != null) {
                    itemPayClickListener.onPay(position);
                }
            }
        });
        // putExtra with the order object compiles only because DataBean is Serializable or
        // Parcelable; this activity is started directly rather than through ActivityUtils.push.
        holder.getView(R.id.order_item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TrainTickersOrderDetail2Activity.class);
                intent.putExtra("orderInfo", item);
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, TrainTicketOrderListBean.DataBean item) {
        return R.layout.train_tickets_order_list_item;
    }
}
