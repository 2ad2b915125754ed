// Small stand-in for JPush (cn.jiguang.sdk:jpush), used because the library is not served here.
package cn.jpush.android.api;

/** A pass-through (custom) message. */
public class CustomMessage {
    public String messageId;
    public String appId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
