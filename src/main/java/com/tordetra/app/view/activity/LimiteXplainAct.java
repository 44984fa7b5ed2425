/*
 * Screen whose only content is a LimiteXplainFrag.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.LimiteXplainFrag;

public class LimiteXplainAct extends BasicFragmentActivity<LimiteXplainFrag> {
}
