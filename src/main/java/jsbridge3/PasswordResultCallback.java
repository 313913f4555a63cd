/*
 * Reports the set-password flow's outcome: success, failure, or completion with a flag.
 */
package jsbridge3;

public interface PasswordResultCallback {
    void onSuccess();

    void onComplete(boolean success);

    void onFail();
}
