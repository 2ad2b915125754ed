// Small stand-in for JPush (cn.jiguang.sdk:jpush), used because the library is not served here.
package cn.jpush.android.api;

/** A notification shown in the status bar; notificationExtras is the push's JSON extras. */
public class NotificationMessage {
    public String msgId;
    public String appId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId + ", notificationTitle='"
                + notificationTitle + "', notificationContent='" + notificationContent + "', notificationExtras='"
                + notificationExtras + "'}";
    }
}
