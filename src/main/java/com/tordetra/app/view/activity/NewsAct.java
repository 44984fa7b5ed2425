package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.NewsFrag;

/**
 * 消息
 */
public class NewsAct extends BasicFragmentActivity<NewsFrag> {
}
