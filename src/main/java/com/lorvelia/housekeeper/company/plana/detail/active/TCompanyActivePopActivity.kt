/*
 * Shows a two-page popup for a company blind-box gift inside a ViewFlipper: an opening page with
 * an animated open button and an agreement checkbox, and a result page listing up to two gifts. A
 * result passed in the intent goes straight to the result page. Otherwise, tapping open (after the
 * checkbox and a login check) plays the open animation and requests the gift in parallel. The
 * firstAniEnd flag and the stored companyActiveResult gate bindSecondData, so the result page
 * appears only once both the animation and the response have finished. Show, click and close
 * events are reported with the company id and the incoming eyeBundle.
 */
package com.lorvelia.housekeeper.company.plana.detail.active

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDiscount
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.ui.login.LoginAgreementView
import com.lorvelia.housekeeper.base.ui.login.LoginHelper
import com.lorvelia.housekeeper.base.util.ActionThrottle
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams
import com.lorvelia.housekeeper.company.detail.provider.ClickListenerSpan
import com.lorvelia.housekeeper.company.plana.entity.detail.TCompanyActiveResult
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent

import netcallback.ResponseCallback

import androidx.annotation.Keep

import appoint.AppointLauncher
import appoint.BaseAppointSender

import imageload.ImageLoader

import common.ToastUtils

@Keep
@Route(path = "/company/pop")
class TCompanyActivePopActivity : TBaseUiActivity(), View.OnClickListener {

    private lateinit var contentVf: ViewFlipper
    private lateinit var contentSecond: View
    /**
     * Stays null when the result page is shown directly; onClick relies on this to skip the
     * close-page event.
     */
    private var contentFirst: View? = null
    /**
     * Extras merged into every reported show and click event.
     */
    private var eyeBundle: Bundle? = null

    /**
     * Defaults to 0 when the extra is missing; it is sent with the gift request and the reports,
     * and as a string in the appointment parameters.
     */
    private var companyId: Int = 0

    /**
     * The open button doubles as the Lottie animation that loops on the first page and is paused
     * once opening starts.
     */
    private var aniOpen: LottieAnimationView? = null

    // 首次动画是否结束
    private var firstAniEnd = true

    /**
     * Title image URLs for the first and result pages and the explanation text, all read from
     * intent extras in initData.
     */
    private var boxTitleUrl: String? = null
    private var boxTitleSuccessUrl: String? = null
    private var bindBoxExplain: String? = null

    // 领取响应
    private var hasSuccess: Boolean = false

    // 优惠券1
    private lateinit var ivDiscount1: ImageView

    // 优惠券1-文案
    private lateinit var txtDiscount1: TextView

    // 优惠券2
    private lateinit var ivDiscount2: ImageView

    // 优惠券2-文案
    private lateinit var txtDiscount2: TextView

    // 提示
    private lateinit var txtWarn: TextView

    // 提示 - 1
    private lateinit var txtWarnFirst: TextView

    // 是否已发送点击事件
    private var hasClickRequestOpen = false

    // 开盒动画
    private var animatorHelper: AnimatorHelper? = null

    // 服务通知
    private var prohibitMsg: CheckBox? = null

    /**
     * DATA is the extra key for an already received Serializable result.
     */
    companion object {
        const val PROHIBIT_COMPANY_ACTIVE_MSG = "prohibit_company_active_msg"

        const val DATA = "data"

        const val REQUEST_CODE = 0x101
    }

    // 领取结果
    private var companyActiveResult: TCompanyActiveResult? = null

