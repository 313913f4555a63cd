/*
 * Shares content through MSTShareHelper whenever a comment action is submitted. Each call installs
 * a listener that toasts the result on the UI thread and sets the share body from moduleCode and
 * baseId. It then dispatches on the method string.
 */
package share

import androidx.activity.ComponentActivity
import com.lorvelia.module_share.MSShareToolkit
import com.lorvelia.module_share.MSTShareHelper
import com.lorvelia.module_share.MSTShareHelper.ShareType
import com.lorvelia.module_share.listener.OnShareListener
import common.ToastUtils as ToastUtil2

/**
 * 分享代理：封装 [MSTShareHelper] 的调用。
 *
 * 构造时持有 Activity 与 baseId/moduleCode，
 * 后续 [share2] 时不再要求调用方传入。
 */
class ShareDelegate(
    private val mActivity: ComponentActivity,
    private val baseId: String,
    private val moduleCode: String
) : ScrollActionListener {

    override fun submitComment(shareMethod: String) {
        MSTShareHelper.getInstance().setShareListener(object : OnShareListener {
            override fun shareFail(shareType: ShareType, errorCode: Int, errorMsg: String) {
                // No toast appears once the activity is finishing. runOnUiThread posts the toast
                // to the UI thread whatever thread the callback arrives on.
                if (mActivity == null || mActivity.isFinishing) return
                mActivity.runOnUiThread { ToastUtil2.show("分享失败") }
            }

            override fun shareSuccess(shareType: ShareType) {
                if (mActivity == null || mActivity.isFinishing) return
                mActivity.runOnUiThread { ToastUtil2.show("分享成功") }
            }
        }).setShareBody(moduleCode, baseId)
        // Any other method string starts no share, although the listener and body are already set.
        when (shareMethod) {
            "wx_friends" -> MSShareToolkit.shareWxDirectly()
            "wx_circle" -> MSShareToolkit.shareMomentsDirectly()
            "all" -> MSTShareHelper.getInstance().share(mActivity)
        }
    }
}
