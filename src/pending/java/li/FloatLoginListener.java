package li;

/**
 *   登录回调监听
 */

public class FloatLoginListener {
    /**
     * 登录成功
     */
    public void onLoginSuccess(String phoneNumber, String password) {
    }

    /**
     * 登录取消，返回键或取消登录框时回调
     */
    public void onCancel() {
    }

    /**
     * 关闭
     */
    public void onClose() {
    }


    /**
     * 切换登录tab的时候
     *  @param tabIndex
     */
    public void onTabSwitched(int tabIndex) {
    }

    /**
     * 第三方登录
     */
    public void onThirdPartyLogin(String type ,String openId,CompanyApi data ){

    }
}
