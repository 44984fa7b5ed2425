/*
 * Fills huikuan_view2 rows with HuiKuanListInfo list entries through BaseQuickAdapter. Each row
 * shows the product title, the start and end times exactly as the entry holds them, and the due
 * interest and due capital amounts followed by "元".
 */
package com.tordetra.app.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetra.app.R;
import com.tordetra.app.bean.HuiKuanListInfo;

import java.util.List;

public class HuiKuanQingdanAdapter extends BaseQuickAdapter<HuiKuanListInfo.DataBean.ListBean, BaseViewHolder> {

    OnItemExChangeClickListener onItemExChangeClickListener;

    public HuiKuanQingdanAdapter(@Nullable List<HuiKuanListInfo.DataBean.ListBean> data) {
        super(R.layout.huikuan_view2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuiKuanListInfo.DataBean.ListBean item) {
        helper.setText(R.id.huikuan_product_title,item.getTitle());
        // Start and end times are shown as the raw strings from the entry, with no date formatting
        // applied.
        helper.setText(R.id.start_time,item.getAdd_time());

        // The amounts are joined to "元" by string concatenation, so a value of 100 shows "100元"
        // and a null value shows "null元".
        helper.setText(R.id.yuqi_shouyi,item.getDue_interest()+"元");
        helper.setText(R.id.invest_money,item.getDue_capital()+"元");
        helper.setText(R.id.end_time,item.getEnd_time());

    }

    public void setOnItemExChangeClickListener(OnItemExChangeClickListener onItemExChangeClickListener) {
        this.onItemExChangeClickListener = onItemExChangeClickListener;
    }
    public interface OnItemExChangeClickListener {
        void onClick(int position);
    }
}
