package sharebase;

/**
 * The result of one share to an outside app: started, done, failed (with the app's code and
 * message), cancelled by the user, or a warning the app sent back.
 */
public interface ShareCallback {

    void onStart();

    void onSuccess();

    void onError(int error, String msg);

    void onCancel();

    void onWarning(int code);
}
