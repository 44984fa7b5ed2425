package com.tordetra.app.view.fragment;

/**
 * Account security (Tab Mine → settings): the gesture-lock settings of ShouShiFrag.
 */
public class AccountSafeFrag extends ShouShiFrag {

}
