/*
 * Runs the app-update step of the home popup chain. If an upgrade flag was left set, it reports
 * the stored strategy id. It then requests update info and saves the returned strategy. When an
 * alert should be shown, it opens an update dialog. The next process starts only after that dialog
 * is dismissed, or at once when no dialog exists or the request fails, so later popups never
 * appear over the update prompt.
 */
package com.lorvelia.housekeeper.index.home.module.business.popup

import android.content.Intent
import app.update3.UpdateDialog
import common.PreferenceStore
import com.lorvelia.housekeeper.base.TBaseUiFragment
import com.lorvelia.housekeeper.base.upgrade.bean.TUpdateInfo
import com.lorvelia.housekeeper.base.util.AppUtils
import com.lorvelia.supreme.sdk.net.ApiError
import netcallback.ResponseCallback

class UpgradePopup(fragment: TBaseUiFragment) : BaseHomePopupProcess(fragment) {
    override fun execute() {
        // The flag and a stored strategy id must both be present. The flag is cleared afterwards,
        // so each set flag is reported only once.
        if (PreferenceStore.getInstance().getBoolean("upgrade", false) &&
            PreferenceStore.getInstance().contains("updateStrategyId")
        ) {
            AppUtils.reportUpdateStatus(
                PreferenceStore.getInstance().getInt("updateStrategyId"),
                3
            )
            PreferenceStore.getInstance().putBoolean("upgrade", false)
        }
        AppUtils.checkUpdate(object : ResponseCallback<TUpdateInfo>() {
            override fun onSuccess(info: TUpdateInfo) {
                AppUtils.saveUpdateStrategy(info)
                // 是否显示弹窗
                if (AppUtils.shouldShowWindowAlert()) {
                    val updateDialog = UpdateDialog(fragment.requireContext(), info)
                    updateDialog.show()
                    // 更新弹窗之后再继续 否则会在更新弹窗前弹出其他弹窗
                    if (updateDialog.getDialog() != null) {
                        updateDialog.getDialog()?.setOnDismissListener {
                            continueChain()
                        }
                    } else {
                        continueChain()
                    }
                } else {
                    continueChain()
                }
            }

            override fun onError(error: ApiError) {
                continueChain()
            }
        })
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    private fun continueChain() {
        nextProcess?.execute()
    }
}
