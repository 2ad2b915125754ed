// Small stand-in for JPush (cn.jiguang.sdk:jpush), used because the library is not served here.
package cn.jpush.android.api;

import android.os.Bundle;

/** The result of a push-service command. */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "', extra=" + extra + "}";
    }
}
