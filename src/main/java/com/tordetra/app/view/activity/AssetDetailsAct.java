/*
 * Hosts AssetDetailsFrag through BasicFragmentActivity and adds no code of its own.
 */
package com.tordetra.app.view.activity;

import com.tordetra.app.view.fragment.AssetDetailsFrag;

public class AssetDetailsAct extends BasicFragmentActivity<AssetDetailsFrag>{
}
