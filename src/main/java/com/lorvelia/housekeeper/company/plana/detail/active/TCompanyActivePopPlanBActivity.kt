/*
 * Shows a two-page blind-box offer popup inside a ViewFlipper, taking the page images, company id
 * and tracking bundle from the launching intent. Unless hasAppoint is set, the first page offers
 * an open button guarded by an agreement checkbox. Tapping it with the box checked passes a login
 * check, reports a click event and sends an appointment, whose completion flips to the second,
 * result page. With hasAppoint set, only the result page is built. The cancel icons or a tap on
 * the flipper finish the activity with a fade, and a close event is reported when the displayed
 * child has id activity_first.
 */
package com.lorvelia.housekeeper.company.plana.detail.active

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.ui.login.LoginAgreementView
import com.lorvelia.housekeeper.base.ui.login.LoginHelper
import com.lorvelia.housekeeper.base.util.ActionThrottle
import com.lorvelia.housekeeper.base.web.ContentUrls
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams
import com.lorvelia.housekeeper.company.detail.provider.ClickListenerSpan
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import appoint.AppointLauncher
import appoint.BaseAppointSender
import imageload.ImageLoader
import image.callback.LoadCallback
import androidx.annotation.Keep
import common.ToastUtils

@Keep
class TCompanyActivePopPlanBActivity : TBaseUiActivity(), View.OnClickListener {

    private lateinit var contentVf: ViewFlipper
    private lateinit var contentSecond: View
    private lateinit var txtWarnSecond: TextView


    /**
     * Stays null when hasAppoint is true, because the offer page is then never inflated; onClick
     * checks this before reporting the close event.
     */
    private var contentFirst: View? = null
    private lateinit var ivImageBgSecond: ImageView
    private lateinit var ivImageBgFirst: ImageView
    private var boxTitleUrl: String? = null
    private var boxTitleSuccessUrl: String? = null
    private var companyId = 0
    /**
     * True means the offer page is skipped and the popup opens straight on the result page.
     */
    private var hasAppoint = false
    private var eyeBundle: Bundle? = null

