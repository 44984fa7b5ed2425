package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;

/**
 * Invite friends (pushed without extras by MyFragment and the account tab): nothing in the code says
 * what it shows; only the title bar.
 */
public class InviteFriendAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_frag);
        ((TextView) findViewById(R.id.title_name)).setText("邀请好友");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(InviteFriendAct.this);
            }
        });
    }
}
