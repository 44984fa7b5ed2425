/*
 * Holds one EditText and one clickable View as public fields; the class declares no methods.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.EditText;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

public class YiJian_frag extends BasicViewHolder {
    public EditText yijian_et_yijian;
    public View yijian_tv_go;
}
