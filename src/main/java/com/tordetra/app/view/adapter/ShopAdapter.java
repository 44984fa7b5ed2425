/*
 * Turns shop-index products into home_list3 rows showing the name, the original price struck
 * through, the discounted price and a cover image loaded by Glide. A click on the row container
 * opens ProductDetailAct for that product. The Activity kept in a field serves as Glide's
 * lifecycle owner and as the context for navigation.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.ShopBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.activity.ProductDetailAct;
import com.tordetra.app.view.customview.GlideRoundTransform;

import java.util.List;

/**
 * 商城首页的商品行 (home_list3)：封面、名称、原价 (划线)、现价；点一行进商品详情。
 */
public class ShopAdapter extends SuperBaseAdapter<ShopBean.DataBean.ShopIndexBean> {
    /**
     * Kept separately from the base class's context because GlideApp.with and ActivityUtils.push
     * both take it.
     */
    private Activity activity;

    public ShopAdapter(Activity activity, List<ShopBean.DataBean.ShopIndexBean> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopBean.DataBean.ShopIndexBean item, int position) {
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_count = holder.getView(R.id.product_count);
        ImageView product_img = holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = holder.getView(R.id.home_list_item_view);
        product_name.setText(item.getTitle());
        product_count.setText("￥" + item.getPrice());
        // setFlags replaces every paint flag with strike-through plus anti-aliasing; because it
        // runs on each bind, recycled rows keep the line.
        product_count.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        product_price.setText("￥" + item.getDis_price());
        // Loads the cover through GlideRoundTransform and falls back to product_null_icon when the
        // load fails.
        GlideApp.with(activity).load(item.getCover())
                .transform(new GlideRoundTransform(activity, 10))
                .error(R.mipmap.product_null_icon)
                .into(product_img);
        // The listener is reset on every bind, so the captured item always matches the row's
        // current product.
        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                ActivityUtils.push(activity, ProductDetailAct.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopBean.DataBean.ShopIndexBean item) {
        return R.layout.home_list3;
    }
}
