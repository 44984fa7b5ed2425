/*
 * Lets the user enter or edit a delivery address and posts it to the server. onCreate binds the
 * views, then initData prefills the fields from an optional addressInfo extra and loads the
 * province, city and area lists, and initEvent wires the clicks. The region picker writes
 * province, city and county into fields that callHttp sends later, and the default toggle keeps
 * is_default in step with its image. callHttp validates the inputs in order and sends an add or
 * edit request. objectListener handles the reply by setting a result, closing the screen or
 * opening the address list.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.ConsigeeAddressListInfo;
import com.tordetra.app.bean.JsonBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.CityAndGradeDataUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 编辑地址
 */
public class AddAddressAct extends AppCompatActivity {

    @BindView(R.id.consignee_name)
    EditText consigneeName;
    @BindView(R.id.consignee_phone)
    EditText consigneePhone;
    @BindView(R.id.consignee_address)
    TextView consignee_address;
    @BindView(R.id.consignee_detail_address)
    EditText consigneeDetailAddress;
    @BindView(R.id.postcode_edit)
    EditText postcodeEdit;
    @BindView(R.id.set_default_btn)
    ImageView setDefaultBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;

    @BindView(R.id.save)
    TextView save;
    /**
     * Set only when the add_addr_flag extra is nonzero; a value of 1 opens the address list after
     * a successful save.
     */
    private int add_addr_flag;
    boolean flag = true;
    SharedInfo sharedInfo = SharedInfo.getInstance();
    private ConsigeeAddressListInfo.DataBean addressInfo;
    /**
     * Stays -1 unless an addressInfo extra is given; only the value 1 picks the edit endpoint and
     * sends the address id.
     */
    int address_edit_flag = -1;
    /**
     * province, city and county are set by the region picker, or copied from addressInfo in edit
     * mode when the picker was not used.
     */
    private String url, province, city, county, mobile;
    /**
     * Sent as is_default, where 1 marks the default address and 0 does not; it starts at 0 unless
     * changeDefautBtn or the toggle sets it.
     */
    private int is_default;
    @BindView(R.id.title_view)
    LinearLayout titleView;

    /**
     * These are parallel region lists: cityList.get(i) holds the cities of provinceList.get(i),
     * and areaList.get(i).get(j) holds the areas of that city, so one set of picker indices
     * addresses all three.
     */
    private ArrayList<JsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Binding must come before initData and initEvent, because both write to the bound views
        // or attach listeners to them.
        unbinder = ButterKnife.bind(this);

        titleName.setText("添加收货地址");

