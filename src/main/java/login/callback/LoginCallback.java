package login.callback;

/**
 * 登录回调
 */
public interface LoginCallback {

    /**
     * 登录无效回调
     */
    void onLoginInvalid();

    /**
     * 登录有效回调
     */
    void onLoginValid();

}
