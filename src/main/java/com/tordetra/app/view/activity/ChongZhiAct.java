/*
 * Declares an activity typed on ChongZhiFrag through BasicFragmentActivity, with no members of its
 * own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.ChongZhiFrag;

public class ChongZhiAct extends BasicFragmentActivity<ChongZhiFrag> {
}
