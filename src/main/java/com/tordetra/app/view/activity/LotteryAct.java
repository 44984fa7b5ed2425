/*
 * Activity type that binds BasicFragmentActivity to LotteryFrag, with no code of its own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.LotteryFrag;

public class LotteryAct extends BasicFragmentActivity<LotteryFrag> {

}
