/*
 * Warms the image loader with six launch images in three waves. The first image is requested at
 * once. Two more are handed to TBaseModuleApplication.post with 2000L and three with 8000L. This
 * work lives in the companion object, so it is not tied to the task instance.
 */
package launch

import android.graphics.Bitmap
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import image.callback.LoadCallback
import imageload.ImageLoader
import imagecallback.ImageLoadCallback

/**
 * Description: 启动页面预热
 */
class PreloadResTask(activity: AppCompatActivity) : LaunchViewTask(activity) {

    private var executed = false

    /**
     * While executed is false, the base onTaskFinish runs the next task instead of only logging.
     */
    override fun isFinishOnTaskEnd(): Boolean {
        return executed
    }

    override fun execute() {
        startPreload()
    }

    companion object {

        /**
         * Each URL joins the "supreme.host.pic" system property, or the default host when it is
         * unset, with a fixed path. The value is read once, when the companion is first loaded.
         */
        val firstImageUrl: String = System.getProperty("supreme.host.pic", "https://pic.images.example") + "/te/osf/c847578204834ebab44c6fca0c834ff2.webp"
        @JvmStatic
        val secondImageUrl: String = System.getProperty("supreme.host.pic", "https://pic.images.example") + "/te/osf/7602a812c9ee4202b5a2eb976980b25f.png"
        val thirdImageUrl: String = System.getProperty("supreme.host.pic", "https://pic.images.example") + "/te/osf/6ff9e26fb7ad4fbcbdb3603d514430d2.webp"
        @JvmStatic
        val fourthImageUrl: String = System.getProperty("supreme.host.pic", "https://pic.images.example") + "/te/osf/42d95e8e2179418da03d14253a6a2cfb.webp"
        val fifthImageUrl: String = System.getProperty("supreme.host.pic", "https://pic.images.example") + "/te/osf/4d96ed84c3894d0c8d0e06b6519c430b.webp"
        val sixthImageUrl: String = System.getProperty("supreme.host.pic", "https://pic.images.example") + "/te/osf/575a40cf95c04ae0ada98549a7e3978d.webp"

        fun startPreload() {
            preloadLevelOne()
            scheduleLevelTwo()
            scheduleLevelThree()
        }

        private fun preloadLevelOne() {
            requestLevelOne(firstImageUrl)
        }

        private fun scheduleLevelTwo() {
            TBaseModuleApplication.post({
                requestLevelTwo(secondImageUrl)
                requestLevelTwo(thirdImageUrl)
            }, 2000L)
        }

        private fun scheduleLevelThree() {
            TBaseModuleApplication.post({
                requestLevelThree(fourthImageUrl)
                requestLevelThree(fifthImageUrl)
                requestLevelThree(sixthImageUrl)
            }, 8000L)
        }

        private fun requestLevelOne(imageUrl: String) {
            requestImage(imageUrl, "initLoadResLevel1")
        }

        private fun requestLevelTwo(imageUrl: String) {
            requestImage(imageUrl, "initLoadResLevel2")
        }

        private fun requestLevelThree(imageUrl: String) {
            requestImage(imageUrl, "initLoadResLevel3")
        }

        private fun requestImage(imageUrl: String, levelName: String) {
            // Loads against the application context, so the requests don't depend on the splash
            // activity staying alive. The empty target drops the bitmap, so loading is the only
            // effect.
            ImageLoader.with(TBaseModuleApplication.getContext())
                    .load(imageUrl)
                    .listener(object : LoadCallback() {

                        // Failures are only logged, so a missing image does not affect the launch
                        // flow.
                        override fun onError(msg: String) {
                            Log.d("LaunchInitRes>>", "onReady: initLoadResNormal $levelName --> $imageUrl --> msg: $msg")
                        }

                        override fun onReady() {
                            Log.d("LaunchInitRes>>", "onReady: initLoadResNormal $levelName --> $imageUrl")

                        }

                    })
                    .into(object : ImageLoadCallback() {
                        override fun onResourceReady(bitmap: Bitmap) {}
                    })
        }
    }
}
