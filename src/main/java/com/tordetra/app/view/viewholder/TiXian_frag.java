/*
 * Public view fields of one screen (three TextViews, an EditText and a clickable View), left for
 * injection to fill; the class declares no methods.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout tixian_frag, filled by ReflectUtils.injectViewHolder.
 */
public class TiXian_frag extends BasicViewHolder {
    public TextView jifen_intro;
    public TextView tx_money;
    public TextView tixian_intro;
    public EditText tx_et_money;
    public View tx_go;
}
