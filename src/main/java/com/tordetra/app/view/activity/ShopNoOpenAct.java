/*
 * Shows the activity_shop_no_open layout with the title 积分商城; the only click it handles is on
 * ic_back, which calls ActivityUtils.pop on this activity.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;

public class ShopNoOpenAct extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_no_open);
        // Binding must follow setContentView, because the views are looked up in the window;
        // titleName is null until this call.
        ButterKnife.bind(this);
        titleName.setText("积分商城");
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }
}
