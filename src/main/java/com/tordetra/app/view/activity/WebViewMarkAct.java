/*
 * Activity that hosts WebViewMarkFrag through BasicFragmentActivity, adding no members.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.WebViewMarkFrag;

public class WebViewMarkAct extends BasicFragmentActivity<WebViewMarkFrag> {
}
