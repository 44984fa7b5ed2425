/*
 * Shows the user's reward coupons in a list, one row per item, reusing recycled rows through a
 * holder kept in the view tag. Each bind sets the title, usage condition, expiry text and amount.
 * It then toggles a badge from the recharge flag and picks the background and stamp from the
 * coupon status.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.R;
import com.tordetra.app.bean.MyRewardBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.MyReward_listview_item;

import java.util.List;

public class MyRewardAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<MyRewardBean.DataBean> mData;
	private int type;

	/**
	 * The status argument is stored in type. The list reference is kept as given and must not be
	 * null, since getCount and getItem dereference it.
	 */
	public MyRewardAdapter(Context context, List<MyRewardBean.DataBean> mData, int status) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.mData = mData;
		type = status;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public MyRewardBean.DataBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		MyReward_listview_item viewHolder;
		// A holder is created only when no recycled row is offered. Storing it in the tag lets
		// later binds reuse its views.
		if (convertView == null) {
			viewHolder = ReflectUtils.injectViewHolder(MyReward_listview_item.class, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MyReward_listview_item) convertView.getTag();
		}



		MyRewardBean.DataBean bean = mData.get(position);

		//券名称
		viewHolder.my_reward_listview_item_min_invest.setText(bean.getTitle());
		//使用条件
		viewHolder.my_reward_listview_item_min_due.setText(bean.getNum_name());
		//过期时间
		viewHolder.my_reward_listview_item_expire_time.setText(bean.getEnd_time_text());
		//券金额
		viewHolder.my_reward_listview_item_amount.setText("￥"+bean.getMoney());
		// Only a flag of exactly 1 shows the tuijian_icon badge. The else branch hides it so a
		// recycled row does not keep it.
		if (bean.getIs_recharge()==1){
			viewHolder.tuijian_icon.setVisibility(View.VISIBLE);
		}else {
			viewHolder.tuijian_icon.setVisibility(View.GONE);
		}

		// Status 0 (used) and 2 (expired) share the huisebeijing background, each with its own
		// stamp image. Status 1 (unused) and any unknown value get jusebeijing with the stamp
		// hidden. Every case sets both the stamp visibility and the background, so a recycled row
		// is fully reset.
		switch (bean.getStatus()){
			case 0://已使用
				viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.huisebeijing);
				viewHolder.state_icon.setVisibility(View.VISIBLE);
				viewHolder.state_icon.setImageResource(R.mipmap.yishiyong);
				break;
			case 1://未使用
				viewHolder.state_icon.setVisibility(View.GONE);
				viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.jusebeijing);

				break;
			case 2://已过期
				viewHolder.state_icon.setVisibility(View.VISIBLE);
				viewHolder.state_icon.setImageResource(R.mipmap.yiguoqi);
				viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.huisebeijing);
				break;
			default:
				viewHolder.state_icon.setVisibility(View.GONE);
				viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.jusebeijing);
				break;
		}

		return convertView;
	}

	public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
		this.mOnItemDeleteListener = mOnItemDeleteListener;
	}

	private onItemDeleteListener mOnItemDeleteListener;

	public interface onItemDeleteListener {
		void onDeleteClick(int i);
	}



}
