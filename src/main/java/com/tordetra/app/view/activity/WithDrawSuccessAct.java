/*
 * Shows the result of a withdrawal, using the amount, card number, time and title passed in the
 * launching intent. Views are bound in onCreate, filled once by initView and unbound in onDestroy.
 * The back button pops this screen, while the finish button opens MainActivity.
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

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;

public class WithDrawSuccessAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.question_txt)
    TextView question_txt;
    @BindView(R.id.tixian_money)
    TextView tixianMoney;
    @BindView(R.id.accept_account_txt)
    TextView acceptAccountTxt;
    @BindView(R.id.withdraw_money)
    TextView withdrawMoney;
    @BindView(R.id.withdraw_time)
    TextView withdrawTime;

    /**
     * Kept so onDestroy can release the bindings made in onCreate.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_success);
        unbinder = ButterKnife.bind(this);

        titleName.setText("提现结果");
        // The finish button is made visible here.
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("完成");

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // A missing amount extra shows as 0.0. The key is spelled "amonut", so the sender must use
        // that exact spelling.
        double amonut =intent.getDoubleExtra("amonut",0.0);
        String bankCardNo =intent.getStringExtra("bankCardNo");
        String time =intent.getStringExtra("time");
        String title =intent.getStringExtra("title");

        // Concatenating a double keeps the decimal part; for example, 12.5 shows as "12.5元" and
        // 100 shows as "100.0元".
        tixianMoney.setText(amonut+"元");
        withdrawMoney.setText(amonut+"元");
        acceptAccountTxt.setText(bankCardNo);
        withdrawTime.setText(time);
        question_txt.setText(title);
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(WithDrawSuccessAct.this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(WithDrawSuccessAct.this,MainActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields and click listeners bound in onCreate.
        unbinder.unbind();
    }
}
