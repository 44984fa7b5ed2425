/*
 * Declares an activity whose whole behaviour comes from BasicFragmentActivity, typed with
 * AccountSafeFrag.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.AccountSafeFrag;

public class AccountSafeAct extends BasicFragmentActivity<AccountSafeFrag> {

}
