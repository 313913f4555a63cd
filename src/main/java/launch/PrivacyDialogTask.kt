/*
 * Shows the privacy-policy dialog as a launch step and moves on only after the user grants
 * consent. All three dialogs take the same grantedCallback, which saves the grant, sets the shared
 * granted state to 1 and runs the next task. EventBus listens from activity creation until the
 * page shows. In that window, events can reopen the policy dialog, show either refusal dialog or
 * add a home preview.
 */
package launch

import com.lorvelia.housekeeper.base.application.initializer.PrivacyInitProject
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.util.CityCacheUtils
import com.lorvelia.housekeeper.launch.TDisagreeStepOneDialog
import com.lorvelia.housekeeper.launch.TDisagreeStepTwoDialog
import com.lorvelia.housekeeper.TPrivacyPolicyDialog
import com.lorvelia.housekeeper.launch.TShowPrivacyDialogEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 展示隐私授权
 */
class PrivacyDialogTask(activity: AppCompatActivity) : LaunchViewTask(activity) {

    private var dialogShown = false
    private var grantedCallback: Action = object : Action {
        override fun run() {
            saveGrantedParams()
            // Uses setValue rather than postValue, so this must run on the main thread, and active
            // observers see the grant before the next task starts.
            viewModel.mutableGrantedState.setValue(1)
            finishAndRunNext()
        }
    }

    private fun saveGrantedParams() {
        logMessage("saveGrantedParams ..")
        // Saves the grant and starts what a granted start starts, as the refusal dialogs' agree does.
        PrivacyInitProject.granted()
        CityCacheUtils.load()
    }

    override fun execute() {
        // Stops a repeated execute from stacking dialogs. Showings triggered by events below
        // bypass this flag.
        if (dialogShown) return
        dialogShown = true
        TPrivacyPolicyDialog().showDialog(activity, grantedCallback)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Checks registration first, so a repeated create doesn't make EventBus reject a double
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onPageShow() {
        super.onPageShow()
        // Unregisters once the page shows, so later events are ignored.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * 根据事件展示对应的隐私弹窗或首页预览
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAppLink(event: TShowPrivacyDialogEvent) {
        val showwich = event.showwich
        // Every dialog gets grantedCallback, so agreeing in any of them follows the same path. A
        // showwich value that matches no branch does nothing.
        if (showwich == 1) {
            TPrivacyPolicyDialog().showDialog(activity, grantedCallback)
        } else if (showwich == TShowPrivacyDialogEvent.DIALOG_DISAGREE_ONE) {
            TDisagreeStepOneDialog().showDialog(activity, grantedCallback)
        } else if (showwich == TShowPrivacyDialogEvent.DIALOG_disagree_TWO) {
            TDisagreeStepTwoDialog().showDialog(activity, grantedCallback)
        } else if (showwich == TShowPrivacyDialogEvent.DIALOG_disagree_PREVIEW) {
            val fragment = TRoute.build("to8to://tbtbuilder/home/preview")
            // commitAllowingStateLoss lets the preview be added after the activity has saved its
            // state, instead of throwing.
            activity.supportFragmentManager.beginTransaction()
                    .add(R.id.fl_home_preview, fragment)
                    .commitAllowingStateLoss()
        }
    }
}
