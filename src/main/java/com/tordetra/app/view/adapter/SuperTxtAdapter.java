/*
 * Binds a list of plain strings, one per row, each shown as the text of the row's text view in
 * super_txt_item.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tordetra.app.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SuperTxtAdapter extends SuperBaseAdapter<String> {
    Context context;
    private OnItemClickListener onItemClickListener;

    public SuperTxtAdapter(Context context, List<String> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        TextView text = holder.getView(R.id.text);
        // A null entry sets the text to null, which TextView shows as empty text.
        text.setText(item);
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.super_txt_item;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
