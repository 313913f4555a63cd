/*
 * Base for splash-screen steps that run one after another. Each task holds a link to the next and
 * completes itself and runs it through finishAndRunNext. Tasks on one activity share its
 * LaunchViewModel and request navigation by posting to mutableTurnToState. turnToFinish and the
 * turnToMain pair act only once per task, guarded by their flags.
 */
package launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorvelia.housekeeper.launch.LaunchViewModel
import com.lorvelia.housekeeper.startup.Task
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.toast.TsdkLogger

/**
 * Description: 闪屏页任务基类，结束后可接着执行下一个任务
 */
abstract class LaunchViewTask(val activity: AppCompatActivity) : Task(), LifecycleCallbacks {
    /**
     * The model is looked up lazily from the activity, so all tasks on the same activity get the
     * same instance.
     */
    protected val viewModel: LaunchViewModel by lazy {
        ViewModelProviders.of(activity).get(LaunchViewModel::class.java)
    }

    private var nextTask: LaunchViewTask? = null

    private var finishOnTaskEnd = true
    private var hasInvokeTurnToMain = false
    private var hasInvokeTurnToFinish = false

    // 返回 false 时，任务结束后直接执行下一个任务
    open fun isFinishOnTaskEnd(): Boolean {
        return finishOnTaskEnd
    }

    open fun onActivityCreate(savedInstanceState: Bundle?) {}

    fun setNextTask(task: LaunchViewTask?) {
        nextTask = task
    }

    fun logMessage(message: String) {
        TsdkLogger.debugTagged("闪屏 bbc>>", "${desc()}\t[$message]")
    }

    override fun getTAG(): String {
        return "闪屏 Task"
    }

    open fun turnToFinish() {
        logMessage("turnToFinish 关闭当前页面 \thasInvokeTurnToFinish :$hasInvokeTurnToFinish")
        if (hasInvokeTurnToFinish) {
            return
        }
        hasInvokeTurnToFinish = true
        // Marks the task finished in the base Task, then closes the activity. The flag stops a
        // second call, such as a delayed one, from doing either again.
        super.onTaskFinish()
        activity.finish()
    }

    fun turnToFinishWithDelay(delay: Long) {
        logMessage("turnToFinish 延迟关闭当前页面\t$delay")
        // Runs in the activity's lifecycle scope, so a pending finish is dropped if the activity
        // is destroyed first.
        activity.lifecycleScope.launch {
            delay(delay)
            turnToFinish()
        }
    }

    override fun onTaskFinish() {
        // finishAndRunNext calls the base Task's onTaskFinish, not this override, so it doesn't
        // loop back here.
        if (!isFinishOnTaskEnd()) {
            finishAndRunNext()
        } else {
            logMessage("结束")
        }
    }

    open fun turnToMain() {
        logMessage("turnToMain 想要跳转首页 \thasInvokeTurnToMain :$hasInvokeTurnToMain")
        if (hasInvokeTurnToMain) {
            return
        }
        hasInvokeTurnToMain = true
        // turnToMain posts 1 and turnToMainWithMode posts 2. Both share hasInvokeTurnToMain, so
        // only the first of the two calls posts.
        viewModel.mutableTurnToState.postValue(1)
    }

    open fun turnToMainWithMode() {
        logMessage("turnToMain 想要跳转首页 \thasInvokeTurnToMain :$hasInvokeTurnToMain")
        if (hasInvokeTurnToMain) {
            return
        }
        hasInvokeTurnToMain = true
        viewModel.mutableTurnToState.postValue(2)
    }

    fun turnToMainWithDelay(delay: Long) {
        activity.lifecycleScope.launch {
            logMessage("turnToMainWithDelay 延迟跳转首页\t$delay")
            delay(delay)
            turnToMain()
        }
    }

    fun finishAndRunNext() {
        super.onTaskFinish()
        // With no next task set, the chain simply ends here.
        nextTask?.run()
    }

    companion object
}
