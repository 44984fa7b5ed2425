/*
 * Binds the full video membership list into video_recharge_item rows showing a title, a
 * description, a starting price and a picture from Glide. A click on any row opens VideoVipBuyAct
 * through ActivityUtils.push with the membership id under "id", the same target the header tiles
 * use.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.VideoVipListBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.activity.VideoVipBuyAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Video memberships; a row opens VideoVipBuyAct with its id.
 */
public class VideoRechargeAdapter extends SuperBaseAdapter<VideoVipListBean.DataBean.VideoVipBean> {
    private final Activity activity;

    public VideoRechargeAdapter(Activity context, List<VideoVipListBean.DataBean.VideoVipBean> data) {
        super(context, data);
        activity = context;
    }

    /**
     * A price of 15 shows as ￥15起; all texts are rewritten on each bind, so recycled rows carry
     * nothing over.
     */
    @Override
    protected void convert(BaseViewHolder holder, final VideoVipListBean.DataBean.VideoVipBean item, int position) {
        ((TextView) holder.getView(R.id.video_title)).setText(item.getTitle());
        ((TextView) holder.getView(R.id.video_desc)).setText(item.getDesc());
        ((TextView) holder.getView(R.id.video_money)).setText("￥" + item.getPrice() + "起");
        // nodata_img is shown when the picture fails to load.
        GlideApp.with(activity).load(item.getPic()).error(R.mipmap.nodata_img).into((ImageView) holder.getView(R.id.video_icon));
        // The listener is reset per bind with this item captured, so a recycled row opens its
        // current membership.
        holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                ActivityUtils.push(activity, VideoVipBuyAct.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, VideoVipListBean.DataBean.VideoVipBean item) {
        return R.layout.video_recharge_item;
    }
}
