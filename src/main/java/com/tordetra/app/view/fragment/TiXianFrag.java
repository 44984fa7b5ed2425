/*
 * Runs the withdrawal screen. On start it reads the money extra and loads the province and city
 * lists. It then asks the server for withdrawal parameters and fills in the limit,
 * available-balance and explanation labels. Submitting checks that the amount parses as a number
 * and then posts it. A successful withdrawal closes the screen. initDialog can also show a confirm
 * dialog: with code 1, confirming opens a province-and-city picker whose choice is posted, and the
 * parameters are fetched again if that succeeds. All three requests share one listener, keyed by
 * request code: 0 for parameters, 1 for the withdrawal, 2 for the bank location. Success is code
 * 1, and the message is in "str".
 */
package com.tordetra.app.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.BankInfoBean;
import com.tordetra.app.bean.HuiFuBean;
import com.tordetra.app.bean.JsonBean;
import com.tordetra.app.bean.TixianBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.CityAndGradeDataUtil;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.activity.RechargeRecordAct;
import com.tordetra.app.view.viewholder.TiXian_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONObject;

public class TiXianFrag extends BasicFragment<TiXian_frag> {

    private String money;
    private BankInfoBean bankInfoBean;
    private HuiFuBean huiFuBean;
    private AppDialog hintDialog;

    //省市区
    private ArrayList<JsonBean> provinceList = new ArrayList<>();
    /**
     * Runs parallel to provinceList: cityList.get(p) holds the city names of province p. The
     * picker and selctCity both depend on this shared indexing.
     */
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();//各省的城市列表
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();//选项3的数据

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "店铺清账", "清账记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), RechargeRecordAct.class);
            }
        });
        money = getActivity().getIntent().getStringExtra("money");
        initView();
        callHttps();
    }

    //提现参数
    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/walletRecord/withdrawParam", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Request code 0 sends the reply to the branch that fills the parameter labels.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private void initView() {
        //省市区联动
        provinceList = (ArrayList<JsonBean>) CityAndGradeDataUtil.getProvinceList(getActivity());
        cityList = (ArrayList<ArrayList<String>>) CityAndGradeDataUtil.getCityList(getActivity());

        //点击提现
        viewHolder.tx_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The empty check runs before the parse. Double.parseDouble ignores surrounding
                // spaces, so " 12 " passes and the trimmed "12" is sent. Text that is only spaces
                // fails the parse and shows the same toast.
                if (StringUtil.isEmpty(viewHolder.tx_et_money.getText().toString())) {
                    AppTools.toast("请正确输入金额");
                } else {
                    try {
                        // The parsed value is used only to validate the input. The request sends
                        // the trimmed text, and no range or sign check is made here.
                        Double.parseDouble(viewHolder.tx_et_money.getText().toString());
                    } catch (NumberFormatException e) {
                        AppTools.toast("请正确输入金额");
                        return;
                    }
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/walletRecord/withdraw", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("amount", viewHolder.tx_et_money.getText().toString().trim());
                    // Request code 1 sends the reply to the withdrawal branch.
                    CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
                }
            }
        });

    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("提现", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // These endpoints report success as code 1. On any other code, only the "str"
                    // message is shown.
                    if (jsonObject.optInt("code") == 1) {
                        TixianBean tixianBean = gson.fromJson(jsonObject.toString(), TixianBean.class);
                        // Gson returns null for an empty body. Even with a non-null bean, a
                        // missing data object would fail on getData().
                        if (tixianBean != null) {
                            viewHolder.jifen_intro.setText(tixianBean.getData().getLifting());
                            viewHolder.tx_money.setText(tixianBean.getData().getAccountAble());
                            viewHolder.tixian_intro.setText(tixianBean.getData().getExplain());
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        // After a successful withdrawal the screen is closed.
                        ActivityUtils.pop(getActivity());
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 1) {
                        // Once the bank location is saved, the parameters are fetched again so the
                        // labels show the server's updated values.
                        callHttps();
                        AppTools.toast(jsonObject.optString("str"));
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * @param hint     dialog的内容文字
     * @param ensuere  确认文字
     * @param cricleid 点击确定事件判断
     */
    private void initDialog(CharSequence hint, CharSequence ensuere, int cricleid) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        // A code of 1 makes the confirm button open the city picker. Any other code only closes
        // the dialog.
        int type = cricleid;
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        selctCity();
                        break;
                    default:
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

    //选择开户行的省和市
    private void selctCity() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = provinceList.get(options1).getPickerViewText() + cityList.get(options1).get(option2);
                String bankProvince = provinceList.get(options1).getPickerViewText();
                // option2 indexes into the chosen province's own city list. For example, province
                // 0, city 2 sends provinceList[0] and cityList[0][2].
                String bankCity = cityList.get(options1).get(option2);
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/tender/provinceAndCity", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("bankProvince", bankProvince); // 银行所在省
                request.add("bankCity", bankCity); // 银行所在市
                // Request code 2 sends the reply to the branch that refreshes the parameters.
                CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);

            }
        })

                .setTitleText("开户行省和市")
                .setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.zhuti_org))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        // This is a two-level picker, so options3 in the callback is not used.
        pvOptions.setPicker(provinceList, cityList);//二级选择器
        pvOptions.show();
    }

}
