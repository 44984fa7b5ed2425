/*
 * Activity showing RepaymentFrag, with all behaviour inherited from BasicFragmentActivity.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.RepaymentFrag;

public class RepaymentAct extends BasicFragmentActivity<RepaymentFrag> {
}
