/*
 * Launch step that calls viewModel.loadStartupConfig with no callback; isFinishOnTaskEnd returns
 * false.
 */
package launch

import androidx.appcompat.app.AppCompatActivity

class StartupConfigTask(activity: AppCompatActivity) : LaunchViewTask(activity) {
    private val done = false
    override fun isFinishOnTaskEnd(): Boolean {
        return done
    }
    override fun execute() {
       loadConfig()
    }
    /**
     * 加载启动页配置
     */
    private fun loadConfig() {
       viewModel.loadStartupConfig(null)
    }
}
