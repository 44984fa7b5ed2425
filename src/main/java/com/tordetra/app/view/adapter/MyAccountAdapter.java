/*
 * Shows points figures, one row per entry of a string list, and pairs each row position with a
 * fixed label. The library calls getItemViewLayoutId for the row layout and convert to fill in
 * each label and value.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAccountAdapter extends SuperBaseAdapter<String> {
    Context context;
    List<String> data=new ArrayList<>();
    private MyAccountAdapter.OnItemClickListener onItemClickListener;


    public MyAccountAdapter(Context context, List<String> data) {
        super(context, data);
        this.context=context;
        // convert reads values by index through this reference, so it must be the list whose
        // entries the rows are built from.
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder holder,String item, final int position) {
        TextView jifen_State=holder.getView(R.id.jifen_State);
        TextView current_jifen=holder.getView(R.id.current_jifen);
        LinearLayout view=holder.getView(R.id.item_view);

        for (int i=0;i<data.size();i++){

            // Position picks both the label and the list index; for example, position 2 shows
            // "累计已用积分" with data.get(2). Every position from 4 up falls to the last branch and
            // shows data.get(4). So once a row at position 4 or later is bound, the list needs at
            // least five entries, or get throws IndexOutOfBoundsException.
            if (position==0){
                jifen_State.setText("可用积分");
                current_jifen.setText(""+data.get(0));
            }else if (position==1){
                jifen_State.setText("冻结积分");
                current_jifen.setText(""+data.get(1));
            }else if (position==2){
                jifen_State.setText("累计已用积分");
                current_jifen.setText(""+data.get(2));
            }else if (position==3){
                jifen_State.setText("累计中奖积分");
                current_jifen.setText(""+data.get(3));
            }else {
                jifen_State.setText("累计奖励积分");
                current_jifen.setText(""+data.get(4));
            }

        }
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.my_account_list_item;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public void setOnItemClickListener(MyAccountAdapter.OnItemClickListener listener){
        this.onItemClickListener=listener;
    }

}
