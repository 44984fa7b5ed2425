/*
 * Lists a user's cars with their traffic-violation totals through the SuperBaseAdapter library,
 * one row per car. Each row shows region and plate, penalty points, pending violation count, fine,
 * engine number and frame number. Tapping the row opens CarInquiryDetailAct with the car id. The
 * edit and delete buttons only report the row position to listeners that the owner registers
 * through the two setters, so the owner carries out any change.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.MyCarListBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.CarInquiryDetailAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyCarListAdapter extends SuperBaseAdapter<MyCarListBean.DataBean> {
    /**
     * Both listeners are optional and are read at click time, so they may be set before or after
     * rows are bound.
     */
    private OnItemDeleteListener onItemDeleteListener;
    private OnItemEditListener itemEditListener;

    Context context;

    public interface OnItemDeleteListener {
        void onDeleteClick(int i);
    }

    public interface OnItemEditListener {
        void onEditClick(int i);
    }
    public MyCarListAdapter(Context context, List<MyCarListBean.DataBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyCarListBean.DataBean item, final int position) {
        TextView car_name=holder.getView(R.id.car_name);
        TextView koufen=holder.getView(R.id.koufen);
        TextView daichuli=holder.getView(R.id.daichuli);
        TextView fakuan=holder.getView(R.id.fakuan);
        TextView fadongji=holder.getView(R.id.fadongji);
        TextView chejiaohao=holder.getView(R.id.chejiaohao);
        TextView edit_btn=holder.getView(R.id.edit_btn);
        TextView delete_btn=holder.getView(R.id.delete_btn);
        LinearLayout item_view=holder.getView(R.id.item_view);
        // A null item leaves the row's views and click handlers as the previous binding set them.
        if (item!=null){
            AppTools.timestampTotime(Long.parseLong(item.getCreate_time()),"yyyy-MM-dd HH:MM");
            // Region and plate number are joined with no separator.
            car_name.setText(item.getRegion()+item.getCar_number());
            koufen.setText(item.getWz_fen()+"分");
            daichuli.setText(item.getWz_count()+"条");
            fakuan.setText(item.getWz_money()+"元");
            fadongji.setText("发动机号："+item.getEngineno());
            chejiaohao.setText("车架号："+item.getClassno());
            item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent();
                    intent.putExtra("carId", item.getId());
                    // This cast succeeds only if the constructor's context is an Activity.
                    ActivityUtils.push((Activity) context, CarInquiryDetailAct.class,intent);
                }
            });
            // The position is captured when the row is bound. If the list changes without a
            // rebind, the listener receives the position the row had at bind time.
            delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemDeleteListener != null) {
                        onItemDeleteListener.onDeleteClick(position);
                    }
                }
            });
            edit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a registered listener, the tap is ignored.
                    if (itemEditListener != null) {
                        itemEditListener.onEditClick(position); // 通知编辑事件
                    }

                }
            });
        }


    }

    @Override
    protected int getItemViewLayoutId(int position, MyCarListBean.DataBean item) {
        return R.layout.mycar_list_item;
    }

    public void setItemEditListener(OnItemEditListener itemEditListener) {
        this.itemEditListener = itemEditListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener){
        this.onItemDeleteListener=onItemDeleteListener;
    }
}
