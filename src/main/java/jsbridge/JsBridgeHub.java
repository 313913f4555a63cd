/*
 * Relays bridge events to one shared listener: getInstance lazily creates the single hub,
 * setListener replaces the listener, and dispatchEvent forwards each event to it, dropping events
 * while none is set.
 */
package jsbridge;

public class JsBridgeHub {

    private static JsBridgeHub instance;
    private JsBridgeListener listener;

    public static JsBridgeHub getInstance() {
        if (instance == null) {
            synchronized (JsBridgeHub.class) {
                if (instance == null) {
                    instance = new JsBridgeHub();
                }
            }
        }
        return instance;
    }

    public void setListener(JsBridgeListener listener) {
        this.listener = listener;
    }

    public void dispatchEvent(String type, int itemPosition, String data) {
        // The field is read once, so the null check and the call use the same listener even if
        // setListener runs between them.
        JsBridgeListener current = listener;
        if (current != null) {
            current.onJsBridgeEvent(type, itemPosition, data);
        }
    }
}
