/*
 * Public, non-final references to the views of the account screen, so other code can assign and
 * read them after construction; each is null until assigned. Most are typed as plain View, which
 * allows visibility changes and click listeners but needs a cast for anything more.
 */
package com.tordetra.app.view.viewholder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout account_frag, filled by ReflectUtils.injectViewHolder.
 */
public class Account_frag extends BasicViewHolder {
    /**
     * swipeLayout and scrollView keep their concrete types, so SwipeRefreshLayout and ScrollView
     * methods can be called on them without a cast.
     */
    public SwipeRefreshLayout swipeLayout;
    public ScrollView scrollView;
    /**
     * The TextView fields here and below take text directly through setText.
     */
    public TextView account_user_name;
    public View account_yanjing;
    public View account_yanjing_dian;
    public TextView account_total;
    public TextView total_shouyi;
    public TextView account_able;
    public TextView account_wait_interest;
    public View account_recharge;
    public View account_withdraw;
    public View account_bank;
    public View account_my_invest;
    public View zijin_jilu;
    public View account_huikuan_qingdan;
    public View account_my_jiekuan;
    public View shouxu_sign_view;
    public View cunguan_view;
    public View account_my_award;
    public View account_jinbi;
    public View my_personal_view;
    public View consignee_address_view;
    public View my_message_view;
    public View invite_friend_txt;
    public View account_kefu;
    public View account_help_fankui;
    public View xinshou_view;
    public View sevince_agreement_view;
    public View Loan_agreement_view;
    public View account_about_us;
    public View account_shezhi;
    public View account_update;
    public TextView current_version;
}
