/*
 * Hosts MyPointsFrag inside the shared fragment activity base with no added behavior.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.MyPointsFrag;

public class MyPointsAct extends BasicFragmentActivity<MyPointsFrag> {

}
