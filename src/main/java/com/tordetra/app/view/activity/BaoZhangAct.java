/*
 * Hosts BaoZhangFrag through BasicFragmentActivity and adds no code of its own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.BaoZhangFrag;

public class BaoZhangAct extends BasicFragmentActivity<BaoZhangFrag> {
}
