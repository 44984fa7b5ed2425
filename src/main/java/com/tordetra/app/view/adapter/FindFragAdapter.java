/*
 * Adapter for a BaseQuickAdapter list of carousel beans. It takes the row layout id and the item
 * list from its caller and passes both straight to the base class. It also keeps a position-based
 * callback that callers register through the setter.
 */
package com.tordetra.app.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetra.app.bean.HomeBean;

import java.util.List;

public class FindFragAdapter extends BaseQuickAdapter<HomeBean.DataBean.CarouselBean, BaseViewHolder> {
    public FindFragAdapter(int layoutResId, @Nullable List<HomeBean.DataBean.CarouselBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.CarouselBean item) {

    }


    OnItemExChangeClickListener onItemExChangeClickListener;

    public void setOnItemExChangeClickListener(OnItemExChangeClickListener onItemExChangeClickListener) {
        this.onItemExChangeClickListener = onItemExChangeClickListener;
    }

    /**
     * Callback that takes a row position as its only argument.
     */
    public interface OnItemExChangeClickListener {
        void onClick(int positon);
    }
}
