/*
 * Binds task rows for a BaseQuickAdapter list with one fixed layout: a title, a subtitle and an
 * action button whose text and colours follow the item's state. The button is registered as a
 * child click, so taps on it go to the base adapter's child-click listener rather than to the row
 * click.
 */
package com.tordetra.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetra.app.R;
import com.tordetra.app.bean.FuLiZhongXinBean;
import com.tordetra.app.bean.HomeBean;

import java.util.List;

public class FuliZhongxinAdapter extends BaseQuickAdapter<FuLiZhongXinBean.DataBean.ListBean, BaseViewHolder> {
    private List<HomeBean.DataBean.CarouselBean> data;
    private Context context;

    public FuliZhongxinAdapter(@Nullable List<FuLiZhongXinBean.DataBean.ListBean> data) {
        super(R.layout.fulizhongxin_item_view, data);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, FuLiZhongXinBean.DataBean.ListBean item) {
        helper.setText(R.id.flzx_item_title, item.getTitle());
        helper.setText(R.id.flzx_item_content, item.getSub_title());
        helper.addOnClickListener(R.id.flzx_item_btn);
        // State 0 shows the "go complete" label in the theme orange on a yellow background. Any
        // other state shows "completed" in white on the grid background. Both branches set the
        // text colour and the background on every bind, because a recycled row may still carry the
        // other state's look.
        if (item.getState() == 0) {
            helper.setText(R.id.flzx_item_btn, "去完成").setTextColor(R.id.flzx_item_btn, ContextCompat.getColor(helper.itemView.getContext(), R.color.zhuti_org));
            helper.setText(R.id.flzx_item_btn, "去完成").setBackgroundRes(R.id.flzx_item_btn, R.drawable.rec_yellow_bg);
        } else {
            helper.setText(R.id.flzx_item_btn, "已完成").setTextColor(R.id.flzx_item_btn, Color.WHITE);
            helper.setText(R.id.flzx_item_btn, "已完成").setBackgroundRes(R.id.flzx_item_btn, R.drawable.rec_grid_bg);
        }
    }


    OnItemBtnClickListener onItemClickListener;

    public void setOnItemExChangeClickListener(OnItemBtnClickListener onItemExChangeClickListener) {
        this.onItemClickListener = onItemExChangeClickListener;
    }

    public interface OnItemBtnClickListener {
        void onClick(int positon);
    }
}
