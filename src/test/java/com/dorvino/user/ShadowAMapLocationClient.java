package com.dorvino.user;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device part of AMap location: no location service runs here; a test hands a fix (or a failure) to the
 * listener that the app registered, once the app has started locating.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    private static AMapLocationListener listener;
    static int starts;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener l) {
        listener = l;
    }

    @Implementation
    protected void startLocation() {
        starts++;
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
        listener = null;
    }

    /** The device's answer to a started request. */
    static void deliver(AMapLocation location) {
        if (starts == 0 || listener == null) {
            throw new AssertionError("the app is not locating");
        }
        listener.onLocationChanged(location);
    }

    public static void reset() {
        listener = null;
        starts = 0;
    }
}
