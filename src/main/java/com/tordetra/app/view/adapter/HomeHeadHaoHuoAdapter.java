/*
 * Shows product rows in a SuperRecycleView list, each with an image loaded by Glide and a title,
 * all in one fixed layout. Tapping a row sends its position to the listener set through
 * setOnItemClickListener. With no listener the tap is ignored, and the adapter starts no screen of
 * its own.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.HomeBean2;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadHaoHuoAdapter extends SuperBaseAdapter<HomeBean2.DataBean.ShopPinBean> {
    Context context;
    List<HomeBean2.DataBean.ShopPinBean> haohuoList = new ArrayList<>();

    public HomeHeadHaoHuoAdapter(Context context, List<HomeBean2.DataBean.ShopPinBean> mData) {
        super(context, mData);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeBean2.DataBean.ShopPinBean item) {
        return R.layout.home_haohuo_item_view;
    }

    @Override
    protected void convert(BaseViewHolder holder, final HomeBean2.DataBean.ShopPinBean item, final int position) {
        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView title = (TextView) holder.getView(R.id.title);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
        // The no-data image is shown instead when the load fails.
        GlideApp.with(context)
                .load(item.getImages())
                .error(R.mipmap.nodata_img)
                .into(img);
        title.setText(item.getTitle());

        // A new listener is attached on each bind, so a recycled row reports the position it was
        // last bound to.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }


    /**
     * Read when a row is tapped rather than when it is bound, so it can be set at any time.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
