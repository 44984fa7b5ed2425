/*
 * Shows the matches of a list as plain text rows, each with the title and the match time joined by
 * two spaces. The rows are built in code as padded TextViews, and the holder just wraps that view.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetra.app.bean.CompitionBean;

import java.util.List;

/**
 * Matches of CompitionFrag1: title and time, one text row each.
 */
public class CompitionAdapter extends RecyclerView.Adapter<CompitionAdapter.Holder> {
    private Activity activity;
    private List<CompitionBean.DataBean.ListBeanX> list;

    public CompitionAdapter(Activity activity, List<CompitionBean.DataBean.ListBeanX> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * No view lookups are cached, because itemView is itself the TextView to fill.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(24, 24, 24, 24);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Reads the list given to the constructor directly, so changes to it show up after the
        // caller notifies the adapter.
        CompitionBean.DataBean.ListBeanX bean = list.get(position);
        ((TextView) holder.itemView).setText(bean.getTitle() + "  " + bean.getMatch_time());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
