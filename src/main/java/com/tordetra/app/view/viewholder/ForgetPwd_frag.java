/*
 * Public view references, null until assigned; foeget_paypwd_code and forget_paypwd_new are the
 * two EditTexts, while foeget_paypwd_one, foeget_paypwd_two, forget_paypwd_next and
 * forget_paypwd_go are plain Views.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

public class ForgetPwd_frag extends BasicViewHolder {
    public TextView forget_paypwd_iphone;
    public TextView forget_code_iphone;
    public View foeget_paypwd_one;
    public View foeget_paypwd_two;
    public TextView forget_code_get;
    public EditText foeget_paypwd_code;
    public View forget_paypwd_next;
    public EditText forget_paypwd_new;
    public View forget_paypwd_go;
}
