/*
 * Requests one high-accuracy fix with an address lookup and passes the address, latitude and
 * longitude to the callback. startLocate creates and starts a client with this object as the
 * listener, and onLocationChanged stops the client after the first fix whose error code is 0.
 */
package com.tordetra.app.utils;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One location fix with its address through the AMap location client. The callback runs once,
 * for the first fix without an error; the client is then stopped.
 */
public class LocationUtil implements AMapLocationListener {
    private AMapLocationClient locationClient;
    private ILocationCallBack callBack;

    /**
     * Each call builds a new client on the application context and replaces the stored reference
     * to the previous one.
     */
    public void startLocate(Activity activity) {
        locationClient = new AMapLocationClient(activity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    /**
     * The callback is read only when a fix arrives, so it can be set after startLocate as long as
     * that happens before the fix.
     */
    public void setLocationCallBack(ILocationCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A failed fix is dropped without stopping the client or calling back.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        if (callBack != null) {
            callBack.callBack(location.getAddress(), location.getLatitude(), location.getLongitude(), location);
        }
    }

    public interface ILocationCallBack {
        void callBack(String info, double lat, double lgt, AMapLocation location);
    }
}
