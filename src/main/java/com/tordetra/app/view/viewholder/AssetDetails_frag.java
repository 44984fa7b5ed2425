/*
 * Six TextView references for a project's figures, each null until assigned, with the same names
 * and types as Project_detail.
 */
package com.tordetra.app.view.viewholder;

import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout assetdetails_frag, filled by ReflectUtils.injectViewHolder.
 */
public class AssetDetails_frag extends BasicViewHolder {
    public TextView project_title;
    public TextView project_apr;
    public TextView project_duration;
    public TextView project_amount;
    public TextView project_able;
    public TextView project_min;
}
