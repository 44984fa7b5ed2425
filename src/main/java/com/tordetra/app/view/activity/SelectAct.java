/*
 * Activity showing SelectFrag, with all behaviour inherited from BasicFragmentActivity.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.SelectFrag;

public class SelectAct extends BasicFragmentActivity<SelectFrag>{

}
