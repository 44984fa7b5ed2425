/*
 * Shows order records that carry a fine, a late fee, a service fee, a points deduction and a
 * total, one my_traffic_qr_order_list_item row each. convert fills the row's text from the record
 * and uses the record's numeric status to choose which of the two action buttons appear. It wires
 * order_btn1 to the cancel listener and order_btn2 to the pay listener, both registered through
 * the setters. Tapping the row body opens MyTrafficVQOrderDetailAct with the record id. The click
 * handlers read the listener fields when they fire, not at bind time, so a listener set after
 * binding still takes effect.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.MyOrderBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.MyTrafficVQOrderDetailAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyTrafficVQOrderAdapter extends SuperBaseAdapter<MyOrderBean.DataBean> {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Both stay null until their setters are called, and a tap on the matching button does nothing
     * while null.
     */
    private OnItemPayClickListener itemPayClickListener;
    private OnItemCancelClickListener itemCancelClickListener;

    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }

    /**
     * This is cast to Activity when the detail screen is launched, so the adapter must be built
     * with an Activity context.
     */
    Context context;

    public MyTrafficVQOrderAdapter(Context context, List<MyOrderBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * SuperBaseAdapter calls this for each bound row, and the views are looked up by id on every
     * call. Each listed status sets both buttons' visibility explicitly, so a reused row does not
     * keep the previous record's buttons.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyOrderBean.DataBean item, int position) {
        TextView product_state = (TextView) holder.getView(R.id.product_state);
        TextView car_num = (TextView) holder.getView(R.id.car_num);
        TextView wz_time = (TextView) holder.getView(R.id.wz_time);
        TextView wz_place = (TextView) holder.getView(R.id.wz_place);
        TextView wz_act = (TextView) holder.getView(R.id.wz_act);
        TextView wz_zhinajin = (TextView) holder.getView(R.id.wz_zhinajin);
        TextView wz_fuwufei = (TextView) holder.getView(R.id.wz_fuwufei);
        TextView wz_koufen = (TextView) holder.getView(R.id.wz_koufen);
        TextView wz_fakuan = (TextView) holder.getView(R.id.wz_fakuan);
        TextView wz_total_price = (TextView) holder.getView(R.id.wz_total_price);
        TextView order_btn1 = (TextView) holder.getView(R.id.order_btn1);
        TextView order_btn2 = (TextView) holder.getView(R.id.order_btn2);
        LinearLayout order_item_view = (LinearLayout) holder.getView(R.id.order_item_view);
        product_state.setText(item.getStatus_text());
        car_num.setText(item.getCar_no());
        // start_time is a numeric timestamp held as a string. A null or non-numeric value makes
        // Long.parseLong throw before the rest of the row is bound.
        wz_time.setText(AppTools.timestampTotime(Long.parseLong(item.getStart_time()), "yyyy-MM-dd HH:mm:ss"));
        wz_place.setText(item.getAddress());
        wz_act.setText(item.getBehavior());
        // Each amount is appended to its label exactly as the getter returns it, so any decimal
        // formatting comes from the bean's value.
        wz_zhinajin.setText("滞纳金： ￥"+item.getZhinajin());
        wz_fuwufei.setText("服务费： ￥"+item.getService_fee());
        wz_koufen.setText("扣分： "+item.getBranch());
        wz_fakuan.setText("罚款： ￥"+item.getPrice());
        wz_total_price.setText("合计 ￥"+item.getTotal());
        // Status 0 shows both buttons, with order_btn1 labelled for cancelling. Status 1 keeps
        // only order_btn1, relabelled 客服. Statuses 2 to 5 hide both buttons.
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
            order_btn1.setVisibility(View.GONE);
        } else if (item.getStatus() == 3) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.GONE);
        } else if (item.getStatus() == 4) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.GONE);
        } else if (item.getStatus() == 5) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.GONE);
        }

        // order_btn1 reports onCancle whatever label it carries, so the host must look at the
        // item's status to decide what the tap means.
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCancelClickListener != null) {
                    // The position is captured when the row is bound, not when it is tapped.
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

        // Only the record id travels to the detail screen, under the "id" extra.
        // ActivityUtils.push does the launch.
        order_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                ActivityUtils.push((Activity) context, MyTrafficVQOrderDetailAct.class, intent);
            }
        });


    }

    /**
     * Every row uses the same layout, whatever its position or status.
     */
    @Override
    protected int getItemViewLayoutId(int position, MyOrderBean.DataBean item) {
        return R.layout.my_traffic_qr_order_list_item;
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
