/*
 * Shows the details of one fuel card passed in the intent and lets the user reveal its number or
 * delete it. onCreate fills the name, icon and masked number from the passed object. It then asks
 * the server for the holder, phone and recharge figures with request id 0. Deleting goes through a
 * confirm dialog and sends request id 1. The shared listener fills the figures for id 0 and closes
 * the screen for id 1, and nothing loads when the extra is missing.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyPersonalInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * One fuel card (extra "oidlist"): icon, name, number (hidden until the eye is tapped), holder,
 * phone and its recharge figures; the card can be deleted.
 */
public class OilCardDetailAct extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.oid_card_icon)
    ImageView oidCardIcon;
    @BindView(R.id.oid_card_name)
    TextView oidCardName;
    @BindView(R.id.oid_card_num)
    TextView oidCardNum;
    @BindView(R.id.holder_card_name)
    TextView holderCardName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.iv_delete)
    TextView ivDelete;
    @BindView(R.id.new_recharge_txt)
    TextView newRechargeTxt;
    @BindView(R.id.next_recharge_txt)
    TextView nextRechargeTxt;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.sum_recharge_txt)
    TextView sumRechargeTxt;
    @BindView(R.id.jishi_recharge_txt)
    TextView jishiRechargeTxt;
    @BindView(R.id.open_btn)
    LinearLayout openBtn;
    @BindView(R.id.eye_icon)
    ImageView eye_icon;

    /**
     * Card read from the intent extra. It is null when the extra is absent, and in that case no
     * detail request is made.
     */
    private MyPersonalInfo.DataBean.FuelcardBean card;
    /**
     * Empty until a card is read. The number is masked only when it has more than 8 characters.
     */
    private String cardno = "";
    /**
     * Whether the full number is shown; the eye button toggles it.
     */
    private boolean showNum;
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_detail);
        ButterKnife.bind(this);
        titleName.setText("油卡详情");
        titleRightBtn.setVisibility(View.GONE);
        card = (MyPersonalInfo.DataBean.FuelcardBean) getIntent().getSerializableExtra("oidlist");
        if (card != null) {
            cardno = card.getCardno();
            oidCardName.setText(card.getName());
            showNum();
            GlideApp.with(this).load(card.getPic()).error(R.mipmap.shiyou2).into(oidCardIcon);
            callHttp();
        }
    }

    private void showNum() {
        // Numbers of 8 characters or fewer are shown whole, because nothing would be left to hide
        // between the first four and the last four.
        if (showNum || cardno.length() <= 8) {
            oidCardNum.setText(cardno);
        } else {
            // Keeps the first four and last four characters, whatever the length in between. For
            // example, 1234567890123456 becomes 1234 **** **** 3456.
            oidCardNum.setText(cardno.substring(0, 4) + " **** **** " + cardno.substring(cardno.length() - 4));
        }
        eye_icon.setImageResource(showNum ? R.mipmap.icon_check_true : R.mipmap.icon_check_false);
    }

    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            AppTools.toast("您尚未登录，请先登录");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/v1/user/fuelcard_detail", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        // card is non-null here because callHttp is only called after the null check in onCreate.
        request.add("id", card.getId());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Any non-200 code stops here with the server message, for both the detail load and
            // the delete.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            switch (what) {
                case 0:
                    JSONObject data = jsonObject.optJSONObject("data");
                    holderCardName.setText(data.optString("name"));
                    phone.setText(data.optString("phone"));
                    newRechargeTxt.setText(data.optString("new_recharge"));
                    nextRechargeTxt.setText(data.optString("next_recharge"));
                    // sum is a count and gets 次 appended; the two recharge totals that follow get
                    // a ￥ prefix.
                    sum.setText(data.optString("sum") + "次");
                    sumRechargeTxt.setText("￥" + data.optString("sum_recharge"));
                    jishiRechargeTxt.setText("￥" + data.optString("jishi_recharge"));
                    break;
                case 1:
                    // A successful delete shows the server message and closes this screen.
                    AppTools.toast(jsonObject.optString("message"));
                    ActivityUtils.pop(OilCardDetailAct.this);
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.ic_back, R.id.iv_delete, R.id.open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.open_btn:
                // Flipping the flag and redrawing reveals or masks the number in place, without
                // making a request.
                showNum = !showNum;
                showNum();
                break;
            case R.id.iv_delete:
                // Checked here as well because the confirm handler reads both the user and the
                // card when it builds its request.
                if (card == null || SharedInfo.getInstance().getUserInfoBean() == null) {
                    AppTools.toast("您尚未登录，请先登录");
                    return;
                }
                hintDialog = new AppDialog(this, R.style.dialog_style);
                hintDialog.setDialogTitle(getString(R.string.app_name));
                hintDialog.setDialogHint("确认删除当前油卡吗？");
                hintDialog.show();
                // The request is built only on confirm, after the dialog is dismissed. Request id
                // 1 sends the reply to the delete branch of objectListener.
                hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintDialog.dismiss();
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/v1/user/del_fuelcard", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                        request.add("id", card.getId());
                        CallServer.getRequestInstance().add(OilCardDetailAct.this, 1, request, objectListener, true, true);
                    }
                }, "确定");
                hintDialog.setDialogCanceListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintDialog.dismiss();
                    }
                }, getString(R.string.dialog_btn_cancel));
                break;
        }
    }
}
