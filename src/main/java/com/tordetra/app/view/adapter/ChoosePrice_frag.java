package com.tordetra.app.view.adapter;


import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout chooseprice_frag, filled by ReflectUtils.injectViewHolder.
 */
public class ChoosePrice_frag extends BasicViewHolder {
}
