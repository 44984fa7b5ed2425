/*
 * Binds shop orders into a RecyclerView through SuperBaseAdapter. Each my_order_list_item row gets
 * an image, name, quantity, status text, unit price, spec and total. The order status decides
 * which action buttons show and what the first one says. Button taps are forwarded with the row
 * position to listeners set by the host, and a tap on the row itself opens the order detail screen
 * with the order id.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyOrderBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.activity.MyProductOrderDetailAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyProductOrderAdapter extends SuperBaseAdapter<MyOrderBean.DataBean> {

    /**
     * Callbacks are optional. Each click checks for null, so a tap does nothing until the host
     * sets the matching listener.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;
    Context context;

    public MyProductOrderAdapter(Context context, List<MyOrderBean.DataBean> data) {
        super(context, data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyOrderBean.DataBean item, final int position) {
        // Views are looked up from the holder on every bind, because every field is rewritten for
        // the new item.
        TextView product_state = holder.getView(R.id.product_state);
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_num = holder.getView(R.id.product_num);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_spec = holder.getView(R.id.product_spec);
        TextView product_total_num = holder.getView(R.id.product_total_num);
        TextView total_money = holder.getView(R.id.total_money);
        TextView order_btn1 = holder.getView(R.id.order_btn1);
        TextView order_btn2 = holder.getView(R.id.order_btn2);
        ImageView product_icon = holder.getView(R.id.product_icon);
        LinearLayout order_item_view= holder.getView(R.id.order_item_view);


        // Glide loads the picture into the icon and shows loadfaild_img if the load fails.
        GlideApp.with(context).load(item.getPic())
                .error(R.mipmap.loadfaild_img)
                .into(product_icon);

        //产品名称
        product_name.setText(item.getTitle());
        //产品数量
        product_num.setText("x" + item.getNum());
        //订单状态
        product_state.setText(item.getStatus_text());
        //产品单价
        product_price.setText("￥" + item.getPrice());
        //产品规格
        product_spec.setText(item.getSpecs());
        //产品总数量
        product_total_num.setText("共" + item.getNum() + "件商品  合计：");
        //产品总金额
        total_money.setText("￥" + item.getMoney());

        // Status 0 shows both buttons, with the first labelled cancel order. Status 1 shows only
        // the first button as remind to ship, 2 as confirm receipt and 4 as delete order. Status 3
        // hides both buttons.
        if (item.getStatus() == 0) {
            order_btn2.setVisibility(View.VISIBLE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("取消订单");
        } else if (item.getStatus() == 1) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("提醒发货");
        } else if (item.getStatus() == 2) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("确认收货");
        } else if (item.getStatus() == 3) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.GONE);
        } else if (item.getStatus() == 4) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");
        }

        // Every label of the first button reports through onCancle. The listener must therefore
        // check the status of the order at that position to tell cancel, remind, confirm and
        // delete apart.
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

        // Rebound on every bind so the captured item matches the current row. The context must be
        // an Activity for the cast.
        order_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    //跳转到详情页面
                    Intent intent=new Intent();
                    intent.putExtra("id",item.getId());
                    ActivityUtils.push((Activity)context,MyProductOrderDetailAct.class,intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, MyOrderBean.DataBean item) {
        // One layout serves every row, so the adapter has a single view type.
        return R.layout.my_order_list_item;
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

    public void setOnItemClickListener(OnItemClickListener listener) {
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
