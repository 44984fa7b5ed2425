/*
 * Feeds a ListView of saved train passengers, each row with a name, ID card number, selection
 * checkbox, edit button and delete button. Selection lives on each passenger object: binding reads
 * its flag into the checkbox, clicking writes the checkbox state back, and getSelectList collects
 * the flagged passengers. Edit starts TrainEditPassengerActivity for a result through the host
 * Activity. Delete only reports the row position to the registered listener.
 */
package com.tordetra.app.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.TrainPassengerInfo;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.view.activity.trainticket.TrainEditPassengerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrainSelectPassengerListAdapter extends BaseAdapter {
    Activity context;
    private List<TrainPassengerInfo.DataBean> infos = new ArrayList<>();
    OnItemDeleteClickListener deleteClickListener;

    public TrainSelectPassengerListAdapter(Activity context) {
        this.context = context;
    }


    public void setList(List<TrainPassengerInfo.DataBean> infos) {
        if (infos != null) {
            // Keeps the caller's list itself, so selection flags are written into the caller's
            // passenger objects; a null list is ignored and the old rows stay.
            this.infos = infos;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    /**
     * Walks infos in order and keeps the selected entries: for [A selected, B not, C selected] it
     * returns a new list [A, C].
     */
    public List<TrainPassengerInfo.DataBean> getSelectList() {
        List<TrainPassengerInfo.DataBean> selectList = new ArrayList<>();
        int len = infos.size();
        for (int i = 0; i < len; i++) {
            if (infos.get(i).isSelect()) {
                selectList.add(infos.get(i));
            }
        }
        Log.e("======", "selectList1: " + selectList.size());
        return selectList;
    }

    @Override
    public Object getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.train_select_passenger_item_view, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.select_passenger_name);
            holder.id_card = convertView.findViewById(R.id.select_passenger_idcard);
            holder.checkBox = convertView.findViewById(R.id.check_train_select_btn);
            holder.edit = convertView.findViewById(R.id.select_passenger_edit);
            holder.delete = convertView.findViewById(R.id.select_passenger_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(infos.get(position).getName());
        holder.id_card.setText("" + infos.get(position).getId_card());
        // Set from the model on every bind, so a recycled checkbox never shows another row's
        // state.
        holder.checkBox.setChecked(infos.get(position).isSelect());

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TrainEditPassengerActivity.class);
                intent.putExtra("position", position);
                // The passenger is cast to Serializable, which throws if the bean type does not
                // implement it. The position extra lets the result be matched back to its row.
                intent.putExtra("customerInfo", (Serializable) infos.get(position));
                // Request code 101 identifies this edit when the result returns to the host
                // Activity's onActivityResult.
                context.startActivityForResult(intent, 101);

            }
        });
        // A click listener is used instead of a checked-change listener, so the setChecked call
        // above does not write back into the model. By the time this runs, the click has already
        // toggled the box, and isChecked gives the new state.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infos.get(position).setSelect(holder.checkBox.isChecked());

            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter removes nothing itself; updating the list and the rows is left to
                // the listener.
                if (deleteClickListener != null) {
                    deleteClickListener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    public void setDeleteClickListener(OnItemDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public interface OnItemDeleteClickListener {
        void onItemClick(int position);
    }

    class ViewHolder {
        TextView name, id_card;
        CheckBox checkBox;
        private ImageView delete, edit;
    }
}
