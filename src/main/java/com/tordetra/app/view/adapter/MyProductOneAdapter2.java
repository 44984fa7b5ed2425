/*
 * Builds the outer list of product groups, where each row holds a title, a more link and a nested
 * list. Data arrives through setmData. Each bind hands the group's items to a new
 * MyProductOneAdapter, with the row position as the group index. Row 0 therefore gets the open
 * styling and detail navigation, while later rows get the grey styling and toasts.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.bean.MyProductNewBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.activity.ProductMoreAct;
import com.tordetra.app.view.viewholder.MyProductOne_item_view1;

import java.util.ArrayList;
import java.util.List;

public class MyProductOneAdapter2 extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty so getCount returns 0 until data is set.
     */
    private List<MyProductNewBean.DataBean> mData = new ArrayList<>();
    private int status;

    public MyProductOneAdapter2(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setmData(List<MyProductNewBean.DataBean> mData) {
        // A null list is ignored and the current data is kept. Otherwise the reference is swapped
        // and the list is redrawn.
        if (mData!=null){
            this.mData = mData;
            notifyDataSetChanged();
            Log.e("=====", "mData: "+mData.size());
        }

    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MyProductNewBean.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        MyProductOne_item_view1 viewHolder;
        if (convertView == null) {
            viewHolder = ReflectUtils.injectViewHolder(MyProductOne_item_view1.class, inflater, null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyProductOne_item_view1) convertView.getTag();
        }


        final MyProductNewBean.DataBean bean = mData.get(position);

        // Row 0 is titled as open for lending and hides the more link.
        if (mData.size() > 0&&position==0) {

            viewHolder.bid_one_title.setText("可出借");
            viewHolder.more_txt.setVisibility(View.GONE);
        }
        // Row 1 is titled as ended and shows the more link.
        if (mData.size() > 1&&position==1) {

            viewHolder.bid_one_title.setText("已结束");
            viewHolder.more_txt.setVisibility(View.VISIBLE);
        }else if (mData.size()==0){
            viewHolder.bid_one_title.setVisibility(View.GONE);
            viewHolder.more_txt.setVisibility(View.GONE);
        }

        // The more link opens the product list screen with no extras. The context must be an
        // Activity for the cast.
        viewHolder.check_more_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push((Activity) context,ProductMoreAct.class);
            }
        });


        // A new inner adapter is built on every bind. It receives the row position, which the
        // inner adapter treats as its group index: 0 opens details, 1 shows the sold-out toast.
        viewHolder.myproduct_child_listview.setAdapter(new MyProductOneAdapter(context, bean.getList(),position));

        return convertView;
    }


}