    /**
     * initData must run before initView, because initView reads companyActiveResult and the title
     * URLs to choose and fill the pages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    /**
     * The fade transition is set after super.finish so it applies to this closing.
     */
    override fun finish() {
        super.finish()
        //页面关闭动画
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onClick(v: View) {

        // Drops rapid repeated taps before any branch runs.
        if (!ActionThrottle.allowClick()) {
            return
        }

        // 首页打开
        if (v.id == R.id.iv_open) {
            // The checkbox exists only on the first page, so without it the open tap does nothing.
            if (prohibitMsg != null) {
                if (!prohibitMsg!!.isChecked) {
                    ToastUtils.show("请先阅读并勾选同意相关协议")
                } else {
                    closePopWindow()
                }
            }
        } else if (v.id == R.id.img_cancel_second || v.id == R.id.img_cancel || v.id == R.id.vf_content) {
            // The close event is reported only while the first page is displayed, not after the
            // result page is shown.
            if (contentFirst != null && contentVf.getChildAt(contentVf.displayedChild).id == R.id.activity_first) {
                AppWidgetClickEvent.build().setWidgetUid("close_718_blind_box_btn")
                        .putString("cmp_type", "cmp")
                        .putInt("cmp_id", companyId)
                        .putAll(eyeBundle)
                        .report()
            }
            finish()
        }
    }

    private fun initData() {
        val data = intent.getSerializableExtra(DATA)
        // Any other type under DATA is treated as no result.
        companyActiveResult = if (data is TCompanyActiveResult) data else null
        eyeBundle = intent.getBundleExtra("eyeBundle")
        // Marks a passed-in result as already received, so bindSecondData does not appoint its
        // coupons again.
        companyActiveResult?.isAlreadyGet = true
        companyId = intent.getIntExtra("companyId", 0)
        boxTitleUrl = intent.getStringExtra("titleBox")
        boxTitleSuccessUrl = intent.getStringExtra("titleBoxSuccess")
        bindBoxExplain = intent.getStringExtra("bindBoxExplain")
    }

    private fun initView() {
        setContentView(R.layout.company_active_pop)
        contentVf = findViewById(R.id.vf_content)
        contentVf.setOnClickListener(this)

        // A result already present means only the result page is built and bound; otherwise the
        // first page is built as well.
        hasSuccess = companyActiveResult != null
        contentSecond = LayoutInflater.from(this).inflate(
                R.layout.company_active_pop_second, contentVf, false)
        initSecondView()
        if (!hasSuccess) {
            contentFirst = LayoutInflater.from(this).inflate(
                    R.layout.company_active_pop_first, contentVf, false)
            contentFirst?.let {
                initFirstView(it)
            }
        } else {
            bindSecondData()
        }
        contentVf.addView(contentSecond)
    }

    private fun initFirstView(firstView: View) {

        firstView.findViewById<View>(R.id.img_cancel).setOnClickListener(this)
        firstView.findViewById<View>(R.id.activity_content_first).setOnClickListener(this)

        val imgBg: ImageView = firstView.findViewById(R.id.img_bg)
        ImageLoader.with(imgBg)
                .load("https://pic.example/te/osf/9f491184dec94a4cbcae24b9700a1024.webp")
                .into(imgBg)
        val tvTitle: ImageView = firstView.findViewById(R.id.tv_title)
        ImageLoader.with(tvTitle)
                .load(boxTitleUrl)
                .placeholder(R.drawable.company_active_title_718)
                .into(tvTitle)

        aniOpen = firstView.findViewById(R.id.iv_open)
        aniOpen?.setOnClickListener(this)

        prohibitMsg = firstView.findViewById(R.id.prohibit_msg)

        txtWarnFirst = firstView.findViewById(R.id.tv_warn_1)

        //处理文案
        if (!bindBoxExplain.isNullOrEmpty()) {
            var explain: String? = bindBoxExplain
            if (explain != null) {
                // Longer texts are split after 14 characters; a 20-character text becomes 14
                // characters, a newline, then 6.
                if (explain.length > 13) {
                    val firstLine = explain.substring(0, 14)
                    val secondLine = explain.substring(14, explain.length)
                    explain = "$firstLine\n$secondLine"
                }
                txtWarnFirst.text = explain
            }
        }

        // 绑定服务通知
        bindProhibitContent(firstView)

        // 头部动画
        animatorHelper = AnimatorHelper(firstView)

        // Reports that the open button was shown.
        AppWidgetShowEvent.build().setWidgetUid("718_blind_box")
                .setWidgetTitle("立即领取")
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", companyId)
                .putAll(eyeBundle)
                .report()

        contentVf.addView(firstView)
        // The looping animation starts only after the page is attached to the flipper.
        aniOpen?.playAnimation()
    }

    private fun bindProhibitContent(firstView: View) {
        val prohibitContent = firstView.findViewById<TextView>(R.id.prohibit_content)
        val spanText = prohibitContent.text
        // 去除换行空格
        val spanString = SpannableString(spanText.trim())
        // The clickable, coloured range covers characters 10 to 15, so it is applied only when the
        // trimmed text is longer than 16 characters.
        if (spanString.length > 16) {
            // Tapping the range opens the service-notice page in the web route.
            val clickListenerSpan = ClickListenerSpan(View.OnClickListener {
                TRoute.obtain("/base/web/collect/detail")
                        .withString("url", LoginAgreementView.SERVICE_NOTICE_URL).navigation()
            })
            spanString.setSpan(clickListenerSpan, 10, 16,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 颜色
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FFB6AC"))
            spanString.setSpan(foregroundColorSpan, 10, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            prohibitContent.text = spanString
            // LinkMovementMethod is needed for the span to receive taps.
            prohibitContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Fills the lateinit result-page views; initView calls this before any bindSecondData can run.
     */
    private fun initSecondView() {
        contentSecond.let {
            ivDiscount1 = it.findViewById(R.id.iv_discount)
            txtDiscount1 = it.findViewById(R.id.tv_discount)

            ivDiscount2 = it.findViewById(R.id.iv_discount_2)
            txtDiscount2 = it.findViewById(R.id.tv_discount_2)

            txtWarn = it.findViewById(R.id.tv_warn_second)

           it.findViewById<View>(R.id.activity_content_second).setOnClickListener(this)
           it.findViewById<View>(R.id.img_cancel_second).setOnClickListener(this)

            val tvTitle: ImageView = it.findViewById(R.id.tv_title)
            ImageLoader.with(tvTitle)
                    .load(boxTitleSuccessUrl)
                    .placeholder(R.drawable.company_active_success_title_718)
                    .into(tvTitle)
            val imgBg2: ImageView = it.findViewById(R.id.img_bg2)
            ImageLoader.with(imgBg2)
                    .load("https://pic.example/te/osf/d23311c86ff44ecc92187de5c94fc94b.webp")
                    .into(imgBg2)
        }

    }

    /**
     * Entry after the checkbox and login checks have passed; the animation and the network request
     * run at the same time.
     */
    private fun onActiveOpen() {
        // 是否已调用接口
        if (hasClickRequestOpen) {
            return
        }
        // Set at once so repeated taps send no second request until a failure or a completed bind
        // resets it.
        hasClickRequestOpen = true
        AppWidgetClickEvent.build().setWidgetUid("718_blind_box")
                .setWidgetTitle("立即领取")
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", companyId)
                .putAll(eyeBundle)
                .report()
        // 停止动画
        firstAniEnd = false
        // Freezes the idle loop while the open animation plays.
        aniOpen?.pauseAnimation()
        // 首页消失动画结束
        animatorHelper?.startOpenAnimation {
            // If the response came first, this call is what finally shows the result page.
            firstAniEnd = true
            bindSecondData()
        }
        // 接口请求
        CompanyActiveRepository.requestBlindBoxGift(companyId, object : ResponseCallback<TCompanyActiveResult>() {

            // While the animation is still running, bindSecondData returns early here and the
            // animation callback binds later.
            override fun onSuccess(result: TCompanyActiveResult?) {
                if (result != null) {
                    companyActiveResult = result
                    bindSecondData()
                }
                // 失败回传
                if (result == null) {
                    // A null result counts as failure: the animation stops and another tap can
                    // retry.
                    animatorHelper?.stopAnimation()
                    ToastUtils.show("领取失败")
                    hasClickRequestOpen = false
                }
            }

            // The toast shows only for a non-null error; the flag is reset either way.
            override fun onError(error: ApiError?) {
                // 结束动画
                animatorHelper?.stopAnimation()
                error?.let {
                    ToastUtils.show(it.getMessage() ?: "领取失败")
                }
                hasClickRequestOpen = false
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindSecondData() {
        // Runs only when both a result and the finished animation are present; whichever arrives
        // second triggers the display.
        if (companyActiveResult == null || !firstAniEnd) {
            return
        }
        // Ends up holding the use description of the last shown gift, so with two gifts the second
        // one's text is displayed.
        var warnInfo = ""
        companyActiveResult?.let {
            val giftVOList = it.giftVOList
            giftVOList?.forEachIndexed { index, giftVO ->
                if (giftVO != null) {
                    // Coupons, score and any other type each map to their own icon.
                    val resId = when (giftVO.type) {
                        "coupons" -> {
                            // Coupons are appointed only for a freshly requested result, since
                            // passed-in results were marked already received.
                            if (!it.isAlreadyGet) {
                                appointDiscount(giftVO)
                            }
                            R.drawable.company_active_discount
                        }
                        "score" -> {
                            R.drawable.company_active_tubi
                        }
                        else -> {
                            R.drawable.company_active_coin
                        }
                    }
                    // Only the first two gifts get visible slots; later entries are skipped,
                    // though their coupons are still appointed.
                    when (index) {
                        0 -> {
                            warnInfo = giftVO.useDesc
                            ivDiscount1.visibility = View.VISIBLE
                            txtDiscount1.visibility = View.VISIBLE
                            ivDiscount1.setImageResource(resId)
                            txtDiscount1.text = giftVO.title
                        }
                        1 -> {
                            warnInfo = giftVO.useDesc
                            ivDiscount2.visibility = View.VISIBLE
                            txtDiscount2.visibility = View.VISIBLE
                            ivDiscount2.setImageResource(resId)
                            txtDiscount2.text = giftVO.title
                        }
                    }
                }
            }
        }
        txtWarn.text = warnInfo
        // Moves from the first page (child 0) to the result page; when only the result page
        // exists, it stays on it.
        contentVf.showNext()
        // 打开成功
        AppWidgetShowEvent.build().setWidgetUid("718_blind_box_result_toast")
                .setWidgetTitle("已领取")
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", companyId)
                .putAll(eyeBundle)
                .report()
        // 重置首次点击
        hasClickRequestOpen = false
    }

    private fun appointDiscount(data: TCompanyActiveResult.GiftVO) {
        // Parameters from the intent are used when present; otherwise a default tagged set is
        // created.
        val appointParams = intent.getParcelableExtra<Parcelable>("appointParams") as TAppointParamsDiscount?
                ?: TAppointParamsDiscount().setAppointTag("Android_08").setPagePosition("02") as? TAppointParamsDiscount
        appointParams?.let {
            it.setAppointmentId(data.appointmentId)
                    .setAppointType(9)
                    .setCompanyId(companyId.toString())
                    .setCpcAdKey(CompanyDetailParams.getInstance().adKey)
                    .setWidgetUid("718_blind_box")
                    .setCallbackSuccessWithOwn(true)
                    .setPopShowType(3)
                    .build()

            // Sends the coupon appointment with the gift's appointment id, the company id and the
            // ad key.
            AppointLauncher()
                    .setAppointParams(it)
                    .sendAppointWithCallback(AppointResultListener())
        }
    }

    class AppointResultListener : BaseAppointSender.AppointCallback {
        override fun onSuccess2() {

        }

        override fun onComplete() {

        }

    }

    /**
     * Logged-in users open straight away; others go through the login check first.
     */
    private fun closePopWindow() {
        if (TUserManager.getInstance().isLogined) {
            onActiveOpen()
        } else {
            // Cancelling login leaves the popup on the first page.
            LoginHelper.checkLoginWithListener(this@TCompanyActivePopActivity,
                    object : LoginHelper.LoginCheckListener {
                        override fun onPassLoginCheck() {
                            onActiveOpen()
                        }

                        override fun onCancelLogin() {

                        }

                    })
        }
    }

}
