// Small stand-in for Mob SMSSDK (cn.smssdk), used because the library is not served here.
package cn.smssdk;

/** Receives the outcome of SMSSDK requests. */
public class EventHandler {
    /**
     * @param event  SMSSDK.EVENT_* of the request
     * @param result SMSSDK.RESULT_COMPLETE or SMSSDK.RESULT_ERROR
     * @param data   for a sent code, Boolean (false: an SMS was sent); for an error, a Throwable
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
