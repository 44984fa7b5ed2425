/*
 * Shows points-exchange orders through BaseQuickAdapter, passing one fixed item layout to the
 * superclass. For each order, convert maps the numeric status to one of four fixed labels and
 * formats the add time to the minute. It also sets the product title and points cost, then loads
 * the product image, falling back to a placeholder drawable if the load fails.
 */
package com.tordetra.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyOrderListBean;
import com.tordetra.app.utils.AppTools;

import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<MyOrderListBean.DataBean.ListBean, BaseViewHolder> {


    OnItemExChangeClickListener onItemExChangeClickListener;

    public MyOrderListAdapter( @Nullable List<MyOrderListBean.DataBean.ListBean> data) {
        super(R.layout.myorder_list_item_view, data);
    }

    /**
     * This is a field rather than a local variable. convert overwrites it before each use, so it
     * only ever holds the label of the row bound last.
     */
    private String order_status;

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.DataBean.ListBean item) {


        // Statuses 1, 2 and 3 each have their own label; any other value, such as 0 or a negative
        // code, gets the fourth label.
        if (item.getStatus() == 1) {
            order_status = "积分兑换/已下单";
        } else if (item.getStatus() == 2) {
            order_status = "积分兑换/待收货";
        } else if (item.getStatus() == 3) {
            order_status = "积分兑换/已收货";
        } else {
            order_status = "积分兑换/已取消";
        }

        helper.setText(R.id.order_status_txt, order_status);
        // The add time is formatted down to minutes, for example a timestamp shown as 2020-01-05
        // 14:30.
        String addTime = AppTools.timestampTotime(item.getAddtime(), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.order_time, addTime);
        helper.setText(R.id.product_name, item.getProduct_title());
        // Joining with "" turns the int into a String, so the CharSequence overload of setText is
        // used instead of the overload that treats an int as a string resource id.
        helper.setText(R.id.product_jifen_amount, "" + item.getIntegral());

        ImageView imageView=helper.getView(R.id.product_icon);
        // mContext comes from BaseQuickAdapter. The error drawable appears only if loading the
        // image fails.
        GlideApp.with(mContext).load(item.getImage())
                .error(R.mipmap.kongbaiye)
                .into(imageView);


    }


    public void setOnItemExChangeClickListener(OnItemExChangeClickListener onItemExChangeClickListener) {
        this.onItemExChangeClickListener = onItemExChangeClickListener;
    }


    public interface OnItemExChangeClickListener {

        void onClick(int postion);

    }

}
