/*
 * Shows a list of companies with checkboxes, lets the user pick them, confirms the pick in a
 * dialog and submits it through TSelectCompanyViewModel. Rows arrive in one of two ways: from a
 * sticky AssignedCompanyHolder bus event delivered after onResume registers the page, or from
 * requestCompanyList when that event has no companies. The results come back through the view
 * model's LiveData observers. The adapter receives companyViewModel.checkedIds and adds or removes
 * ids in it, and the activity reads the count from that same property for the button label, the
 * empty check and the dialog text. Show and click analytics events are reported for the submit
 * button, the confirm dialog and each company row.
 */
package com.lorvelia.housekeeper.assign.assigned.selectcompany

import app.util.toast.TsdkLogger
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.assign.databinding.ActivityAssignedSelectCompanyBinding
import com.lorvelia.housekeeper.assign.entity.AssignedCompanyHolder
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import com.mirovo.tmui.widget.dialog.TMUIDialog
import common.ToastUtils as ToastUtil
import bus.BusSubscribe
import app.lib.event.bus.EventDispatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/dispatch/select/company")
class TAssignedSelectCompanyActivity : TBaseUiActivity() {
    /**
     * Created lazily and scoped to this activity, so the first read in onCreate builds it and
     * later reads reuse it.
     */
    private val companyViewModel: TSelectCompanyViewModel by lazy {
        ViewModelProviders.of(this).get(TSelectCompanyViewModel::class.java)
    }
    lateinit var binding: ActivityAssignedSelectCompanyBinding
    private var companyAdapter: TSelectCompanyAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssignedSelectCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root, true)
        mBaseActionBar.setTitle("自己选设计师")
        val checkedIds = companyViewModel.checkedIds
        val location = companyViewModel.location
        // 定位纬度大于0时展示距离
        val latLng = location?.latitude?.toDouble() ?: 0.0
        // A missing location or latitude gives 0.0, so showDistance is false and the adapter shows
        // the district text instead of the distance.
        val showDistance = latLng > 0
        // 回调 position, item, isChecked
        val function = { position: Int, item: CompoundButton, isChecked: Boolean ->
            notifyCheckState(position, item, isChecked)
        }
        // The adapter starts with no rows; setNewData from the list observer or the sticky event
        // fills it later.
        companyAdapter =
            TSelectCompanyAdapter(null, checkedIds, showDistance = showDistance, function)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TAssignedSelectCompanyActivity)
            adapter = companyAdapter
        }
        // Failure shows the error view, null or empty data shows the empty view, and only a
        // non-empty list replaces the adapter rows.
        companyViewModel.companyListValue.observe(this) {
            // 状态 2 表示请求失败
            if (it.code == 2) {
                showNetErrorView()
                ToastUtil.show(it.message)
                return@observe
            }
            if (it.data.isNullOrEmpty()) {
                showEmptyView()
                ToastUtil.show(it.message)
                return@observe
            }
            showNormalView()
            companyAdapter?.setNewData(it.data)
        }
        companyViewModel.submitValue.observe(this) {
            // Clears the loading view that showTransLoadView put up when the dialog was confirmed.
            showNormalView()
            if (it.code == 2) {
                ToastUtil.show(it.message)
                val code = it.data ?: 0
                // On failure the page stays open for another try unless data is 10010; any code
                // other than 2 counts as success and closes the page.
                if (code == 10010) {
                    finishDelay()
                }
            } else {
                ToastUtil.show("已成功增派设计师")
                finishDelay()
            }
        }
        AppWidgetShowEvent.build()
            .putString("widget_uid", "selected_btn")
            .putString("widget_title", binding.rbSubmit.text.toString())
            .report()

        binding.rbSubmit.setOnClickListener {
            AppWidgetClickEvent.build().putString("widget_uid", "selected_btn")
                .putString("widget_title", binding.rbSubmit.text.toString())
                .report()

            // The count is checked before the dialog so that an empty submit never reaches the
            // view model.
            if (companyViewModel.checkedIds.size == 0) {
                ToastUtil.show("至少要选1位设计师哦~")
                return@setOnClickListener
            }

            AppWidgetShowEvent.build()
                .putString("widget_uid", "confirm_pop")
                .putString("widget_title", "确认选择新的设计师")
                .report()
            // The count is read when the button is pressed, so with two rows checked the message
            // reads "确定选这2位设计师吗？…".
            TMUIDialog.Builder(this)
                .setMessage("确定选这${companyViewModel.checkedIds.size}位设计师吗？确认后不可以更改哦～")
                .addCancelAction("取消") { dialog, _ ->
                    dialog.dismiss()
                    AppWidgetClickEvent.build()
                        .putString("widget_uid", "confirm_pop")
                        .putString("widget_title", "取消")
                        .report()

                }
                .addAction(0, "确认选择", 0) { dialog, _ ->
                    companyViewModel.submitSelect()
                    dialog.dismiss()
                    // The loading view stays up until the submitValue observer calls
                    // showNormalView.
                    showTransLoadView()

                    AppWidgetClickEvent.build()
                        .putString("widget_uid", "confirm_pop")
                        .putString("widget_title", "确认选择")
                        .report()
                }
                .setStyle(R.style.TMUI_Dialog)
                .show()
        }
        // The isReport flag is stored on the row entity, so each entity object sends its show
        // event at most once, however often it scrolls back into view.
        binding.recyclerView.addOnScrollListener(object : OnScrollListenerVisibleTrack() {
            override fun onTrack(view: View, position: Int) {
                val data = companyAdapter?.data?.getOrNull(position) ?: return
                if (!data.isReport) {
                    AppWidgetShowEvent.build()
                        .putString("widget_uid", "cmp_select")
                        .putString("widget_title", data.companyName)
                        .putInt("cmp_id", data.companyId)
                        .report()
                    data.isReport = true
                }
            }
        })

    }


    /**
     * Called by the adapter after each accepted change to checkedIds. The label is rebuilt from
     * the count alone, so with one id checked it reads "已选设计师（1）".
     */
    private fun notifyCheckState(position: Int, checkBox: CompoundButton, isChecked: Boolean) {
        TsdkLogger.debug("zed>> checkedIds TAssignedSelectCompanyActivity : ${companyViewModel.checkedIds}")
        binding.rbSubmit.text = "已选设计师（${companyViewModel.checkedIds.size}）"
    }

    /**
     * 2000 毫秒后关闭页面
     */
    private fun finishDelay() {
        // The delay is posted on the RecyclerView so the toast stays on screen for 2 seconds
        // before the page closes.
        binding.recyclerView.postDelayed({
            finish()
        }, 2000L)
    }

    /**
     * Because the event is sticky, it is delivered when onResume registers the page, even if it
     * was posted before this activity existed.
     */
    @BusSubscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMsgUnreadEvent(event: AssignedCompanyHolder?) {
        if (event != null) {
            TsdkLogger.debugTagged("Assigned>> ", "TAssignedSelectCompanyActivity TAssignedCompanyListEvent ${event.companies}")
            if (event.companies.isNullOrEmpty()) {
                companyViewModel.requestCompanyList()
            } else {
                companyAdapter?.setNewData(event.companies)
            }
        }
        if (event != null) {
            // Removing the sticky event stops it from being delivered again when the page
            // re-registers after a pause.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }


    override fun onPause() {
        super.onPause()
        // Events are received only between onResume and onPause. The isRegistered checks keep the
        // register and unregister calls from being repeated.
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this)
        }
    }
}
