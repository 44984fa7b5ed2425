package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout rechargesucceed_frag, filled by ReflectUtils.injectViewHolder.
 */
public class RechargeSucceed_frag extends BasicViewHolder {
    public TextView succeed_txt;
    public View succeed_finish;
}
