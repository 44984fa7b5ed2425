/*
 * Supplies a ListView with points reward records. Each row shows the creation time to the second,
 * a signed points amount and a remark text. A row view is built through
 * ReflectUtils.injectViewHolder the first time it is needed, and its holder is stored as the
 * view's tag so that recycled views skip inflation.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.bean.MyPointsBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.viewholder.MyPoints_listview_item;

import java.util.List;

public class MyPointsAdapter extends BaseAdapter {

    int type = 0;
    private LayoutInflater inflater;
    private Context context;

    private List<MyPointsBean.DataBean.RewardBean> mData;

    public MyPointsAdapter(Context context, List<MyPointsBean.DataBean.RewardBean> mDat) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // The list passed in is kept as given and is read on every getCount and getView call.
        mData = mDat;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never asks for a position and getItem and
        // getView never touch it.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public MyPointsBean.DataBean.RewardBean getItem(int position) {
        return mData.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyPoints_listview_item viewHolder = null;
        if (convertView == null) {
            viewHolder = ReflectUtils.injectViewHolder(MyPoints_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            // Keeping the holder in the tag lets the else branch fetch it again without any view
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyPoints_listview_item) convertView.getTag();
        }

        MyPointsBean.DataBean.RewardBean bean = mData.get(position);
        // Shown to the second, unlike the order lists, which stop at minutes.
        String time = AppTools.timestampTotime(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
        viewHolder.my_points_listview_item_add_time.setText(time);

        int integ = bean.getIntegral();
        // A negative value already carries its minus sign when joined into text. Zero and positive
        // values get an explicit plus: 5 gives "+5积分", -5 gives "-5积分" and 0 gives "+0积分".
        if (integ < 0) {
            viewHolder.my_points_listview_item_integral.setText(bean.getIntegral() + "积分");
        } else {
            viewHolder.my_points_listview_item_integral.setText("+" + bean.getIntegral() + "积分");
        }
        viewHolder.my_points_listview_item_type.setText(bean.getRemake());


        return convertView;
    }
}
