package com.tordetra.app.view.fragment;

import android.os.Bundle;

import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.activity.RegistAct;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Root of the register host (titled by RegistAct itself): hands over to the app's registration screen (RegistAct) and closes
 * the host.
 */
public class RegisterLoginPwdFrag extends SupportFragment {

    public static RegisterLoginPwdFrag newInstance(String title) {
        return new RegisterLoginPwdFrag();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActivityUtils.push(getActivity(), RegistAct.class);
        ActivityUtils.pop(getActivity());
    }
}
