/*
 * Supplies a ListView with a list of product entries given to the constructor along with a status
 * value. Rows reuse a reflected view holder kept in the view's tag. Each row shows the title, the
 * interest and the duration in days. The residue appears twice: as the progress bar and as a
 * percentage text.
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

public class MyProductAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    private List<MyProductNewBean.DataBean.ListBean> mData;

    private int status;


    public MyProductAdapter(Context context, List<MyProductNewBean.DataBean.ListBean> mData, int status) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // The list is held as it is and is not refreshed by any method here, so changes to it show
        // only after the owner notifies the adapter.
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
            // The holder is stored on the view so that recycled rows skip reflection and lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyProduct_listview_item) convertView.getTag();
        }

        MyProductNewBean.DataBean.ListBean bean = mData.get(position);

        viewHolder.bid_title.setText(bean.getTitle());
        // Joining with "" makes setText take a String and not an int resource id.
        viewHolder.bid_user_interest.setText("" + bean.getUser_interest());
        // The bar gets the truncated whole number while the text below shows the full value: a
        // residue of 37.5 gives a bar at 37 and the text "37.5%".
        viewHolder.pro_progress.setProgress((int) bean.getResidue());
        viewHolder.bid_duration.setText(bean.getDuration() + "天");
        viewHolder.product_status_txt2.setText(bean.getResidue() + "%");


        return convertView;
    }
}
