/*
 * Checks that the nearby-station list fills once a location arrives and puts 中石化福田加油站 first. The
 * test reaches the activity's private locationUtil field by reflection and calls its
 * onLocationChanged with fixed coordinates, so no location service has to answer. The list then
 * loads from a reply, and rowWith skips any header row to read the first station's name.
 */
package com.tordetra.app.e;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.utils.LocationUtil;
import com.tordetra.app.view.activity.NearbyGasStationAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tordetra.app.e.EF.*;
import static org.junit.Assert.assertEquals;

/** Nearby stations, nearest first, once the location SDK reports where the user is. */
@RunWith(RobolectricTestRunner.class)
public class GasStationTest {

    @Test
    public void stationsNearTheUserNearestFirst() throws Exception {
        TestSupport.server();
        NearbyGasStationAct a = start(NearbyGasStationAct.class, new Intent());
        java.lang.reflect.Field f = NearbyGasStationAct.class.getDeclaredField("locationUtil");
        f.setAccessible(true);
        AMapLocation here = new AMapLocation("test");
        here.setLatitude(22.5407);
        here.setLongitude(114.0575);
        ((LocationUtil) f.get(a)).onLocationChanged(here);
        RecyclerView rv = a.findViewById(R.id.rcyview);
        // At least four entries must be loaded before the first is read.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() >= 4);
        assertEquals("中石化福田加油站", ((TextView) rowWith(rv, R.id.gas_name).findViewById(R.id.gas_name)).getText().toString());
    }
}
