/*
 * Renders one row per spec group, showing the group name above a TagFlowLayout of that group's
 * option names, and tracks the chosen option id for every group in keyList. The data observer
 * refills keyList with each group's first option id at construction and on every full data-set
 * change, which matches the first tag that each bind marks as selected. Tapping a tag overwrites
 * the id at that group's position and hands the whole keyList to the registered listener, so
 * callers read one id per group, in group order.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.ShopDetailSpecBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailSpecAdapter extends SuperBaseAdapter<ShopDetailSpecBean.DataBean.SpacResBean> {
    Context context;
    private TagFlowLayout taglayout;
    private TextView tv;
    private OnItemTagClickListener onItemTagClickListener;
    private int patentPosition;
    private int firstLoad;
    // Holds one id per group, indexed like mData, so keyList.set(pPosition, ...) replaces only
    // this group's id. get(0) throws if any group has an empty option list.
    private final List<String> keyList = new ArrayList<>();

    public ShopDetailSpecAdapter(Context context, List<ShopDetailSpecBean.DataBean.SpacResBean> data) {
        super(context, data);
        this.context = context;
        // Only onChanged is overridden, so only notifyDataSetChanged rebuilds keyList; item-range
        // notifications leave its size and contents as they were.
        RecyclerView.AdapterDataObserver fillKeys = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                //每个规格默认取第一项的id
                keyList.clear();
                for (int i = 0; i < mData.size(); i++) {
                    String key_id = "" + mData.get(i).getList_item().get(0).getId();
                    keyList.add(key_id);
                }
            }
        };
        registerAdapterDataObserver(fillKeys);
        // Registering the observer does not fire it, so it is run once by hand here; without this,
        // keyList would stay empty and the first tag tap would throw on keyList.set.
        fillKeys.onChanged();
    }

    /**
     * Rebinds every row and refills keyList, so each group's selection goes back to its first
     * option.
     */
    public void setFirstLoad(int firstLoad) {
        this.firstLoad = firstLoad;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopDetailSpecBean.DataBean.SpacResBean item, final int pPosition) {
        TextView property_txt = holder.getView(R.id.property_txt);
        // The field is overwritten on every bind, so it points at the row bound most recently;
        // initTagView must run right after this assignment.
        taglayout = holder.getView(R.id.taglayout);

        patentPosition = pPosition;

        property_txt.setText(item.getList_name());

        initTagView(item, pPosition);
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopDetailSpecBean.DataBean.SpacResBean item) {
        return R.layout.shop_spec_list_item;
    }

    /**
     * 初始化标签布局
     */
    private void initTagView(final ShopDetailSpecBean.DataBean.SpacResBean item, final int pPosition) {
        // Tag labels keep list_item order, so a tapped tag's position indexes the same entry in
        // list_item when its id is looked up.
        List<String> tagList = new ArrayList<>();
        for (int i = 0; i < item.getList_item().size(); i++) {
            tagList.add(item.getList_item().get(i).getItem());
        }

        final List<String> finalTagList = tagList;
        final LayoutInflater mInflater = LayoutInflater.from(context);
        final StringBuffer buffer = new StringBuffer();
        TagAdapter<String> tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                tv = (TextView) mInflater.inflate(R.layout.tagflowlayout_item, taglayout, false);
                if (finalTagList.size() > 0) {
                    tv.setText(finalTagList.get(position));
                }
                return tv;
            }
        };
        taglayout.setAdapter(tagAdapter);
        taglayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //根据position 得到id
                String key_id = "" + item.getList_item().get(position).getId();
                //修改key List
                keyList.set(pPosition, key_id);

                if (onItemTagClickListener != null) {
                    // The listener gets the adapter's own keyList, not a copy, so later taps
                    // change the list it holds. Example: groups Color [Red id 5, Blue id 6] and
                    // Size [S id 9] start as ["5", "9"]; tapping Blue makes it ["6", "9"].
                    onItemTagClickListener.onItemTagClick(buffer.toString(), keyList);
                }
                return true;
            }
        });

        //默认选中第一项
        int[] defaultSelected = new int[1];
        defaultSelected[0] = 0;
        // Index 0 here matches the first-option id the observer put into keyList for this group.
        tagAdapter.setSelectedList(defaultSelected);
    }

    public interface OnItemTagClickListener {
        void onItemTagClick(String value, List<String> keyList);
    }

    /**
     * Replaces any earlier listener; passing null stops the tag-tap callbacks, since the click
     * handler checks for null.
     */
    public void setOnItemClickListener(OnItemTagClickListener listener) {
        this.onItemTagClickListener = listener;
    }

}
