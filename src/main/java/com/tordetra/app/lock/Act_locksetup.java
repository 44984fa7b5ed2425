package com.tordetra.app.lock;

import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/** View holder of LockSetupFrag (layout act_locksetup). */
public class Act_locksetup extends BasicViewHolder {
    public LockPatternView lock_setup_pattern;
    public TextView lock_setup_hint;
}
