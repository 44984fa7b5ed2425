/*
 * Activity typed by BasicFragmentActivity over PurchaseFrag, with no members of its own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.PurchaseFrag;

public class PurchaseAct extends BasicFragmentActivity<PurchaseFrag> {
}
