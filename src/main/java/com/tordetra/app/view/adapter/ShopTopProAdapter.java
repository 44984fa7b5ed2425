/*
 * Binds product-category tiles, each with an icon loaded from the category's picture and its name.
 * Tapping a tile opens ShopSelectAct and passes the category id and name as extras.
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
import com.tordetra.app.bean.ShopBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.activity.ShopSelectAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ShopTopProAdapter extends SuperBaseAdapter<ShopBean.DataBean.ProClassBean> {
    Context context;
    private OnItemClickListener onItemClickListener;


    public ShopTopProAdapter(Context context, List<ShopBean.DataBean.ProClassBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopBean.DataBean.ProClassBean item, int position) {
        TextView product_name = holder.getView(R.id.product_name);
        ImageView icon = holder.getView(R.id.icon);
        LinearLayout item_view = holder.getView(R.id.item_view);

        // A failed image load shows loadfaild_img in place of the icon.
        GlideApp.with(context).load(item.getPics()).error(R.mipmap.loadfaild_img).into(icon);
        product_name.setText(item.getName());

        // The listener is set on each bind, so a recycled tile opens the category it now shows.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getName());
                // The context given to the constructor must be an Activity, or this cast throws on
                // tap.
                ActivityUtils.push((Activity) context, ShopSelectAct.class, intent);
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, ShopBean.DataBean.ProClassBean item) {
        return R.layout.shop_toppro_list_item;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
