/*
 * Shows the version-update prompt using BaseDialog with a layout of update title and remarks.
 * Update type 2 is passed as the BaseDialog flag, which also hides the cancel button. Confirming
 * sets the expected MD5, registers UpdateCallback and starts the download, and every view display
 * and click is reported as a widget event.
 */
package app.update3

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.dialog.BaseDialog
import app.update2.UpgradeManager
import com.lorvelia.housekeeper.base.R
import com.lorvelia.housekeeper.base.upgrade.bean.TUpdateInfo
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import common.DensityUtil
import common.ToastUtils

class UpdateDialog(context: Context, private val updateInfo: TUpdateInfo?) : BaseDialog(context, com.lorvelia.housekeeper.base.R.layout.base_dialog_versions_update2,updateInfo?.updateType == 2) {
    override fun bindContent(root: View, cancelable: Boolean) {
        super.bindContent(root, cancelable)
        val button_cancel = root.findViewWithTag<View>("beta_cancel_button")
        // With the flag set the cancel button is hidden; otherwise it is shown and its display is
        // reported.
        button_cancel.visibility = if (cancelable) View.GONE else {
            AppWidgetShowEvent.build()
                .setWidgetUid("update_window")
                .setWidgetTitle("cancel_update")
                .report()
            View.VISIBLE
        }
        button_cancel.setOnClickListener { view: View -> onCancelClick(view) }
        val tt_update_title =
            root.findViewById<TextView>(com.lorvelia.housekeeper.base.R.id.tv_update_title)
        tt_update_title.text = updateInfo?.updateTitle
        val tv_update_content =
            root.findViewById<TextView>(com.lorvelia.housekeeper.base.R.id.tv_update_content)
        tv_update_content.text = updateInfo?.packageRemark
        val button_start = root.findViewWithTag<View>("beta_confirm_button")
        button_start.setOnClickListener { view: View -> onUpdateClick(view) }
        AppWidgetShowEvent.build()
            .setWidgetUid("update_window")
            .setWidgetTitle("update_now")
            .report()
    }

    private fun onCancelClick(view: View) {
        AppWidgetClickEvent.build()
            .setWidgetUid("update_window")
            .setWidgetTitle("cancel_update")
            .report()
        dismiss()
    }

    private fun onUpdateClick(view: View) {
        AppWidgetClickEvent.build()
            .setWidgetUid("update_window")
            .setWidgetTitle("update_now")
            .report()
        // The MD5 is set before the download starts so it can be checked against the package. The
        // value may be null.
        val md5: String? = updateInfo?.packageCheck // MD5验证串
        UpgradeManager.setExpectedMd5(md5)
        val downloader = UpgradeManager.setListener(UpdateCallback())
        val context = getContext()
        //升级包下载地址
        updateInfo?.packageUrl?.let {
            downloader.start(context,
                it,
                "https://static.example/te/osf/1230bdf229e149c695ec68449790c8df.webp",
                R.drawable.im_to8to_icon,
                "正在下载家装助手 ${updateInfo?.version}，请稍后...",
                authority = "com.lorvelia.housekeeper.base.provider.TFileProvider")
            ToastUtils.showToast("正在下载更新，请稍后...")
            dismiss()
        }
    }

    override fun show() {
        // The size is applied after super.show, because that call is what creates the AlertDialog.
        // It sets a 280 dp width with a wrap-content height, and it is reapplied on every call.
        super.show()
        val window: Window? = getDialog()?.window
        val attributes = window?.attributes
        attributes?.width = DensityUtil.dpToPx(280)
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
    }

}
