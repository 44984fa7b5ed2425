package com.tordetra.app.view.adapter;

/**
 * Named by RepaymentFrag as a field type only; nothing creates or uses it.
 */
public class RepaymentAdapter {
}
