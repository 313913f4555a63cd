/*
 * Callback that JsBridgeHub.dispatchEvent calls with each event's type, position and data.
 */
package jsbridge;

public interface JsBridgeListener {

    /**
     * js 桥方法执行监听器
     */
    void onJsBridgeEvent(String type, int itemPosition, String data);
}
