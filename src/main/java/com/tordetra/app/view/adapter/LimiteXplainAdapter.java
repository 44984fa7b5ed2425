/*
 * Lists banks with their transfer limits in a ListView, one row per bank showing its name, its
 * per-transaction limit and its per-day limit. Rows come from a reflection-built holder kept in
 * the view's tag so they can be reused.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.bean.BankListBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.Limite_bank_item;

import java.util.List;

public class LimiteXplainAdapter extends BaseAdapter {
    private LayoutInflater m_inflater;
    private Context context;
    private List<BankListBean.DataBean.ListBean> list;


    public LimiteXplainAdapter(Context context, List<BankListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list=list;
        m_inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return list==null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Limite_bank_item holder;
        if (convertView == null) {
            // This inflater is obtained from the stored context on each call rather than taken
            // from m_inflater; both come from the same context.
            holder = ReflectUtils.injectViewHolder(Limite_bank_item.class, LayoutInflater.from(context), null);
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (Limite_bank_item) convertView.getTag();
        }
        final BankListBean.DataBean.ListBean bean = list.get(position);
        holder.limite_xplain_name.setText(bean.getBank_name());
        // Both limits go into one string. With 5000 per transaction and 20000 per day, the text
        // reads "5000/笔,   20000/日".
        holder.limite_xplain_num.setText(bean.getPer_transaction()+"/笔,   "+bean.getPer_day()+"/日");

        return convertView;
    }
}