        initData();
        initEvent();
    }

    private void initData() {
        // The fields are prefilled only when an address is passed in; joining with an empty string
        // turns the phone and zip values into text before setText.
        if (getIntent().getSerializableExtra("addressInfo") != null) {
            addressInfo = (ConsigeeAddressListInfo.DataBean) getIntent().getSerializableExtra("addressInfo");
            consigneeName.setText(addressInfo.getName());
            consigneePhone.setText("" + addressInfo.getPhone());
            consignee_address.setText(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getCounty());
            consigneeDetailAddress.setText(addressInfo.getAddress());
            postcodeEdit.setText("" + addressInfo.getZip_code());
            address_edit_flag = getIntent().getIntExtra("address_edit_flag", -1);//编辑收货地址
            changeDefautBtn();
        }
        if (getIntent().getIntExtra("add_addr_flag", 0) != 0) {
            add_addr_flag = getIntent().getIntExtra("add_addr_flag", 0);
        }

        // The casts require the utility to return ArrayList instances; any other List type would
        // fail with a ClassCastException.
        provinceList = (ArrayList<JsonBean>) CityAndGradeDataUtil.getProvinceList(this);
        cityList = (ArrayList<ArrayList<String>>) CityAndGradeDataUtil.getCityList(this);
        areaList = (ArrayList<ArrayList<ArrayList<String>>>) CityAndGradeDataUtil.getAreaCityList(this);
    }

    private void changeDefautBtn() {
        // Only the exact string "1" counts as default; any other value, such as "0", shows the
        // non-default image.
        if (addressInfo.getIs_default().equals("1")) {
            setDefaultBtn.setImageResource(R.mipmap.moren1);
            is_default = 1;//1默认设置,0非默认设置
        } else {
            setDefaultBtn.setImageResource(R.mipmap.moren2);
            is_default = 0;
        }
    }

    private void initEvent() {
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(AddAddressAct.this);
            }
        });
        setDefaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read from the image itself: the current drawable's constant state
                // is compared with those of the two mipmaps, and if it matches neither, the click
                // changes nothing.
                Drawable.ConstantState isImg = getResources().getDrawable(R.mipmap.moren1).getConstantState();
                Drawable.ConstantState noImg = getResources().getDrawable(R.mipmap.moren2).getConstantState();
                if (setDefaultBtn.getDrawable().getConstantState().equals(isImg)) {
                    setDefaultBtn.setImageResource(R.mipmap.moren2);
                    is_default = 0;
                } else if (setDefaultBtn.getDrawable().getConstantState().equals(noImg)) {
                    setDefaultBtn.setImageResource(R.mipmap.moren1);
                    is_default = 1;
                }
            }
        });

        consignee_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selctCity();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHttp();
            }
        });
    }

    private void callHttp() {
        String user_id = "" + sharedInfo.getUserInfoBean().getData().getUid();
        String mobile = consigneePhone.getText().toString().trim();
        String user_name = consigneeName.getText().toString().trim();
        String address = consignee_address.getText().toString().trim();
        String address_detail = consigneeDetailAddress.getText().toString().trim();
        String zip_code = postcodeEdit.getText().toString().trim();

        // The checks run in this order, only the first failure is shown, and nothing is sent until
        // all of them pass. The phone must be exactly 11 characters after trimming, so a
        // 10-character entry is rejected; the characters are not checked for digits.
        if (TextUtils.isEmpty(user_name)) {
            AppTools.toast("请输入收货人姓名");
        } else if (mobile.length() != 11) {
            AppTools.toast("请输入收货手机号码");
        } else if (address.equals("省市区 乡镇")) {
            AppTools.toast("请选择收货地址");
        } else if (TextUtils.isEmpty(address_detail)) {
            AppTools.toast("请输入详细地址");
        } else if (TextUtils.isEmpty(zip_code)) {
            AppTools.toast("请输入邮政编码");
        } else {
            // Edit mode (address_edit_flag of 1) posts to the edit endpoint with the address id;
            // any other value posts to the add endpoint.
            if (address_edit_flag == 1) {
                url = "user/edit_address";
            } else {
                url = "user/add_address";
            }
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/" + url, RequestMethod.POST);
            if (address_edit_flag == 1) {
                // keep a region newly chosen in the picker
                if (TextUtils.isEmpty(province)) {
                    province = addressInfo.getProvince();
                    city = addressInfo.getCity();
                    county = addressInfo.getCounty();
                }
                request.add("id", addressInfo.getId());
            }
            request.add("token", sharedInfo.gettToken());
            request.add("phone", mobile);
            request.add("uid", user_id);
            request.add("name", user_name);
            request.add("province", province);
            request.add("city", city);
            request.add("county", county);
            request.add("zip_code", zip_code);
            request.add("address", address_detail);
            // Every parameter is added even when province, city or county is null, and is_default
            // is sent as the int 0 or 1.
            request.add("is_default", is_default);

            // The reply is delivered to objectListener under request code 0.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("添加地址", jsonObject.toString());

            new Gson();
            // Success is judged by the code field in the body, not by the HTTP status; optInt
            // gives 0 when the field is missing, so such a reply is handled as a failure and only
            // its message is shown.
            if (jsonObject.optInt("code") == 200) {
                // In edit mode the caller receives result code 101 and this screen closes. If
                // add_addr_flag is also 1, the address list opens as well, and the server message
                // is shown in every case.
                if (address_edit_flag == 1) {
                    Intent intent = new Intent();
                    setResult(101, intent);
                    ActivityUtils.pop(AddAddressAct.this);
                }
                if(add_addr_flag == 1){
                    ActivityUtils.push(AddAddressAct.this, ConsigeeAddressListAct.class);
                }
                AppTools.toast(jsonObject.optString("message"));
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    private void selctCity() {
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinceList.get(options1).getPickerViewText()
                        + cityList.get(options1).get(option2)
                        + areaList.get(options1).get(option2).get(options3);
                // The three parts are stored separately for callHttp, while the text view shows
                // them joined without separators. For indices 0, 1 and 2, the city is
                // cityList.get(0).get(1) and the county is areaList.get(0).get(1).get(2).
                province = provinceList.get(options1).getPickerViewText();
                city = cityList.get(options1).get(option2);
                county = areaList.get(options1).get(option2).get(options3);

                consignee_address.setText(tx);
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.zhuti_org))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setTextColorCenter(Color.BLACK) //设置中间文字颜色
                .setContentTextSize(18)
                .build();
        // The three lists are passed together so the picker can link its columns by index, the
        // same way the callback above reads them.
        pvOptions.setPicker(provinceList, cityList, areaList);
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields, which are null after this call.
        unbinder.unbind();
    }
}
