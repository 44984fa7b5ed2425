/*
 * ReflectUtils.injectViewHolder inflates layout act_lockchange and fills these three fields from
 * the views with matching ids.
 */
package com.tordetra.app.lock;

import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

public class Act_lockchange extends BasicViewHolder {
    public LockPatternView lock_change_pattern;
    public TextView lock_change_hint;
    public TextView lock_forget_hint;
}
