/*
 * Screen whose only content is a ChoosePriceFrag.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.ChoosePriceFrag;

public class ChoosePriceAct extends BasicFragmentActivity<ChoosePriceFrag> {
}
