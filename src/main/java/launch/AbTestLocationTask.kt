/*
 * Makes sure a location is available, then runs the A/B test configuration request and broadcasts
 * its outcome. execute launches a GlobalScope coroutine that calls startLocation and then
 * ActiveConfigureManager.setUpCache; setUpCache is called as soon as startLocation returns,
 * whichever branch it took. startLocation takes one of three paths. It reuses a cached location
 * that has a city id, stops when there is no network, or registers a LocationCallback and restarts
 * locating. runAbTest follows a cached hit or either callback result, and posts an
 * ABTestSuccessEvent whose success flag reflects the response.
 */
package launch

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.database.entity.TLocation
import com.lorvelia.housekeeper.abtest.ABTestPuppetManager
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.base.util.AppUtils
import com.lorvelia.housekeeper.search.bean.ABTestSuccessEvent
import com.lorvelia.supreme.sdk.net.ApiError
import app.lib.event.bus.EventDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.location.LocationCallback
import app.location.LocationManager2
import netcallback.ResponseCallback

class AbTestLocationTask(activity: AppCompatActivity) : LaunchViewTask(activity) {
    private val done = false
    override fun isFinishOnTaskEnd(): Boolean {
        return done
    }
    override fun execute() {
        GlobalScope.launch {
            startLocation()
            ActiveConfigureManager.getInstance().setUpCache()
        }
    }

    private
    fun startLocation() {
        logMessage("getLocation ..")
        val mLocationManager = LocationManager2.getInstance(TBaseModuleApplication.getTApplication())
        val cachedLocation: TLocation? = mLocationManager.cachedLocation
        // A cached location counts only if its t8tCityIdWithoutDefault is non-empty. A null cache
        // or an empty id leads to a fresh locate.
        if (cachedLocation == null || TextUtils.isEmpty(cachedLocation.t8tCityIdWithoutDefault)) {
            // Network type 0 is treated as offline. Then neither locating nor runAbTest happens,
            // so no ABTestSuccessEvent is posted on this launch.
            if (AppUtils.getNetworkType(activity) == 0) {
                logMessage("没有网络 ..")
            } else {
                logMessage("获取定位 ..")
                // Success and error both call runAbTest, so the A/B request waits only for
                // locating to end, not for it to succeed.
                mLocationManager.addCallback(object : LocationCallback {
                    override fun onSuccess(location: TLocation) {
                        logMessage("getLocation onSuccess :$location")
                        runAbTest()
                    }

                    override fun onError(errorMessage: String) {
                        logMessage("getLocation onError :$errorMessage")
                        runAbTest()
                    }
                })
                mLocationManager.restartLocating(TBaseModuleApplication.getTApplication())
            }
        } else {
            logMessage("getLocation ..已经有定位了 :${cachedLocation.t8tCityIdWithoutDefault}")
            runAbTest()
        }
    }


    private
    fun runAbTest() {
        logMessage("ABTest doABTest ..")
        ABTestPuppetManager.initConfigWithCallback(
                activity,
                object : ResponseCallback<String?>() {

                    override fun onSuccess(s: String?) {
                        logMessage("ABTest onSuccess ..")
                        val event = ABTestSuccessEvent()
                        event.setSuccess(true)
                        EventDispatcher.getDefault().post(event)
                    }

                    override fun onError(c: ApiError) {
                        logMessage("ABTest onError ..")
                        val event = ABTestSuccessEvent()
                        event.setSuccess(false)
                        EventDispatcher.getDefault().post(event)
                    }
                })
    }

}
