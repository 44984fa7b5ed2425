/*
 * Binds recharge and oil-card orders into a RecyclerView through SuperBaseAdapter. A type mode set
 * by the host chooses which price fields appear and which detail screen a row tap opens. Each bind
 * fills the name, status text, order number and an optional coupon line, then sets the action
 * buttons from the order status. Button taps go to listeners set by the host, together with the
 * row position.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.MyOrderRechargeInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.activity.MyOilCardOrderDetail2Act;
import com.tordetra.app.view.activity.MyOilOrderDetailAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyRechargeOilOrderAdapter extends SuperBaseAdapter<MyOrderRechargeInfo.DataBean> {

    private MyRechargeOilOrderAdapter.OnItemClickListener onItemClickListener;
    /**
     * Callbacks are optional. Each click checks for null, so a tap does nothing until the host
     * sets the matching listener.
     */
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;
    Context context;
    /**
     * Display mode: 3 selects the single-item price layout, and any other value selects the
     * monthly layout, including the default 0.
     */
    int type;

    /**
     * Notifies after storing, so every visible row rebinds under the new mode.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public MyRechargeOilOrderAdapter(Context context, List<MyOrderRechargeInfo.DataBean> data) {
        super(context, data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyOrderRechargeInfo.DataBean item, final int position) {

        TextView product_state = holder.getView(R.id.product_state);
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_num = holder.getView(R.id.product_num);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_order_num = holder.getView(R.id.product_order_num);
        TextView product_coupon = holder.getView(R.id.product_coupon);
        TextView product_total_num = holder.getView(R.id.product_total_num);
        TextView total_money = holder.getView(R.id.total_money);
        TextView order_btn1 = holder.getView(R.id.order_btn1);
        TextView order_btn2 = holder.getView(R.id.order_btn2);
        ImageView product_icon = holder.getView(R.id.product_icon);
        LinearLayout order_item_view= holder.getView(R.id.order_item_view);


        //产品名称
        product_name.setText(item.getTitle());
        //订单状态
        product_state.setText(item.getStatus_text());
        product_order_num.setText("订单号： "+item.getOrderno());
            //充值使用优惠卷
        if (StringUtil.isEmpty(item.getCoupon())){
            // When StringUtil.isEmpty reports no coupon, the line is hidden.
            product_coupon.setVisibility(View.GONE);
        }else {
            product_coupon.setVisibility(View.VISIBLE);
            // A coupon of "0" shows the no-coupon text, and any other value shows a discount, so
            // "5" becomes -￥5.
            if (item.getCoupon().equals("0")){
                product_coupon.setText("优惠券：无");
            }else {
                product_coupon.setText("优惠券： -￥"+item.getCoupon());
            }
        }
        //按订单类型显示价格和数量
        if (type==3){
            //产品单价
            product_price.setText("￥" + item.getPrice());
            //产品总金额
            total_money.setText("合计：￥" + item.getMoney());
            //产品数量
            product_num.setText("x1");
        }else {
            //产品单价
            product_price.setText("￥" + item.getYuan_jia());
            //产品总金额
            total_money.setText("合计：￥" + item.getPrice());
            //产品数量
            product_num.setText(item.getTotal_periods() + "个月");
        }


        // In mode 3 the price block above shows price as the unit price and money as the total,
        // with a fixed quantity of one. In any other mode getYuan_jia is the unit price, price is
        // the total, and the quantity is total_periods in months, so 6 gives 6个月. Status 0 shows
        // both buttons with the first as cancel order. Status 1 shows the first as customer
        // service, and 2, 3 and 4 show it as delete order.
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

        // Every label of the first button reports through onCancle, so the listener must read the
        // status to tell cancel, service and delete apart.
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCancelClickListener != null) {
                    itemCancelClickListener.onCancle(position);
                }
            }
        });

        // The second button is visible only for status 0 and reports a pay request.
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
            public void onClick(View view) {
                // Mode 3 opens MyOilOrderDetailAct with a type extra of 3. Every other mode opens
                // MyOilCardOrderDetail2Act with a type extra of 1, whatever the stored mode value
                // is. Both screens receive the order id, and the context must be an Activity.
                if (type==3){
                    //跳转到详情页面
                    Intent intent=new Intent();
                    intent.putExtra("id",item.getId());
                    intent.putExtra("type",3);
                    ActivityUtils.push((Activity)context,MyOilOrderDetailAct.class,intent);
                }else {
                    //跳转到详情页面
                    Intent intent=new Intent();
                    intent.putExtra("id",item.getId());
                    intent.putExtra("type",1);
                    ActivityUtils.push((Activity)context,MyOilCardOrderDetail2Act.class,intent);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, MyOrderRechargeInfo.DataBean item) {
        // One layout serves every row in both modes, so the adapter has a single view type.
        return R.layout.my_recharge_order_list_item;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the position of the order whose first button was tapped.
     */
    public interface OnItemCancelClickListener {
        void onCancle(int position);

    }

    public void setOnItemClickListener(MyRechargeOilOrderAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    /**
     * Receives the position of the status-0 order whose second button was tapped.
     */
    public interface OnItemPayClickListener {
        void onPay(int position);

    }


}
