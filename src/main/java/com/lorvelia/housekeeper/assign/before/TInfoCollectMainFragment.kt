/*
 * Runs the requirement-submission screen: it loads a house configuration, lays out a banner image
 * and an optional video from it, and submits or routes when the bottom button or the image is
 * tapped. `onCreateLazyView` binds the views and then registers observers on
 * `HouseConfigViewModel`; `onResumeLazy` then triggers the load. That order matters because both
 * the view model and `mBtnSubmit` are lateinit. The config LiveData drives `generateConfig`, and
 * the submit LiveData decides between a success route, a finish step or an error toast. Analytics
 * events record button shows, clicks and submit outcomes, labelled differently in edit mode.
 */
package com.lorvelia.housekeeper.assign.before

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.obtenor.tmui.common.base.TMUIBaseFragment
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.assign.assigned.AssignLoadingDialog
import com.lorvelia.housekeeper.assign.assigned.TAssignedVideoCustomView
import com.lorvelia.housekeeper.assign.before.vm.HouseConfigViewModel
import com.lorvelia.housekeeper.assign.entity.HouseConfig
import com.lorvelia.housekeeper.assign.entity.HouseSubmitResult
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.TBaseUiFragment
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import imageload.ImageLoader
import common.ToastUtils as ToastUtil2
import image.callback.LoadCallback
import common.DensityUtil
import app.toolkit.ScreenUtils

@Route(path = "/dispatch/onlineDesign")
class TInfoCollectMainFragment : TBaseUiFragment() {

    private var mIvBanner: TVideoSlidePlayer? = null
    private lateinit var mBtnSubmit: TextView
    /**
     * Set after the first config that has a video URL, so later config emissions do not rebind or
     * restart the player.
     */
    var hasInitVideo: Boolean = false
    private val loadingLayout = AssignLoadingDialog()
    /**
     * Sent as `widget_tag` in submit reports; while it stays empty, a fixed placeholder tag is
     * reported instead.
     */
    private var reportStr = ""

    private lateinit var houseConfigViewModel: HouseConfigViewModel
    var isEditStatus: Boolean = false
    private var videoCustomView: TAssignedVideoCustomView? = null

    /**
     * Edit mode uses the base class's transparent loading view, while a first submission shows the
     * `AssignLoadingDialog`. Either way the result arrives through `submitLiveData`, where the
     * matching view is hidden.
     */
    private fun _onSubmit() {
        if (isEditStatus) {
            showTransLoadView()
        } else {
            loadingLayout.show(this, mBaseRootView)
        }
        commitNew()

        if (isEditStatus) {
            AppWidgetClickEvent.build()
                .setWidgetUid("submit_btn")
                .setWidgetTitle("提交修改")
                .report()
        }
    }

    private fun commitNew() {
        houseConfigViewModel.editHouseConfigNew()
    }

    private fun generateConfig(mHouseConfig: HouseConfig?) {
        mHouseConfig ?: return
        if (ObjectUtil.isEmpty2(mHouseConfig)) return
        // Sizes the banner image from the screen size so that it sits below the top area but never
        // pushes into the bottom margin.
        val imageView = findViewById<ImageView>(R.id.iv_content)

        val bottomMargin = DensityUtil.dp(80)
        var top = (528 * (ScreenUtils.getScreenWidth() / 360f)).toInt() - DensityUtil.dp(12)
        val imWidth = mHouseConfig.imgUrlV2Width.toInt()

        // Uses the image's own aspect ratio when both dimensions are positive, otherwise falls
        // back to 2.88. For example, a 1080×375 image gives 2.88, so on a 1080 px wide screen the
        // height is 375.
        val ratio = if(imWidth > 0 ){
            val imHeight = mHouseConfig.imgUrlV2Height.toInt()
            if (imHeight > 0) {
                1f * imWidth / imHeight
            } else {
                2.88f
            }
        } else {
            2.88f
        }

        var height = (ScreenUtils.getScreenWidth() / ratio).toInt()
        // Keep the image and the bottom area on screen
        if (top > ScreenUtils.getScreenHeight() - bottomMargin - height) {
            // Worked example on a 1080×2000 screen at density 3: top starts at 1584−36=1548, but
            // 2000−240−375=1385, so top is clamped to 1385.
            top = ScreenUtils.getScreenHeight() - bottomMargin - height
        }
        val layoutParams = imageView?.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.height = height
            layoutParams.topMargin = top
            imageView.layoutParams = layoutParams
        }
        imageView.setOnClickListener {
            onClickSubmit()
        }
        // A non-null but empty URL loads nothing and shows the error drawable. Any other value,
        // including null, is handed to the loader with a placeholder.
        if (mHouseConfig.imgUrlV2 != null && mHouseConfig.imgUrlV2?.isEmpty() == true) {
            ImageLoader.with(context)
                .crop(12f, 12f, 0f, 0f)
                .error(R.drawable.ic_before_default_pic)
                .into(imageView)
        } else {
            ImageLoader.with(context)
                .placeholder(R.drawable.ic_before_default_pic)
                .crop(12f, 12f, 0f, 0f)
                .load(mHouseConfig.imgUrlV2)
                .into(imageView)
        }

