/*
 * Lists plain strings in the home_popview_list_item2 layout, each row showing its text beside a
 * one-based ordinal. A click listener can be stored through setOnItemClickListener.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomePopViewAdapter2 extends SuperBaseAdapter<String> {
    private OnItemClickListener onItemClickListener;

    Context context;
    List<String> stringList=new ArrayList<>();
    public HomePopViewAdapter2(Context context, List<String> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, String  item) {
        return R.layout.home_popview_list_item2;
    }

    @Override
    protected void convert(BaseViewHolder holder, String  item, int position) {
        TextView pop_plan_title = (TextView) holder.getView(R.id.pop_plan_title);
        TextView num_txt = (TextView) holder.getView(R.id.num_txt);

        RelativeLayout item_view = (RelativeLayout) holder.getView(R.id.item_view);

        // The position is zero-based, so adding 1 numbers rows from 1: the first item shows "1",
        // the fourth "4". Concatenating with "" makes the number text, so setText(CharSequence)
        // runs instead of setText(int), which would treat the int as a string resource id.
        num_txt.setText(""+(position+1));
        pop_plan_title.setText(item);

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
