package com.tordetra.app.view.viewholder;


import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout empty_frag, filled by ReflectUtils.injectViewHolder.
 */
public class Empty_frag extends BasicViewHolder {
}
