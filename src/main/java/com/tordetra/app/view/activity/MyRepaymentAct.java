package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.MyRepaymentFrg;

/**
 * fragment承载容器。
 */


public class MyRepaymentAct extends BasicFragmentActivity<MyRepaymentFrg>{
}
