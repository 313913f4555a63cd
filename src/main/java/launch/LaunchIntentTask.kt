/*
 * Decides at launch whether to end the page at once or continue through finishAndRunNext. The page
 * ends early when restartTopApp is true, or when a launcher MAIN intent without fromBackground
 * arrives while this activity is not the task root.
 */
package launch

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class LaunchIntentTask(activity: AppCompatActivity) : LaunchViewTask(activity) {

    override fun execute() {
        val intent = activity.intent
        // 重新打开已在运行的应用时，直接结束启动页
        if (intent != null && (intent.getBooleanExtra(
                "restartTopApp",
                false
            ) || (!activity.isTaskRoot && (intent
                    .hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) && !intent.getBooleanExtra(
                "fromBackground", false
            ))
            )
        ) {
            // When AppLinkTask has sent a link request, the finish uses
            // turnToFinishWithDelay(2000) instead.
            if (viewModel.bHadAppLinkRequest) {
                turnToFinishWithDelay(2000)
            } else {
                turnToFinish()
            }
            return
        }

        finishAndRunNext()
    }

}
