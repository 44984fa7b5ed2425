/*
 * Screen that only hosts TiYanJinFragment through BasicFragmentActivity, with no code of its own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.TiYanJinFragment;

public class TiYanJinAct extends BasicFragmentActivity<TiYanJinFragment> {
}
