package callback;

/**
 * Outcome of ILoginService.checkLogin: the user is (or became) logged in, or closed the login.
 */
public interface LoginCallback {

    void onLoginValid();

    void onClose();
}
