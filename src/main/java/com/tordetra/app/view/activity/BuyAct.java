/*
 * Screen whose only content is a BuyFrag.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.BuyFrag;

public class BuyAct extends BasicFragmentActivity<BuyFrag> {
}
