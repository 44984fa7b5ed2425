/*
 * Adapts a list of bank entries to a ListView, with one row per bank showing its title and logo.
 * Rows are built through ReflectUtils.injectViewHolder for the Select_bank_item holder, and reused
 * rows get their holder back from the view tag.
 */
package com.tordetra.app.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.tordetra.app.bean.BankListBean2;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.Select_bank_item;

import java.util.List;

public class SelectAdapter extends BaseAdapter {

    private List<BankListBean2.DataBean> list;
    private Context context;

    public SelectAdapter(Context context, List<BankListBean2.DataBean> list) {
        this.context = context;
        this.list = list;
        this.m_inflater = LayoutInflater.from(context);
    }

    private LayoutInflater m_inflater;


    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list can be shown before any data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Select_bank_item holder;
        if (view == null) {
            Class c = null;
            c = Select_bank_item.class;
            holder = (Select_bank_item) ReflectUtils.injectViewHolder(c, LayoutInflater.from(context), null);
            view = holder.getRootView();
            // Storing the holder in the tag lets recycled rows skip the reflective inflation in
            // the branch above.
            view.setTag(holder);
        } else {
            holder = (Select_bank_item) view.getTag();
        }
        BankListBean2.DataBean bean = list.get(i);
        holder.select_bank_item_name.setText(bean.getTitle());
        // Glide loads the logo URL asynchronously into the row's image view, tied to the adapter's
        // context.
        Glide.with(context).load(bean.getLogo()).into(holder.select_bank_item_iv);

        return view;
    }
}
