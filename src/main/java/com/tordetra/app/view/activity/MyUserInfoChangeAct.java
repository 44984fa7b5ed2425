/*
 * Lets the user type a new nickname and returns it to the screen that started this one. Tapping OK
 * puts the typed text in the "content" extra, sets result code 100 and finishes. The left
 * action-bar control closes the screen through ActivityUtils.pop without setting a result. The
 * other bound views are looked up but not used here.
 */
package com.tordetra.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;

public class MyUserInfoChangeAct extends Activity {
    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.include_iv_btn)
    ImageView includeIvBtn;
    @BindView(R.id.include_tv_tab1)
    TextView includeTvTab1;
    @BindView(R.id.include_tv_tab2)
    TextView includeTvTab2;
    @BindView(R.id.include_tv_cancel)
    TextView includeTvCancel;
    @BindView(R.id.include_ll_record)
    LinearLayout includeLlRecord;
    @BindView(R.id.include_rl_bar)
    RelativeLayout includeRlBar;
    @BindView(R.id.include_iv_right)
    ImageView includeIvRight;
    @BindView(R.id.actionbar_tv_right)
    TextView actionbarTvRight;
    @BindView(R.id.actionbar_ll_right)
    LinearLayout actionbarLlRight;
    @BindView(R.id.include_ll_top)
    LinearLayout includeLlTop;
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.input_type)
    TextView inputType;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.my_name_view)
    LinearLayout myNameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_info_change);
        ButterKnife.bind(this);
        actionbarTvTitle.setText("修改昵称");
        // The returned value is not stored, so the "type" extra has no effect on this screen.
        getIntent().getIntExtra("type",-1);
    }

    @OnClick({R.id.actionbar_ll_left, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actionbar_ll_left:
                ActivityUtils.pop(this);
                break;
            case R.id.ok:
                Intent intent = new Intent();
                // The text is sent exactly as typed, which may be empty; nothing here trims or
                // checks it.
                intent.putExtra("content", edittext.getText().toString());
                // Result code 100, rather than RESULT_OK, is what the calling screen receives
                // along with the "content" extra.
                setResult(100, intent);
                finish();
                break;
        }
    }
}
