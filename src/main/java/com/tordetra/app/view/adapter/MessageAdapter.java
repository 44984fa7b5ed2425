/*
 * Binds news items to list rows through the SuperBaseAdapter library, which asks
 * getItemViewLayoutId for the row layout and then calls convert for each item. Each row shows a
 * title, a description, a formatted creation time and an image loaded with Glide. Tapping a row
 * opens WebViewMarkAct with a detail URL built from the item's id, plus the item title.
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
import com.tordetra.app.bean.MessageBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MessageAdapter extends SuperBaseAdapter<MessageBean.DataBean> {
    Context context;
    private MessageAdapter.OnItemDeleteListener onItemDeleteListener;

    public interface OnItemDeleteListener {
        void onDeleteClick(int i);
    }

    public MessageAdapter(Context context, List<MessageBean.DataBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MessageBean.DataBean item, int position) {
        TextView news_title=holder.getView(R.id.news_title);
        TextView news_time=holder.getView(R.id.news_time);
        ImageView news_img=holder.getView(R.id.news_img);
        TextView news_content=holder.getView(R.id.news_content);
        LinearLayout item_view=holder.getView(R.id.item_view);
        // A null item skips all binding, so the row keeps whatever its holder showed before.
        if (item!=null) {
            // Glide loads the picture asynchronously into news_img and shows loadfaild_img if
            // loading fails.
            GlideApp.with(context)
                    .load(item.getPic())
                    .error(R.mipmap.loadfaild_img)
                    .into(news_img);
            // create_time must hold a whole number. Long.parseLong throws NumberFormatException
            // for null or non-numeric text, which aborts binding of this row.
            String totime= AppTools.timestampTotime(Long.parseLong(item.getCreate_time()),"yyyy-MM-dd HH:mm");
            news_title.setText(item.getTitle());
            news_content.setText(item.getDesc());
            news_time.setText(totime);

            // The listener captures this item, so each rebind replaces the click target with the
            // current item's id and title.
            item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent();
                    intent.putExtra("url", "https://api.app.example/v1/find/news_details?id="+ item.getId());
                    intent.putExtra("title", item.getTitle());
                    // The cast requires the context passed to the constructor to be an Activity.
                    // With any other Context, a click throws ClassCastException.
                    ActivityUtils.push((Activity) context, WebViewMarkAct.class,intent);
                }
            });
        }


    }

    @Override
    protected int getItemViewLayoutId(int position, MessageBean.DataBean item) {
        return R.layout.xydt_item_view;
    }

    public void setOnItemDeleteListener(MessageAdapter.OnItemDeleteListener onItemDeleteListener){
        this.onItemDeleteListener=onItemDeleteListener;
    }
}
