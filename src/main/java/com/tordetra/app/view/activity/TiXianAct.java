/*
 * Screen that only hosts TiXianFrag through BasicFragmentActivity, with no code of its own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.TiXianFrag;

public class TiXianAct extends BasicFragmentActivity<TiXianFrag> {
}
