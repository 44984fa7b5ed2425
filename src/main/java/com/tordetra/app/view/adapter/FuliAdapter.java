/*
 * Renders activity rows in a SuperRecycleView list, each with a title, a start-to-end date range,
 * a cover image with rounded corners and a status label. Tapping the cover does nothing when the
 * item's details text is empty. Otherwise the jump mode decides the action: a mode that names a
 * web page opens WebViewMarkAct, and any other mode hands the row position to the listener
 * registered through setOnItemClickListener.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.FuliBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class FuliAdapter extends SuperBaseAdapter<FuliBean.DataBean.ActivityBean> {
    /**
     * Used for Glide loads and cast to Activity when a cover is tapped, so callers must pass an
     * Activity here.
     */
    Context context;

    public FuliAdapter(Context context, List<FuliBean.DataBean.ActivityBean> mData) {
        super(context, mData);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, FuliBean.DataBean.ActivityBean item) {
        // Every row uses the same layout, whatever its position or item.
        return R.layout.fuli_list_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, final FuliBean.DataBean.ActivityBean item, final int position) {
        ImageView fuli_item_img = (ImageView) holder.getView(R.id.fuli_item_img);
        TextView state_txt = (TextView) holder.getView(R.id.state_txt);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView time = (TextView) holder.getView(R.id.time);
        RelativeLayout item_view = (RelativeLayout) holder.getView(R.id.item_view);
        title.setText(item.getTitle());
        // start_time and end_time arrive as strings. Long.parseLong throws NumberFormatException
        // on null or non-numeric text, so one bad timestamp fails the whole row bind.
        String startTime = AppTools.timestampTotime(Long.parseLong(item.getStart_time()), "yyyy/MM/dd");
        String endTime = AppTools.timestampTotime(Long.parseLong(item.getEnd_time()), "yyyy/MM/dd");
        // Shows both dates in yyyy/MM/dd form, joined by a single hyphen with no spaces.
        time.setText(startTime + "-" + endTime);
        // Corners are rounded with a radius argument of 10. The no-data image is shown instead
        // when the load fails.
        GlideApp.with(context)
                .load(item.getCover_map())
                .transform(new GlideRoundTransform(context, 10))
                .error(R.mipmap.nodata_img)
                .into(fuli_item_img);
        // Status 1 reads as in progress, 2 as ended, 3 as deleted, and any other value as not
        // reviewed. Every branch sets the same 0.7 alpha, so the status changes only the label
        // text.
        if (item.getStatus() == 1) {
            state_txt.setText("正在进行中");
            item_view.setAlpha(0.7f);
        } else if (item.getStatus() == 2) {
            state_txt.setText("已结束");
            item_view.setAlpha(0.7f);
        } else if (item.getStatus() == 3) {
            state_txt.setText("已删除");
            item_view.setAlpha(0.7f);
        } else {
            state_txt.setText("未审核");
            item_view.setAlpha(0.7f);
        }
        fuli_item_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(item.getActivity_details())) {
                    // Jump mode 2 opens the details text as a URL in WebViewMarkAct, with the item
                    // title passed as the page title.
                    if (item.getJump_mode() == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("url", item.getActivity_details());
                        intent.putExtra("title", item.getTitle());
                        ActivityUtils.push((Activity) context, WebViewMarkAct.class, intent);
                    } else if (item.getJump_mode() == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("url", "https://api.example/v1/fuli/fuli_details?id=" + item.getId());
                        intent.putExtra("title", item.getTitle());
                        ActivityUtils.push((Activity) context, WebViewMarkAct.class, intent);
                    } else {
                        // Other jump modes hand the bound position to the registered listener.
                        // Without a listener the tap does nothing.
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position);
                        }
                    }
                }
            }
        });
    }


    /**
     * Set through setOnItemClickListener and may stay null. The cover's tap handler reads it at
     * click time, so it can be set after rows are bound.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
