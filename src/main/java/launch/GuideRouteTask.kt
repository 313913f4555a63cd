/*
 * Decides, as a launch step, whether the splash screen hands over to the next task, opens the
 * guide, opens the main page with an experiment route, or asks for the main page. routeOnLaunch
 * picks one branch from the widget tag, the "reStartApp" flag in the "home" store,
 * TMainActivity.isCreate, the view model's new-user check and GuideConfigManager. The guide
 * branches decide only once ABTestPuppetManager's config callback fires. Each branch that
 * navigates first marks guided and clears "reStartApp", and it skips navigation when a
 * TMainActivity is already in the activity list.
 */
package launch

import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.lorvelia.housekeeper.TMainActivity
import com.lorvelia.housekeeper.abtest.ABConfigBean
import com.lorvelia.housekeeper.abtest.ABTestPuppetManager
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.comm.config.GuideConfigManager
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.utils.ActivityUtils
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import common.PreferenceStore
import deeplink.DeepLinkHelper
import netcallback.ResponseCallback

/**
 * Description:
 * 判断是否是第一次进应用（或者升级有新功能，显示新版本功能引导）
 */
class GuideRouteTask(activity: AppCompatActivity) : LaunchViewTask(activity) {
    override fun execute() {
        routeOnLaunch()
    }

