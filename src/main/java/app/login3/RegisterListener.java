/*
 * Receives the outcome of a registration: the error message and code, or the result data.
 */
package app.login3;

public interface RegisterListener {
    void onRegisterError(String errorMsg, int errorCode);

    void onRegisterSuccess(Object data);
}
