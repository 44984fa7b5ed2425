package com.tordetra.app.lock;

import com.tordetra.app.view.activity.BasicFragmentActivity;

/**
 * 修改手势密码
 */
public class LockChangeActivity extends BasicFragmentActivity<LockChangeFragment> {

}
