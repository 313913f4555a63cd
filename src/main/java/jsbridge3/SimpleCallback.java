/*
 * Callback with one no-argument method, onAction, for a single event.
 */
package jsbridge3;

public interface SimpleCallback {
    void onAction();
}