    /**
     * 判断跳转方式
     */
    private fun routeOnLaunch() {
        logMessage("openGuide")
        // 是否新用户
        val isNewUser: Boolean = viewModel.isNewUser()

        // isCreate  判断TMainActivity的onCreate是否执行过
        val reStartApp = PreferenceStore.getInstance("home").getBoolean("reStartApp", false)
        val  noArriveMain =  TMainActivity.isCreate
        logMessage("isNewUser $isNewUser \tnoArriveMain: $noArriveMain")
        // A widget tag skips the guide. Guided is recorded and the restart flag is cleared, then
        // control passes to the next task.
        if(DeepLinkHelper.hasWidgetTag()){
            GuideConfigManager.getInstance().markGuided()
            PreferenceStore.getInstance("home").putBoolean("reStartApp", false)
            finishAndRunNext()
        } else if (!reStartApp && (noArriveMain || !isNewUser)) {
            // Reached when no restart is pending and either TMainActivity was created or the user
            // is not new. For example, reStartApp=false, isNewUser=true and isCreate=true lands
            // here.
            finishAndRunNext()
        } else if (!GuideConfigManager.getInstance().hasGuided()) {
            //请求AB
            ABTestPuppetManager.setConfigCallback(object : ResponseCallback<ABConfigBean>() {
                // Runs for a user not yet guided once the AB config arrives, and turns eventValue
                // into a guide variant or a main-page route.
                override fun onSuccess(bean: ABConfigBean?) {
                    logMessage("GuideAB onSuccess add callback to main..")
                    // A value of 0, 1 or 2 comes from the "335#..." values under "351#351001". A
                    // value of 3 marks the "351#351002"/"351#351003" case, which needs a route
                    // from the experiment extra.
                    var isFromAB :Int = 0 // 0 为不是
                    var experimentCode  = ""
                    var extra  = ""


                    // A null bean or a null eventValue leaves isFromAB at 0, so the guide opens
                    // with ABTest 0.
                    if (bean != null && bean.eventValue != null) {


                        if (bean.eventValue.contains("351#351001")) {
                            AppWidgetClickEvent.build()
                                    .setWidgetUid("v11_first_agree_experiment_code")
                                    .putString("widget_value", "351#351001")
                                    .report()

                            if (bean.eventValue.contains("335#335002")) {
                                isFromAB = 1
                            } else if (bean.eventValue.contains("335#335003")) {
                                isFromAB = 2
                            } else {
                                isFromAB = 0
                            }
                        } else if (bean.eventValue.contains("351#351002") or bean.eventValue.contains("351#351003")) {
                            if (bean.eventValue.contains("351#351002")) {
                                experimentCode = "351#351002"
                            } else {
                                experimentCode = "351#351003"
                            }
                            isFromAB = 3
                            // Takes the first experiment with id "351" and a non-empty extra,
                            // parses that extra as a JSON object and keeps its "android" entry as
                            // a string.
                            for (b in bean.experimentList) {
                                if ("351" == b!!.experimentId && !TextUtils.isEmpty(b.extra)) {
                                    val data = Gson().fromJson(b.extra, HashMap::class.java)
                                    extra = data["android"].toString()
                                    break
                                }
                            }
                        }
                    }

                    // Only case 3 with a non-empty route opens the main page. For example,
                    // "351#351002" with no matching extra falls to the else branch and opens the
                    // guide with ABTest 3.
                    if (isFromAB == 3 && !TextUtils.isEmpty(extra)) {
                        AppWidgetClickEvent.build()
                                .setWidgetUid("v11_first_agree_experiment_code")
                                .putString("widget_value", experimentCode)
                                .report()
                        GuideConfigManager.getInstance().markGuided()
                        PreferenceStore.getInstance("home").putBoolean("reStartApp", false)

                        if (!isMainActivityOnStack) {
                            // 首页不在栈中时才跳转
                            TRoute.obtain("/app/main").withString("routerAndroid", extra).navigation()
                        }
                        // Unregisters this callback before finishing. Unlike the else branch, this
                        // path has no hasGuided re-check.
                        ABTestPuppetManager.setConfigCallback(null)
                        turnToFinishWithDelay(1000);
                    } else {
                        // Re-checked because markGuided may have run since the callback was
                        // registered. If it has, this delivery does nothing.
                        if (!GuideConfigManager.getInstance().hasGuided()) {
                            GuideConfigManager.getInstance().markGuided()
                            PreferenceStore.getInstance("home").putBoolean("reStartApp", false)
                            if (!isMainActivityOnStack) {
                                // 首页不在栈中时才跳转
                                TRoute.obtain("/guide/main").withInt("ABTest", isFromAB).navigation()
                            }
                            turnToFinishWithDelay(1000);
                        }
                    }
                }

                override fun onError(error: ApiError) {
                    logMessage("GuideAB onError add callback to main..")
                    // An error still opens the guide, with ABTest 0, under the same re-check as
                    // the success fallback.
                    if (!GuideConfigManager.getInstance().hasGuided()) {
                        GuideConfigManager.getInstance().markGuided()
                        PreferenceStore.getInstance("home").putBoolean("reStartApp", false)
                        if (!isMainActivityOnStack) {
                            // 首页不在栈中时才跳转
                            TRoute.obtain("/guide/main").withInt("ABTest", 0).navigation()
                        }
                        turnToFinishWithDelay(1000);
                    }
                }
            })
        } else if (GuideConfigManager.getInstance().shouldShowGuide()) {
            // Already guided users who are due a guide display wait for the AB config, then
            // request the main page whether it succeeds or fails.
            ABTestPuppetManager.setConfigCallback(object : ResponseCallback<ABConfigBean?>() {
                override fun onSuccess(bean: ABConfigBean?) {
                    logMessage("ABTest onSuccess add callback to main..")
                    turnToMain()
                }

                override fun onError(error: ApiError) {
                    logMessage("ABTest onError add callback to main..")
                    turnToMain()
                }
            })
        } else {
            turnToMain()
        }
    }

    /**
     * True when any listed activity's class name contains "TMainActivity". The loop checks every
     * entry without stopping early, and the !! throws if the list is null.
     */
    val isMainActivityOnStack: Boolean
        get() {
            val list: List<Activity> = ActivityUtils.getActivityList()!!
            var flag = false
            for (activity in list) {
                val componentName = activity.getComponentName()
                val activityName = componentName.className
                if (activityName.contains("TMainActivity")) flag = true
            }
            return flag
        }
}
