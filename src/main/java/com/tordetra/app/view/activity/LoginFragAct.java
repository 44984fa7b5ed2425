/*
 * Screen whose only content is a LoginFrag.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.LoginFrag;

public class LoginFragAct extends BasicFragmentActivity<LoginFrag> {}
