/*
 * Activity that hosts a RechargeRecordFrag through BasicFragmentActivity and adds no code of its
 * own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.RechargeRecordFrag;

public class RechargeRecordAct extends BasicFragmentActivity<RechargeRecordFrag> {

}
