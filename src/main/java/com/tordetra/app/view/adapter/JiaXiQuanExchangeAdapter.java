/*
 * Shows the interest coupons that can be bought with gold coins, with the rate, a label and the
 * coin price. The row views are held in a MyGold_listview_item holder, which is stored as the
 * row's tag so a recycled row can reuse it. The row whose position equals the selection gets the
 * theme color as its background, and all other rows are white.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.R;
import com.tordetra.app.bean.MyGoldBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.MyGold_listview_item;

import java.util.List;

/**
 * 可兑换的加息券格子：加息、所需金币；选中的格子高亮。
 */
public class JiaXiQuanExchangeAdapter extends BaseAdapter {
    private Activity context;
    private LayoutInflater inflater;
    private List<MyGoldBean.DataBean.ListBean> mData;
    /**
     * Selected position. It starts at -1, which no row matches, so at first nothing is
     * highlighted.
     */
    private int selection = -1;

    public JiaXiQuanExchangeAdapter(Activity context, List<MyGoldBean.DataBean.ListBean> mData) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mData = mData;
    }

    /**
     * Takes effect only when the rows are next drawn.
     */
    public void setSelection(int selection) {
        this.selection = selection;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MyGoldBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyGold_listview_item viewHolder;
        if (convertView == null) {
            // When a row is new, a holder is built and its root view becomes the row. The holder
            // is put in the tag so the else branch can get it back.
            viewHolder = ReflectUtils.injectViewHolder(MyGold_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyGold_listview_item) convertView.getTag();
        }
        MyGoldBean.DataBean.ListBean bean = mData.get(position);
        // For example, interest 2 gives "2%" and "+2%加息券".
        viewHolder.my_gold_item_interest.setText(bean.getInterest() + "%");
        viewHolder.my_gold_item_apr.setText("+" + bean.getInterest() + "%加息券");
        viewHolder.my_gold_item_rx_gold.setText(bean.getRx_gold() + context.getString(R.string.jinbi));
        // The background is set on every call, so a recycled row does not keep an old highlight.
        convertView.setBackgroundResource(position == selection ? R.color.zhuti_org : R.color.white);
        return convertView;
    }
}
