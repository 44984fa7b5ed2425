/*
 * Offers two account types on one screen and hands the chosen one back to the activity that
 * started it for a result. A tap on either row writes a display name and a code string into the
 * launching intent's extras, sets RESULT_OK with that intent and finishes. The back row leaves
 * without setting a result here. The ButterKnife binding made in onCreate is released in
 * onDestroy.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;

public class BindCardAccountTypeAct extends AppCompatActivity {
    private Unbinder bind;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.putong)
    LinearLayout putong;
    @BindView(R.id.qiye)
    LinearLayout qiye;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card_account_type);
        // Kept so onDestroy can release the bindings; binding must come after setContentView
        // because the views are looked up in that layout.
        bind = ButterKnife.bind(this);

        titleName.setText("账户类型");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    @OnClick({R.id.ic_back, R.id.putong, R.id.qiye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.putong: //普通账户
                // Reuses the launching intent and its extras, so anything the caller passed comes
                // back along with the two new keys. getExtras returns null when that intent
                // carried no extras, so the caller is expected to supply at least one.
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("account_type_name","普通用户");
                bundle.putString("account_type","200201");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.qiye: //企业账户
                intent = getIntent();
                bundle = intent.getExtras();
                bundle.putString("account_type_name","企业用户");
                bundle.putString("account_type","200204");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
