/*
 * Loads one product by the intent's id and fills the price, name, label, banner and HTML
 * description from the reply. The reply's spec groups become a list where a tag tap picks one item
 * per group. specList and keyList stay parallel: keyList at index i holds the chosen item id for
 * group i. Each group starts on its first item after a load, and the adapter's click callback
 * replaces the whole selection. showSpec shows the chosen names, and specKey joins the ids. The
 * exchange button sends that key, the product id and a quantity of 1 to ConfirmExchangeAct, and
 * only works once a reply has set bean.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tordetra.app.R;
import com.tordetra.app.bean.ProductDetailBean;
import com.tordetra.app.bean.ShopDetailSpecBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.ShopDetailSpecAdapter;
import com.tordetra.app.view.customview.FlyBanner;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 商品详情：图片、价格、销量、名称、标签、详情网页；选规格后兑换 → ConfirmExchangeAct (product_id, num, spec_key)。
 */
public class ProductDetailAct extends AppCompatActivity {
    ImageView icBack;
    FlyBanner integralFlybanner;
    TextView productPrice;
    TextView marketPrice;
    TextView sellCount;
    TextView productName;
    TextView productLable;
    LinearLayout selectSpecView;
    WebView webview;
    TextView exchangeBtn;
    TextView spec_info;
    LinearLayout ll_layout;

    private Unbinder unbinder;
    private int id;
    /**
     * Stays null until a code-200 reply is parsed; the exchange button uses that to tell whether
     * loading has finished.
     */
    private ProductDetailBean bean;
    /**
     * Holds only groups that have at least one item, so every index has a default choice in
     * keyList.
     */
    private List<ShopDetailSpecBean.DataBean.SpacResBean> specList = new ArrayList<>();
    /**
     * Chosen item ids as strings, one per group at the same index as specList.
     */
    private List<String> keyList = new ArrayList<>();
    private ShopDetailSpecAdapter specAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_act);
        unbinder = ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing, and that value is still sent to the server.
        id = getIntent().getIntExtra("id", 0);
        SuperRecyclerView specView = (SuperRecyclerView) findViewById(R.id.spec_rcyview);
        specView.setLayoutManager(new LinearLayoutManager(this));
        specView.setRefreshEnabled(false);
        specView.setLoadMoreEnabled(false);
        specAdapter = new ShopDetailSpecAdapter(this, specList);
        specAdapter.setOnItemClickListener(new ShopDetailSpecAdapter.OnItemTagClickListener() {
            @Override
            public void onItemTagClick(String value, List<String> keys) {
                // Copies the keys the adapter reports, so the selection held here is a separate
                // list from the adapter's own.
                keyList = new ArrayList<>(keys);
                showSpec();
            }
        });
        specView.setAdapter(specAdapter);
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/shop/product_detail", RequestMethod.POST);
        request.add("id", id);
        CallServer.getRequestInstance().add(this, 0, request, listener, true, true);
    }

    /**
     * 显示所选规格的名称 (每组一项)。
     */
    private void showSpec() {
        StringBuilder names = new StringBuilder();
        // Bounded by both sizes so a short keyList cannot index past specList. Example: keys
        // ["12","30"], item 12 named Red in group 0 and item 30 named L in group 1, gives "已选：Red
        // L".
        for (int i = 0; i < specList.size() && i < keyList.size(); i++) {
            for (ShopDetailSpecBean.DataBean.SpacResBean.ListItemBean item : specList.get(i).getList_item()) {
                // Ids are compared as text because keyList stores them as strings.
                if (keyList.get(i).equals("" + item.getId())) {
                    names.append(names.length() > 0 ? " " : "").append(item.getItem());
                }
            }
        }
        // With no matched name, for example no spec groups, the default-spec label is shown
        // instead.
        spec_info.setText(names.length() > 0 ? "已选：" + names : "默认规格");
    }

    /**
     * Joins the chosen ids with underscores in group order. ["12","30"] gives "12_30", and an
     * empty selection gives an empty string.
     */
    private String specKey() {
        StringBuilder key = new StringBuilder();
        for (String k : keyList) {
            key.append(key.length() > 0 ? "_" : "").append(k);
        }
        return key.toString();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.select_spec_view:
                // Each tap toggles the spec panel between shown and gone.
                ll_layout.setVisibility(ll_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.exchange_btn:
                if (bean == null) {
                    AppTools.toast("商品信息加载中");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("product_id", bean.getData().getId());
                    intent.putExtra("num", 1);
                    intent.putExtra("spec_key", specKey());
                    ActivityUtils.push(this, ConfirmExchangeAct.class, intent);
                }
                break;
        }
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // A non-200 code shows the server message and leaves bean and the spec lists as they
            // were.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            Gson gson = new Gson();
            bean = gson.fromJson(jsonObject.toString(), ProductDetailBean.class);
            ProductDetailBean.DataBean data = bean.getData();
            productName.setText(data.getTitle());
            productLable.setText(data.getLabel());
            productPrice.setText("￥" + data.getPrice());
            marketPrice.setText("￥" + data.getMarket_price());
            sellCount.setText("已售" + data.getSold_num() + "件");
            // The banner is only replaced when the reply has at least one image.
            if (data.getImages() != null && data.getImages().size() > 0) {
                integralFlybanner.setImagesUrl(data.getImages());
            }
            // A null description loads an empty page rather than failing.
            webview.loadDataWithBaseURL(null, data.getContent() == null ? "" : data.getContent(), "text/html", "utf-8", null);
            // The same JSON is parsed a second time into the spec bean type, which carries the
            // spec groups.
            ShopDetailSpecBean spec = gson.fromJson(jsonObject.toString(), ShopDetailSpecBean.class);
            // Both lists are cleared together so a reload cannot duplicate groups or misalign ids
            // with groups.
            specList.clear();
            keyList.clear();
            if (spec.getData().getSpac_res() != null) {
                for (ShopDetailSpecBean.DataBean.SpacResBean group : spec.getData().getSpac_res()) {
                    // Empty groups are skipped; keeping them would leave a group with no default
                    // id and shift the index pairing.
                    if (group.getList_item() != null && group.getList_item().size() > 0) {
                        specList.add(group);
                        keyList.add("" + group.getList_item().get(0).getId());
                    }
                }
            }
            specAdapter.notifyDataSetChanged();
            // Shows the first-item defaults right after the groups are set.
            showSpec();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
