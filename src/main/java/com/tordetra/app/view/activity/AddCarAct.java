/*
 * A form screen for adding a car, or for editing one passed in by intent extra, which then posts
 * the form to a server. onCreate binds the views and, when a carInfo extra is present, stores it
 * in dataBean and fills the form. A non-null dataBean is what later sends the form to the edit
 * endpoint instead of the add one. Clicks on the size rows set type, the region row opens a
 * picker, the help icons open a popup, and confirm runs callHttp. callHttp validates the form,
 * builds a POST and hands it to CallServer, and objectListener receives the reply.
 */
package com.tordetra.app.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyCarListBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.PopWindowUtils;
import com.tordetra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddCarAct extends AppCompatActivity {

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
    @BindView(R.id.small_car_select)
    ImageView smallCarSelect;
    @BindView(R.id.small_car)
    LinearLayout smallCar;
    @BindView(R.id.big_car_select)
    ImageView bigCarSelect;
    @BindView(R.id.big_car)
    LinearLayout bigCar;
    @BindView(R.id.city_location)
    TextView cityLocation;
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_car_shibie_num)
    EditText etCarShibieNum;
    @BindView(R.id.car_wenti1)
    ImageView carWenti1;
    @BindView(R.id.et_fadongji_num)
    EditText etFadongjiNum;
    @BindView(R.id.et_jiashizhen)
    EditText et_jiashizhen;
    @BindView(R.id.et_dangan)
    EditText et_dangan;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.car_wenti2)
    ImageView carWenti2;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.llview)
    LinearLayout llview;
    PopWindowUtils popWindowUtils;
    /**
     * Starts at 1, so a new form that is never touched posts type 1; editInfo and the two size
     * rows overwrite it.
     */
    private int type=1;//1，小车   2 大车
    /**
     * Stays 0 unless editing, yet callHttp sends it as id on every request, so an add posts id 0.
     */
    private int carId;
    /**
     * Non-null only when the screen was opened with a carInfo extra; its presence is what chooses
     * edit over add.
     */
    private MyCarListBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        ButterKnife.bind(this);
        titleName.setText("添加车辆");
        // Edit mode: the extra must be a MyCarListBean.DataBean, or the cast on the next line
        // throws ClassCastException.
        if (getIntent().getSerializableExtra("carInfo")!=null){
            dataBean= (MyCarListBean.DataBean) getIntent().getSerializableExtra("carInfo");
            editInfo();
        }

    }

    /**
     * Copies the passed car into the form. Any type other than 1 is shown and kept as type 2.
     */
    private void editInfo() {
        if (dataBean.getType()==1) {
            smallCarSelect.setImageResource(R.mipmap.xuanzhong_radio);
            bigCarSelect.setImageResource(R.mipmap.weixuanzhong);
            type = 1;//1，小车   2 大车
        }else {
            smallCarSelect.setImageResource(R.mipmap.weixuanzhong);
            bigCarSelect.setImageResource(R.mipmap.xuanzhong_radio);
            type = 2;
        }
        cityLocation.setText(dataBean.getRegion());
            etCarNum.setText(dataBean.getCar_number());
        etCarShibieNum.setText(dataBean.getClassno());
        etFadongjiNum.setText(dataBean.getEngineno());
        et_jiashizhen.setText(dataBean.getDir_no());
        et_dangan.setText(dataBean.getDir_file_no());
        et_name.setText(dataBean.getName());
        etPhone.setText(dataBean.getPhone());
    }

    /**
     * One handler for all seven clickable views, chosen by view id; the binding class routes each
     * of their clicks here.
     */
    @OnClick({R.id.ic_back, R.id.small_car, R.id.big_car, R.id.car_wenti1, R.id.car_wenti2, R.id.confirm_btn, R.id.city_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            // The two size rows act as a radio pair: each one swaps the two indicator images and
            // sets type, so the last row tapped decides what is posted.
            case R.id.small_car:
                smallCarSelect.setImageResource(R.mipmap.xuanzhong_radio);
                bigCarSelect.setImageResource(R.mipmap.weixuanzhong);
                type=1;//1，小车   2 大车
                break;
            case R.id.big_car:
                smallCarSelect.setImageResource(R.mipmap.weixuanzhong);
                bigCarSelect.setImageResource(R.mipmap.xuanzhong_radio);
                type=2;
                break;
            case R.id.city_location:
                selctCity();
                break;
            case R.id.car_wenti1://车牌号下面的问题
                showPop();
                break;
            // Both help icons open the same popup.
            case R.id.car_wenti2:
                showPop();
                break;
            case R.id.confirm_btn:
                // adding and editing both go through callHttp
                callHttp();
                break;
        }
    }

    private void callEditHttp() {
    }


    /**
     * Reads and trims every field, then checks them in order and stops at the first failure with a
     * toast. The six text fields must be non-empty, and the phone must be exactly 11 characters
     * long; only the length is checked, so any 11 characters pass while 10 or 12 stop. Region is
     * not checked and may be posted empty. Only after validation does it check the login; with no
     * stored user it opens LoginAct instead of posting.
     */
    private void callHttp() {
        String carNum = etCarNum.getText().toString().trim();
        String shibieNum = etCarShibieNum.getText().toString().trim();
        String fadongjiNum = etFadongjiNum.getText().toString().trim();
        String jiashizhen = et_jiashizhen.getText().toString().trim();
        String dangan = et_dangan.getText().toString().trim();
        String name = et_name.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (StringUtil.isEmpty(carNum)) {
            AppTools.toast("请输入车牌号");
            return;
        }
        if (StringUtil.isEmpty(shibieNum)) {
            AppTools.toast("请输入车辆识别代号");
            return;
        }
        if (StringUtil.isEmpty(fadongjiNum)) {
            AppTools.toast("请输入发动机号");
            return;
        }
        if (StringUtil.isEmpty(jiashizhen)) {
            AppTools.toast("请输入驾驶证号");
            return;
        }
        if (StringUtil.isEmpty(dangan)) {
            AppTools.toast("请输入档案编号");
            return;
        }
        if (StringUtil.isEmpty(name)) {
            AppTools.toast("请输入姓名");
            return;
        }
        if (phone.length() != 11) {
            AppTools.toast("手机格式不正确");
            return;
        }
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            String uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
            // Example: opened with a carInfo whose id is 5, the request goes to user/edit_car with
            // id=5; opened without it, the request goes to user/add_car with id=0.
            String methods="";
            if (dataBean!=null){
                methods="user/edit_car";
                carId=dataBean.getId();
            }else {
                methods="user/add_car";
            }
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.carservice.example/v1/"+methods, RequestMethod.POST);
            request.add("uid", uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("id", carId);
            request.add("type", type);
            request.add("region", cityLocation.getText().toString().trim());
            request.add("car_number", carNum);
            request.add("phone", phone);
            request.add("classno", shibieNum);
            request.add("engineno", fadongjiNum);
            request.add("dir_no", jiashizhen);
            request.add("dir_file_no", dangan);
            request.add("name", name);
            // Queued through the shared CallServer with what=0, the only case that
            // objectListener's onSucceed handles.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            ActivityUtils.push(this, LoginAct.class);
        }

    }

    /**
     * Offers 31 one-character region abbreviations in a single-column picker. The chosen index is
     * looked up in the same list, so picking the first entry sets the region text to 京.
     */
    private void selctCity() {
        List<String> stringList = new ArrayList<>();
        stringList.add("京");
        stringList.add("津");
        stringList.add("沪");
        stringList.add("渝");
        stringList.add("川");
        stringList.add("贵");
        stringList.add("冀");
        stringList.add("豫");

        stringList.add("云");
        stringList.add("辽");
        stringList.add("黑");
        stringList.add("吉");
        stringList.add("湘");
        stringList.add("宁");

        stringList.add("青");
        stringList.add("皖");
        stringList.add("鲁");
        stringList.add("新");
        stringList.add("苏");

        stringList.add("浙");
        stringList.add("赣");
        stringList.add("鄂");
        stringList.add("桂");
        stringList.add("甘");
        stringList.add("晋");
        stringList.add("蒙");
        stringList.add("陕");

        stringList.add("闽");
        stringList.add("粤");
        stringList.add("琼");
        stringList.add("藏");

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String select_city = stringList.get(options1);
                cityLocation.setText(select_city);
            }
        }).setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelColor(ContextCompat.getColor(this, R.color.zhuti_org))
                .setSubmitColor(ContextCompat.getColor(this, R.color.zhuti_org))
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(stringList);
        pvOptions.show();
    }

    /**
     * Builds a fresh PopWindowUtils on each call and stores it in the field. The exit button's
     * listener dismisses through that field, so it closes the popup shown most recently.
     */
    private void showPop() {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_car_shibie_view)
                .showInCenter(llview);
    }

    /**
     * Receives the replies to requests sent from callHttp.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Logs the full reply body, then treats code 200 as success: it toasts the server
            // message and opens ViolationsInquiryActivity. Any other code, or a missing code
            // (optInt gives 0), only shows the message and leaves the form open.
            JSONObject jsonObject = response.get();
            Log.e("添加车辆",jsonObject.toString());
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast(jsonObject.optString("message"));
                        ActivityUtils.push(AddCarAct.this, ViolationsInquiryActivity.class);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to the exception's toString when the exception carries no message, so a
            // message-less failure still shows its class name.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }

    };
}