        val videoUrl = mHouseConfig.videoUrl
        // Without a video, or once the video has been set up, the screen goes to the normal view
        // right away. With a video, the normal view appears only after the cover loads or fails.
        if (!hasInitVideo && videoUrl != null && videoUrl.isNotEmpty()) {

            if (mIvBanner != null) {
                videoCustomView?.setCoverUrlWithListener(mHouseConfig.videoFirstFrameUrl, object :
                    LoadCallback() {
                    override fun onReady() {
                        showNormalView()
                    }

                    override fun onError(url: String?) {
                        showNormalView()
                    }

                })

                mHouseConfig.videoUrl?.let {
                    mIvBanner?.setVideoUrl(it)
                    mIvBanner?.enableAutoPlay()
                    mIvBanner?.play()
                }
            }
            hasInitVideo = true
        } else {
            showNormalView()
        }
        notifyBottomButtonText()
    }

    private fun initData() {
        // Scoped to this fragment, so the model and its LiveData survive only as long as this
        // fragment instance.
        houseConfigViewModel = ViewModelProvider(this).get(HouseConfigViewModel::class.java)
        houseConfigViewModel.houseConfigLiveData.observe(this, Observer {
            // A null config is treated as a load failure and replaces the content with the network
            // error view.
            if (it == null) {
                showNetErrorView()
                return@Observer
            }
            generateConfig(it)

        })
        houseConfigViewModel.submitLiveData.observe(this, Observer {
            // Code 1 counts as success. After a first submission, `assignStatus` 1 follows the
            // server route and anything else lets the loading dialog finish the flow. In edit
            // mode, the only success feedback is an `errorStr` toast.
            if (it.code == 1) {
                notifyBottomButtonText()
                loadingLayout.hide()
                if (isEditStatus) {
                    if (it.data != null && !TextUtils.isEmpty(it.data.errorStr)) {
                        ToastUtil2.show(it.data.errorStr)
                    }
                } else {
                    AppWidgetClickEvent.build()
                        .setWidgetUid("submit_btn")
                        .setWidgetTitle(mBtnSubmit.text.toString())
                        .putString("widget_status", "提交成功")
                        .putString("widget_tag", if(reportStr.isEmpty()) "无" else reportStr)
                        .report()
                    // Read without a null check, so a success result outside edit mode is expected
                    // to carry data.
                    val houseConfig: HouseSubmitResult = it.data
                    if (houseConfig.assignStatus == 1) {
                        TRoute.go(houseConfig.router ?: "")
                    } else {
                        loadingLayout.finishAssigned(this, houseConfigViewModel.isFromDispatchFinish)
                    }
                }
            } else {
                if (isEditStatus) {
                    showNormalView()
                } else {
                    AppWidgetClickEvent.build()
                        .setWidgetUid("submit_btn")
                        .setWidgetTitle(mBtnSubmit.text.toString())
                        .putString("widget_tag", if(reportStr.isEmpty()) "无" else reportStr)
                        .putString("widget_status", "提交失败")
                        .report()
                    loadingLayout.hide()
                }
                ToastUtil2.show(it.message)
            }
        })
    }

    private fun initPageState() {
        // Must run after `initData` has created the model. It runs on every lazy resume, so the
        // config is reloaded and edit mode reset each time.
        houseConfigViewModel.isFromDispatchFinish = requireArguments().getBoolean("isFromDispatchFinish", false)
        loadConfig()
        isEditStatus = false
        AppWidgetShowEvent.build()
            .setWidgetUid("submit_btn")
            .setPageUid(TInfoCollectMainFragment::class.java)
            .setWidgetTitle(mBtnSubmit.text.toString())
            .report()
    }

    private fun initView() {
        mIvBanner = findViewById(R.id.iv_banner_fragment_info_collect_main)
        videoCustomView = TAssignedVideoCustomView(context)
        mIvBanner?.setCustomView(videoCustomView)
        mBtnSubmit = findViewById(R.id.btn_submit_fragment_info_collect_main)
        mBtnSubmit.setOnClickListener {
            onClickSubmit()
        }
    }

    private fun loadConfig() {
        showLoadView()
        houseConfigViewModel.loadHouseConfig()
    }

    private fun notifyBottomButtonText() {
        // A missing button text leaves the button blank instead of keeping older text.
        val bottomText: String = houseConfigViewModel.houseConfig.bottomButtonStr ?: ""
        mBtnSubmit.text = bottomText
    }

    /**
     * Submits directly when no plan exists yet, otherwise opens the IM route.
     */
    private fun onClickSubmit() {
        // planStatus 0 submits from here; any other value opens `imRouter`, and a null route is
        // passed on as an empty string.
        if (houseConfigViewModel.houseConfig.planStatus == 0) {
            _onSubmit()
        } else {
            TRoute.go(houseConfigViewModel.houseConfig.imRouter ?: "")
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_info_collect_main
    }

    override fun getFragmentType(): TMUIBaseFragment.FragmentType {
        // Lazy type means `onCreateLazyView` and `onResumeLazy` do the setup, not the usual create
        // and resume calls.
        return TMUIBaseFragment.FragmentType.ANDROID_X_LAZY
    }

    override fun onCreateLazyView(savedInstanceState: Bundle?) {
        super.onCreateLazyView(savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mIvBanner?.release()
    }

    /**
     * Adds page-name and business-level labels that depend on edit mode to the base lifecycle
     * bundle, creating a new bundle when the base returns null.
     */
    override fun onLifeBundle(): Bundle? {
        val onLifeBundle = super.onLifeBundle() ?: Bundle()

        if (isEditStatus) {
            onLifeBundle.putString("page_name", "修改我家信息页")
            onLifeBundle.putString("bizlevel", "在线设计首页|需求提交|修改我家信息页")
        } else {
            onLifeBundle.putString("page_name", "需求提交页")
            onLifeBundle.putString("bizlevel", "在线设计首页|需求提交|需求提交页")
        }
        onLifeBundle.putString("is_show", "1")
        return onLifeBundle
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the video together with the fragment, and `onDestroy` releases the
        // player.
        mIvBanner?.pause()
    }

    override fun onResume() {
        super.onResume()
        mIvBanner?.play()
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        initPageState()
    }
}
