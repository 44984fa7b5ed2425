/*
 * Screen whose only content is an IntegralShopFragment.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.IntegralShopFragment;

public class IntegralShopAct extends BasicFragmentActivity<IntegralShopFragment> {}
