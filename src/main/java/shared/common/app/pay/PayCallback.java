package shared.common.app.pay;

/**
 * The outcome of a payment through an SDK.
 */
public interface PayCallback
{
    void onSuccess();

    void onFail();

    void onCancel();

    /**
     * Paid, the result still being confirmed.
     */
    void onDealing();

    void onNetWork();

    /**
     * A payment type that the app does not know.
     */
    void onOther();
}
