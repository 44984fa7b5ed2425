/*
 * Shows GuanYuFrag inside the shared fragment host, adding nothing else.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.GuanYuFrag;

public class GuanYuAct extends BasicFragmentActivity<GuanYuFrag> {
}
