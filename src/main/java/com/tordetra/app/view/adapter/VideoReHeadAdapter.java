/*
 * Binds featured video memberships into video_rehead_item tiles with a title and a Glide-loaded
 * picture, showing nodata_img when the load fails. A tap builds an Intent carrying the membership
 * id under "id" and hands it to ActivityUtils.push for VideoVipBuyAct. Both calls use the Activity
 * held in a final field.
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
 * Header grid of VideoVipRechargeAct: the featured memberships; a tile opens VideoVipBuyAct.
 */
public class VideoReHeadAdapter extends SuperBaseAdapter<VideoVipListBean.DataBean.VideoBean> {
    /**
     * Passed to GlideApp.with and ActivityUtils.push.
     */
    private final Activity activity;

    public VideoReHeadAdapter(Activity context, List<VideoVipListBean.DataBean.VideoBean> data) {
        super(context, data);
        activity = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final VideoVipListBean.DataBean.VideoBean item, int position) {
        ((TextView) holder.getView(R.id.video_title)).setText(item.getTitle());
        // When this load fails, the error drawable also replaces any picture left in the view by a
        // previously bound tile.
        GlideApp.with(activity).load(item.getPic()).error(R.mipmap.nodata_img).into((ImageView) holder.getView(R.id.video_icon));
        // The item is captured per bind, so the id pushed is always the tile's current membership.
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
    protected int getItemViewLayoutId(int position, VideoVipListBean.DataBean.VideoBean item) {
        return R.layout.video_rehead_item;
    }
}
