/*
 * Shows a result screen built from two intent extras: the title text and a numeric state that
 * picks the message. The back area closes the screen through ActivityUtils.pop.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;

/**
 * 结果页：标题取自 extra title (支付成功 / 手机充值)；state 1 充值中, 2 充值成功。
 */
public class OrderSuccessAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        String title = getIntent().getStringExtra("title");
        // When the extra is missing the state is 0, which falls to the last branch and repeats the
        // title or its default.
        int state = getIntent().getIntExtra("state", 0);
        ((TextView) findViewById(R.id.title_name)).setText(title == null ? "支付成功" : title);
        TextView result = (TextView) findViewById(R.id.result_txt);
        if (state == 1) {
            result.setText("充值处理中，请稍后查看");
        } else if (state == 2) {
            result.setText("充值成功");
        } else {
            // For any state other than 1 or 2, the result line matches the header title.
            result.setText(title == null ? "支付成功" : title);
        }
        ((LinearLayout) findViewById(R.id.ic_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(OrderSuccessAct.this);
            }
        });
    }
}
