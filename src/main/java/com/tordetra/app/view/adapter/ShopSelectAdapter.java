/*
 * Binds product rows that show a title, the original price struck through, the discounted price
 * and a rounded cover image. Tapping a row opens ProductDetailAct with the product id. Both prices
 * are parsed as numbers on each bind to pick a smaller or larger text size.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.ShopSelectBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.activity.ProductDetailAct;
import com.tordetra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ShopSelectAdapter extends SuperBaseAdapter<ShopSelectBean.DataBean> {
    Context context;
    private OnItemClickListener onItemClickListener;
    private int size_big;
    private int size_small;

    public ShopSelectAdapter(Context context, List<ShopSelectBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopSelectBean.DataBean item, int position) {
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_count = holder.getView(R.id.product_count);
        ImageView product_img = holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = holder.getView(R.id.home_list_item_view);

        product_name.setText(item.getTitle());

        // Both strings must parse as doubles; a null or non-numeric price throws during binding.
        double price = Double.parseDouble(item.getPrice());
        double dis_price = Double.parseDouble(item.getDis_price());
        // Either price at or above 10000 switches both views to sp12, otherwise sp14: "12000" and
        // "9800" give sp12, while "99.5" and "89" give sp14. Both branches set the size because
        // recycled views keep the size from their last bind.
        if (price >= 10000 || dis_price >= 10000) {
            size_small = context.getResources().getDimensionPixelSize(R.dimen.sp12);
            product_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_small);
            product_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_small);
        } else {
            size_big = context.getResources().getDimensionPixelSize(R.dimen.sp14);
            product_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_big);
            product_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_big);
        }

        // The parsed double is printed, so "89" shows as ￥89.0.
        product_count.setText("￥" + price);
        // setFlags replaces the whole flag set, so anti-aliasing is set together with the
        // strike-through.
        product_count.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        product_price.setText("￥" + dis_price);

        //去掉背景
        product_count.setBackground(null);

        // If the cover fails to load, the product_null_icon placeholder is shown instead.
        GlideApp.with(context).load(item.getCover())
                .transform(new GlideRoundTransform(context, 10))
                .error(R.mipmap.product_null_icon)
                .into(product_img);

        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                // The context given to the constructor must be an Activity, or this cast throws
                // when a row is tapped.
                ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, ShopSelectBean.DataBean item) {
        return R.layout.home_list3;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
