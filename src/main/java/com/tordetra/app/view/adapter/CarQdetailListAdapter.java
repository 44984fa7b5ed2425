/*
 * Shows a car's violation records, one row each, with a radio icon that follows the item's select
 * flag. A tap clears the flag on every bean in the list, sets it on the tapped item, saves that
 * position under the shared preference key selectPosition and redraws. The result is that exactly
 * one row shows as chosen after any tap.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.CarInquiryDeailBean;
import com.tordetra.app.utils.SPUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 一辆车的违章记录. 点一行选中它 (单选), 选中的下标写进 SP "selectPosition" 供支付按钮读取.
 */
public class CarQdetailListAdapter extends SuperBaseAdapter<CarInquiryDeailBean.DataBean> {

    Context context;
    /**
     * The same list object that was handed to the super constructor. The tap handler walks it to
     * clear the selection flags.
     */
    List<CarInquiryDeailBean.DataBean> list;

    public CarQdetailListAdapter(Context context, List<CarInquiryDeailBean.DataBean> data) {
        super(context, data);
        this.context = context;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CarInquiryDeailBean.DataBean item, final int position) {
        LinearLayout item_view = holder.getView(R.id.wz_item_view);
        ImageView select_icon = holder.getView(R.id.wz_select_icon);
        TextView wz_time = holder.getView(R.id.wz_time);
        TextView wz_place = holder.getView(R.id.wz_place);
        TextView wz_act = holder.getView(R.id.wz_act);
        TextView wz_koufen = holder.getView(R.id.wz_koufen);
        TextView wz_fakuan = holder.getView(R.id.wz_fakuan);
        wz_time.setText(item.getTime());
        wz_place.setText(item.getCityName() + item.getAddress());
        wz_act.setText(item.getBehavior());
        wz_koufen.setText("扣分：" + item.getDeductPoint());
        wz_fakuan.setText("罚款：￥" + item.getFine());
        // The icon is taken from the bean flag, not from the view, so a recycled row always shows
        // its own item's state.
        select_icon.setImageResource(item.isSelect() ? R.mipmap.xuanzhong_radio : R.mipmap.weixuanzhong);
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every flag is cleared first, so after the tap only this item is selected.
                for (CarInquiryDeailBean.DataBean bean : list) {
                    bean.setSelect(false);
                }
                item.setSelect(true);
                // Readers of the selection get the row position from preferences, not a record id.
                SPUtil.putAndApply(context, "selectPosition", position);
                // Redraws all rows so the icon of the previously chosen row turns off.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, CarInquiryDeailBean.DataBean item) {
        return R.layout.car_qdetail_list_item;
    }
}
