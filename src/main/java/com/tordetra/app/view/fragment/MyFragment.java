/*
 * Fragment for a personal-profile screen, inflated from fragment_my2 with its views bound by
 * ButterKnife. While the view is created it starts Bugly's upgrade support and shows either a
 * new-version notice or the current version. Every resume posts the token and uid to user_info; a
 * code-200 reply is parsed with Gson into the info field, which then drives the avatar, the
 * oil-card panel and the text filled in by initData. The single ButterKnife click handler maps
 * each row to an activity or a web page, and several of its branches read info, so they depend on
 * a successful reply having arrived first.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyPersonalInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.AccountSafeAct;
import com.tordetra.app.view.activity.AddOilCardAct;
import com.tordetra.app.view.activity.BindBankAct;
import com.tordetra.app.view.activity.IntegeralRecordAct;
import com.tordetra.app.view.activity.InviteFriendAct;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.MyKeFuCenterAct;
import com.tordetra.app.view.activity.MyOilCardListAct;
import com.tordetra.app.view.activity.MyOrderAct;
import com.tordetra.app.view.activity.MyRewardAct;
import com.tordetra.app.view.activity.MyTrafficVQueryOrdeListrAct;
import com.tordetra.app.view.activity.MyUserInfoSetActivity;
import com.tordetra.app.view.activity.OilCardDetailAct;
import com.tordetra.app.view.activity.QuestionAnwserAct;
import com.tordetra.app.view.activity.RechargeOrderListActivity;
import com.tordetra.app.view.activity.SignAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.customview.GlideRoundTransform;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class MyFragment extends Fragment {


    @BindView(R.id.head_icon)
    ImageView head_icon;
    @BindView(R.id.head_icon_view)
    RelativeLayout head_icon_view;
    @BindView(R.id.account_uesr_name)
    TextView accountUesrName;
    @BindView(R.id.current_integral_txt)
    TextView currentIntegralTxt;
    @BindView(R.id.recharge_order_view)
    TextView rechargeOrderView;
    /**
     * haveOilcard and addOilCard are shown one at a time: haveOilcard when the profile lists at
     * least one fuel card, addOilCard otherwise.
     */
    @BindView(R.id.have_oil_card)
    RelativeLayout haveOilcard;
    @BindView(R.id.oid_card_name)
    TextView oidCardName;
    @BindView(R.id.my_oil_card_view)
    TextView myOilCardView;
    @BindView(R.id.my_order_view)
    TextView myOrderView;
    //版本更新显示版本的文本框
    @BindView(R.id.current_version_txt)
    TextView currentVersionTxt;
    //检查更新栏
    @BindView(R.id.current_version_view)
    RelativeLayout currentVersionView;

    @BindView(R.id.oidcard_icon)
    ImageView oidcard_icon;

    @BindView(R.id.add_oil_card)
    LinearLayout addOilCard;
    @BindView(R.id.my_integral_view)
    RelativeLayout myIntegralView;
    @BindView(R.id.my_coupon)
    RelativeLayout myCoupon;
    @BindView(R.id.about_us_view)
    RelativeLayout aboutUsView;
    @BindView(R.id.my_kefu_view)
    RelativeLayout myKefuView;
    @BindView(R.id.account_help_fankui)
    RelativeLayout accountHelpFankui;
    @BindView(R.id.account_shezi)
    TextView accountShezi;
    @BindView(R.id.coupon_txt)
    TextView coupon_txt;
    @BindView(R.id.card_num)
    TextView card_num;
    @BindView(R.id.share_btn)
    ImageView share_btn;
    @BindView(R.id.violation_order)
    TextView violation_order;
    @BindView(R.id.kefu_phone)
    TextView kefu_phone;
    @BindView(R.id.sign_btn)
    TextView sign_btn;
    @BindView(R.id.my_invite_view)
    RelativeLayout my_invite_view;

    /**
     * Replaced on each initDialog call; both button listeners dismiss whatever dialog this field
     * holds at that moment.
     */
    private AppDialog hintDialog;
    /**
     * Null until the first code-200 reply is parsed, and overwritten by each later one;
     * onViewClicked reads it for the avatar, card list and card detail rows.
     */
    private MyPersonalInfo info;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are only usable between those two calls.
     */
    Unbinder unbinder;

    /**
     * Filled from the saved user info on each request; when no user info exists it keeps its
     * previous value, which is the initial empty value if none was ever set.
     */
    private String uid = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding because initUpdate writes to currentVersionTxt, which is null until
        // ButterKnife.bind has finished.
        initUpdate();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume rather than once means returning from the profile or card
        // screens shows the server's latest data.
        callhttp();
    }

    private void callhttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {

            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-backend.example/v1/user/user_info", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        // The request id 0 is the value the listener's switch matches on; any other id would be
        // ignored by onSucceed.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }


    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("个人信息", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Success here is code 200; any other code shows the server's message text as
                    // a toast and leaves the current views unchanged.
                    if (jsonObject.optInt("code") == 200) {
                        // Any exception while parsing or updating views is caught and dropped, so
                        // a failure leaves the screen as it was before this reply.
                        try {
                            info = gson.fromJson(jsonObject.toString(), MyPersonalInfo.class);
                            if (info.getData() != null) {
                                // The avatar is loaded with a round transform of radius 50, and
                                // default_user_icon is shown when the load fails.
                                GlideApp.with(getActivity()).load(info.getData().getHeadimg()).transform(new GlideRoundTransform(getActivity(), 50)).error(R.mipmap.default_user_icon).into(head_icon);
                                // Only the first card of the list is displayed; a null or empty
                                // list switches back to the add-card entry.
                                if (info.getData().getFuelcard() != null && info.getData().getFuelcard().size() > 0) {
                                    addOilCard.setVisibility(View.GONE);
                                    haveOilcard.setVisibility(View.VISIBLE);
                                    oidCardName.setText(info.getData().getFuelcard().get(0).getName());
                                    card_num.setText(info.getData().getFuelcard().get(0).getCardno());
                                    GlideApp.with(getActivity()).load(info.getData().getFuelcard().get(0).getPic()).into(oidcard_icon);
                                } else {
                                    addOilCard.setVisibility(View.VISIBLE);
                                    haveOilcard.setVisibility(View.GONE);
                                }
                                // initData runs only after a non-null data block, so its own null
                                // check repeats a condition already met on this path.
                                initData();
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request shows the exception's message directly as a toast.
            AppTools.toast(exception.getMessage());
        }
    };

    private void initData() {
        if (info.getData() != null) {

            // The mobile value needs at least 11 characters for the two substring calls below.
            String mobile = info.getData().getPhone();
            // hide the middle four digits of the phone number
            String phone = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
            accountUesrName.setText(phone);
            // Points get the 分 suffix and the coupon count gets 张, so 120 points and 3 coupons
            // read 120分 and 3张.
            currentIntegralTxt.setText(info.getData().getIntegral() + "分");
            coupon_txt.setText(info.getData().getCoupon() + "张");
            // The text view shows getService(), while the shared-preferences key kefu_phone stores
            // getService_tel(), a separate field of the same data.
            kefu_phone.setText(info.getData().getService()+"");
            //添加到配置相关性
            SPUtil.putAndApply(getActivity(), "kefu_phone", info.getData().getService_tel());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed clears the bound fields; any reply that arrives
        // later and touches them inside onSucceed fails inside its try block.
        unbinder.unbind();
    }

    /**
     * type 1 opens BindBankAct and type 2 opens LoginAct after the dialog closes; any other type
     * only dismisses it.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        ActivityUtils.push(getActivity(), BindBankAct.class);
                        break;
                    case 2:
                        ActivityUtils.push(getActivity(), LoginAct.class);
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    private void initUpdate() {
        // autoInit is set before Bugly.init so the setting is in place when the library starts.
        Beta.autoInit = true;
        //初始化
        Bugly.init(getActivity(), "YOUR_BUGLY_APP_ID", false);

        // A non-null UpgradeInfo means the library knows of a newer version, so the row turns red
        // with an update prompt; otherwise it shows AppTools.getVersion() in grey.
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();

        //判定是否存在更新
        if (upgradeInfo != null) {
            currentVersionTxt.setText("有新版本，请点击更新");
            currentVersionTxt.setTextColor(getResources().getColor(R.color.red));
        } else {
            currentVersionTxt.setText("当前版本" + AppTools.getVersion());
            currentVersionTxt.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * One handler serves every listed id and branches on view.getId(); an id missing from this
     * list never reaches it.
     */
    @OnClick({R.id.head_icon_view, R.id.my_oil_card_view, R.id.my_order_view, R.id.my_integral_view, R.id.my_coupon, R.id.account_shezi, R.id.account_help_fankui, R.id.have_oil_card, R.id.add_oil_card, R.id.recharge_order_view, R.id.about_us_view, R.id.current_version_view, R.id.my_kefu_view, R.id.share_btn, R.id.violation_order, R.id.sign_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_icon_view:
                // Before the first successful reply info is null, so info.getData() throws here
                // and the catch shows a network-error toast instead of opening the profile editor.
                try {
                    Intent intent = new Intent();
                    intent.putExtra("info", info.getData());
                    ActivityUtils.push(getActivity(), MyUserInfoSetActivity.class, intent);

                } catch (Exception e) {
                    AppTools.toast("网络异常，请重试");
                }
                break;
            case R.id.my_oil_card_view:
                // A null info, null data or null card list also lands in the catch, so every one
                // of these cases gives the same no-card toast.
                try {
                    if (info.getData().getFuelcard().size() == 0) {
                        AppTools.toast("您还未添加油卡哦");
                    } else {
                        ActivityUtils.push(getActivity(), MyOilCardListAct.class);
                    }

                } catch (Exception e) {
                    AppTools.toast("您还未添加油卡哦");
                }
                break;
            case R.id.my_order_view:
                ActivityUtils.push(getActivity(), MyOrderAct.class);
                break;
            case R.id.add_oil_card:
                 ActivityUtils.push(getActivity(), AddOilCardAct.class);
                break;
            case R.id.have_oil_card:
                // The detail screen gets the first card of the list under the oidlist extra, the
                // same card shown in the panel.
                if (info.getData() != null && info.getData().getFuelcard().size() > 0) {
                    MyPersonalInfo.DataBean.FuelcardBean fuelcardBean = info.getData().getFuelcard().get(0);
                    Intent intent = new Intent();
                    intent.putExtra("oidlist", fuelcardBean);
                    ActivityUtils.push(getActivity(), OilCardDetailAct.class, intent);
                }
                break;
            case R.id.account_shezi:
                ActivityUtils.push(getActivity(), AccountSafeAct.class);
                break;
            case R.id.account_help_fankui:
                ActivityUtils.push(getActivity(), QuestionAnwserAct.class);
                break;
            case R.id.my_integral_view:
                ActivityUtils.push(getActivity(), IntegeralRecordAct.class);
                break;
            case R.id.my_coupon:
                ActivityUtils.push(getActivity(), MyRewardAct.class);
                break;
            case R.id.about_us_view:
                Intent intent = new Intent();
                // The about page passes id=1 as a query parameter and reuses the url and title
                // extras expected by WebViewMarkAct.
                intent.putExtra("url", "https://api.app-backend.example/v1/index/html5?id=1");
                intent.putExtra("title", "关于我们");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                break;
            case R.id.current_version_view:
                // Asks the upgrade library to check for a new version, the same source initUpdate
                // reads to colour the version row.
                Beta.checkUpgrade();
                break;
            case R.id.my_kefu_view:
                ActivityUtils.push(getActivity(), MyKeFuCenterAct.class);
                break;
            case R.id.recharge_order_view:
                ActivityUtils.push(getActivity(), RechargeOrderListActivity.class);
                break;
            case R.id.share_btn:
                ActivityUtils.push(getActivity(), InviteFriendAct.class);
                break;
            case R.id.violation_order:
                Intent intent4 = new Intent();
                // The order list receives only a title extra.
                intent4.putExtra("title", "违章查询订单");
                ActivityUtils.push(getActivity(), MyTrafficVQueryOrdeListrAct.class, intent4);
                break;
            case R.id.sign_btn:
                ActivityUtils.push(getActivity(), SignAct.class);
                break;
        }
    }


}
