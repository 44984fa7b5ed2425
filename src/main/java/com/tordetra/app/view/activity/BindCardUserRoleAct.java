/*
 * Lets the user pick one of three roles and returns it to the activity that started this one for a
 * result. Each role row adds role_type_name and role_type to the extras of the launching intent,
 * sets RESULT_OK and finishes; the codes are "1", "2" and "3" for chujie, jiekuan and daichang.
 * Back leaves via ActivityUtils.pop without a result set here. onDestroy releases the ButterKnife
 * binding made in onCreate.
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

public class BindCardUserRoleAct extends AppCompatActivity {
    private Unbinder bind;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.chujie)
    LinearLayout chujie;
    @BindView(R.id.jiekuan)
    LinearLayout jiekuan;
    @BindView(R.id.daichang)
    LinearLayout daichang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, because ButterKnife looks the views up in this
        // layout.
        setContentView(R.layout.activity_bind_card_sel);
        bind = ButterKnife.bind(this);

        titleName.setText("用户角色");
    }

    @OnClick({R.id.ic_back, R.id.chujie, R.id.jiekuan, R.id.daichang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.chujie:
                // The launching intent is reused so the caller's own extras travel back with the
                // role. The caller must have sent at least one extra, since getExtras otherwise
                // yields null.
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("role_type_name","出借角色");
                bundle.putString("role_type","1");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.jiekuan:
                intent = getIntent();
                bundle = intent.getExtras();
                bundle.putString("role_type_name","借款角色");
                bundle.putString("role_type","2");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.daichang:
                intent = getIntent();
                bundle = intent.getExtras();
                bundle.putString("role_type_name","代偿角色");
                bundle.putString("role_type","3");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases views and click listeners; unbind throws if called a second time.
        bind.unbind();
    }
}
