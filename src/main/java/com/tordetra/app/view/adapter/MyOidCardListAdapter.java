/*
 * Binds each fuel card entry to one row of a SuperBaseAdapter list, filling in the name, the card
 * number and a remotely loaded icon, and picking one of two row backgrounds by card type. Each
 * bind attaches new click handlers to the delete text and to the whole row. These handlers only
 * pass the row position on to whatever listener the owner has registered through the two setters.
 * Because the handlers read the listener fields at click time, a listener set after binding still
 * receives clicks.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyPersonalInfo;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyOidCardListAdapter extends SuperBaseAdapter<MyPersonalInfo.DataBean.FuelcardBean> {

    Context context;

    public MyOidCardListAdapter(Context context, List<MyPersonalInfo.DataBean.FuelcardBean> data) {
        super(context, data);
        // Kept so that convert can give Glide a context for each icon load.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPersonalInfo.DataBean.FuelcardBean item, final int position) {
        TextView oid_card_name = holder.getView(R.id.oid_card_name);
        TextView oid_card_num = holder.getView(R.id.oid_card_num);
        TextView iv_delete = holder.getView(R.id.iv_delete);
        ImageView oid_card_icon = holder.getView(R.id.oid_card_icon);
        RelativeLayout item_view = holder.getView(R.id.item_view);
        oid_card_name.setText(item.getName());
        oid_card_num.setText(item.getCardno());
        // Only type 1 gets the first background; every other value, including 0 or an unknown
        // code, gets the second.
        if(item.getType()==1){
            item_view.setBackgroundResource(R.mipmap.my_oilcard_bg);
        }else {
            item_view.setBackgroundResource(R.mipmap.my_oilcard_bg2);
        }
        // Calling into() on a recycled ImageView replaces its earlier Glide request, so an old
        // card's icon does not land on the new row.
        GlideApp.with(context).load(item.getPic()).into(oid_card_icon);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap on the delete text does nothing.
                if (delectListener != null) {
                    delectListener.onItemDelectClick(position);
                }
            }
        });
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }


    @Override
    protected int getItemViewLayoutId(int position, MyPersonalInfo.DataBean.FuelcardBean item) {
        // Every position uses the same layout, so all rows share one view type.
        return R.layout.oilcard_list_item;
    }

    public interface OnItemDelectListener {
        void onItemDelectClick(int postion);
    }

    /**
     * Set by the owner through setDelectListener; it may stay null.
     */
    private OnItemDelectListener delectListener;

    public void setDelectListener(OnItemDelectListener delectListener) {
        this.delectListener = delectListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    /**
     * Read by the row click handler when the row is tapped; it stays null until
     * setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


}
