/*
 * Callback carrying fetched patch info; HotpatchManager ignores a null value.
 */
package com.lorvelia.hotpatch;

public interface OnRequestCallBackListener {
    public void onRequest(TPatchApkInfo info);
}
