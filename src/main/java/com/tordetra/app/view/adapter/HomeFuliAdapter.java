/*
 * RecyclerView adapter that shows one image per entry of the given list, loaded with Glide from
 * each entry's images value. Each holder gets its image view through ButterKnife. A tap on an
 * image passes its position to the listener set through setOnItemClickListener, if one is set.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.HomeBean2;

import java.util.ArrayList;
import java.util.List;

public class HomeFuliAdapter extends RecyclerView.Adapter<HomeFuliAdapter.MyViewHolder> {
    List<HomeBean2.DataBean.FuliBean> fuliList = new ArrayList<>();
    LayoutInflater inflater;
    private Context context;
    int type;

    public HomeFuliAdapter(List<HomeBean2.DataBean.FuliBean> list, Context context) {
        // Keeps the caller's list by reference in place of the empty default, so changes to it
        // show after a notify call.
        fuliList = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public HomeFuliAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.home_fuli_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final HomeFuliAdapter.MyViewHolder holder, final int position) {

        // The no-data image is shown instead when the load fails.
        GlideApp.with(context)
                .load(fuliList.get(position).getImages())
                .error(R.mipmap.nodata_img)
                .into(holder.ivImage);
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks.
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fuliList.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int positon);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fuli_item_img)
        ImageView ivImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills ivImage from itemView. This must finish before onBindViewHolder uses the
            // field.
            ButterKnife.bind(this, itemView);
        }
    }
}
