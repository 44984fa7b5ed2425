/*
 * Activity showing SelectCouponFrag, with all behaviour inherited from BasicFragmentActivity.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.SelectCouponFrag;

public class SelectCouponAct extends BasicFragmentActivity<SelectCouponFrag> {

}
