/*
 * Splash screen that drives launch work through an ordered chain of task objects. Each added task
 * is linked to the previous tail and given a 1-based index, and only the head is run directly.
 * Startup queues a cache-host task and the privacy dialog task. When the view model's grant state
 * emits, a one-shot block queues the remaining tasks and starts a countdown that falls back to the
 * main screen. Lifecycle callbacks fan out to every queued task.
 */
package com.lorvelia.housekeeper

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.toast.TsdkLogger
import com.lorvelia.housekeeper.base.TBasePermissionActivity
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.base.application.util.LaunchTimer
import com.lorvelia.housekeeper.base.util.WebFullScreenHelper
import launch.AbTestLocationTask
import launch.AppLinkTask
import launch.CacheHostTask
import launch.GuideRouteTask
import launch.LaunchAdDownloadTask
import launch.LaunchAdTask
import launch.LaunchIntentTask
import launch.LaunchViewTask
import com.lorvelia.housekeeper.launch.LaunchViewModel
import launch.PreloadResTask
import launch.PrivacyDialogTask
import launch.PushIntentTask
import launch.StartupConfigTask
import launch.TurnToMainTask
import com.lorvelia.radar.view.RadarViewManager
import java.util.LinkedList

@Route(path = "/app/launch")
class TLaunchActivity : TBasePermissionActivity() {

    private lateinit var launchViewModel: LaunchViewModel
    private var isInitData: Boolean = false

    private val launchPrivacyDialogTask by lazy {
        PrivacyDialogTask(this)
    }

    internal val endTask by lazy {
        TurnToMainTask(this)
    }

    private val taskList = LinkedList<LaunchViewTask>()

    private fun finallyGoMain() {
        // The countdown is 15 unless BoolConstants.FALSE holds, in which case it is 20.
        var time = 15
        if (BoolConstants.FALSE) {
            time = 20
        }
        log(".. finallyGoMain itme : $time")
        // The tick callback is empty; only completion matters.
        launchViewModel.countDownCoroutines(time, {
        }, {
            // launchWhenResumed suspends until the activity is at least resumed, so navigation
            // waits while the splash is paused.
            lifecycleScope.launchWhenResumed {
                endTask.turnToMain2()
            }
        }, lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("进来了 onCreate")
        WebFullScreenHelper.setTransparentFullScreen(this)
        setContentView(R.layout.activity_launch)
        if (TBaseModuleApplication.IS_DEBUG) {
            RadarViewManager.getInstance().show()
        }
        // Must be set before initTask, because the observers and tasks read launchViewModel.
        launchViewModel = ViewModelProviders.of(this).get(LaunchViewModel::class.java)
        // The task list is built here, before the privacy task receives its own create call below.
        initTask(savedInstanceState)
        LaunchTimer.endLaunchTime(findViewById(android.R.id.content))
        launchPrivacyDialogTask.onActivityCreate(savedInstanceState)
    }

    override fun finish() {
        taskList.forEach {
            it.onPageHide()
        }
        super.finish()
        // Passing zero for both animations removes the exit transition.
        overridePendingTransition(0, 0)
    }

    // Forever observers, so that a grant set while the activity is only created reaches them at
    // once; onDestroy removes them.
    private val grantedObserver = Observer<Int> {
        onGranted()
    }
    private val turnToObserver = Observer<Int> {
        // A value above 1 takes the turnToMain2 path; any other value runs the end task normally.
        if (it > 1) {
            endTask.turnToMain2()
        } else {
            endTask.run()
        }
    }

    private fun handlePrivacyTask() {
        launchViewModel.mutableGrantedState.observeForever(grantedObserver)
        launchViewModel.mutableTurnToState.observeForever(turnToObserver)
        // This is appended after CacheHostTask, so it becomes the second task (index 2) and its
        // predecessor's next task.
        addTask(launchPrivacyDialogTask)
        // If the grant state already holds a value, observeForever has already delivered it, so
        // onGranted may have appended tasks before this.
        runTask()
    }

    @SuppressLint("CheckResult")
    private fun initTask(savedInstanceState: Bundle?) {
        log("初始化LaunchTask")
        addTask(CacheHostTask(this))
        handlePrivacyTask()
        // Only tasks in the list at this moment receive onActivityCreate.
        taskList.forEach {
            it.onActivityCreate(savedInstanceState)
        }
    }

    private fun addTask(task: LaunchViewTask) {
        // Linking happens before the add, so with [A] adding B calls A.setNextTask(B), and B gets
        // index 2.
        taskList.lastOrNull()?.setNextTask(task)
        taskList.add(task)
        task.setIndex(taskList.size)
    }

    private fun log(txt: String) {
        TsdkLogger.verboseTagged("闪屏 bank>> ", "[${txt}]")
    }

    private fun runTask() {
        taskList.firstOrNull()?.run()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true for Back consumes it, so the splash cannot be left with the Back key;
        // other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        log("onResume")
        // The privacy task is run again on every resume, not only on the first.
        launchPrivacyDialogTask.run()
        taskList.forEach {
            it.onPageStop()
        }
    }

    override fun onPause() {
        super.onPause()
        taskList.forEach {
            it.onPageResume()
        }
    }

    private fun onGranted() {
        log("startInit .. isInitData .." + isInitData)
        // The flag makes this one-shot, so a repeated grant emission cannot append the tasks twice
        // or start a second countdown.
        if (!isInitData) {
            isInitData = true
            log("startInit .. ")
            finallyGoMain()
            // The nine tasks below are appended in this order, after the existing tail, so they
            // follow the privacy task in the chain.
            addTask(PreloadResTask(this))
            addTask(LaunchIntentTask(this))
            addTask(StartupConfigTask(this))
            addTask(LaunchAdDownloadTask(this))
            addTask(AppLinkTask(this))
            addTask(AbTestLocationTask(this))
            addTask(GuideRouteTask(this))
            addTask(LaunchAdTask(this))
            addTask(PushIntentTask(this))
        }
    }

    override fun hasHandlesAdapterAndroid15APISafeAreaNavigationBar(): Boolean {
        return false
    }

    override fun onStop() {
        super.onStop()
        taskList.forEach {
            it.onPageDestroy()
        }
    }

    override fun onDestroy() {
        taskList.forEach {
            it.onPageShow()
        }
        // The observers capture this activity and the view model can outlive it, so they must be
        // detached here.
        launchViewModel.mutableGrantedState.removeObserver(grantedObserver)
        launchViewModel.mutableTurnToState.removeObserver(turnToObserver)
        super.onDestroy()
    }


    companion object {
        const val SP_KEY_APP_LINK_ROUTE = "sp_key_app_link_route"
    }
}
