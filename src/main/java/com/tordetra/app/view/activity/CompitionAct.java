/*
 * Screen whose only content is a CompitionFrag1.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.CompitionFrag1;

public class CompitionAct extends BasicFragmentActivity<CompitionFrag1> {
}
