/*
 * Shows the splash-screen ad on the launch activity and leaves for the main page when it ends.
 * execute binds the views and registers a listener with TLaunchAdLoadService; the ad info it
 * delivers is passed to showAd, which loads the cover image and starts a countdown. The
 * image-ready callback reveals the skip and enter buttons and reports show events. A load error,
 * the countdown's end, a skip or an ad click each call one of the turnToMain methods. On its first
 * draw, the cover's measured height-to-width ratio is saved to the "splash" preferences.
 */
package launch

import app.ad.AdJumper
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DecodeFormat
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.TLaunchActivity
import com.lorvelia.housekeeper.ad.bean.AdEntity
import com.lorvelia.housekeeper.ad.bean.AdPicture
import com.lorvelia.housekeeper.base.application.util.LaunchTimer
import com.lorvelia.housekeeper.base.helper.MiaozhenHelper
import com.lorvelia.housekeeper.base.service.TLaunchAdLoadService
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import imageload.ImageLoader
import image.callback.LoadCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.PreferenceStore

class LaunchAdTask(activity: AppCompatActivity) : LaunchViewTask(activity) {
    private var adEntity: AdEntity? = null
    private var adPicture: AdPicture? = null
    private var finished = false
    private lateinit var adIvCover: ImageView
    private lateinit var enterOtherAppView: View
    private lateinit var enterOtherAppAnimImg: ImageView
    private lateinit var skipLayout: View
    private lateinit var skipView: TextView
    private lateinit var adSymbol: View
    /**
     * Preferences named "splash", resolved on first use; only the cover's height-to-width ratio is
     * written here.
     */
    private val viewModel2: PreferenceStore by lazy { createViewModel() }
    private var infoListener: TLaunchAdLoadService.AdInfoListener? = null
    override fun isFinishOnTaskEnd(): Boolean {
        return finished
    }

    override fun execute() {
        initView()
        registerAdListener()
    }

    /**
     * Once the page is shown, drops the local listener reference and asks the service to clear its
     * ad info listener.
     */
    override fun onPageShow() {
        super.onPageShow()
        if (infoListener != null) {
            infoListener = null
        }
        TLaunchAdLoadService.getInstance().clearOnAdInfoListener()
    }

