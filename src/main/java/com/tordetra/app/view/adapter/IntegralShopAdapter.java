/*
 * ListView adapter on Android's BaseAdapter for points-shop entries. getView recycles row views: a
 * new row comes from ReflectUtils.injectViewHolder using the integral_shop_listview_item holder
 * class, and the holder is stored as the row's tag so that later calls reuse its views. Each row
 * shows a type label chosen by category, the validity in days, the minimum investment and the
 * points cost.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.bean.IntegralShopBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.integral_shop_listview_item;

import java.util.List;

public class IntegralShopAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Stored as given and read directly by getCount, getItem and getView, so it must not be null,
     * and changes to it appear after the ListView is told to refresh.
     */
    private List<IntegralShopBean.DataBean.ListBean> mData;
    private Context context;
    private int status;



    public IntegralShopAdapter(Context context,List<IntegralShopBean.DataBean.ListBean> mData){
        this.inflater=LayoutInflater.from(context);
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public IntegralShopBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change when items are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        integral_shop_listview_item viewHolder = null;
        // A null convertView means the ListView has no recycled row to offer, so a new holder and
        // its root view are built and linked through the tag.
        if(convertView==null){
            viewHolder = ReflectUtils.injectViewHolder(integral_shop_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();

            convertView.setTag(viewHolder);
        }
        else{
            // A recycled row gives back the holder stored in its tag, so its child views are
            // reused without another inflate.
            viewHolder=(integral_shop_listview_item) convertView.getTag();
        }

        final IntegralShopBean.DataBean.ListBean bean =mData.get(position);

        // Category 1 is a cash-coupon shown in yuan and category 2 an interest-rate coupon shown
        // as a percent. Any other value is labelled as a physical item, and the count and
        // expected-gain texts are cleared for it.
        if(bean.getCategory()==1)
        {
            viewHolder.type.setText("红包券");
            viewHolder.count.setText(bean.getValue()+"元");
            viewHolder.expect_add.setText("预期收益增加"+bean.getValue()+"元");
        }else if(bean.getCategory()==2)
        {
            viewHolder.type.setText("加息券");
            viewHolder.count.setText(bean.getValue()+"%");
            viewHolder.expect_add.setText("预期收益增加"+bean.getValue()+"元");
        }else {
            viewHolder.type.setText("实物");
            viewHolder.count.setText("");
            viewHolder.expect_add.setText("");
        }

        // These three fields are set for every category, including the physical-item branch, so a
        // recycled row never keeps stale values in them.
        viewHolder.duration.setText("有效期"+bean.getDay()+"天");
        // The minimum investment is concatenated as is; a value of 1000 shows "满1000以上可以使用".
        viewHolder.need_money.setText("满"+bean.getMin_invest()+"以上可以使用");
        viewHolder.need_integral_txt.setText(bean.getIntegral()+"分");


        return convertView;
    }
}
