/*
 * Shows HomeBean2 message entries as rows in the home_popview_list_item layout, each with the
 * message text and its creation time formatted as month-day hour:minute. A tap anywhere on the
 * row's item_view passes the row position to the listener set through setOnItemClickListener.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.HomeBean2;
import com.tordetra.app.utils.AppTools;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomePopViewAdapter extends SuperBaseAdapter<HomeBean2.DataBean.MsgBean> {
    /**
     * Optional; checked for null on each tap, so rows bound before it was set also report clicks
     * once it is present.
     */
    private OnItemClickListener onItemClickListener;

    Context context;
    List<String> stringList=new ArrayList<>();
    public HomePopViewAdapter(Context context, List<HomeBean2.DataBean.MsgBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeBean2.DataBean.MsgBean  item) {
        return R.layout.home_popview_list_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean2.DataBean.MsgBean  item, int position) {
        TextView pop_plan_title = (TextView) holder.getView(R.id.pop_plan_title);
        TextView pop_plan_time = (TextView) holder.getView(R.id.pop_plan_time);

        RelativeLayout item_view = (RelativeLayout) holder.getView(R.id.item_view);

        pop_plan_title.setText(item.getMsg());

        // The creation time arrives as a String and is parsed with Long.parseLong, so a null,
        // empty or non-numeric value throws NumberFormatException while the row binds. The parsed
        // number is formatted by AppTools.timestampTotime with the pattern "MM-dd HH:mm".
        String totime = AppTools.timestampTotime(Long.parseLong(item.getCreate_time()), "MM-dd HH:mm");

        pop_plan_time.setText(totime);
        // The click target is the whole item_view, not just the title, and the reported position
        // is the one captured when this row was bound.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null)
                {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
