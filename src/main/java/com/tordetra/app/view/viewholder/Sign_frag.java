/*
 * View references, null until assigned: sign_my_view is the app's SignCalendarView and sign_sign
 * an ImageView, alongside two TextViews and two plain Views.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;
import com.tordetra.app.view.calendar.SignCalendarView;

public class Sign_frag extends BasicViewHolder {
    public View sign_back;
    public View sign_guize;
    public ImageView sign_sign;
    public TextView sign_sign_text;
    public TextView sign_jifen;
    public SignCalendarView sign_my_view;
}
