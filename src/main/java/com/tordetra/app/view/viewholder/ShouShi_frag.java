/*
 * shoushi_kg is a CompoundButton, so its checked state can be read or set; the other two fields
 * are plain Views.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.CompoundButton;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

public class ShouShi_frag extends BasicViewHolder {
    public CompoundButton shoushi_kg;
    public View shoushi_xiugai;
    public View shoushi_wangji;
}
