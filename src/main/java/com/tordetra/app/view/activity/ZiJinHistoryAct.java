package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.ZiJinHistoryFrag;

/**
 * 资金交易记录
 */
public class ZiJinHistoryAct extends BasicFragmentActivity<ZiJinHistoryFrag> {

}
