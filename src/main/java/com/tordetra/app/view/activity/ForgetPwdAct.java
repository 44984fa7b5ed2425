/*
 * Screen whose only content is a ForgetPwdFrag.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.ForgetPwdFrag;

public class ForgetPwdAct extends BasicFragmentActivity<ForgetPwdFrag> {}
