/*
 * Shows a brand's profile details: on creation it inflates the layout, sets up the action bar,
 * binds five TextViews, reads a uid from the intent and posts it as respondentUid to
 * user/detail/info. The success callback copies the parsed TBrandProfileBean's name, country,
 * establishment time, introduction and business description into those views. The error callback
 * logs and toasts the message. The views are lateinit, so they must be bound before the request
 * starts.
 */
package com.lorvelia.housekeeper.newucenter.homepage.brand

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import app.util.toast.TsdkLogger
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvelia.annotation_kotlin.TTianEyePageInfo
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest
import com.lorvelia.housekeeper.newucenter.bean.TBrandProfileBean
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import netcallback.ResponseCallback
import common.ToastUtils

@TTianEyePageInfo(page_name = "品牌介绍详情页", bizlevel = "个人主页,品牌简介详情页", is_show = 1)
@Route(path = "/brand/detail")
class TBrandProfileActivity : TBaseUiActivity() {

    private lateinit var tvBrandName: TextView
    private lateinit var tvBrandCountry: TextView
    private lateinit var tvBrandStartTime: TextView
    private lateinit var tvBrandIntro: TextView
    private lateinit var tvSellCategory: TextView
    /**
     * Stays null until onCreate reads the intent extra, and stays null there too if the extra is
     * absent.
     */
    private var uid: String? = null

    private fun getBrandProfileInfo() {
        val params = mutableMapOf<String, Any?>()
        // A missing uid is sent as an empty string, so the request is still made rather than
        // skipped.
        params["respondentUid"] = uid ?: ""
        // The Gson type from BrandProfileBeanType carries the generic argument, so the response
        // body is parsed into TBrandProfileBean.
        NetManager.getFragmentActivityGroupManager(this)
            .request(
                TCommonJavaC2PostRequest<TBrandProfileBean>(
                    params,
                    "user/detail/info",
                    BrandProfileBeanType().type
                ),
                object : ResponseCallback<TBrandProfileBean>() {
                    override fun onSuccess(t: TBrandProfileBean?) {
                        TsdkLogger.infoTagged("TBrandProfileActivity", "onSuccess ")
                        // A null body leaves every field at its layout default and shows no toast.
                        if (t != null) {
                            with(t) {
                                tvBrandName.text = getBrandName()
                                tvBrandCountry.text = getCountry()
                                tvBrandIntro.text = getIntroduction()
                                tvBrandStartTime.text = getEstablishTimeStr()
                                tvSellCategory.text = getBusinessDescription()
                            }
                        }
                    }

                    override fun onError(error: ApiError) {
                        TsdkLogger.errorTagged("TBrandProfileActivity", "errorMsg : ${error.message}")
                        // On failure the fields are left untouched; only the error message is
                        // surfaced.
                        ToastUtils.showToast(error.message)
                    }
                }).ensureConfig()
    }

    private fun initBaseActionBar() {
        val baseActionBar = findView(R.id.base_action_bar) as TBaseActionBar
        baseActionBar.ivLeft.setOnClickListener { finish() }
        baseActionBar.tvCenter.typeface = Typeface.DEFAULT_BOLD
        setBaseActionBar(baseActionBar)
    }

    private fun initView() {
        tvBrandName = findViewById(R.id.tv_brand_name_value)
        tvBrandCountry = findViewById(R.id.tv_brand_country_value)
        tvBrandStartTime = findViewById(R.id.tv_brand_start_time_value)
        tvBrandIntro = findViewById(R.id.tv_brand_intro_value)
        tvSellCategory = findViewById(R.id.tv_sell_category_value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ucenter_activity_brand_profile)
        initBaseActionBar()
        // Must precede getBrandProfileInfo, since the callbacks write to these lateinit views and
        // would throw if they were unbound.
        initView()
        // Read before the request is built, because getBrandProfileInfo takes uid from this field.
        uid = intentCompat.getStringValue("uid")
        getBrandProfileInfo()
    }
}
