/*
 * Locates the device, shows the resulting address text, then fetches up to 15 gas stations around
 * those coordinates and lists them. Location and network results both arrive by callback. The
 * LocationUtil callback fills the label and starts the request, and the HTTP listener replaces the
 * list contents. A row's map button opens any installed app that handles a geo: URI at the
 * station's coordinates.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.NearByGasStationBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.LocationUtil;
import com.tordetra.app.view.adapter.NearGasStationAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Gas stations near the user's location (LocationUtil), nearest first; 导航 opens a map app.
 */
public class NearbyGasStationAct extends AppCompatActivity {
    LocationUtil locationUtil;
    private TextView locationTxt;
    /**
     * Shared with the adapter and refilled in place after each successful reply.
     */
    private final List<NearByGasStationBean.DataBean> mList = new ArrayList<>();
    private NearGasStationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_gas_station);
        ((TextView) findViewById(R.id.title_name)).setText("附近加油站");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(NearbyGasStationAct.this);
            }
        });
        locationTxt = (TextView) findViewById(R.id.location_txt);
        locationTxt.setText("正在定位...");
        SuperRecyclerView rcyview = (SuperRecyclerView) findViewById(R.id.rcyview);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(false);
        // Refresh and load-more are both off. The list holds a single page and reloads only when
        // the location callback fires.
        rcyview.setLoadMoreEnabled(false);
        adapter = new NearGasStationAdapter(this, mList);
        adapter.setOnItemMapClickListener(new NearGasStationAdapter.OnItemMapClickListener() {
            @Override
            public void onMapClick(int position) {
                NearByGasStationBean.DataBean s = mList.get(position);
                // Builds geo:lat,lng?q=name, with the name URI-encoded so spaces or symbols do not
                // break the query. For example, a station at 31.2, 121.4 named A B gives
                // geo:31.2,121.4?q=A%20B.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + s.getLat() + "," + s.getLng() + "?q=" + Uri.encode(s.getName())));
                // A null from resolveActivity means no installed app handles the URI.
                // startActivity would then throw ActivityNotFoundException, so a toast is shown
                // instead.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    AppTools.toast("未安装地图应用");
                }
            }
        });
        rcyview.setAdapter(adapter);
        locationUtil = new LocationUtil();
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String info, double lat, double lgt, AMapLocation location) {
                // Each callback both updates the label and issues a new request, so repeated fixes
                // each reload the list.
                locationTxt.setText(info);
                callHttp(lat, lgt);
            }
        });
        locationUtil.startLocate(this);
    }

    private void callHttp(double lat, double lng) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/find/gas_station", RequestMethod.POST);
        request.add("lat", lat);
        request.add("lng", lng);
        // Always asks for the first page of 15; no further pages are ever requested.
        request.add("page", 1);
        request.add("page_size", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                NearByGasStationBean bean = new Gson().fromJson(jsonObject.toString(), NearByGasStationBean.class);
                // Cleared before adding, so stations for a new location replace the old ones
                // instead of accumulating.
                mList.clear();
                mList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On failure, the previous list stays on screen.
            AppTools.toast(exception.getMessage());
        }
    };
}
