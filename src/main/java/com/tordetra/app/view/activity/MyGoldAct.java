/*
 * Activity type that binds BasicFragmentActivity to MyGoldFrag, with no code of its own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.MyGoldFrag;

public class MyGoldAct extends BasicFragmentActivity<MyGoldFrag> {

}
