/*
 * Wraps JPush setup: init turns on SDK debug mode whenever LogUtils reports debug and then starts
 * the SDK, and getRegistrationId reads the device registration ID back.
 */
package com.dorvino.push.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.dorvino.common.utils.LogUtils;

public class PushHelper {

  public static void init(Context appContext) {
    JPushInterface.setDebugMode(LogUtils.isDebug());
    JPushInterface.init(appContext);
  }

  public static String getRegistrationId(Context context) {
    return JPushInterface.getRegistrationID(context);
  }
}
