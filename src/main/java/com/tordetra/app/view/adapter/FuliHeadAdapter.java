/*
 * Shows video entries in a RecyclerView, each with a picture loaded through Glide and a title. The
 * holder looks up the two views once when a row is created. Binding then only fills them in for
 * the entry at that position.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.FuliBean;

import java.util.List;

/**
 * The video membership grid of the welfare page: picture and title of each video.
 */
public class FuliHeadAdapter extends RecyclerView.Adapter<FuliHeadAdapter.MyViewHolder> {
    private List<FuliBean.DataBean.VideoBean> videoList;
    private Activity activity;

    public FuliHeadAdapter(List<FuliBean.DataBean.VideoBean> list, Activity activity) {
        this.videoList = list;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the activity's inflater and attached to the parent only by the
        // RecyclerView.
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.fuli_head_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FuliBean.DataBean.VideoBean item = videoList.get(position);
        holder.title.setText(item.getTitle());
        // Loads the picture address into the image, and shows nodata_img in its place when the
        // load fails.
        GlideApp.with(activity).load(item.getPic()).error(R.mipmap.nodata_img).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Caches the image and title views so binding does not search the row again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
