/*
 * Five plain View references, null until assigned, which allow clicks and visibility changes but
 * need a cast for anything more.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout my_frag, filled by ReflectUtils.injectViewHolder.
 */
public class My_frag extends BasicViewHolder {
    public View my_fuwu;
    public View my_wenti;
    public View my_huancun;
    public View my_fangui;
    public View my_guanyu;
}
