/*
 * Lists news items in news_list_item rows, each with a title, a formatted creation time and a
 * picture. Glide loads the picture with corner rounding and shows nodata_img when the load fails.
 * Tapping a row opens WebViewMarkAct with a details address built from the item id, plus the
 * title. setOnItemDeleteListener stores an OnItemDeleteListener.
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
import com.tordetra.app.bean.FindBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class NewsAdapter extends SuperBaseAdapter<FindBean.DataBean.NewsBean> {

    public NewsAdapter(Context context, List<FindBean.DataBean.NewsBean> data) {
        super(context, data);
        // The context is used for Glide loads and is cast to Activity when a row is tapped, so it
        // must be an Activity.
        this.context = context;
    }

    Context context;

    @Override
    protected void convert(BaseViewHolder holder, FindBean.DataBean.NewsBean item, int position) {
        TextView news_title = (TextView) holder.getView(R.id.news_title);
        TextView news_intro_txt = (TextView) holder.getView(R.id.news_intro_txt);
        ImageView news_img = (ImageView) holder.getView(R.id.news_img);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
        // A null item leaves the row unbound and without a click handler.
        if (item != null) {
            // create_time must be a numeric timestamp string, or Long.parseLong throws. It is
            // formatted down to the minute.
            String totime = AppTools.timestampTotime(Long.parseLong(item.getCreate_time()), "yyyy-MM-dd HH:mm");
            news_title.setText(item.getTitle());
            news_intro_txt.setText(totime);
            // GlideRoundTransform is given a radius of 10. The error drawable replaces the picture
            // when the load fails.
            GlideApp.with(context)
                    .load(item.getPic())
                    .transform(new GlideRoundTransform(context, 10))
                    .error(R.mipmap.nodata_img)
                    .into(news_img);

            item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The page address is a fixed details endpoint with the news id added as the
                    // id query parameter.
                    intent.putExtra("url", "https://api.news-host.example/v1/find/news_details?id=" + item.getId());
                    intent.putExtra("title", item.getTitle());
                    ActivityUtils.push((Activity) context, WebViewMarkAct.class, intent);
                }
            });
        }
    }

    /**
     * All news rows share this one layout.
     */
    @Override
    protected int getItemViewLayoutId(int position, FindBean.DataBean.NewsBean item) {
        return R.layout.news_list_item;
    }


    private OnItemDeleteListener onItemDeleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemDeleteListener {
        void onDeleteClick(int position);
    }

}
