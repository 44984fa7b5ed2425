/*
 * Hosts registration as a RegisterLoginPwdFrag titled 注册 inside fl_container, with horizontal
 * transitions between fragments. When launched with a type extra of overdue, the back key opens
 * MainActivity instead of leaving normally.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.fragment.RegisterLoginPwdFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

   /**
    *
    * 注册
    */
   public class RegisterAct extends SupportActivity {
       @Override
       protected void onCreate(@Nullable Bundle savedInstanceState) {
           super.onCreate(savedInstanceState);
           setContentView(R.layout.login_password_activity);
           // After recreation the restored fragment is found, so a second root fragment is not
           // loaded on top of it.
           if (findFragment(RegisterLoginPwdFrag.class) == null) {
               loadRootFragment(R.id.fl_container, RegisterLoginPwdFrag.newInstance("注册"));
           }
       }

       @Override
       public boolean dispatchKeyEvent(KeyEvent event) {
           boolean result = true;
           int keyCode = event.getKeyCode();
           // 是否触发按键为back键
           if (keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
               // With no type extra this is null; "overdue".equals(null) is false, so default back
               // handling applies.
               String type = getIntent().getStringExtra("type");
               if ("overdue".equals(type)) {
                   ActivityUtils.push(this, MainActivity.class);
                   ActivityUtils.pop(this);
                   // Returns false without calling super, so the DOWN event never reaches the
                   // normal back handling.
                   result = false;
               } else {
                   result = super.dispatchKeyEvent(event);
               }
           } else {
               result = super.dispatchKeyEvent(event);
           }
           return result;
       }
       @Override
       public FragmentAnimator onCreateFragmentAnimator() {
           return new DefaultHorizontalAnimator();
       }
   }
