/*
 * Runs a one-time AMap location fix for a FragmentActivity and sends the result to the default
 * EventBus. Callers use the shared instance's requestLocation, which builds the client with its
 * listener and options, then checks the coarse, fine and phone-state permissions and asks for any
 * that are missing. Once they are granted, startLocation starts the client if a GPS or network
 * provider is on; otherwise a dialog offers the system location settings. Each fix reaches
 * handleLocation, which posts an ItemTag of type 8 carrying a UserInfo on success, or type 9
 * carrying the error text on failure. onDestroy releases the client, so a later request builds a
 * new one.
 */
package com.dorvino.location;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorvino.common.ItemTag;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.dialog.ConfirmDialog;
import com.dorvino.common.utils.LogUtils;
import com.dorvino.common.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位辅助类
 */
public class LocationHelper {

    /**
     * Created lazily by getInstance and never cleared, so the client and listener below are shared
     * by every caller.
     */
    private static LocationHelper mInstance;

    /**
     * Set by initClient and reset to null by onDestroy. startLocation does nothing with it while
     * it is null, so initClient must run first for a fix to happen.
     */
    private AMapLocationClient mClient = null;

    /**
     * Replaced on every initClient call, but attached only when a client is created. An existing
     * client keeps its first listener, which also ends in handleLocation on this same instance.
     */
    private AMapLocationListener mListener = null;

    private LocationHelper() { }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static LocationHelper getInstance() {
        if(mInstance == null) {
            synchronized (LocationHelper.class) {
                if(mInstance == null)
                    mInstance = new LocationHelper();
            }
        }
        return mInstance;
    }

    /**
     * A null result is only logged (as "null") and posts nothing. An error code equal to
     * LOCATION_SUCCESS goes to postLocation, and any other code posts the SDK's error info through
     * postError.
     */
    private void handleLocation(AMapLocation aMapLocation) {
        LogUtils.log(String.valueOf(aMapLocation));
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {// 定位成功回调信息，设置相关信息
                postLocation(aMapLocation);
            } else {// 显示错误信息ErrCode是错误码，errInfo是错误信息
                postError(aMapLocation.getErrorInfo());
            }
        }
    }

    private void postError(String error) {
        // Type 9 separates this failure event from the type 8 success event that postLocation
        // posts, so subscribers can tell the two apart.
        ItemTag event = new ItemTag(9);
        event.setData(error);
        EventBus.getDefault().post(event);
    }

    /**
     * Address parts are copied as given. Coordinates are turned into text with String.valueOf, so
     * a latitude of 31.2304 is stored as "31.2304".
     */
    private void postLocation(AMapLocation aMapLocation) {
        UserInfo location = new UserInfo();
        location.setProvince(aMapLocation.getProvince());
        location.setCity(aMapLocation.getCity());
        location.setDistrict(aMapLocation.getDistrict());
        location.setStreet(aMapLocation.getStreet());
        location.setLatitude(String.valueOf(aMapLocation.getLatitude()));
        location.setLongitude(String.valueOf(aMapLocation.getLongitude()));

        ItemTag event = new ItemTag(8);
        event.setData(location);
        EventBus.getDefault().post(event);
    }

    /**
     * The null check lets this run safely; its one caller is initClient, right after a new client
     * has been set up.
     */
    private void stopLocation() {
        if (mClient != null) {
            mClient.stopLocation();
        }
    }

    //初始化定位
    private <T extends FragmentActivity> void initClient(final T context) {
        // A null activity returns before anything is assigned, leaving the listener and client as
        // they were.
        if(context == null)
            return;

        // 初始化定位
        mListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                handleLocation(aMapLocation);
            }
        };

        // A client is built and configured only when none exists. After onDestroy sets it to null,
        // the next call rebuilds it with the current listener. The application context is used, so
        // the activity itself is not handed to the client.
        if (mClient == null) {
            //初始化定位
            mClient = new AMapLocationClient(context.getApplicationContext());
            //设置定位回调监听
            mClient.setLocationListener(mListener);

            //初始化AMapLocationClientOption对象
            AMapLocationClientOption option = new AMapLocationClientOption();

            // 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // 只定位一次,返回定位结果,
            option.setOnceLocation(true);
            // 联网获取地址信息,需要联网
            option.setNeedAddress(true);
            // 设置是否开启缓存
            option.setLocationCacheEnable(false);

            //给定位客户端对象设置定位参数
            if (mClient != null) {
                // With once-location on, each startLocation yields a single callback. Stopping the
                // newly configured client keeps it idle until startLocation is called.
                mClient.setLocationOption(option);
                stopLocation();
            }
        }
    }

    // 请求所需的权限
    private <T extends FragmentActivity> void requestPermissions(final T context) {

        // All three permissions must already be granted for the direct start; otherwise a single
        // request asks for all three.
        RxPermissions rxPermission = new RxPermissions(context);

        // 是否已经同意权限
        if (rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                && rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && rxPermission.isGranted(Manifest.permission.READ_PHONE_STATE)
        ) {
            startLocation(context);
        } else {
            // 申请权限
           rxPermission.request(
                   Manifest.permission.ACCESS_COARSE_LOCATION,
                   Manifest.permission.ACCESS_FINE_LOCATION,
                   Manifest.permission.READ_PHONE_STATE
            ).subscribe(new Consumer<Boolean>() {

               @Override
                public void accept(Boolean granted) {
                    // The library emits true only when every requested permission was granted.
                    // Denying any one shows the no-permission toast, and location does not start.
                    if (granted) {
                        startLocation(context);
                    } else {
                        ToastUtils.showShort(context, context.getResources().getString(ResourceIds.StringIds.map_not_permission));
                    }
                }

            });
        }
    }

    // 启动定位
    public <T extends FragmentActivity> void startLocation(final T context) {
        // With GPS or network on, a toast is shown and the client starts if one exists. With both
        // off, only the settings dialog appears, so the user must request location again after
        // enabling a provider.
        if (LocationUtils.isLocationEnabled(context)) {
            ToastUtils.showShort(context, context.getResources().getString(ResourceIds.StringIds.map_is_location));
            if (mClient !=  null) {
                mClient.startLocation();
            }
        } else {
            new ConfirmDialog(context, context.getResources().getString(ResourceIds.StringIds.map_not_open_gps), new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    //跳转到位置设置界面
                    Intent intent = new Intent();
                    // Opens the system location source settings. Nothing here restarts location
                    // when the user comes back.
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                }
            });
        }
    }

    // 销毁
    public void onDestroy() {
        //销毁定位客户端
        if (mClient != null) {
            // Clearing the field after destroying the client makes the next requestLocation build
            // a new client through initClient instead of reusing the destroyed one.
            mClient.onDestroy();
            mClient = null;
        }
    }

    // 获取经纬度
    public <T extends FragmentActivity> void requestLocation(final T context) {
        // 初始化定位
        initClient(context);
        // 权限获取信息
        requestPermissions(context);
    }
}
