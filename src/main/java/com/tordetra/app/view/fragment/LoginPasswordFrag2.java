package com.tordetra.app.view.fragment;

import android.os.Bundle;

import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.activity.LoginAct;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Root of the password-login host: hands over to the app's password login screen (LoginAct) and
 * closes the host.
 */
public class LoginPasswordFrag2 extends SupportFragment {

    public static LoginPasswordFrag2 newInstance() {
        return new LoginPasswordFrag2();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActivityUtils.push(getActivity(), LoginAct.class);
        ActivityUtils.pop(getActivity());
    }
}
