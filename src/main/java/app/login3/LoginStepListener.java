/*
 * Notified when a login needs a further step, with the social account details.
 */
package app.login3;

public interface LoginStepListener {
    void onOperationRequired(String unionId, String avatar, String nickName, String openId, int flowType);
}
