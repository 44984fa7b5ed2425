/*
 * Activity that hosts WebViewHuiFuFrag through BasicFragmentActivity, adding no members.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.WebViewHuiFuFrag;

public class WebViewHuiFuAct  extends BasicFragmentActivity<WebViewHuiFuFrag> {
}
