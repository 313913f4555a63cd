/*
 * Receives a payment outcome as a numeric code and a message.
 */
package app.pay;

/**
 * 支付结果回调
 *
 */
public interface PayCallback {
    void onResult(int code, String msg);
}
