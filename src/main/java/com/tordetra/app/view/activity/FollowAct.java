/*
 * Screen whose only content is a followFragment.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.followFragment;

public class FollowAct extends BasicFragmentActivity<followFragment> {
}
