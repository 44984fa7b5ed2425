/*
 * Hosts MyXitongXiaoFrg as its root fragment, passing the "news_flag" intent extra, with
 * horizontal transitions between fragments. When the "type" extra is "overdue", pressing back
 * opens MainActivity and closes this screen; otherwise back follows the default handling.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.fragment.MyXitongXiaoFrg;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class XitongGonggaoAct extends SupportActivity {
    private int status;
    private int news_flag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_announcement);
        if (getIntent()!=null){
            // Missing extra defaults to 0.
            news_flag = getIntent().getIntExtra("news_flag", 0);
        }
        // After recreation the fragment manager restores the fragment itself, so the root is
        // loaded only when none is found, avoiding a duplicate.
        if (findFragment(MyXitongXiaoFrg.class) == null) {
            loadRootFragment(R.id.f2_container, MyXitongXiaoFrg.newInstance(news_flag));
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            String type = getIntent().getStringExtra("type");
            // Only for the "overdue" caller: key-down on back pushes MainActivity, then pops this
            // activity, and returning false keeps the event from reaching the default back
            // handling.
            if ("overdue".equals(type)) {
                ActivityUtils.push(XitongGonggaoAct.this,MainActivity.class);
                ActivityUtils.pop(XitongGonggaoAct.this);
                return false;
            }
        }
        return super.dispatchKeyEvent( event );
    }

}
