/*
 * Activity that hosts MyFrag2 through BasicFragmentActivity and adds no members.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.MyFrag2;

public class MyAct2 extends BasicFragmentActivity<MyFrag2> {
}
