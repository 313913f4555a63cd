package app.bridge;

/** WebView调用Java方法, Java方法执行完要回调Js 方法调用的一个接口，主要作用是回调Js脚本并传递参数 */

public abstract class JsCallback {
    /**
     * 回调Js函数，并传递参数
     * 
     * @param function
     *            js方法名
     * @param content
     *            回调参数
     */
    public abstract void invoke(String function, String content);
}
