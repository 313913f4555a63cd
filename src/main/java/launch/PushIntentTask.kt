/*
 * Keeps the launching activity's intent from creation and hands it to PushDataManager.handleData
 * each time the page is shown. The intent is never cleared, so every later onPageShow passes the
 * same one again.
 */
package launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvelia.im.reciever.PushDataManager

class PushIntentTask(activity: AppCompatActivity) : LaunchViewTask(activity) {
    private var pendingIntent: Intent? = null

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        pendingIntent = activity.intent
    }

    override fun execute() {

    }

    override fun onPageShow() {
        super.onPageShow()
        val intent = pendingIntent
        if (intent != null) {
            PushDataManager.handleData(intent)
        }
    }
}
