package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.YiJianFrag;

/**
 * 意见反馈
 */
public class YiJianAct extends BasicFragmentActivity<YiJianFrag> {
}
