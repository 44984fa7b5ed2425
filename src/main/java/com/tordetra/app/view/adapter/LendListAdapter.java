/*
 * Adapts a list of lending entries to a ListView, one row per entry showing an amount, a mobile
 * number and a rank. Rows are built through ReflectUtils.injectViewHolder, which yields a holder
 * whose root view is kept in the view's tag, so recycled rows skip building a new holder. The
 * first three adapter positions get a medal image and a highlight color in place of the rank text.
 * All other rows show the rank text in neutral colors.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.R;
import com.tordetra.app.bean.LendlistBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.Lend_list_item;

import java.util.List;

public class LendListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Backing list, read directly by every method. It must not be null, because getCount calls
     * size() on it without a check.
     */
    private List<LendlistBean.DataBean.ListBean> mData;
    private int status;
    private Context context;

    public LendListAdapter(Context context, List<LendlistBean.DataBean.ListBean> mData) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public LendlistBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id, so an id only identifies an entry for as long as the
        // list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 指定一个自定义样式的View为显示内容
        Lend_list_item viewHolder;
        // A null convertView means no recycled row is available, so a fresh holder is built and
        // stored as the view's tag. Otherwise the holder stored there on an earlier call is read
        // back.
        if (convertView == null) {
            viewHolder = ReflectUtils.injectViewHolder(Lend_list_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Lend_list_item) convertView.getTag();
        }
        final LendlistBean.DataBean.ListBean bean = mData.get(position);

        viewHolder.invest_amount.setText(bean.getDue_capital() + "元");
        // Concatenating with "" makes the argument a String, so setText always gets text, even for
        // a numeric value, and never the int overload that expects a resource id.
        viewHolder.mobile.setText(bean.getMobile() + "");
        viewHolder.rank_txt.setText(bean.getRank() + "");
        // The highlight depends on the adapter position, not on the bean's rank. For example,
        // position 1 hides rank_txt, shows the num2 medal and colors amount and mobile with
        // zhuti_org. Each branch sets visibility and color on every styled view because a recycled
        // row keeps whatever the previous binding left there.
        if (position==0){
            viewHolder.rank_txt.setVisibility(View.GONE);
            viewHolder.front_icon.setImageResource(R.mipmap.num1_icon);
            viewHolder.front_icon.setVisibility(View.VISIBLE);
            viewHolder.invest_amount.setTextColor(context.getResources().getColor(R.color.zhuti_org));
            viewHolder.mobile.setTextColor(context.getResources().getColor(R.color.zhuti_org));
        }else if (position==1){
            viewHolder.rank_txt.setVisibility(View.GONE);
            viewHolder.front_icon.setVisibility(View.VISIBLE);
            viewHolder.front_icon.setImageResource(R.mipmap.num2_icon);
            viewHolder.invest_amount.setTextColor(context.getResources().getColor(R.color.zhuti_org));
            viewHolder.mobile.setTextColor(context.getResources().getColor(R.color.zhuti_org));
        }else if (position==2){
            viewHolder.rank_txt.setVisibility(View.GONE);
            viewHolder.front_icon.setVisibility(View.VISIBLE);
            viewHolder.front_icon.setImageResource(R.mipmap.num3_icon);
            viewHolder.invest_amount.setTextColor(context.getResources().getColor(R.color.zhuti_org));
            viewHolder.mobile.setTextColor(context.getResources().getColor(R.color.zhuti_org));
        }else {
            // Rows past the top three hide the medal and restore the rank text and neutral colors,
            // which undoes any top-three styling left on a recycled view.
            viewHolder.rank_txt.setVisibility(View.VISIBLE);
            viewHolder.front_icon.setVisibility(View.GONE);
            viewHolder.invest_amount.setTextColor(context.getResources().getColor(R.color.color_222222));
            viewHolder.mobile.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
        return convertView;
    }
}
