// Plain stand-in for MobSDK's SMSSDK EventHandler, written from this app's callers.
package cn.smssdk;

/** Receives the outcome of each SMSSDK request on the main thread. */
public class EventHandler {
    /**
     * @param event  one of SMSSDK's EVENT_ constants
     * @param result SMSSDK.RESULT_COMPLETE or SMSSDK.RESULT_ERROR
     * @param data   the phone number on success, a Throwable on error
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
