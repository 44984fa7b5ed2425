/*
 * Supplies a ListView with a list of product entries given to the constructor along with a status
 * value. It binds the same row layout holder and the same fields as MyProductAdapter. Each row
 * shows the title, the interest, the duration in days, and the residue both as a progress bar and
 * as a percentage text. Row views are inflated once through ReflectUtils and then reused through
 * the holder stored in each view's tag.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.bean.MyProductNewBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.MyProduct_listview_item;

import java.util.List;

public class MyProductAdapter2 extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    private List<MyProductNewBean.DataBean.ListBean> mData;

    private int status;


    public MyProductAdapter2(Context context, List<MyProductNewBean.DataBean.ListBean> mData, int status) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // The caller's list is kept as given; nothing here refreshes the view when it changes.
        this.mData = mData;
        this.status = status;
    }


    @Override
    public int getCount() {
        // The list must not be null, because its size is read with no check.
        return mData.size();
    }

    @Override
    public MyProductNewBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyProduct_listview_item viewHolder = null;
        if (convertView == null) {
            viewHolder = ReflectUtils.injectViewHolder(MyProduct_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            // The tag lets later calls with a recycled convertView reuse this holder.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyProduct_listview_item) convertView.getTag();
        }

        MyProductNewBean.DataBean.ListBean bean = mData.get(position);

        viewHolder.bid_title.setText(bean.getTitle());
        // Joining with "" makes setText take a String and not an int resource id.
        viewHolder.bid_user_interest.setText("" + bean.getUser_interest());
        // The cast truncates the value: a residue of 62.8 sets the bar to 62, while the text on
        // the next lines still reads "62.8%".
        viewHolder.pro_progress.setProgress((int) bean.getResidue());
        viewHolder.bid_duration.setText(bean.getDuration() + "天");
        viewHolder.product_status_txt2.setText(bean.getResidue() + "%");

        return convertView;
    }
}
