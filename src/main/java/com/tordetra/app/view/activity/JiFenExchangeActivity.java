package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.MyGoldFrag;

/**
 * 金币兑换：承载 MyGoldFrag (用金币兑换加息券)。
 */
public class JiFenExchangeActivity extends BasicFragmentActivity<MyGoldFrag> {
}
