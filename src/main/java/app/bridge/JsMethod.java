package app.bridge;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView 调用 Java方法 的一个接口.
 * 
 */
@Deprecated
public interface JsMethod {
	/**
	 * 处理Js端的Java方法调用
	 * 
	 * @param context
	 *            该方法执行的上下文
	 * @param args
	 *            该方法需要的参数
	 * @param callback
	 *            执行完该方法要回调Js函数
     */
    @Deprecated
    void handle(Context context, JSONObject args, JsCallback callback) throws JSONException;
}
