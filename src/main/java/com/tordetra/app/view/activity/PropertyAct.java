/*
 * Activity typed by BasicFragmentActivity over PropertyFrag, with no members of its own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.PropertyFrag;

public class PropertyAct extends BasicFragmentActivity<PropertyFrag> {

}
