/*
 * Six TextView references for a project's figures, null until assigned; the field set matches
 * AssetDetails_frag name for name.
 */
package com.tordetra.app.view.viewholder;

import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout project_detail, filled by ReflectUtils.injectViewHolder.
 */
public class Project_detail extends BasicViewHolder {
    public TextView project_title;
    public TextView project_apr;
    public TextView project_duration;
    public TextView project_amount;
    public TextView project_able;
    public TextView project_min;
}
