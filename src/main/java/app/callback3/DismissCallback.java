/*
 * Result callback that also reports a dismissal, alongside its onResult delivery.
 */
package app.callback3;

/**
* 带关闭监听的结果回调
*/
public interface DismissCallback<T> extends ResultCallback<T> {
    void onDismiss();
}
