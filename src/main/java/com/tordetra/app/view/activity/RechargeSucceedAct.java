/*
 * Activity that hosts a RechargeSucceedFrag through BasicFragmentActivity and adds no code of its
 * own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.RechargeSucceedFrag;

public class RechargeSucceedAct extends BasicFragmentActivity<RechargeSucceedFrag> {

}
