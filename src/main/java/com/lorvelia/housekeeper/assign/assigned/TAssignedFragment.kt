package com.lorvelia.housekeeper.assign.assigned

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.caldabex.CaldaBexHelper
import app.util.toast.TsdkLogger
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.obtenor.tmui.common.filter.TMUIAppBarStateChangeListener
import com.obtenor.tmui.common.filter.TMUIAppBarStateChangeListener.State
import com.lorvelia.annotation_kotlin.TTianEyePageInfo
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.assign.assigned.provider.AssignedButtonsEntity
import com.lorvelia.housekeeper.assign.assigned.selectcompany.TSelectCompanyViewModel
import com.lorvelia.housekeeper.assign.before.vm.HouseConfigViewModel
import com.lorvelia.housekeeper.assign.databinding.FragmentAssignedBinding
import com.lorvelia.housekeeper.assign.entity.AssignedButton
import com.lorvelia.housekeeper.assign.entity.AssignedCompanyHolder
import com.lorvelia.housekeeper.assign.entity.AssignedEntityEvent
import com.lorvelia.housekeeper.assign.entity.TAssignCaseItemEntity
import com.lorvelia.housekeeper.assign.entity.TAssignInterceptItemEntity
import com.lorvelia.housekeeper.assign.entity.TAssignItemEntity
import com.lorvelia.housekeeper.assign.entity.TAssignedEntity
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration
import com.lorvelia.housekeeper.base.entity.MsgUnreadEvent
import com.lorvelia.housekeeper.base.entity.TxtMsgUnreadEvent
import com.lorvelia.housekeeper.base.TBaseUiFragment
import com.lorvelia.housekeeper.base.util.ActionThrottle
import com.lorvelia.im.repository.entity.design.UserTxtInfo
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import common.DensityUtil
import intercept.ViewBindingUtils
import imageload.ImageLoader
import org.greenrobot.eventbus.ThreadMode
import route.RouteConfig
import common.ToastUtils
import app.lib.event.bus.EventDispatcher
import org.greenrobot.eventbus.Subscribe
import xk.StatusBarUtils

/**
 *@desc 分派成功
 */

