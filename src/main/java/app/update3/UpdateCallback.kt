/*
 * Reports update progress for the strategy id stored under "updateStrategyId", or -1 when none is
 * stored. Download sends status 1 and install sends status 2, and a successful install also
 * records the "upgrade" flag as true.
 */
package app.update3

import app.update2.UpgradeListener
import app.util.toast.TsdkLogger
import com.lorvelia.housekeeper.base.util.AppUtils
import common.PreferenceStore

class UpdateCallback : UpgradeListener {
    override fun onProgress(status: String, percentage: Double) {}
    override fun onDownloaded() {
        AppUtils.reportUpdateStatus(
            PreferenceStore.getInstance().getInt("updateStrategyId", -1),
            1
        ) //1下载成功，2升级成功
        TsdkLogger.d("TSDKUpgrade", "下载成功")
    }

    override fun onInstalled() {
        AppUtils.reportUpdateStatus(
            PreferenceStore.getInstance().getInt("updateStrategyId", -1),
            2
        ) //1下载成功，2升级成功
        PreferenceStore.getInstance().putBoolean("upgrade", true)
        TsdkLogger.d("TSDKUpgrade", "记录安装成功字段")
    }
}
