/*
 * Shows messages in a ListView in one of two layouts, chosen by the status passed to the
 * constructor; status does not change after construction. With status 1, each row shows its
 * content, push time and title. Any other status hides the content, shows a next icon, and uses
 * the creation time and msg field. Rows reuse a reflection-built holder kept in the view's tag.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.bean.MessageBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.view.viewholder.Message_listview_item;

import java.util.List;

public class MyNewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MessageBean.DataBean> mData;
    private int status;
    private Context context;

    public MyNewAdapter(Context context, List<MessageBean.DataBean> mData, int status) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        this.mData = mData;
        this.status = status;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MessageBean.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 指定一个自定义样式的View为显示内容
        Message_listview_item viewHolder;
        if (convertView == null) {
            viewHolder = ReflectUtils.injectViewHolder(Message_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Message_listview_item) convertView.getTag();
        }
        final MessageBean.DataBean bean = mData.get(position);


            // Both branches set the visibility of content and next_icon, so a recycled row never
            // keeps the other mode's layout.
            if (status == 1) {
                viewHolder.content.setVisibility(View.VISIBLE);
                viewHolder.next_icon.setVisibility(View.GONE);
                viewHolder.content.setText(bean.getContent());
                viewHolder.msg_time.setText(bean.getPush_time());
                viewHolder.msg_title_txt.setText(bean.getTitle());
            } else {
                viewHolder.content.setVisibility(View.GONE);
                viewHolder.next_icon.setVisibility(View.VISIBLE);
                viewHolder.msg_time.setText(bean.getCreate_time());
                viewHolder.msg_title_txt.setText(bean.getMsg());
            }
        // content receives the item's text in both modes. With any status other than 1 the view is
        // GONE, so the text is stored but not shown.
        viewHolder.content.setText(bean.getContent());
        return convertView;
    }
}
