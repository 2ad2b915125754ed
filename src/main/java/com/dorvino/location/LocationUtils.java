/*
 * Reports whether the GPS or the network location provider is switched on; startLocation uses this
 * to choose between starting the client and showing the settings dialog.
 */
package com.dorvino.location;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {

    public final static boolean isLocationEnabled(Context context) {

        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        // 是否gps获取位置
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // 是否网络获取位置
        boolean isNetworkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return isGpsProvider || isNetworkProvider;
    }
}
