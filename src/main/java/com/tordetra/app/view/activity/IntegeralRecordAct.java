/*
 * Picks the points screen's first fragment from the type extra. On a recreate it adds nothing,
 * because the fragment manager restores what was there.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;

import com.tordetra.app.R;
import com.tordetra.app.view.fragment.JinfenDetailFragment;
import com.tordetra.app.view.fragment.JinfenDetailFragment2;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 积分记录：JinfenDetailFragment (积分与记录)；extra type 2 显示 JinfenDetailFragment2 的列表。
 */
public class IntegeralRecordAct extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        // Restored state already holds the fragment, so nothing is added again.
        if (savedInstanceState != null) {
            return;
        }
        // A missing extra reads as 0, which takes the default branch.
        if (getIntent().getIntExtra("type", 0) == 2) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new JinfenDetailFragment2()).commit();
        } else if (findFragment(JinfenDetailFragment.class) == null) {
            loadRootFragment(R.id.fl_container, JinfenDetailFragment.newInstance());
        }
    }
}
