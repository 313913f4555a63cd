/*
 * Listener for app lifecycle and login events whose callbacks are all empty, so subclasses
 * override only the events they need.
 */
package app.user.events;

public class AppStateListener{

    public void onForeground(){
        //app前台
    }

    public void onBackground(){
        //app后台
    }

    public void onSignIn(){
        //登录成功
    }

    public void onSignOut(){
        //退出登录
    }

    public void onLoginError(){
        //登录失败
    }

    public void onLoginCancel(){
        //登录取消
    }

    public void onDeleteUserInfo(){
        //删除用户信息
    }

    public void onRefreshUserInfo() {
        //刷新用户信息
    }

    /**
     * 登录状态超过1天
     */
    public void onLoginStatusOneDay() {

    }

}
