/*
 * Binds a list of image strings to rows of a superrecycleview list, one picture per row in the
 * img_item_view layout. Each item is handed to GlideApp as the load source, drawn with
 * GlideRoundTransform, and replaced by the loadfaild_img drawable when loading fails. A tap on the
 * picture passes the row position to the listener registered through setOnItemClickListener.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeHeadShopSelectAdapter extends SuperBaseAdapter<String> {
    /**
     * Optional; taps are ignored while it is null, and it is read at tap time, so setting it after
     * rows are bound still applies to them.
     */
    private OnItemClickListener onItemClickListener;

    Context context;

    public HomeHeadShopSelectAdapter(Context context, List<String> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.img_item_view;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        ImageView news_img = (ImageView) holder.getView(R.id.news_img);
        // The string item goes straight to load, so each entry must be a source Glide accepts,
        // such as a URL or file path.
        GlideApp.with(context)
                .load(item)
                .transform(new GlideRoundTransform(context,5))
                .error(R.mipmap.loadfaild_img)
                .into(news_img);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) news_img.getLayoutParams();

        // The handler keeps the position this row was bound with; the position is fixed until the
        // row is bound again.
        news_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
