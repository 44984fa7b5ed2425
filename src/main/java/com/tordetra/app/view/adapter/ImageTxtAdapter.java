/*
 * Shows question-and-answer entries as rows in img_txt_item_view, each with a title and a picture
 * loaded from getPics. A tap on a row opens QuestionAnwserDetaiAct directly from the adapter
 * through ActivityUtils.push, passing the entry id and title as Intent extras. A listener can also
 * be stored through setOnItemClickListener.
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
import com.tordetra.app.bean.QuestionAnwserBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.activity.QuestionAnwserDetaiAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ImageTxtAdapter extends SuperBaseAdapter<QuestionAnwserBean.DataBean> {
    private OnItemClickListener onItemClickListener;

    Context context;

    public ImageTxtAdapter(Context context, List<QuestionAnwserBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, QuestionAnwserBean.DataBean item) {
        return R.layout.img_txt_item_view;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionAnwserBean.DataBean item, int position) {
        TextView text = (TextView) holder.getView(R.id.text);
        ImageView img = (ImageView) holder.getView(R.id.img);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);

        text.setText(item.getTitle());
        // The picture source is whatever getPics returns; on failure nodata_img is shown instead.
        GlideApp.with(context).load(item.getPics()).error(R.mipmap.nodata_img).into(img);

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Intent has no target here because ActivityUtils.push receives the
                // destination class separately. The extras carry the id under "class_id" and the
                // title under "title".
                Intent intent = new Intent();
                intent.putExtra("class_id", item.getId());
                intent.putExtra("title", item.getTitle());
                // The cast requires the Context given to the constructor to be an Activity; any
                // other Context, such as the application context, makes the tap throw
                // ClassCastException.
                ActivityUtils.push((Activity) context, QuestionAnwserDetaiAct.class, intent);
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
