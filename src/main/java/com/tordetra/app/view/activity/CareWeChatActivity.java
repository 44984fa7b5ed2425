/*
 * Shows a fixed screen with a title and a back control that pops the activity through
 * ActivityUtils. Views are bound in onCreate, and the returned Unbinder is kept so the bindings
 * are released in onDestroy.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;

public class CareWeChatActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * Saved from ButterKnife.bind so onDestroy can clear the views and click listener bound here.
     */
    Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care_we_chat);
        unbinder = ButterKnife.bind(this);
        titleName.setText("关注微信");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; unbind throws if it is called a second time.
        unbinder.unbind();
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }
}
