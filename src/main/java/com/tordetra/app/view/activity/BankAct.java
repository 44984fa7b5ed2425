/*
 * Hosts BankFrag through BasicFragmentActivity and adds no code of its own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.BankFrag;

public class BankAct extends BasicFragmentActivity<BankFrag> {
}
