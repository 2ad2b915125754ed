/*
 * Receives JPush callbacks and mostly just logs them through LogUtils. When a notification
 * arrives, an ItemTag with code 17 is posted to the default EventBus so subscribers elsewhere can
 * react. When an opened notification carries non-empty extras, the MessagesActivity route is
 * opened through ArouterNavigator. Custom messages are handed to handleCustomMessage. The SDK
 * invokes each callback independently, and the receiver keeps no state between them.
 */
package com.dorvino.push.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dorvino.common.ItemTag;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.common.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.debug("[onMessage] " + customMessage);

        handleCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtils.debug("[onNotifyMessageArrived] " + message);
        // Only the code 17 is posted; the notification itself is not forwarded, so subscribers
        // learn just that one arrived.
        EventBus.getDefault().post(new ItemTag(17));
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtils.debug("[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtils.debug("[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtils.debug("[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.debug("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.debug("[onNotifyMessageOpened] " + message);

        // The SDK-supplied message is checked first so that handleNotification never dereferences
        // a null message.
        if (null != message) {
            handleNotification(context, message);
        }
    }

    private void handleNotification(Context context, NotificationMessage message) {
        String notificationExtras = message.notificationExtras;
        LogUtils.debug(notificationExtras);
        // TextUtils.isEmpty treats both null and "" as empty, so a notification without extras
        // opens nothing.
        if (!TextUtils.isEmpty(notificationExtras)) {
            try {
                // Navigation runs before the JSON parse, so a malformed extras string still opens
                // the messages screen and its JSONException is only printed.
                ArouterNavigator.navigate(context, "/user/MessagesActivity");

                JSONObject extrasJson = new JSONObject(notificationExtras);

                LogUtils.debug(notificationExtras);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void handleCustomMessage(Context context, CustomMessage message) {
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.debug("[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_ACTION_EXTRA);
    }
}
