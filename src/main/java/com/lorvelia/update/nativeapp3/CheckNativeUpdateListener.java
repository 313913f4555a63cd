/*
 * Callback that receives the parsed TApkInfo once an update check completes.
 */
package com.lorvelia.update.nativeapp3;

import com.lorvelia.update.nativeapp3.bean.TApkInfo;

public interface CheckNativeUpdateListener {

    void onCheckComplete(TApkInfo tApkInfo);
}
