/*
 * Shows shipping addresses, each row with name, phone, full address and a default marker. The list
 * page provides three callbacks, for set default, edit and delete, and each gets the row position.
 * The set default callback also gets the row's icon, so it can update it in place. Listeners are
 * attached again on every getView, so a recycled row always reports its current position.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.ConsigeeAddressListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址行：姓名、电话、地址，默认标记；设为默认、编辑、删除交给列表页。
 */
public class ConsigeeAddressAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Starts empty so the list can be drawn before data arrives.
     */
    private List<ConsigeeAddressListInfo.DataBean> list = new ArrayList<>();
    private SetDefaultInte setDefaultInte;
    private EditInte editInte;
    private DeleteInte deleteInte;

    public ConsigeeAddressAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list object itself, without copying it and without redrawing. A null list
     * would make getCount throw.
     */
    public void setList(List<ConsigeeAddressListInfo.DataBean> list) {
        this.list = list;
    }

    public void setSetDefaultInte(SetDefaultInte setDefaultInte) {
        this.setDefaultInte = setDefaultInte;
    }

    public void setEditInte(EditInte editInte) {
        this.editInte = editInte;
    }

    public void setDeleteInte(DeleteInte deleteInte) {
        this.deleteInte = deleteInte;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ConsigeeAddressListInfo.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * position is final so the click handlers created below can capture it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.consigee_address_list_item, parent, false);
        }
        ConsigeeAddressListInfo.DataBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.address_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.address_phone)).setText(bean.getPhone());
        ((TextView) convertView.findViewById(R.id.address_detail)).setText(bean.getProvince() + bean.getCity() + bean.getCounty() + " " + bean.getAddress());
        // A final reference, so the set default handler can pass this exact view to the callback.
        final ImageView defaultIcon = (ImageView) convertView.findViewById(R.id.default_icon);
        // Only the text "1" marks the default address; any other value, null included, shows the
        // other icon.
        defaultIcon.setImageResource("1".equals(bean.getIs_default()) ? R.mipmap.moren1 : R.mipmap.moren2);
        convertView.findViewById(R.id.default_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing until the matching callback has been set.
                if (setDefaultInte != null) {
                    setDefaultInte.setDefault(position, defaultIcon);
                }
            }
        });
        convertView.findViewById(R.id.edit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editInte != null) {
                    editInte.edit(position);
                }
            }
        });
        convertView.findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteInte != null) {
                    deleteInte.delete(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Gets the row position and that row's icon, so the caller can switch the icon without a full
     * redraw.
     */
    public interface SetDefaultInte {
        void setDefault(int position, ImageView default_icon);
    }

    public interface EditInte {
        void edit(int position);
    }

    public interface DeleteInte {
        void delete(int position);
    }
}
