/*
 * Activity that hosts MyFrag through BasicFragmentActivity and adds no members.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.MyFrag;

public class MyAct extends BasicFragmentActivity<MyFrag> {
}
