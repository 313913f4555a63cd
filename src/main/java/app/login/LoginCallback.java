package app.login;

/**
 * Receives the result of a one-key login or token request.
 */
public interface LoginCallback {

    void onSuccess(String token);

    void onFailure(String errorCode, String errorMsg);

    /**
     * Called when the login page closes without success or failure being reported.
     */
    void onLoginPageClosed();
}
