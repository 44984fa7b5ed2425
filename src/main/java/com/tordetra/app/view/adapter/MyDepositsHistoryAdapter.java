/*
 * Lists a user's investment records in a ListView, one row per record showing date, title, annual
 * rate, invested amount, accrued earnings and a status badge. Rows reuse a reflection-built holder
 * stored in the view's tag. The badge is visible, over a fixed background image, only when the
 * state is exactly "已结束". Any other non-null state still writes its text into the badge but hides
 * it.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.R;
import com.tordetra.app.bean.MyDepositsHistorytBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.MyDepositsHistory_listview_item;

import java.util.List;

public class MyDepositsHistoryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Backing list. It must be non-null because getCount calls size() on it directly.
     */
    private List<MyDepositsHistorytBean.DataBean.ListBean> mData;
    private int status;
    private Context context;

    public MyDepositsHistoryAdapter(Context context, List<MyDepositsHistorytBean.DataBean.ListBean> mData, int status) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        this.mData = mData;
        this.status = status;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MyDepositsHistorytBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 指定一个自定义样式的View为显示内容
        MyDepositsHistory_listview_item viewHolder;
        if (convertView == null) {
            viewHolder = ReflectUtils.injectViewHolder(MyDepositsHistory_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyDepositsHistory_listview_item) convertView.getTag();
        }
        final MyDepositsHistorytBean.DataBean.ListBean bean = mData.get(position);
          //投资时间
            viewHolder.dh_item_time.setText(bean.getAdd_time().substring(0,10));
          //标题
            viewHolder.dh_item_name.setText(bean.getTitle());
         //年利率
            viewHolder.dh_item_rate.setText(bean.getUser_interest()+"%");
            //项目金额
            viewHolder.dh_item_money.setText(bean.getInv_total()+"元");
            //累计收益
            viewHolder.dh_item_interest.setText(bean.getAccrual()+"元");
            // add_time appears twice. The date shown above keeps only its first ten characters,
            // and that substring throws StringIndexOutOfBoundsException if the value is shorter;
            // here the full value is shown.
            viewHolder.check_product_detail.setText(bean.getAdd_time());

            // A null state hides the badge and clears its text.
            if (bean.getState()!=null){
                // The match is exact, so any other spelling of the state hides the badge.
                if (bean.getState().equals("已结束")){
                    viewHolder.touzi_type.setVisibility(View.VISIBLE);
                    viewHolder.touzi_type.setBackground(context.getResources().getDrawable(R.mipmap.jieshu));
                }else {
                    viewHolder.touzi_type.setVisibility(View.GONE);
                }
                // The state text is written whether the badge is shown or hidden, replacing any
                // text a recycled row carried.
                viewHolder.touzi_type.setText(bean.getState());
            } else {
                viewHolder.touzi_type.setVisibility(View.GONE);
                viewHolder.touzi_type.setText("");
            }

        return convertView;
    }
}
