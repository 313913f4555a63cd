/*
 * Launch step that only calls viewModel.initHostFromCache; isFinishOnTaskEnd returns false.
 */
package launch

import androidx.appcompat.app.AppCompatActivity

class CacheHostTask(activity: AppCompatActivity) : LaunchViewTask(activity) {
    private val done = false
    override fun isFinishOnTaskEnd(): Boolean {
        return done
    }
    override fun execute() {
        viewModel.initHostFromCache()
    }
}
