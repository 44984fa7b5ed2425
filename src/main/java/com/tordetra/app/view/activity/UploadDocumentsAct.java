/*
 * Builds one row per required document, taken from the serialized confirmOrderBean extra, and lets
 * the user pick an image for each through the system picker. Each pick is stored as a Base64
 * string in images at its row's index. The row index doubles as the request code, which tells
 * onActivityResult which slot and state label to fill. Submit requires every slot filled and a
 * logged-in user. It then posts uid, token, order number and one field per document. On code 200
 * it opens PayAct with the order number and price and closes itself.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.bean.WzConfirmOrderBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 违章订单上传资料: 每份资料 (confirmOrderBean.files) 选一张图片, 提交后去支付该订单.
 * 来自 MyTrafficVQApplyOrderAct (wzInfo, confirmOrderBean, price) 和订单列表/详情 (orderno, price, confirmOrderBean).
 */
public class UploadDocumentsAct extends AppCompatActivity implements View.OnClickListener {

    private WzConfirmOrderBean.DataBean confirmOrderBean;
    private List<WzConfirmOrderBean.DataBean.FilesBean> files = new ArrayList<>();
    /**
     * Sized to files once the extras are read; index i matches files and states at i.
     */
    private String[] images;
    private List<TextView> states = new ArrayList<>();
    private String orderno;
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_documents);
        ((TextView) findViewById(R.id.title_name)).setText("上传资料");
        findViewById(R.id.ic_back).setOnClickListener(this);
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        confirmOrderBean = (WzConfirmOrderBean.DataBean) getIntent().getSerializableExtra("confirmOrderBean");
        price = getIntent().getStringExtra("price");
        orderno = getIntent().getStringExtra("orderno");
        if (confirmOrderBean != null) {
            if (orderno == null) {
                // An orderno extra takes precedence; the bean's order number is used only when the
                // extra is absent.
                orderno = confirmOrderBean.getOrderno();
            }
            if (confirmOrderBean.getFiles() != null) {
                files.addAll(confirmOrderBean.getFiles());
            }
        }
        ((TextView) findViewById(R.id.money_all)).setText("总计: ￥" + price);
        // With no documents the array is empty, and submit goes straight to the login check and
        // upload.
        images = new String[files.size()];
        LinearLayout filesView = findViewById(R.id.files_view);
        for (int i = 0; i < files.size(); i++) {
            View row = LayoutInflater.from(this).inflate(R.layout.upload_documents_item, filesView, false);
            ((TextView) row.findViewById(R.id.doc_name)).setText(files.get(i).getKey_name());
            states.add((TextView) row.findViewById(R.id.doc_state));
            // Final copy of the loop index for the click listener; it becomes the request code.
            final int index = i;
            row.findViewById(R.id.choose_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    // The row index is the request code, so the third row's picker returns with
                    // requestCode 2.
                    startActivityForResult(intent, index);
                }
            });
            filesView.addView(row);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks, empty results and request codes outside the images range.
        if (resultCode != RESULT_OK || data == null || data.getData() == null || requestCode >= images.length) {
            return;
        }
        try {
            images[requestCode] = read(data.getData());
            // The label changes only after the read succeeds; a failed read leaves that slot's
            // previous value.
            states.get(requestCode).setText("已选择");
        } catch (Exception e) {
            AppTools.toast("图片读取失败");
        }
    }

    /**
     * Copies the whole stream into memory, then encodes it as Base64 with NO_WRAP so the value has
     * no line breaks.
     */
    private String read(Uri uri) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] buf = new byte[8192];
            // Reading stops once read returns 0 or -1.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.confirm_btn:
                callUploadHttp();
                break;
        }
    }

    private void callUploadHttp() {
        // Reports the first missing document by name and sends nothing until all are chosen.
        for (int i = 0; i < files.size(); i++) {
            if (images[i] == null) {
                AppTools.toast("请上传" + files.get(i).getKey_name());
                return;
            }
        }
        // Without a logged-in user it opens the login screen, and no request is made.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            ActivityUtils.push(this, LoginAct.class);
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.trafficpay.example/v1/order/wz_upload_files", RequestMethod.POST);
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("orderno", orderno);
        for (int i = 0; i < files.size(); i++) {
            // Each document is sent under its own key_val field name, with the Base64 image as its
            // value.
            request.add(files.get(i).getKey_val(), images[i]);
        }
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Log.e("上传资料", jsonObject.toString());
                // The server message is shown whatever the code; only code 200 moves on to
                // payment.
                AppTools.toast(jsonObject.optString("message"));
                if (jsonObject.optInt("code") == 200) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", orderno);
                    intent.putExtra("price", price);
                    ActivityUtils.push(UploadDocumentsAct.this, PayAct.class, intent);
                    finish();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
