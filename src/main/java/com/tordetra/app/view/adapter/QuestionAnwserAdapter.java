/*
 * Fills one question_anwser_item row per FAQ entry by writing the entry's title and content into
 * two text views; all rows share one layout and have no listeners.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.QuestionAnwserBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * FAQ rows: the question and its answer.
 */
public class QuestionAnwserAdapter extends SuperBaseAdapter<QuestionAnwserBean.DataBean> {

    public QuestionAnwserAdapter(Context context, List<QuestionAnwserBean.DataBean> data) {
        super(context, data);
    }

    /**
     * Returns the same layout id for every position and item.
     */
    @Override
    protected int getItemViewLayoutId(int position, QuestionAnwserBean.DataBean item) {
        return R.layout.question_anwser_item;
    }

    /**
     * Both texts are set on every bind, so a recycled row never keeps the previous entry's
     * question or answer.
     */
    @Override
    protected void convert(BaseViewHolder holder, QuestionAnwserBean.DataBean item, int position) {
        TextView title = holder.getView(R.id.title);
        TextView content = holder.getView(R.id.content);
        title.setText(item.getTitle());
        content.setText(item.getContent());
    }
}
