/*
 * Hook over bridge messages; intercept defaults to false while subclasses must implement handle.
 */
package jsbridge2;

import android.content.Context;

public abstract class JsInterceptor {
    public boolean intercept(Context context, JsMessage message) {
        //如果不是拦截的 通不拦截给程序
        return false;
    }

    public abstract boolean handle(Context context, JsMessage message);
}
