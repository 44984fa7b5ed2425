/*
 * Shows shop products in a SuperRecycleView list with one layout: a name, a sold count, a
 * discounted price and a cover image with rounded corners, loaded with Glide. Tapping a row opens
 * ProductDetailAct and passes the product id as the "id" extra.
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
import com.tordetra.app.bean.HomeBean2;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.activity.ProductDetailAct;
import com.tordetra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeAdapter2 extends SuperBaseAdapter<HomeBean2.DataBean.ShopIndexBean> {
    /**
     * Used for Glide loads and cast to Activity when a row is tapped, so callers must pass an
     * Activity.
     */
    Context context;

    public HomeAdapter2(Context context, List<HomeBean2.DataBean.ShopIndexBean> mData) {
        super(context, mData);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeBean2.DataBean.ShopIndexBean item) {
        return R.layout.home_list3;
    }

    @Override
    protected void convert(BaseViewHolder holder, final HomeBean2.DataBean.ShopIndexBean item, int position) {
        TextView product_name = (TextView) holder.getView(R.id.product_name);
        TextView product_price = (TextView) holder.getView(R.id.product_price);
        TextView product_count = (TextView) holder.getView(R.id.product_count);
        ImageView product_img = (ImageView) holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = (LinearLayout) holder.getView(R.id.home_list_item_view);
        product_name.setText(item.getTitle());
        // Values are joined as they come, with no number formatting. For example, sold_num 12
        // gives "已售12件" and dis_price 9.9 gives "￥9.9".
        product_count.setText("已售" + item.getSold_num() + "件");
        product_price.setText("￥" + item.getDis_price());
        // Corners are rounded with a radius argument of 10. The product placeholder image is shown
        // instead when the load fails.
        GlideApp.with(context)
                .load(item.getCover())
                .transform(new GlideRoundTransform(context, 10))
                .error(R.mipmap.product_null_icon)
                .into(product_img);
        // A new listener is attached on every bind and captures this call's item, so a recycled
        // row always opens the product it currently shows.
        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
            }
        });
    }


    /**
     * Stored by setOnItemClickListener. Row taps here open the product screen directly rather than
     * going through this listener.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
