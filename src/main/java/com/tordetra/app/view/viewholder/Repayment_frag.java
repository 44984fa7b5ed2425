/*
 * View references, null until assigned: repay_yinghuan, repay_zong, repay_jie and kefu_phone are
 * TextViews, while repay_back and the other four are plain Views.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout repayment_frag, filled by ReflectUtils.injectViewHolder.
 */
public class Repayment_frag extends BasicViewHolder {
    public View repay_back;
    public TextView repay_yinghuan;
    public TextView repay_zong;
    public TextView repay_jie;
    public View repay_plan_txt;
    public View my_fangkuan_list;
    public View my_borrow_list;
    public View my_sign_add;
    public TextView kefu_phone;
}
