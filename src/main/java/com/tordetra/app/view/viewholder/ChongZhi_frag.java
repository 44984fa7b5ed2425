/*
 * Public view references, null until assigned; cz_et_money is the only EditText, so it is the
 * single field here declared for typed input.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout chongzhi_frag, filled by ReflectUtils.injectViewHolder.
 */
public class ChongZhi_frag extends BasicViewHolder {
    public TextView cz_bank_name;
    public TextView cz_bank_num;
    public TextView cz_money;
    public TextView cz_xiane;
    public EditText cz_et_money;
    public View cz_go;
}
