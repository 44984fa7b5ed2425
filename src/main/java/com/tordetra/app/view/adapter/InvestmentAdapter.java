/*
 * ListView adapter on BaseAdapter for investment records. It recycles rows through an
 * Investment_listview_item holder made by ReflectUtils.injectViewHolder and kept in the row tag.
 * Each row shows the masked username, the amount followed by "元" and the add time as given.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.bean.InvestmentBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.Investment_listview_item;

import java.util.List;

public class InvestmentAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Stored as given and read by getCount, getItem and getView, so it must not be null.
     */
    private List<InvestmentBean.DataBean.ListBean> mData;
    private Context context;
    public InvestmentAdapter(Context context, List<InvestmentBean.DataBean.ListBean> mData){
        this.inflater=LayoutInflater.from(context);
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public InvestmentBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Investment_listview_item viewHolder = null;
        // Without a recycled view a fresh holder is built and stored as the tag; otherwise the tag
        // gives back the holder built earlier.
        if(convertView == null){
            viewHolder = ReflectUtils.injectViewHolder(Investment_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();

            convertView.setTag(viewHolder);
        }
        else{
            viewHolder=(Investment_listview_item) convertView.getTag();
        }

        final InvestmentBean.DataBean.ListBean bean = mData.get(position);

        String name="";
        // Masking keeps the first three and last four characters, so "abcdefghijk" shows as
        // "abc****hijk". A null or empty name skips masking and shows an empty text.
        if(bean.getUsername() !=null&& ! bean.getUsername().equals(""))
        {
            // Math.min and Math.max keep both substring bounds in range for short names, where the
            // kept parts overlap: "ab" gives "ab****ab" and "abcde" gives "abc****bcde".
            name=bean.getUsername().substring(0,Math.min(3,bean.getUsername().length()))+"****"+bean.getUsername().substring(Math.max(0,bean.getUsername().length()-4),bean.getUsername().length());
        }
        viewHolder.investment_listview_item_name.setText(name);

        viewHolder.investment_listview_item_money.setText(bean.getAmount()+"元");
        // The add time is shown as the raw string from the bean, with no formatting.
        viewHolder.investment_listview_item_time.setText(bean.getAdd_time());
        return convertView;
    }


}