    /**
     * 展示图片
     */
    private fun showAd() {
        logMessage("handler : 准备展示广告")
        /*这里 满足两个条件 才执行下面代码
             1. 广告没有正在展示
             2. activity没有finish
            */
        val isShowing = adIvCover.visibility == View.VISIBLE
        // The cover is made visible before its image loads. A second call, for instance from
        // another ad info callback, therefore returns here without loading again or starting a
        // second countdown.
        if (activity.isFinishing || isShowing) {
            logMessage("doImage 警告.. isFinishing() -> " + activity.isFinishing + "\t广告是不是正在展示 " + isShowing)
            return
        }
        // A missing entity, picture or picture URL sends the user on after 400 ms instead of
        // showing anything.
        if (adEntity == null || adPicture == null || TextUtils.isEmpty(adPicture!!.picUrl)) {
            logMessage("doImage 警告.. mLaunchAdBean -> " + (adEntity == null) + " mAdPicture -> " + (adPicture == null))
            turnToMainWithDelay(400L)
            return
        }
        val picUrl = adPicture?.picUrl ?: ""
        // 3000 is used only when the entity's showTime is null; the value goes unchanged to
        // startCountDown.
        val showTime = adEntity?.showTime ?: 3000
        logMessage("doImage $picUrl")
        ImageLoader.with(activity)
            .placeholder(R.drawable.launch_ad_bg)
            .load(EnterOtherAppAnim.imageSource())
            .error(R.drawable.launch_ad_bg)
            .into(enterOtherAppAnimImg)
        adIvCover.visibility = View.VISIBLE
        ImageLoader.with(activity)
            .ignoreDecodeFormat(DecodeFormat.PREFER_ARGB_8888)
            .load(picUrl)
            .listener(object : LoadCallback() {
                // Runs once the cover image is ready. Only then do the skip and enter buttons
                // appear and the show events go out.
                override fun onReady() {
                    logMessage("img onReady")
                    updateAdSymbol()

                    //广告曝光打点 报告上报给统计平台
                    AppWidgetShowEvent.build().setPageUid(TLaunchActivity::class.java).setWidgetUid("flash_screen")
                        .putString("ad_type", "ad").putString("ad_id", adPicture?.adId)
                        .putString("ad_src", adPicture?.picUrl).report()

                    skipLayout.setVisibility(View.VISIBLE)
                    enterOtherAppView.setVisibility(View.VISIBLE)
                    //进入该广告段，不管有没有点击进入相关活动，发送一个 已经展示的 打点
                    AdJumper.sendClickEvent(adEntity?.thirdShowEventUrl)
                }

                // A failed image load ends the ad page at once, even though the countdown may
                // already be running.
                override fun onError(msg: String) {
                    logMessage("img 无下载$msg")
                    turnToMain()
                }
            })
            .into(adIvCover)
        // The countdown starts as soon as the load is requested, not when the image becomes ready,
        // so a slow load uses up part of the display time.
        startCountDown(showTime)
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        adIvCover = activity.findViewById<ImageView>(R.id.launch_iv_ad_cover)
        adIvCover.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // Removes itself first so the ratio is measured only once. For example, 1080 wide by
            // 1920 high stores 1.777... under "adRatios". Returning false cancels this one draw
            // pass.
            override fun onPreDraw(): Boolean {
                adIvCover.getViewTreeObserver().removeOnPreDrawListener(this)
                val adCoverWidth = adIvCover.measuredWidth.toFloat()
                val adCoverHeight = adIvCover.measuredHeight.toFloat()
                if (adCoverWidth > 0 && adCoverHeight > 0) {
                    val ratio = adCoverHeight / adCoverWidth
                    if (ratio > 0) {
                        viewModel2.putFloat("adRatios", ratio)
                        logMessage("adCoverWidth : $adCoverWidth  ,height : $adCoverHeight  ,高宽比 : $ratio")
                    }
                }
                return false
            }
        })
        enterOtherAppView = activity.findViewById<View>(R.id.layout_enter_other_app)
        enterOtherAppAnimImg = activity.findViewById<ImageView>(R.id.tv_enter_other_app)

        enterOtherAppView.setOnClickListener{ v -> onEnterOtherAppClick(v) }
        adSymbol = activity.findViewById<View>(R.id.launch_tv_symbol)
        skipView = activity.findViewById<TextView>(R.id.launch_rect_skip)
        skipLayout = activity.findViewById<View>(R.id.fl_launch_rect_skip)
        skipLayout.setOnClickListener{ v -> onSkipLayoutClick(v) }
    }

    /**
     * Leaves for the main page first, then opens the ad link 200 ms later inside lifecycleScope.
     * That scope is cancelled if the activity is destroyed before the delay ends, and then the
     * link is not opened.
     */
    private fun onEnterOtherAppClick(v: View) { //点击看详情，看其他信息
        viewModel.isShowAD = true
        PreferenceStore.getDefault().putBoolean("click_ad", true)
        logMessage("有人点广告了, skip")
        turnToMain()

        //点击广告后，延时跳转链接
        activity.lifecycleScope.launch {
            delay(200)
            openAdLink()
        }
        if (adPicture != null) {
            AppWidgetClickEvent.build().setPageUid(TLaunchActivity::class.java).setWidgetUid("flash_screen")
                .putString("ad_type", "ad").putString("ad_id", adPicture?.adId).putString("ad_src", adPicture?.picUrl)
                .report()
        }
    }

    /**
     * Skipping uses turnToMainWithMode rather than turnToMain, and reports under widget
     * "flash_screen_close" without the picture URL.
     */
    private fun onSkipLayoutClick(v: View) { //点击跳过广告
        logMessage(" 引起不适, skip")
        turnToMainWithMode()
        if (adPicture != null) {
            AppWidgetClickEvent.build().setPageUid(TLaunchActivity::class.java).setWidgetUid("flash_screen_close")
                .putString("ad_type", "ad").putString("ad_id", adPicture!!.adId).report()
        }
    }

    /**
     * 更新广告符号
     */
    private fun updateAdSymbol() {
        logMessage("广告投放类型" + if (adEntity == null) "mLaunchAdBean is null" else adEntity!!.putType)
        // Only putType "1" shows the ad marker; otherwise INVISIBLE keeps the marker's layout
        // space.
        if (adEntity != null && "1" == adEntity!!.putType) {
            adSymbol.setVisibility(View.VISIBLE)
            return
        }
        adSymbol.setVisibility(View.INVISIBLE)
    }

    private fun startCountDown(time: Int) { //开始展示广告并开启定时器
        logMessage("广告展示 " + time + " s")
        // Values under 1 start no countdown, so the page then waits on a click or a load error.
        if (time < 1) return
        // launchWhenResumed suspends the countdown while the activity is not resumed. The tick
        // callback shows the remaining value as "跳过 N", and the trailing this is the launched
        // coroutine scope.
        activity.lifecycleScope.launchWhenResumed {
            viewModel.countDownCoroutines(
                time,
                {
                    skipView.setText("跳过 $it")
                },
                {
                    // The finish callback waits again for the resumed state, so the main page is
                    // not opened while the activity is in the background.
                    activity.lifecycleScope.launchWhenResumed {
                        logMessage("广告展示完...")
                        turnToMain() //广告展示完后
                    }
                },
                this
            )
        }
    }


    /**
     * Jumps through AdJumper with the whole entity, then sends linkUrl to MiaozhenHelper tracking
     * only when it is non-empty. A null entity does nothing.
     */
    private fun openAdLink() {
        if (adEntity != null) {
            AdJumper.jump(activity, adEntity!!)
            val adLink: String = adEntity!!.linkUrl ?: ""

            logMessage("闪屏 广告链接 ->$adLink")
            if (!TextUtils.isEmpty(adLink)) {
                MiaozhenHelper.getInstance().reportTracking(adLink)
            }
        }
    }

    private fun createViewModel(): PreferenceStore {
        return PreferenceStore.getInstance("splash")
    }

    private fun registerAdListener() {
        infoListener = TLaunchAdLoadService.AdInfoListener { adEntity, adPicture, isCache ->
            onAdInfoReceived(
                adEntity,
                adPicture,
                isCache
            )
        }
        TLaunchAdLoadService.getInstance().getAdInfo(infoListener)
    }

    /**
     * Both values are stored only when both are present, yet showAd runs either way. If a null
     * pair follows an earlier full one, the earlier values are kept; otherwise showAd's checks
     * send the user on after 400 ms.
     */
    private fun onAdInfoReceived(adEntity: AdEntity?, adPicture: AdPicture?, isCache: Boolean) {
        if (adEntity != null && adPicture != null) {
            this.adEntity = adEntity
            this.adPicture = adPicture
            logMessage("有广告数据来了... isCache: $isCache")
        }
        showAd()
    }

    /**
     * Load errors, the countdown's end and ad clicks all come through here, so each records an ad
     * skip in LaunchTimer before leaving.
     */
    override fun turnToMain() {
        LaunchTimer.recordAdSkip()
        super.turnToMain()
    }
}
