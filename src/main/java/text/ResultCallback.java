/*
 * Delivers a request's result: onSuccess with the data, or onFail with a message.
 */
package text;

/**
 * 通用请求结果回调
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onFail(String message);
}
