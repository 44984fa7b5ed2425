package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.MyRewardFrag;

/**
 * fragment承载容器。
 */


public class MyRewardAct extends BasicFragmentActivity<MyRewardFrag>{
}
