/*
 * ListView adapter for project rows that uses two layouts, a hot one and a new one, chosen per row
 * from the project's new_preferential value. getView reuses convertView when the list hands one
 * back and recovers its view holder from the tag. Otherwise it builds a holder through
 * ReflectUtils and stores it on the root view's tag. getItemViewType and getViewTypeCount must
 * agree with this, so that a recycled view always carries a holder of the matching class.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.bean.HomeBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.Home_list_item;
import com.tordetra.app.view.viewholder.Home_list_item_new;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseAdapter {
    private LayoutInflater m_inflater;
    private List<HomeBean.DataBean.ProjectBean> list = new ArrayList<>();
    /**
     * View type ids. They must stay 0 and 1, because getViewTypeCount returns 2 and ListView needs
     * every type to be below that count.
     */
    public static int HOT = 0;
    public static int NEW = 1;
    /**
     * Holds the type of the row that getView is currently building; it is reassigned at the start
     * of each call.
     */
    int currentType = -1;
    private onItemDeleteListener mOnItemDeleteListener;
    private Context context;

    public HomeAdapter(Context context, List<HomeBean.DataBean.ProjectBean> list) {
        this.context = context;
        // Keeps the caller's list by reference, so later changes to it show after
        // notifyDataSetChanged.
        this.list = list;
        m_inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return list != null ? list.size() : 0;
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
    public int getItemViewType(int position) {
        // A new_preferential of 1 maps to NEW, and every other value, such as 0 or 6, maps to HOT.
        // Value-6 rows therefore use the hot layout and get the activity badge in getView.
        return list.get(position).getNew_preferential() == 0 ? HOT : list.get(position).getNew_preferential() == 1 ? NEW : HOT;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final HomeBean.DataBean.ProjectBean bean = list.get(position);
        currentType = getItemViewType(position);
        if (currentType == HOT) {
            Home_list_item viewHolderHop = null;
            if (convertView == null) {
                // ReflectUtils builds the holder from the Home_list_item class with no parent
                // view. Its root view becomes the row and carries the holder as a tag for later
                // reuse.
                viewHolderHop = ReflectUtils.injectViewHolder(Home_list_item.class, m_inflater, null);
                View hotViwe = viewHolderHop.getRootView();
                hotViwe.setTag(viewHolderHop);
                convertView = hotViwe;
            } else {
                viewHolderHop = (Home_list_item) convertView.getTag();
            }
            // Visibility is set in both branches because a recycled row may still show the
            // previous item's setting.
            if (bean.getIs_reappearance() == 0) {
                viewHolderHop.product_act_txt2.setVisibility(View.GONE);
            } else {
                viewHolderHop.product_act_txt2.setVisibility(View.VISIBLE);
            }

            viewHolderHop.home_item_type.setText(bean.getTitle());
            viewHolderHop.home_item_qixian.setText("出借期限：" + bean.getDuration() + "天");
            viewHolderHop.home_item_apr.setText(bean.getUser_interest() + "");
            viewHolderHop.rest_ketou_money.setText("剩余金额：" + bean.getAble() + "元");
            // residue is truncated to an int for the progress bar, so 45.9 shows as 45.
            viewHolderHop.home_progress.setProgress((int) bean.getResidue());
            // Only new_preferential 6 gets the activity badge texts. All other hot rows get the
            // hot badge texts.
            if (bean.getNew_preferential() == 6) {
                viewHolderHop.home_pro_type.setText("活");
                viewHolderHop.product_act_txt1.setText("活动标");
            } else {
                viewHolderHop.home_pro_type.setText("热");
                viewHolderHop.product_act_txt1.setText("热门标");
            }
        } else if (currentType == NEW) {
            Home_list_item_new viewHolderNews = null;
            if (convertView == null) {
                viewHolderNews = ReflectUtils.injectViewHolder(Home_list_item_new.class, m_inflater, null);
                View newView = viewHolderNews.getRootView();
                newView.setTag(viewHolderNews);
                convertView = newView;
            } else {
                viewHolderNews = (Home_list_item_new) convertView.getTag();
            }
            viewHolderNews.home_item_apr.setText(bean.getUser_interest() + "");
            viewHolderNews.home_item_qixian.setText("出借期限: " + bean.getDuration() + "天");
            viewHolderNews.home_progress.setProgress((int) bean.getResidue());
            // money_min is followed by the yuan minimum-investment suffix, so 100 shows as
            // "100元起投".
            viewHolderNews.home_item_qitou.setText(bean.getMoney_min() + "元起投");
        }
        return convertView;
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    public interface onItemDeleteListener {
        void onDeleteClick(int p);
    }
}
