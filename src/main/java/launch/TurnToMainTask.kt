/*
 * Opens the main screen once the startup configuration request has ended. If configRequestStatus
 * is already true it goes straight to turnToMain2; otherwise it reloads the configuration first.
 * turnToMain2 starts TMainActivity by class name. It carries the view model's deep-link URI when
 * one is set, or else the isShowLogin flag, then calls turnToFinishWithDelay(1000).
 */
package launch

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lorvelia.api.entity.base.AppLaunchConfigBean
import com.lorvelia.supreme.sdk.net.ApiError
import netcallback.ResponseCallback

class TurnToMainTask(activity: AppCompatActivity) : LaunchViewTask(activity) {

    override fun execute() {
        logMessage("execute configRequestEnd: ${viewModel.configRequestStatus()}")
        if (viewModel.configRequestStatus()) {
            //跳转首页
            turnToMain2()
        } else {
            // Both callbacks proceed, so a failed config request never blocks entry to the main
            // screen.
            viewModel.loadStartupConfig(object : ResponseCallback<AppLaunchConfigBean>() {

                override fun onSuccess(bean: AppLaunchConfigBean?) {
                    turnToMain2()
                }

                override fun onError(error: ApiError?) {
                    turnToMain2()
                }
            })
        }
    }


    fun turnToMain2() {
        logMessage("realTurnToMain 跳转首页 configRequestEnd: ${viewModel.configRequestStatus()}")
        if (null != viewModel.mDeepLinkUri) {
            //走Deeplink逻辑
            val intent = Intent().setClassName(activity, "com.lorvelia.housekeeper.TMainActivity")
            intent.data = viewModel.mDeepLinkUri
            activity.startActivity(intent)
        } else {
            //走正常逻辑
            val intent = Intent().setClassName(activity, "com.lorvelia.housekeeper.TMainActivity")
            intent.putExtra("isShowLogin", viewModel.isShowLogin)
            activity.startActivity(intent)
        }
        turnToFinishWithDelay(1000)
    }

}