@Route(path = "/dispatch/finish")
@TTianEyePageInfo(page_name = "分派结果页", bizlevel = "在线设计首页|分派结果页|分派结果页", is_show = 1)
class TAssignedFragment : TBaseUiFragment(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    lateinit var binding: FragmentAssignedBinding

    lateinit var viewModel: TAssignedViewModel

    private val companyViewModel by lazy { ViewModelProviders.of(this).get(TSelectCompanyViewModel::class.java) }

    private var isShortShow: Boolean = false

    var assignedAdapter: TAssignedAdapter? = null

    var interceptAdapter: TAssignedInterceptAdapter? = null

    var hasInitVideo = false

    var videoCustomView: TAssignedVideoCustomView? = null

    var mAppBarState: State = State.EXPANDED

    override fun getContentLayoutId(): Int {
        return -1
    }

    private val appointDesignerDialog: AssignAppointDialog by lazy { AssignAppointDialog() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this)
        }
        binding = FragmentAssignedBinding.inflate(inflater, container, false)
        mBaseRootView = binding.root

        mFirstOuterLayout.addView(binding.root)
        return mFirstOuterLayout
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(TAssignedViewModel::class.java)
        initView()
        initListener()
        initData()
    }

    private fun initData() {
        viewModel.requestStateValue.observe(viewLifecycleOwner) { it ->
            TsdkLogger.infoTagged("Assigned>> ", "TAssignedFragment 请求状态 requestStateValue " + it + " 当前分派状态： " + viewModel.assignedState)
            when (it) {
                200 -> {
                    notifyAssigned()
                    showNormalView()
                    notifyList()
                }
                100 -> {
                    showNormalView()
                    notifyAssignEmpty()
                    notifyList()
                }
                400 -> {
                    showNetErrorView()
                }
                202 -> {
                    assignedAdapter?.let {
                        if (it.data != null && it.data.isNotEmpty()) { // 增量更新
                            assignedAdapter?.notifyItemInserted(assignedAdapter?.data?.size ?: 0)
                        }
                    }
                }
                201 -> {
                    onRefresh()
                }
                else -> {

                }
            }
        }

        viewModel.refreshCaseValue.observe(viewLifecycleOwner) {
            TsdkLogger.infoTagged("Assigned>> ", "TAssignedFragment 请求状态 refreshCaseValue " + it)
            when (it) {
                202 -> {
                    assignedAdapter?.let { it ->
                        if (it.data != null && it.data.isNotEmpty()) { // 增量更新
                            assignedAdapter?.notifyItemInserted(assignedAdapter?.data?.size ?: 0)
                        } else {
                            assignedAdapter?.apply {
                                setNewData(viewModel.listOfAdapter)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

        viewModel.msgCountValue.observe(viewLifecycleOwner) { array ->
            TsdkLogger.debugTagged("Assigned>> ", "TAssignedFragment msgCountValue " + array + " ")
            for (index in 0 until array.size()) {
                val companyId = array.keyAt(index)
                val msgCount = array.valueAt(index)
                val cacheItem = viewModel.msgTextMap?.get(companyId.toString())
                cacheItem?.apply {
                    this.msgCount = msgCount
                }

                assignedAdapter?.apply {
                    notifyMsgCount(companyId, msgCount, cacheItem, false)
                }
            }
        }

        viewModel.msgTextCountValue.observe(viewLifecycleOwner, Observer {
            it?.forEach { (t, u) ->
                assignedAdapter?.apply {
                    notifyMsgText(t.toIntOrNull() ?: 0, u)
                }
            }
        })

        companyViewModel.companyListValue.observe(viewLifecycleOwner) {
            if (it.code == 2) {
                ToastUtils.show(it.message)
            } else if (it?.data.isNullOrEmpty()) {
                val router = viewModel.assignedEntity?.housekeeperRouter ?: ""
                TRoute.go(router)
            } else {
                TRoute.go(RouteConfig.ROUTE_PREFIX + "/dispatch/select/company?")
                EventDispatcher.getDefault().postSticky(AssignedCompanyHolder(it?.data))

            }
        }
    }


    private fun getItemData(view: View, position: Int): TAssignItemEntity? {
        return assignedAdapter?.let { it.data.getOrNull(position) as? TAssignItemEntity }
    }

    private fun initListener() {
        assignedAdapter?.setOnItemClickListener { adapter, view, position ->
            getItemData(view, position)?.apply {
                clickIM(this, 1)
                AppWidgetClickEvent.build().putString("widget_uid", "designer_card_edging")
                    .putString("widget_title", "设计师卡片其他")
                    .putInt("designer_id", designerId)
                    .putInt("widget_index", position)
                    .putString("widget_tag", if (itemType == 101) { if (tuMaxFlag) "3D" else "2D" } else null)
                    .report()
            }
        }
        assignedAdapter?.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.rb_select_company -> { // 选择设计师
                    onClickSelectCompany()

                    AppWidgetClickEvent.build().putString("widget_uid", "select_designer_btn")
                        .putString("widget_title", if (view is TextView) view.text.toString() else "自己选设计师")
                        .putString("widget_status", viewModel.assignedStateStr)
                        .report()
                }

                R.id.rb_appoint_company -> { // 预约线下
                    TRoute.go(RouteConfig.ROUTE_PREFIX + "/designOnline/Appointment/detail?pageReferWidgetUid=contact_offline_btn&page_refer_widget_uid=contact_offline_btn")
                    AppWidgetClickEvent.build().putString("widget_uid", "contact_offline_btn")
                        .putString("widget_title", if (view is TextView) view.text.toString() else "预约线下讲方案")
                        .putInt("widget_value", viewModel.caseSize)
                        .report()
                }

                R.id.im_animation, R.id.im_finish_animation -> { // IM 2D/3D都在点动画
                    getItemData(view, position)?.apply {
                        clickIM(this, 1)
                        AppWidgetClickEvent.build().putString("widget_uid", "IM_group_btn")
                            .putString("widget_title", "在线沟通")
                            .putString("widget_status",if(itemType==101)  "已出方案" else "未出方案")
                            .putInt("widget_index", position)
                            .putInt("designer_id", designerId)
                            .report()
                    }
                }

                R.id.cl_finish_company, R.id.cl_company -> { // 设计师简介
                    getItemData(view, position)?.apply {
                        clickIM(this, 1)
                        AppWidgetClickEvent.build().putString("widget_uid", "designer_brief")
                            .putString("widget_title", companyName)
                            .putInt("designer_id", designerId)
                            .putInt("widget_index", position)
                            .report()
                    }
                }

                R.id.tv_case_unlike, -> { // 一般般

                    getItemData(view, position)?.apply {
                        clickIM(this, 2)
                        AppWidgetClickEvent.build().putString("widget_uid", "feedback_btn")
                            .putString("widget_title", "觉得一般")
                            .putString("widget_tag", if (tuMaxFlag) "3D" else "2D")
                            .putInt("widget_index", position)
                            .putInt("designer_id", designerId)
                            .report()
                    }
                }

                R.id.tv_case_like, -> { // 喜欢这个方案
                    getItemData(view, position)?.apply {
                        if (appointFlag) {
                            TRoute.go(appointRouter)
                        } else {
                            toAppointAddress(designerId)
                        }
                        AppWidgetClickEvent.build().putString("widget_uid", "feedback_btn")
                            .putString("widget_title", "喜欢这个方案")
                            .putString("widget_value", if (appointFlag) "已提交信息卡" else "未提交信息卡")
                            .putString("widget_tag", if (tuMaxFlag) "3D" else "2D")
                            .putInt("widget_index", position)
                            .putInt("designer_id", designerId)
                            .report()
                    }
                }

                R.id.iv_case_cover -> {
                    toAssignedCaseDetail(position)
                }

            }
        }
        interceptAdapter?.setOnItemChildClickListener { adapter, view, position ->
            (interceptAdapter?.data?.getOrNull(position) as? TAssignInterceptItemEntity)?.let { data ->
                clickIM(data, 1)
                binding.llBackIntercept.postDelayed({ dismissIntercept() }, 300)

                AppWidgetClickEvent.build().putString("widget_uid", "retain_pop")
                    .putString("widget_title", "和TA聊聊")
                    .putInt("widget_index", position)
                    .report()
            }
        }
    }


    private fun initView() {
        videoCustomView = TAssignedVideoCustomView(context)
        binding.videoAssigned.setCustomView(videoCustomView)

        binding.appbar.addOnOffsetChangedListener(object : TMUIAppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                mAppBarState = state
            }
        })

        binding.refreshView.apply {
            setColorSchemeResources(R.color.tmui_main_color)
            setOnRefreshListener(this@TAssignedFragment)
            setRefreshing(false)
            setOnChildScrollUpCallback { parent, child ->
                mAppBarState != State.EXPANDED
            }
        }


        binding.recyclerView.also {
            it.setLayoutManager(LinearLayoutManager(context))
            it.addOnScrollListener(reportTrack)
            assignedAdapter = TAssignedAdapter(null)
            it.adapter = assignedAdapter
        }


        binding.rvIntercept.also {
            val divider = TLinearDividerItemDecoration(1) // 间隔
            divider.setDividerColor(Color.parseColor("#ECEEEC"))
            divider.setDividerSize(DensityUtil.dp2px(1) / 2)
            divider.setDividerEndOffset(DensityUtil.dp2px(15))
            divider.setDividerEndOffset(DensityUtil.dp2px(15))
            it.addItemDecoration(divider)

            it.setLayoutManager(LinearLayoutManager(context))
            interceptAdapter = TAssignedInterceptAdapter(null)
            it.adapter = interceptAdapter
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {  // 顶部
                    binding.motionLayout.transitionToStart()
                    isTransitionStart = true
                } else { // 中间
                    binding.motionLayout.transitionToEnd()
                    isTransitionStart = false
                    if (!isShortShow) {
                        AppWidgetShowEvent.build().putString("widget_uid", "progressing_float").putString("widget_title", viewModel.assignedEntity?.rightBottomSecondTip ?: "方案进度").report()
                        isShortShow = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

    }

    /**
     * 分派success
     */
    private fun notifyAssigned() {
        val entity = viewModel.assignedEntity ?: return
        binding.clHeadEmpty.visibility = View.GONE

        binding.videoAssigned.visibility = View.VISIBLE
        binding.clHeadAssigned.visibility = View.VISIBLE

        if (!hasInitVideo && entity.backGroupVideoUrl?.isNotEmpty() == true) {
            videoCustomView?.setCoverUrl(entity.videoPic)
            binding.videoAssigned.apply {
                setVideoUrl(entity.backGroupVideoUrl)
                enableAutoPlay()
                play()
            }
            hasInitVideo = true
        }

        bindHeadTxt(entity)
        binding.tvTitleAssigned.text = entity.topFirstTipSecondVersion
        val message = entity.topSecondTipSecondVersion ?: ""
        val count = entity.companyList?.size ?: 0
        val startIndex = message.indexOf(count.toString())
        if (startIndex > 0 && startIndex < message.length) {
            val spannableString = SpannableString(entity.topSecondTipSecondVersion ?: "")
            val colorSpan = ForegroundColorSpan(binding.tvTitleAssigned.context.resources.getColor(R.color.tmui_main_color))
            spannableString.setSpan(colorSpan, startIndex, startIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(18, true), startIndex, startIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvDescAssigned.text = spannableString
        } else {
            binding.tvDescAssigned.text = entity.topSecondTipSecondVersion
        }
        bindFloatBarTxt(entity)

        binding.tvCompanyListTitle.visibility = View.VISIBLE
        binding.tvCompanyListTitle.text = entity.schemeListTip
        val viewMap = entity.schemeListButtonMap ?: return
        val animationButton = viewMap["showProgressReminder"] ?: return
        if (animationButton.buttonStatus) {
            binding.motionLayout.visibility = View.VISIBLE
        }

        binding.ivGb.setOnClickListener {
            AppWidgetClickEvent.build().putString("widget_uid", "progressing_float").putString("widget_title", if (isTransitionStart) entity.rightBottomFirstTip else entity.rightBottomSecondTip).report()
            TRoute.go(animationButton.buttonRouter)
        }

        if (animationButton.buttonStatus && !animationButton.hasReport) {
            AppWidgetShowEvent.build().putString("widget_uid", "progressing_float").putString("widget_title", entity.rightBottomFirstTip).report()
            animationButton.hasReport = true
        }
    }

    private var isTransitionStart: Boolean = true

    private fun bindFloatBarTxt(entity: TAssignedEntity) {
        binding.tvBaseL.text = entity.rightBottomFirstTip
        binding.tvBaseS.text = entity.rightBottomSecondTip
        binding.tvL.text = entity.rightBottomFirstTip
        binding.tvS.text = entity.rightBottomSecondTip
    }

    private fun bindHeadTxt(entity: TAssignedEntity) {
        assignedAdapter?.yid = entity.yid
        entity.companyList?.forEach {
            viewModel.msgTextMap.put(it.groupId.toString(), it)
        }
    }

    /**
     * 暂未接入分派
     */
    private fun notifyAssignEmpty() {

        binding.clHeadEmpty.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0)

        binding.clHeadEmpty.visibility = View.VISIBLE
        binding.videoAssigned.visibility = View.GONE
        binding.clHeadAssigned.visibility = View.GONE
        binding.tvCompanyListTitle.visibility = View.GONE

        val entity = viewModel.assignedEntity
        entity?.let {
            bindHeadTxt(it)
            binding.tvTitle.text = it.topFirstTipSecondVersion
            binding.tvDesc.text = it.topSecondTipSecondVersion
            ImageLoader.with(context).uri(viewModel.assignedEntity?.topGitImage).into(binding.icChecked)

            binding.motionLayout.visibility = View.GONE

            val viewMap = entity.schemeListButtonMap ?: return@let
            val animationButton = viewMap["showProgressReminder"] ?: return@let
            if (animationButton.buttonStatus) {
                binding.rbProgress.visibility = View.VISIBLE
            }
            binding.rbProgress.text = animationButton.buttonTip ?: "自己选设计师"
            binding.rbProgress.setOnClickListener {
                AppWidgetClickEvent.build().putString("widget_uid", "select_designer_btn")
                    .putString("widget_title", animationButton.buttonTip ?: "自己选设计师")
                    .putString("widget_status", "未分派")
                    .report()
                TRoute.go(animationButton.buttonRouter)
            }
            if (animationButton.buttonStatus && !animationButton.hasReport) { // 进度显示
                AppWidgetShowEvent.build().putString("widget_uid", "select_designer_btn")
                    .putString("widget_title", animationButton.buttonTip ?: "自己选设计师")
                    .putString("widget_status", "未分派")
                    .report()
                animationButton.hasReport = true
            }
        }
    }

    private fun onClickSelectCompany() {

        if (!ActionThrottle.allowKeyWithin("onClickSelectCompany", 1500L)) {
            return
        }
        val entity = viewModel.assignedEntity ?: return
        val viewMap = entity.schemeListButtonMap ?: return
        val animationButton = viewMap["showChoiceDesigner"] ?: return
        if (animationButton.buttonRouter.isEmpty()) {
            companyViewModel.requestCompanyList()
        } else {
            TRoute.go(animationButton.buttonRouter)
        }
    }


    private fun clickIM(entity: TAssignItemEntity, fromType: Int) {
        if (!ActionThrottle.allowKeyWithin("clickIM", 1500L)) {
            return
        }
        val yid = viewModel.assignedEntity?.yid ?: 0
        CaldaBexHelper.startGroupChat(entity.groupId.toString(), fromType, yid, entity.companyId)
    }

    private fun clickIM(entity: TAssignInterceptItemEntity, fromType: Int) {
        if (!ActionThrottle.allowKeyWithin("clickIM", 1500L)) {
            return
        }
        val yid = viewModel.assignInterceptEntity?.yid ?: 0
        CaldaBexHelper.startGroupChat(entity.groupId.toString(), fromType, yid, entity.companyId)
    }

    private fun toAssignedCaseDetail(position: Int) {
    }

    private fun toAppointAddress(designId: Int) {
        activity?.apply {
            appointDesignerDialog.show(this, RouteConfig.ROUTE_PREFIX + "/designOnline/Appointment/detail?pageReferWidgetUid=feedback_btn&page_refer_widget_uid=feedback_btn", designId)
        }
    }

    private fun notifyList() {
        assignedAdapter?.setNewData(viewModel.listOfAdapter)
    }

    private fun dismissIntercept() {
        binding.llBackIntercept.visibility = View.GONE
    }

    override fun showNetErrorView() {
        super.showNetErrorView()
        binding.refreshView.setRefreshing(false)
    }

    override fun showNormalView() {
        super.showNormalView()
        binding.refreshView.setRefreshing(false)
    }


    override fun onDestroy() {
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this)
        }
        super.onDestroy()
        binding.videoAssigned.release()

    }

    override fun onPause() {
        super.onPause()
        binding.videoAssigned.pause()
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isAssignDataError()) {
            showLoadView()
            onRefresh()
            TsdkLogger.info("Assigned>> isAssignDataError：")
        } else if (viewModel.needRefreshOnResume) {
            onRefresh()
        } else {
            lifecycleScope.launchWhenResumed {
                viewModel.bindAssignedData()
            }
        }
        viewModel.needRefreshOnResume = true
        if (viewModel.assignedState != 4) {
            binding.videoAssigned.play()
        }
    }

    override fun onLifeBundle(): Bundle? {
        var mBundle = super.onLifeBundle()
        if (mBundle == null) {
            mBundle = Bundle()
        }
        val mTag = viewModel.assignedStateStr
        mBundle.putString("page_tag", mTag)
        return mBundle
    }


    val reportTrack = object : OnScrollListenerVisibleTrack() {
        override fun onTrack(v: View?, position: Int) {
            reportItemShow(position)
        }

    }

    private fun reportItemShow(index: Int) {
        val data = assignedAdapter?.data?.getOrNull(index) ?: return
        if (data is TAssignItemEntity) {
            if (!data.hasReport) {
                if (data.itemType == 101) { // 方案
                    AppWidgetShowEvent.build().putString("widget_uid", "check_design_card")
                        .putString("widget_title", "方案卡片")
                        .putString("widget_tag", if (data.tuMaxFlag) "3D" else "2D")
                        .putInt("widget_index", index)
                        .putInt("designer_id", data.designerId)
                        .report()
                } else { // 设计师卡片
                    AppWidgetShowEvent.build().putString("widget_uid", "designer_card")
                        .putString("widget_title", data?.companyName)
                        .putInt("widget_index", index)
                        .putInt("designer_id", data.designerId)
                        .report()
                }
                data.hasReport = true
            }
            return
        }

        if (data is AssignedButtonsEntity) {
            val entity = viewModel.assignedEntity ?: return

            entity.schemeListButtonMap?.get("showChoiceDesigner")?.let { animationButton ->
                reportChoiceDesignerButton(animationButton)
            }

            val viewMap = entity.schemeListButtonMap ?: return
            val animationButtonL = viewMap["showSpeakPlan"] ?: return
            if (animationButtonL.buttonStatus && !animationButtonL.hasReport) {
                AppWidgetShowEvent.build().putString("widget_uid", "contact_offline_btn")
                    .putString("widget_title", animationButtonL.buttonTip ?: "预约线下讲方案")
                    .putInt("widget_value", viewModel.caseSize)
                    .report()
                animationButtonL.hasReport = true
            }
            return
        }

        if (data is TAssignCaseItemEntity) {
            assignedAdapter?.onCaseTrackReport(data)
        }

    }

    private fun reportChoiceDesignerButton(animationButton: AssignedButton) {
        if (animationButton.buttonStatus && !animationButton.hasReport) {
            AppWidgetShowEvent.build().putString("widget_uid", "select_designer_btn")
                .putString("widget_title", animationButton.buttonTip ?: "自己选设计师")
                .putString("widget_status", viewModel.assignedStateStr)
                .report()
            animationButton.hasReport = true
        }
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        reportTrack.onVisibleToUserChanged(binding.recyclerView, isVisibleToUser, invokeInResumeOrPause)
    }

    override fun onRefresh() {
        viewModel.refreshAssigned()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.rb_notify_address) {
            TRoute.obtain("/dispatch/main").withString("routePath", "/dispatch/onlineDesign?status=" + HouseConfigViewModel.STATE_EDIT + "&isFromDispatchFinish=true").navigation()
            AppWidgetClickEvent.build().putString("widget_uid", "edit_btn")
                .putString("widget_title", if (v is TextView) v.text.toString() else "修改我家方案需求")
                .report()
        }
    }


    /**
     * 消息未读消息
     * 显示在 自定view上
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgUnreadEvent(data: MsgUnreadEvent?) {
        data?.apply {
            TsdkLogger.debugTagged("Assigned>> ", "TAssignedViewModel onMsgUnreadEvent : onSuccess() " + targetId + " unReadCount : " + unReadCount + "   " + viewModel + "  " + this + " " + requireActivity())
            viewModel.msgCountMap.put(this.targetId.toIntOrNull()?:-1, unReadCount)
            val item = viewModel.msgTextMap[data.targetId]

            if (item == null) {
                TsdkLogger.debugTagged("Assigned>> ", "TAssignedViewModel onMsgUnreadEvent : data is null")
                return@apply
            }
            if ( unReadCount == item.msgCount ) {
                TsdkLogger.debugTagged("Assigned>> ", "TAssignedViewModel onMsgUnreadEvent " + item?.companyName + " msgCount is same " )
                // 相同不需要更新
                return@apply
            }
            item.msgCount = unReadCount
            assignedAdapter?.apply {
                notifyMsgCount(targetId.toIntOrNull()?:-1, unReadCount, item)
            }
            if (unReadCount == 0) {
                bindTxtMsgList(mutableListOf(), targetId.toIntOrNull() ?: -1, item)
            }
        }
    }

    /**
     * 消息最后一条消息
     * 显示在 自定view上
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAssignedTxtMsgUnreadEvent(data: TxtMsgUnreadEvent?) {
        data?.apply {
            TsdkLogger.debugTagged("Assigned>> ", "TAssignedFragment onTxtMsgUnreadEvent : onSuccess() " + targetId + " data?.imMessage :   " + txt + "  " + viewModel + "  " + this@TAssignedFragment + "  " + requireActivity())

            if (txt.isNullOrEmpty()) { // 非空防御
                return@apply
            }
            val pos = targetId.toIntOrNull() ?: -1

            var cacheItem = viewModel.msgTextMap[this.targetId]
            if (cacheItem == null) {
                TsdkLogger.debugTagged("Assigned>> ", "TAssignedViewModel onTxtMsgUnreadEvent : data is null")
                return@apply
            }

            val msg: MutableList<UserTxtInfo> = cacheItem?.imMessage?.toMutableList() ?: mutableListOf()
            msg.add(0, UserTxtInfo(this.txt ?: "", this.avatar ?: "", this.targetId))

            bindTxtMsgList(msg, pos, cacheItem)

        }
    }

    private fun bindTxtMsgList(msg: MutableList<UserTxtInfo>, pos: Int, cacheItem: TAssignItemEntity) {

        cacheItem?.apply {
            this.imMessage = msg
            assignedAdapter?.apply {
                notifyMsgText(pos, cacheItem)
            }
        }
        viewModel.lastMsgCountMap.put(pos, cacheItem.imMessage)
    }

    fun showBackInterceptDialog() {

        val assignInterceptEntity = viewModel.assignInterceptEntity ?: return
        ViewBindingUtils.setShowing(true)
        ViewBindingUtils.markShown()


        binding.llBackIntercept.setOnClickListener { // 响应外围点击
        }
        binding.llBackIntercept.visibility = View.VISIBLE

        binding.tvInterceptTitle.text = assignInterceptEntity.topFirstTip
        binding.tvInterceptDesc.text = assignInterceptEntity.topSecondTip


        val mockList = assignInterceptEntity.designerList

        interceptAdapter?.setNewData(mockList)

        binding.ivClose.setOnClickListener {
            dismissIntercept()
            AppWidgetClickEvent.build().putString("widget_uid", "retain_pop")
                .putString("widget_title", "关闭（x）")
                .report()
        }
        AppWidgetShowEvent.build().putString("widget_uid", "retain_pop")
            .putString("widget_title", "设计师在线等你沟通")
            .report()
    }


    override fun onRetryStatusClick(status: Int): Boolean {
        showLoadView()
        onRefresh()
        return true
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAssignedEntityEvent(event: AssignedEntityEvent) {
        EventDispatcher.getDefault().removeStickyEvent(event)
    }

    fun needShowBackIntercept(): Boolean {
        if (viewModel.assignedState == 4) {
            return false
        }
        val assignInterceptEntity = viewModel.assignInterceptEntity
        if (assignInterceptEntity != null) {
            if (assignInterceptEntity.retentionNotification) {

                if (ViewBindingUtils.isShowing()) {
                    dismissIntercept()
                    return false
                }

                return ViewBindingUtils.shouldShow()
            }
        }
        return false
    }


    override fun getPageStatusRootView(): View {
        return binding.root
    }


}
