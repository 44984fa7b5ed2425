package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.SignFrag;

/**
 * 签到
 */
public class SignAct extends BasicFragmentActivity<SignFrag> {
}
