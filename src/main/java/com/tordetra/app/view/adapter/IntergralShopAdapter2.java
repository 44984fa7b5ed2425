/*
 * Shows points-shop products in intergal_shop_item_view rows through BaseQuickAdapter. Each row
 * shows the product name, its points price, the market value struck through with a "￥" prefix, and
 * an image that falls back to kongbaiye when loading fails.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.IntegralShopBean;

import java.util.List;

public class IntergralShopAdapter2 extends BaseQuickAdapter<IntegralShopBean.DataBean.ListBean, BaseViewHolder> {

    OnItemExChangeClickListener onItemExChangeClickListener;
    Context context;

    public IntergralShopAdapter2(@Nullable List<IntegralShopBean.DataBean.ListBean> data,Context context) {
        super(R.layout.intergal_shop_item_view, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralShopBean.DataBean.ListBean item) {
        helper.setText(R.id.product_name,item.getTitle());
        // Concatenating with "" turns the integral into text, so setText(CharSequence) runs
        // instead of a resource-id lookup.
        helper.setText(R.id.product_price,""+item.getIntegral());

        TextView product_price= (TextView) helper.getView(R.id.product_old_price);

        // setFlags replaces the whole flag set on the paint with STRIKE_THRU_TEXT_FLAG rather than
        // adding to it. Because it runs on every bind, recycled rows keep the strike-through.
        product_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.product_old_price,"￥"+item.getMarket_value());

        ImageView imageView= (ImageView) helper.getView(R.id.product_img);

        // Loads with the Context passed to the constructor, not the adapter's inherited mContext.
        GlideApp.with(context).load(item.getImage()).error(R.mipmap.kongbaiye).into(imageView);
    }

    public void setOnItemExChangeClickListener(OnItemExChangeClickListener onItemExChangeClickListener) {
        this.onItemExChangeClickListener = onItemExChangeClickListener;
    }

    public interface OnItemExChangeClickListener {
        void onClick(int position);
    }
}
