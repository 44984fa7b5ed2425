/*
 * View references, null until assigned; three EditTexts take input, login_code is a TextView, and
 * login_tv_login is a plain View.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

public class Login_frag extends BasicViewHolder {
    public TextView login_code;
    public EditText login_et_phone;
    public EditText login_et_code;
    public EditText login_et_invite;
    public View login_tv_login;
}
