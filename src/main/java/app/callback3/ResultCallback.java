/*
 * Generic callback that receives a single value of type T per call.
 */
package app.callback3;

/**
 * 结果回调
 */
public interface ResultCallback<T> {

    void onResult(T data);

}
