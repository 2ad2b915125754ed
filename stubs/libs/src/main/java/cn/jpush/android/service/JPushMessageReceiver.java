// Small stand-in for JPush (cn.jiguang.sdk:jpush), used because the library is not served here.
package cn.jpush.android.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * Base receiver of push events. Each broadcast is turned into the matching callback:
 * ACTION_REGISTRATION_ID → onRegister, ACTION_CONNECTION_CHANGE → onConnected,
 * ACTION_MESSAGE_RECEIVED → onMessage, ACTION_NOTIFICATION_RECEIVED → the notification is shown
 * in the status bar, then onNotifyMessageArrived; tapping it sends ACTION_NOTIFICATION_OPENED to
 * this receiver → onNotifyMessageOpened (swiping it away → onNotifyMessageDismiss);
 * ACTION_NOTIFICATION_CLICK_ACTION → onMultiActionClicked. The message fields come from the
 * JPushInterface.EXTRA_* extras.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    private static final String CHANNEL_ID = "jpush_default";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            onRegister(context, extras.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(action)) {
            onConnected(context, extras.getBoolean(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = extras.getString(JPushInterface.EXTRA_MSG_ID);
            message.appId = context.getPackageName();
            message.title = extras.getString(JPushInterface.EXTRA_TITLE);
            message.message = extras.getString(JPushInterface.EXTRA_MESSAGE);
            message.contentType = extras.getString(JPushInterface.EXTRA_CONTENT_TYPE);
            message.extra = extras.getString(JPushInterface.EXTRA_EXTRA);
            onMessage(context, message);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            NotificationMessage message = notification(context, extras);
            showNotification(context, message, extras);
            onNotifyMessageArrived(context, message);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, notification(context, extras));
        } else if (ACTION_NOTIFICATION_DISMISSED.equals(action)) {
            onNotifyMessageDismiss(context, notification(context, extras));
        } else if (JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION.equals(action)) {
            onMultiActionClicked(context, intent);
        }
    }

    private static NotificationMessage notification(Context context, Bundle extras) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = extras.getString(JPushInterface.EXTRA_MSG_ID);
        message.appId = context.getPackageName();
        message.notificationId = extras.getInt(JPushInterface.EXTRA_NOTIFICATION_ID,
                message.msgId != null ? message.msgId.hashCode() : (int) System.currentTimeMillis());
        message.notificationTitle = extras.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = extras.getString(JPushInterface.EXTRA_ALERT);
        message.notificationExtras = extras.getString(JPushInterface.EXTRA_EXTRA);
        return message;
    }

    /**
     * In this stub the receiver itself posts the status-bar notification, on its own "Push"
     * channel with the app icon or a system chat icon, whereas in the JPush SDK the SDK shows the
     * notification before calling onNotifyMessageArrived.
     */
    private void showNotification(Context context, NotificationMessage message, Bundle extras) {
        Bundle shown = new Bundle(extras);
        shown.putInt(JPushInterface.EXTRA_NOTIFICATION_ID, message.notificationId);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent open = PendingIntent.getBroadcast(context, message.notificationId,
                new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setClass(context, getClass()).putExtras(shown), flags);
        PendingIntent dismiss = PendingIntent.getBroadcast(context, message.notificationId,
                new Intent(ACTION_NOTIFICATION_DISMISSED).setClass(context, getClass()).putExtras(shown), flags);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setContentIntent(open)
                .setDeleteIntent(dismiss)
                .setAutoCancel(true);
        try {
            NotificationManagerCompat.from(context).notify(message.notificationId, builder.build());
        } catch (SecurityException e) {
            Log.w("JPush", "notification not shown: " + e.getMessage());
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    /**
     * Nothing in this stub ever calls onCommandResult, whereas the JPush SDK delivers the results
     * of its commands to it.
     */
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }
}
