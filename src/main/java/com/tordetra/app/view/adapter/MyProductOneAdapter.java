/*
 * Renders the items of one product group as rows, and the group index given at construction
 * decides both the styling and what a tap does. getView reuses recycled rows through a holder kept
 * in the view tag. It binds the title, rate, term, remaining amount and progress ring from each
 * item, then applies either the group-0 palette or the grey palette. Tapping a row in group 0
 * opens the detail screen with the item id, group 1 shows a sold-out toast, and every other group
 * shows a repaid toast.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.R;
import com.tordetra.app.bean.MyProductNewBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.AssetDetailsAct;
import com.tordetra.app.view.viewholder.MyProductOne_listview_item;

import java.util.List;

public class MyProductOneAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<MyProductNewBean.DataBean.ListBean> mData;
	private int status;

	/**
	 * Group index from the outer list, not a row index. getView's parameter of the same name
	 * shadows it, so code that needs the group refers to this.position explicitly.
	 */
	private int position;

	/**
	 * The list reference is kept as given and must not be null, since getCount and getItem
	 * dereference it.
	 */
	public MyProductOneAdapter(Context context, List<MyProductNewBean.DataBean.ListBean> mData, int position) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.mData = mData;
		this.position=position;

	}

	@Override
	public int getCount() {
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
	public View getView(int position, View convertView, ViewGroup arg2) {
		MyProductOne_listview_item viewHolder;
		// A holder is created only when the list offers no recycled row. Storing it in the tag
		// lets later binds skip the view lookups.
		if (convertView == null) {
			viewHolder = ReflectUtils.injectViewHolder(MyProductOne_listview_item.class, inflater, null);
			convertView = viewHolder.getRootView();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MyProductOne_listview_item) convertView.getTag();
		}

		// Declared final so the click listener below can capture this row's item.
		final MyProductNewBean.DataBean.ListBean bean = mData.get(position);


		viewHolder.bid_one_title.setText(bean.getTitle());


		// The listener is replaced on every bind, so a recycled row never keeps the previous
		// item's id. The context must be an Activity, or the cast fails when the row is tapped.
		viewHolder.child_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//判断该标能否点开详情页
				if(MyProductOneAdapter.this.position==0){
					Intent intent=new Intent();
					intent.putExtra("id",bean.getId());
					ActivityUtils.push((Activity) context,AssetDetailsAct.class,intent);

				}else  if(MyProductOneAdapter.this.position==1){
					AppTools.toast("该标已售罄");
				}else {
					AppTools.toast("该标已还款");
				}
			}
		});

		/**设置布局背景**/
			if (this.position == 0) {
				// Both branches set the same colours, backgrounds and second-tag visibility, so a
				// recycled row never keeps the other group's look.
				viewHolder.home_pro_type.setBackgroundColor(context.getResources().getColor(R.color.zhuti_org));

				viewHolder.bid_one_title.setTextColor(context.getResources().getColor(R.color.color_222222));

				viewHolder.bid_one_user_interest.setTextColor(context.getResources().getColor(R.color.zhuti_org));
				viewHolder.percent_mark.setTextColor(context.getResources().getColor(R.color.zhuti_org));

				viewHolder.bid_one_duration.setTextColor(context.getResources().getColor(R.color.color_666666));

				viewHolder.rest_ketou_money.setTextColor(context.getResources().getColor(R.color.color_666666));

				viewHolder.product_act_txt1.setBackgroundColor(context.getResources().getColor(R.color.zhuti_org));
				viewHolder.pro_progress.setRingColor(0xfc614b);
				// Only group 0 consults this flag: 0 hides the second tag and any other value
				// shows it.
				if (bean.getIs_reappearance() == 0) {
					viewHolder.product_act_txt2.setVisibility(View.GONE);
				} else {
					viewHolder.product_act_txt2.setVisibility(View.VISIBLE);
				}

			} else {
				viewHolder.bid_one_title.setTextColor(context.getResources().getColor(R.color.color_999999));
				viewHolder.bid_one_user_interest.setTextColor(context.getResources().getColor(R.color.color_999999));
				viewHolder.percent_mark.setTextColor(context.getResources().getColor(R.color.color_999999));
				viewHolder.bid_one_duration.setTextColor(context.getResources().getColor(R.color.color_999999));

				viewHolder.rest_ketou_money.setTextColor(context.getResources().getColor(R.color.color_999999));

				viewHolder.home_pro_type.setBackgroundColor(context.getResources().getColor(R.color.bid_gray));
				viewHolder.product_act_txt1.setBackgroundColor(context.getResources().getColor(R.color.bid_gray));

				viewHolder.pro_progress.setRingColor(0x999999);
				viewHolder.product_act_txt2.setVisibility(View.GONE);
			}
		
		//头标签
		if (bean.getNew_preferential()==1 ) {
			// A value of 1 gives the new-user labels and 6 gives the event labels. Anything else,
			// 0 included, gives the hot labels.
			viewHolder.home_pro_type.setText("新");
			viewHolder.product_act_txt1.setText("新手标");
		} else if (bean.getNew_preferential()==6) {
			viewHolder.home_pro_type.setText("活");
			viewHolder.product_act_txt1.setText("活动标");
		} else {
			viewHolder.home_pro_type.setText("热");
			viewHolder.product_act_txt1.setText("热门标");
		}
		
		// Concatenation turns the rate into text, because an int passed straight to setText would
		// be read as a string resource id. Further down, the residue is cast to int for the
		// progress ring, so a fractional value is truncated: 87.9 shows as 87.
		viewHolder.bid_one_user_interest.setText(bean.getUser_interest()+""); //借款年利率
		//借款期限
		viewHolder.bid_one_duration.setText("出借期限："+bean.getDuration()+"天");
		//剩余金额
		viewHolder.rest_ketou_money.setText("剩余金额："+bean.getAble()+"元");
		//百分比
		viewHolder.pro_progress.setProgress((int)bean.getResidue());

		return convertView;
	}


}
