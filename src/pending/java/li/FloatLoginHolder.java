/*
 * Creates one FloatLoginDialog at construction and only exposes it, with no other state or
 * behavior.
 */
package li;

import android.content.Context;

/**
 * 持有登录弹窗
 */

public class FloatLoginHolder {
    private FloatLoginDialog mFloatLoginDialog;

    public FloatLoginHolder(Context context, int logintype, FloatLoginListener listener){
        mFloatLoginDialog=new FloatLoginDialog(context,logintype,listener);
    }

    public FloatLoginDialog getDialog() {
        return mFloatLoginDialog;
    }
}
