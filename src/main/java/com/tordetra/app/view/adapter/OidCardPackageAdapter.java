/*
 * Shows oil-card package options, a discount and a month count, in oidcard_package_itemview rows,
 * with one option highlighted as selected. The selection lives in isClicks, a list of flags read
 * by position. Before the first tap, setMonth decides which enabled package (status 1) is
 * highlighted by matching its month count. A tap clears every flag, flags the tapped row, sets
 * firstClick so month no longer drives the selection, rebinds all rows, writes "pacClicked"
 * through SPUtil and notifies the listener. Packages whose status is not 1 get smaller
 * normal-weight gray text and the open_state label.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.OidcardPackageBean;
import com.tordetra.app.utils.SPUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class OidCardPackageAdapter extends SuperBaseAdapter<OidcardPackageBean.DataBean.OilMealBean> {

    private OnItemClickListener onItemClickListener;
    /**
     * convert appends data.size() false entries on every bind, so the list is at least as long as
     * data whenever it is indexed or set.
     */
    List<Boolean> isClicks = new ArrayList<>();

    int month;
    /**
     * This is 0 until the first row tap and 1 afterwards. Once it is 1, month no longer picks the
     * highlighted package.
     */
    int firstClick;
    /**
     * This is the same list handed to SuperBaseAdapter, so its size follows the displayed data.
     */
    List<OidcardPackageBean.DataBean.OilMealBean> data = new ArrayList<>();
    int dimen;

    /**
     * Every row is bound again, so the month-based preselection is applied again, as long as no
     * row has been tapped yet.
     */
    public void setMonth(int month) {
        this.month = month;
        notifyDataSetChanged();
    }

    public OidCardPackageAdapter(Context context, List<OidcardPackageBean.DataBean.OilMealBean> data) {
        super(context, data);
        this.context = context;
        this.data = data;
    }

    Context context;

    @Override
    protected void convert(BaseViewHolder holder, OidcardPackageBean.DataBean.OilMealBean item, int position) {
        TextView money = (TextView) holder.getView(R.id.money);
        TextView pay = (TextView) holder.getView(R.id.pay);
        TextView open_state = (TextView) holder.getView(R.id.open_state);
        ImageView view = (ImageView) holder.getView(R.id.state_icon);
        RelativeLayout item_view = (RelativeLayout) holder.getView(R.id.item_view);

        for (int i = 0; i < data.size(); i++) {
            isClicks.add(false);
        }
        if (item.getStatus() == 1) {
            open_state.setVisibility(View.GONE);
            // Before any tap, an enabled row whose num equals month is flagged, e.g. month 6
            // highlights the 6-month package.
            if (firstClick == 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (month == data.get(position).getNum()) {
                        isClicks.set(position, true);
                    }
                }
            }

            // The sp16 dimension is already converted to pixels, so it is applied with
            // COMPLEX_UNIT_PX to avoid scaling it a second time.
            dimen = context.getResources().getDimensionPixelSize(R.dimen.sp16);
            money.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
            money.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            pay.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
            pay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            open_state.setVisibility(View.VISIBLE);
            dimen = context.getResources().getDimensionPixelSize(R.dimen.sp13);
            money.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
            money.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            pay.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
            pay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is reduced by one to get the flag index, e.g. layout
                // position 3 flags index 2. The listener, however, receives the position captured
                // at bind time.
                int clickPosition = holder.getLayoutPosition();
                for (int i = 0; i < data.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set((clickPosition - 1), true);
                firstClick = 1;
                notifyDataSetChanged();
                // A value of 1 under "pacClicked" records that the user has picked a package.
                SPUtil.putAndApply(context, "pacClicked", 1);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        // A selected enabled package gets white text on the filled rounded background. A selected
        // disabled one stays gray on the gray background.
        if (isClicks.get(position)) {
            if (item.getStatus() == 1) {
                money.setTextColor(context.getResources().getColor(R.color.white));
                pay.setTextColor(context.getResources().getColor(R.color.white));
                item_view.setBackground(context.getResources().getDrawable(R.drawable.bg_zhuti_soild_rec_5));
            } else {
                money.setTextColor(context.getResources().getColor(R.color.color_999999));
                pay.setTextColor(context.getResources().getColor(R.color.color_999999));
                item_view.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_rec_5));
            }
        } else {
            // An unselected enabled package shows its discount in zhuti_org. The month text and
            // background are gray for every unselected row.
            if (item.getStatus() == 1) {
                money.setTextColor(context.getResources().getColor(R.color.zhuti_org));
            } else {
                money.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            pay.setTextColor(context.getResources().getColor(R.color.color_999999));
            item_view.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_rec_5));
        }
        // e.g. dis_sale 9.5 and num 6 display as 9.5折 and 6个月.
        money.setText(item.getDis_sale() + "折");
        pay.setText(item.getNum() + "个月");
    }

    @Override
    protected int getItemViewLayoutId(int position, OidcardPackageBean.DataBean.OilMealBean item) {
        return R.layout.oidcard_package_itemview;
    }

    public void setOnItemClickListener(OidCardPackageAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
