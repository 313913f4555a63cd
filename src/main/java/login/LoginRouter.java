/*
 * Opens a login screen from open-account details and a login type.
 */
package login;

public interface LoginRouter {
    void openLogin(String openId, String openType, String name, String color, int type);
}
