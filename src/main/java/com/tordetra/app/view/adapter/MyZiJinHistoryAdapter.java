/*
 * Lists capital records in a plain ListView. getView builds each row's holder once through
 * ReflectUtils and keeps it in the row's tag, so recycled rows skip the lookup. The record's type
 * picks the title, status text and icon, and its value is shown with a 元 suffix. mData is stored
 * by reference, so changes the caller makes to that list show up after notifyDataSetChanged.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.R;
import com.tordetra.app.bean.CapitalRecordBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.MyZiJinHistory_listview_item;

import java.util.List;

public class MyZiJinHistoryAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<CapitalRecordBean.DataBean.ListBean> mData;
    private int status;

    public MyZiJinHistoryAdapter(Context context, List<CapitalRecordBean.DataBean.ListBean> mData) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CapitalRecordBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list position doubles as the item id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyZiJinHistory_listview_item viewHolder = null;
        // On the first use of a row, the holder inflates the view and is attached as its tag.
        // Later calls get it back from the tag instead.
        if (convertView == null) {
            viewHolder = ReflectUtils.injectViewHolder(MyZiJinHistory_listview_item.class,inflater,null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (MyZiJinHistory_listview_item) convertView.getTag();
        }
        CapitalRecordBean.DataBean.ListBean  bean = mData.get(position);
        viewHolder.account_zijin_time.setText(bean.getAddTime());
        // Type 0 is shown as a purchase and 1 as a recharge. Any other value, negative ones
        // included, is shown as a withdrawal.
        int type = bean.getType();
        if (type==0){
            viewHolder.account_zijin_title.setText("购买产品");
            viewHolder.account_zijin_state.setText("购买成功");
            viewHolder.state_img.setImageResource(R.mipmap.goumai_icon);
        }else if (type==1){
            viewHolder.account_zijin_title.setText("充值");
            viewHolder.account_zijin_state.setText("充值成功");
            viewHolder.state_img.setImageResource(R.mipmap.chongzhi_icon);
        }else {
            viewHolder.account_zijin_title.setText("提现");
            viewHolder.account_zijin_state.setText("提现成功");
            viewHolder.state_img.setImageResource(R.mipmap.tixian_icon);
        }
        if (bean.getValue()<0){
            // The amount is the value's own string form followed by 元, minus sign included for
            // negative values.
            viewHolder.account_zijin_amount_txt.setText(""+bean.getValue()+"元");
        }else {
            viewHolder.account_zijin_amount_txt.setText(""+bean.getValue()+"元");
        }

        return convertView;
    }
}
