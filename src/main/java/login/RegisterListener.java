/*
 * Receives registration success with the raw response, or a failure message and code.
 */
package login;

public interface RegisterListener {
    void onRegisterSuccess(Object object);
    void onRegisterError(String message, int code);
}
