/*
 * Turns the server's stage list into one flat list of rows for the schedule screen, plus a map
 * from tab index to first row. requestData replaces desc and tabList, then handleTabListData
 * stamps each upcoming item with its tab, stage, report name and collapse state. It appends a
 * 120dp spacer and posts the result to mutableLiveData. Collapse choices live in collapsedMap,
 * keyed by collapsedKey, and are loaded and saved on IO coroutines. updateSubItemState sends one
 * child's status change and passes the response straight to the caller's callback.
 */
package com.lorvelia.housekeeper.strategy.viewmodel

import android.app.Application
import android.util.SparseIntArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.reflect.TypeToken
import com.obtenor.tmui.common.provider.TMUISpaceItem
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest
import com.lorvelia.housekeeper.strategy.bean.ScheduleResult
import com.lorvelia.housekeeper.strategy.bean.ScheduleUpdateItemResult
import com.lorvelia.housekeeper.strategy.bean.TScheduleListBean
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import netcallback.ResponseCallback
import app.fenmenix.Result2
import common.DensityUtil

class ScheduleListViewModel(application: Application) : AndroidViewModel(application) {

    var desc: String = "帮你快速了解装修全流程～"
    var tabList = ArrayList<TScheduleListBean?>()
    /**
     * Empty stages map to -1. Null stage entries get no key at all.
     */
    var positionMap = SparseIntArray()  // Tab index -> 对应的 recyclerView 位置
    var collapsedMap = HashMap<String, Boolean>()

    val mutableLiveData = MutableLiveData<Result2<List<MultiItemEntity>>>()

    /**
     * Example: stages A with 3 items, B empty and C with 2 items give positionMap {0:0, 1:-1,
     * 2:3}, rows 0–4, and the spacer at row 5.
     */
    private fun handleTabListData() {
        val preItems = ArrayList<MultiItemEntity>()
        positionMap.clear()
        tabList.forEachIndexed { index, tabItem ->
            if (tabItem == null) return@forEachIndexed
            val upcomingList = tabItem.upcomingList
            if (upcomingList.isNullOrEmpty()) {
                positionMap.put(index, -1)
            } else {
                positionMap.put(index, preItems.size)

                tabItem.upcomingList?.forEach {
                    // 注入所属 Tab index，方便滚动时反向查找
                    it.tabIndex = index
                    it.stageId = tabItem.stageId
                    it.reportStageName = tabItem.serialNumber + " " + tabItem.stageName
                    // An item is collapsed by default if it is already flagged or all its children
                    // are completed. A null childList compares against -1, so it counts as
                    // complete only when completedNum is -1.
                    val defCollapse = it.needCollapsed || (it.completedNum == (it.childList?.size ?: -1))
                    // A saved choice for this item's collapsedKey overrides the default.
                    it.needCollapsed = collapsedMap[it.collapsedKey] ?: defCollapse
                }
                preItems.addAll(upcomingList)
            }
        }

        // The spacer is added whenever any stage exists, even if every stage list is empty.
        if (tabList.isNotEmpty()) {
            // 列表底部占位
            preItems.add(TMUISpaceItem(DensityUtil.dpToPx(120)))
        }
        // postValue lets this run from whatever thread the network callback uses.
        mutableLiveData.postValue(Result2.success(preItems))
    }

    fun getLastSaveCollapsedMap() {
        // Runs asynchronously, so a requestData that finishes first stamps items using the earlier
        // map.
        CoroutineScope(Dispatchers.IO).launch {
            val savedMap = loadCollapsedMap()
            // A missing or empty saved map leaves the current collapsedMap untouched.
            if (!savedMap.isNullOrEmpty()) {
                collapsedMap = savedMap
            }
        }
    }

    fun requestData() {
        val map = HashMap<String, Any>()
        val request = TCommonJavaPostRequest<ScheduleResult>(map, "dhs/decoration/upcoming/list", object : TypeToken<ScheduleResult>() {}.type)
        NetManager.newGroupManager().request(request, object : ResponseCallback<ScheduleResult>() {
            override fun onSuccess(t: ScheduleResult?) {
                // A null body is reported with the same error as a network failure, and desc and
                // tabList are left unchanged.
                if (t == null) {
                    mutableLiveData.postValue(Result2.error("加载出错", null))
                } else {
                    t.desc?.let {
                        desc = it
                    }
                    // The list is cleared and refilled in place, because the top bar's tab adapter
                    // reads this same list object.
                    tabList.clear()
                    t.stageList?.let {
                        tabList.addAll(it)
                    }
                    handleTabListData()
                }
            }

            override fun onError(error: ApiError?) {
                mutableLiveData.postValue(Result2.error("加载出错", null))

            }
        }).execute()
    }

    fun saveCollapsedMap() {
        CoroutineScope(Dispatchers.IO).launch {
            // Calls the one-argument saveCollapsedMap, not this member, passing the map as it is
            // when the coroutine runs.
            saveCollapsedMap(collapsedMap)
        }
    }


    fun updateSubItemState(subId: Int, valueOf: Int, callback: ResponseCallback<ScheduleUpdateItemResult>) {
        val map = HashMap<String, Any>()
        map["childId"] = subId
        map["todoStatus"] = valueOf
        NetManager.newGroupManager().request(TCommonJavaPostRequest<ScheduleUpdateItemResult>(map, "dhs/decoration/upcoming/edit", object :
            TypeToken<ScheduleUpdateItemResult>() {}.type), callback).execute()
    }

}
