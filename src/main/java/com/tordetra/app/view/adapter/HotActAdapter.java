/*
 * Binds HotActBean.DataBean entries to hot_act_item_view rows through BaseQuickAdapter, which
 * inflates the layout given to the super constructor and calls convert for each item. Each row
 * shows the title, the add time as a year-month-day date, and an image drawn with
 * GlideRoundTransform that falls back to nodata_img on error.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.HotActBean;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.customview.GlideRoundTransform;

import java.util.List;

public class HotActAdapter extends BaseQuickAdapter<HotActBean.DataBean, BaseViewHolder> {
    private List<HotActBean.DataBean> data;
    private Context context;

    OnItemExChangeClickListener onItemExChangeClickListener;

    /**
     * The list may be null and is passed straight to BaseQuickAdapter together with the row
     * layout; no Context is taken here.
     */
    public HotActAdapter(@Nullable List<HotActBean.DataBean> data) {
        super(R.layout.hot_act_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotActBean.DataBean item) {
        // Unlike adapters that parse a String timestamp, getAdd_time is passed directly to
        // AppTools.timestampTotime and formatted as "yyyy-MM-dd".
        String time =AppTools.timestampTotime(item.getAdd_time(),"yyyy-MM-dd");

        helper.setText(R.id.news_title,item.getTitle());
        helper.setText(R.id.news_time,time);


        // mContext is the context field inherited from BaseQuickAdapter, since this constructor
        // receives none of its own.
        GlideApp.with(mContext)
                .load(item.getImage())
                .transform(new GlideRoundTransform(mContext,5))
                .error(R.mipmap.nodata_img)
                .into((ImageView) helper.getView(R.id.news_img));
    }

    public void setOnItemExChangeClickListener(OnItemExChangeClickListener onItemExChangeClickListener) {
        this.onItemExChangeClickListener = onItemExChangeClickListener;
    }
    public interface OnItemExChangeClickListener {
        void onClick(int position);
    }
}
