/*
 * Hosts BindBankFrag through BasicFragmentActivity and adds no code of its own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.BindBankFrag;

public class BindBankAct extends BasicFragmentActivity<BindBankFrag> {
}
