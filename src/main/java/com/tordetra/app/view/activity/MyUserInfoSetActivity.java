/*
 * Shows the signed-in user's profile (avatar, masked phone, WeChat binding state) and handles
 * avatar upload, logout, password change, the address list and account deletion. initView reads
 * the "info" extra and the shared user cache, and the click handlers then route through
 * onViewClicked. Picking an avatar runs setPhoto, then selectImg, then onActivityResult, which
 * stores the compressed image in file; Save then uploads that file Base64-encoded. Upload and
 * deletion responses share objectListener and are told apart by the what code, 0 or 1. WeChat
 * authorization runs through authListener into getData, which posts the openid and, on success,
 * stores it under the "open_id" preference.
 */
package com.tordetra.app.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordetra.app.GlideApp;
import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyPersonalInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.Base64;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.customview.GlideRoundTransform;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyUserInfoSetActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn) ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.my_headicon_view)
    LinearLayout myHeadiconView;
    @BindView(R.id.my_set_view)
    LinearLayout mySetView;
    @BindView(R.id.bind_phone_view)
    AutoRelativeLayout bindPhoneView;
    @BindView(R.id.account_change_password)
    AutoLinearLayout accountChangePassword;
    @BindView(R.id.account_safe_out)
    TextView accountSafeOut;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.weix_txt)
    TextView weix_txt;
    @BindView(R.id.bind_weixin_view)
    AutoLinearLayout bind_weixin_view;
    @BindView(R.id.zhuxiao)
    LinearLayout zhuxiao;
    /**
     * Taken from the "info" intent extra; only its head image is read here.
     */
    private MyPersonalInfo.DataBean bean;
    /**
     * head receives the WeChat icon URL in onComplete; imageUrl keeps the last Base64 payload
     * built by saveCallhttp.
     */
    private String head, gender, imageUrl;
    /**
     * Null until a photo is picked; replaced on every pick, so only the latest choice is uploaded.
     */
    File file;
    /**
     * Filled from the WeChat authorization result; getData sends only openid.
     */
    private String plantform,unionid,openid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_info_set);
        ButterKnife.bind(this);
        // The title bar's finish button becomes the Save action, handled by the finish_btn case in
        // onViewClicked.
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("保存");
        titleName.setText("个人资料");
        initView();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        if (getIntent() != null) {
            bean = (MyPersonalInfo.DataBean) getIntent().getSerializableExtra("info");
            // With no cached user the login screen is pushed and the avatar and phone stay unset;
            // otherwise bean is read for the avatar.
            if (SharedInfo.getInstance().getUserInfoBean() != null){
                String phone=SharedInfo.getInstance().getUserInfoBean().getData().getPhone();
                GlideApp.with(this)
                        .load(bean.getHeadimg())
                        .transform(new GlideRoundTransform(this, 50))
                        .error(R.mipmap.default_user_icon)
                        .into(userIcon);
                if (!StringUtil.isEmpty(phone)){
                    // Keeps characters 0–2 and 7–10 and masks the middle: "13812345678" becomes
                    // "138****5678". The number is expected to be 11 digits.
                    String phone2=phone.substring(0, 3)+"****"+phone.substring(7,11);
                    phoneTxt.setText(phone2);
                }else {
                    phoneTxt.setText("尚未绑定");
                }
            }else {
                ActivityUtils.push(this, LoginAct.class);
            }
        }

        // Binding state comes only from the locally stored "open_id" value, which defaults to
        // empty; the click listener is attached only in the unbound case.
        String open_id=(String) SPUtil.get(this, "open_id","");
        if(StringUtil.isEmpty(open_id)){
            weix_txt.setText("未绑定");
            bind_weixin_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts WeChat authorization; the result arrives asynchronously in
                    // authListener.
                    UMShareAPI.get(MyUserInfoSetActivity.this).getPlatformInfo(MyUserInfoSetActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                }
            });
        }else{
            weix_txt.setText("已绑定");
        }

    }

    /**
     * The switch compares against R.id constants; a clicked id without a matching case does
     * nothing.
     */
    @OnClick({2131297027, 2131296915, 2131296595, 2131297367, 2131297393, 2131296323, 2131296310, 2131298310})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;

            case R.id.my_headicon_view:
                // Runtime permission checks apply only on API 23 and above. requestPermissions is
                // asynchronous, so setPhoto opens the picker without waiting for the user's
                // answer.
                if (Build.VERSION.SDK_INT > 22) {
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {//录音权限
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 231);
                    }
                    if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {//录音权限
                        requestPermissions(new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS}, 231);
                    }
                }
                setPhoto();
                break;
            case R.id.my_set_view:
                ActivityUtils.push(this, ConsigeeAddressListAct.class);
                break;
            // Logout is local only: it clears the cached user and the stored open_id, sets "home"
            // to 1 and opens MainActivity, without any server request.
            case R.id.account_safe_out:
                AppTools.toast("退出成功");
                SharedInfo.getInstance().setUserInfoBean(null);
                SPUtil.putAndApply(this,"home",1);
                SPUtil.putAndApply(this, "open_id","");
                ActivityUtils.push(this, MainActivity.class);
                break;
            case R.id.account_change_password:
                Intent intent = new Intent();
                // ChangePWDActivity receives type 2 through this extra.
                intent.putExtra("type", 2);
                ActivityUtils.push(this, ChangePWDActivity.class, intent);
                break;
            case R.id.finish_btn:
                // Save sends only the avatar; no other profile field is submitted.
                saveCallhttp();
                break;
            case R.id.zhuxiao:
                //调用以下接口进行注销操作
                logOffHttp();
                break;
        }
    }

    /*
    注销
     */
    private void logOffHttp() {
        Request<JSONObject> request  = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/log_off", RequestMethod.POST);
        // Needs a cached user for the uid, so it is not sent without one.
        if (SharedInfo.getInstance().getUserInfoBean() == null){
            AppTools.toast("登录异常，请重新登录");
            return;
        }
        // The shared token and the cached uid identify the account to delete.
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid",SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        // what = 1 routes the response to the deletion branch of objectListener.
        CallServer.getRequestInstance().add(this, 1,request, objectListener, true, true);
    }

    /**
     * 调用接口
     */
    private void saveCallhttp() {
        if (SharedInfo.getInstance().getUserInfoBean() == null){
            AppTools.toast("登录异常，请重新登录");
            return;
        }
        // The request is built only after the login check, so nothing is sent without a cached
        // user.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/upload_headimg", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        // When no new photo was picked, the request carries just the token and the uid.
        if (file != null) {
            imageUrl = Base64.encodeBase64File(file);
            request.add("headimg",imageUrl);
        }
        // what = 0 selects the upload branch, which closes this screen on success.
        CallServer.getRequestInstance().add(this,0, request, objectListener, true, true);
    }

    /**
     * 选择图片
     */
    private void setPhoto() {
        // Bottom sheet with camera, gallery and cancel options; each option dismisses the sheet
        // before acting.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = (LinearLayout) view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // false opens the camera and true opens the gallery.
                selectImg(false);
            }
        });
        LinearLayout mPhoto = (LinearLayout) view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true);
            }
        });

        LinearLayout mCancel = (LinearLayout) view.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 拍照、选择照片
     */
    private void selectImg(boolean isGallery) {
        PictureSelectionModel selectionModel;
        if (isGallery) {
            selectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        } else {
            selectionModel = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        }
        // Images only, selection mode 1, square 1:1 crop and compression; request code 188 is the
        // one onActivityResult checks.
        selectionModel
                .selectionMode(1)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results, such as a cancelled pick, are ignored silently; an OK result with any
        // other request code shows the "no photo" toast.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images != null && images.size() > 0) {
                    // Uses the compressed path that compress(true) requested, and only the first
                    // item; the preview updates immediately, but nothing is sent until Save.
                    file = new File(images.get(0).getCompressPath());
                    Log.e("======", "imgs: " + images.get(0).getCompressPath());
                    GlideApp.with(this).
                            load(images.get(0).getCompressPath())
                            .transform(new GlideRoundTransform(this, 50))
                            .into(userIcon);
                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else {
                AppTools.toast("没有获取到照片");
            }
        }
    }

    /**
     * Shared by the upload (what 0) and deletion (what 1) requests; other what values fall through
     * the switch without action.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("个人信息修改", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Success is the body's "code" field equal to 200. The server's "message" is
                    // shown either way, and only success closes the screen.
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast(jsonObject.optString("message"));
                        ActivityUtils.pop(MyUserInfoSetActivity.this);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast("注销成功");
                        // Deletion clears the cached user and sets "home" to 1, then opens
                        // MainActivity and finishes this screen.
                        SharedInfo.getInstance().setUserInfoBean(null);
                        SPUtil.putAndApply(MyUserInfoSetActivity.this,"home",1);
                        ActivityUtils.push(MyUserInfoSetActivity.this, MainActivity.class);
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to toString when the exception has no message, so the toast is never
            // built from null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    /**
     * 微信登录回调
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            // Captures the platform, unionid, openid and icon URL from the result map before
            // binding.
            plantform = platform.toString();
            unionid = map.get("unionid");
            openid=map.get("openid");
            head=map.get("iconurl");
            Log.e("======", "unionid" + unionid);
            Log.e("======", "openid" + openid);
            getData();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            Toast.makeText(MyUserInfoSetActivity.this, "微信登录失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            Toast.makeText(MyUserInfoSetActivity.this, "取消操作", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 调用接口
     */
    private void getData() {
        // The uid comes from the cached user, so binding stops with a toast when the cache is
        // empty.
        if (SharedInfo.getInstance().getUserInfoBean() == null){
            AppTools.toast("登录异常，请重新登录");
            return;
        }else{
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/weixin_bind", RequestMethod.POST);
            request.add("open_id", openid);
            request.add("uid",SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            // It also uses what = 0 but passes its own listener, so the upload branch of
            // objectListener is not reached.
            CallServer.getRequestInstance().add(this,0, request, new HttpListener<JSONObject>() {
                @Override
                public void onStart(int what) {

                }

                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    JSONObject jsonObject = response.get();
                    Log.e("微信授权绑定", jsonObject.toString());
                    if (jsonObject.optInt("code") == 200) {
                        // The openid is persisted only on code 200, so the next initView shows the
                        // account as bound; the server message is shown regardless of the code.
                        SPUtil.putAndApply(MyUserInfoSetActivity.this, "open_id",openid);
                        weix_txt.setText("已绑定");
                    }
                    AppTools.toast(jsonObject.optString("message"));
                }

                // Network failures are ignored here, with no toast and no state change.
                @Override
                public void onFailed(int what, String url, Object tag, Exception error, int responseCode, long networkMillis) {

                }
            }, true, true);
        }
    }
}