    /**
     * Like tvOpen, this is set only in initFirstView, so it is null when there is no offer page,
     * and a tap on the open button then does nothing.
     */
    private var prohibitMsg: CheckBox? = null
    private var tvOpen: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        hasAppoint = this.intent.getBooleanExtra("hasAppoint", false)
        eyeBundle = this.intent.getBundleExtra("eyeBundle")
        // A missing extra gives 0, and that value is still sent in the events and the appointment.
        companyId = this.intent.getIntExtra("companyId", 0)
        boxTitleUrl = this.intent.getStringExtra("titleBox")
        boxTitleSuccessUrl = this.intent.getStringExtra("titleBoxSuccess")
    }

    private fun initView() {
        setContentView(R.layout.company_active_pop)
        contentVf = findViewById(R.id.vf_content)
        contentVf.setOnClickListener(this)
        val inflater = LayoutInflater.from(this)
        // Inflating with attachToRoot false gives the page the flipper's layout params without
        // adding it, so the code can choose the order in which children are added.
        contentSecond = inflater.inflate(
            R.layout.company_active_pop_plan_b_second,
            contentVf, false
        )
        contentSecond.visibility = View.INVISIBLE
        initSecondView()

        // initFirstView adds the offer page before contentSecond is added below, so the offer is
        // child 0 and the result page is child 1, and showNext moves from one to the other.
        if (!hasAppoint) {
            contentFirst = LayoutInflater.from(this)
                .inflate(R.layout.company_active_pop_plan_b_first, contentVf, false)
            contentFirst?.visibility = View.INVISIBLE
            contentFirst?.let { initFirstView(it) }
        } else {
            // No offer page exists on this path, so the result page becomes the flipper's only
            // child and is the one displayed; the result exposure event is reported as soon as the
            // popup opens.
            bindSecondData()
        }
        contentVf.addView(contentSecond)

    }

    private fun initSecondView() {
        ivImageBgSecond = contentSecond.findViewById(R.id.iv_active_bg)
        txtWarnSecond = contentSecond.findViewById(R.id.tv_warn_second)
        contentSecond.findViewById<View>(R.id.activity_content_second)
            .setOnClickListener(this)
        contentSecond.findViewById<View>(R.id.img_cancel_second)
            .setOnClickListener(this)

        txtWarnSecond.setOnClickListener(this)

        // The page stays INVISIBLE until the background image reports onReady; onError leaves the
        // visibility unchanged.
        ImageLoader.with(ivImageBgSecond)
            .uri(boxTitleSuccessUrl)
            .error(R.drawable.bg_company_active)
            .listener(object : LoadCallback() {

                override fun onError(msg: String) {}

                override fun onReady() {
                    contentSecond.visibility = View.VISIBLE
                }

            }).into(ivImageBgSecond)
    }

    private fun initFirstView(contentFirst: View) {
        contentFirst.findViewById<View>(R.id.img_cancel)
            .setOnClickListener(this)
        contentFirst.findViewById<View>(R.id.activity_content_first)
            .setOnClickListener(this)

        tvOpen = contentFirst.findViewById(R.id.bt_open)
        tvOpen?.setOnClickListener(this)

        ivImageBgFirst = contentFirst.findViewById(R.id.iv_active_bg)
        ImageLoader.with(ivImageBgFirst)
            .uri(boxTitleUrl)
            .error(R.drawable.bg_company_active)
            .listener(object : LoadCallback() {
                override fun onError(msg: String) {

                }

                override fun onReady() {
                    contentFirst.visibility = View.VISIBLE
                }
            }).into(ivImageBgFirst)

        //协议勾选
        prohibitMsg = contentFirst.findViewById(R.id.prohibit_msg)
        bindProhibitContent(contentFirst)

        //曝光
        AppWidgetShowEvent.build()
            .setWidgetUid("activity_box")
            .setWidgetTitle("立即领取")
            .putString("cmp_type", "cmp")
            .putInt("cmp_id", companyId)
            .putAll(eyeBundle)
            .report()
        contentVf.addView(contentFirst)
    }

    /**
     * 协议声明文案，第10到16个字符可点击
     */
    private fun bindProhibitContent(contentFirst: View) {
        val tvProhibit = contentFirst.findViewById<TextView>(R.id.prohibit_content)
        val content = tvProhibit.text

        val trimContent = content.trim()
        val spk = SpannableString(trimContent)
        // Only text longer than 16 characters after trimming gets the link. For a 20-character
        // text, indexes 10 to 15 (the 11th to 16th characters) become clickable and white, and
        // shorter text stays plain.
        if (spk.length > 16) {
            val click = View.OnClickListener {
                TRoute.obtain("/base/web/collect/detail").withString("url", LoginAgreementView.SERVICE_NOTICE_URL).navigation()
            }
            spk.setSpan(ClickListenerSpan(click), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spk.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), 10, 16, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            tvProhibit.text = spk
            // LinkMovementMethod makes the TextView pass taps to clickable spans; without it the
            // span would not respond.
            tvProhibit.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onClick(v: View) {
        // One shared 1000 ms key throttles every click on this screen, so a tap on any control
        // within a second of the last one is dropped.
        if (!ActionThrottle.allowKeyWithin("companyPopPlanB", 1000)) {return}
        when {
            v.id == R.id.bt_open -> {
                // The open button also has its own 3000 ms window, which limits repeated
                // appointment sends.
                if (!ActionThrottle.allowKeyWithin("companyPopPlanBOpen", 3000)) {return}
                // With no checkbox the tap is ignored, and with the box unchecked a toast asks the
                // user to accept the agreements.
                if (prohibitMsg != null) {
                    if (prohibitMsg!!.isChecked) {
                        closePopWindow()
                    } else {
                        ToastUtils.show("请先阅读并勾选同意相关协议")
                    }
                }
            }
            v.id == R.id.tv_warn_second -> {
                TRoute.go(ContentUrls.getContentDetailUrl(146))
            }
            v.id == R.id.img_cancel_second || v.id == R.id.img_cancel || v.id == R.id.vf_content -> {
                //关闭事件
                if (contentFirst != null) {
                    // The close event is reported only when the offer page exists and the
                    // displayed child's id is activity_first, so closing from the result page
                    // finishes without it.
                    val index = contentVf.displayedChild
                    val currentView = contentVf.getChildAt(index)
                    if (currentView.id == R.id.activity_first) {
                        AppWidgetClickEvent.build()
                            .setWidgetUid("close_activity_box_btn")
                            .putString("cmp_type", "cmp")
                            .putInt("cmp_id", companyId)
                            .putAll(eyeBundle)
                            .report()
                    }
                }
                finish()
            }
        }
    }

    private fun closePopWindow() {
        // A logged-in user goes straight to onActiveOpen. Otherwise the login check calls it once
        // login passes, and a cancelled login leaves the popup open.
        if (TUserManager.getInstance().isLogined) {
            onActiveOpen()
            return
        }
        LoginHelper.checkLoginWithListener(
            this,
            object : LoginHelper.LoginCheckListener {

                override fun onPassLoginCheck() {
                    onActiveOpen()
                }

                override fun onCancelLogin() {}
            })
    }

    private fun onActiveOpen() {
        //点击事件
        AppWidgetClickEvent.build()
            .setWidgetUid("activity_box")
            .setWidgetTitle("立即领取")
            .putString("cmp_type", "cmp")
            .putInt("cmp_id", companyId)
            .putAll(eyeBundle)
            .report()
        appointDiscount()
    }

    /**
     * 领取优惠
     */
    private fun appointDiscount() {
        val params = TAppointParams()
            .setAppointTag("Android_15")
            .setPagePosition("02")
        if (params != null) {
            // This builds an appointment of type 9 for this company, with the current ad key and
            // activity_box as the referring widget.
            params.setAppointType(9)
                .setCompanyId(companyId.toString())
                .setCpcAdKey(CompanyDetailParams.getInstance().adKey)
                .setReferWidgetUid("activity_box")
                .setCallbackSuccessWithOwn(true)
                .build()
            AppointLauncher().setAppointParams(params).sendAppointWithCallback(object : BaseAppointSender.AppointCallback {
                // Completion flips to the result page and reports its exposure, while onSuccess2
                // only shows the success toast.
                override fun onComplete() {
                    bindSecondData()
                }

                override fun onSuccess2() {
                    ToastUtils.show("领取成功")
                }
            })
        }
    }

    /**
     * 绑定第二张图的内容
     */
    private fun bindSecondData() {
        // From the offer page, child 0, this shows the result page, child 1.
        contentVf.showNext()
        //结果曝光
        AppWidgetShowEvent.build()
            .setWidgetUid("activity_box_result_toast")
            .setWidgetTitle("已领取")
            .putString("cmp_type", "cmp")
            .putInt("cmp_id", companyId)
            .putAll(eyeBundle)
            .report()
    }

    override fun finish() {
        super.finish()
        // overridePendingTransition has to come after super.finish(), because it sets the
        // animation for the transition that finish has just started.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {
        const val REQUEST_CODE = 0x0101
    }
}
