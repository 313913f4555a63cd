/*
 * Starts the launch ad service's doLoadAdFunction in a GlobalScope coroutine, so execute returns
 * at once and the load is not tied to the activity's lifecycle.
 */
package launch

import androidx.appcompat.app.AppCompatActivity
import com.lorvelia.housekeeper.base.service.TLaunchAdLoadService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchAdDownloadTask(activity: AppCompatActivity) : LaunchViewTask(activity) {
    private var finished = false

    override fun isFinishOnTaskEnd(): Boolean {
        return finished
    }

    override fun execute() {
        GlobalScope.launch {
            TLaunchAdLoadService.getInstance().doLoadAdFunction(activity)
        }
    }
}
