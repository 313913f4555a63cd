/*
 * Turns the server's entrance groups into the operation area's rows and shows them in a list
 * inside the fragment's view. The constructor wires up the list once. Each bindEntrances call then
 * rebuilds the rows from scratch, keeps at most one row per group number and returns whether a
 * real banner was found. Rows always come out in the order banner, kingkong, style A, common,
 * whatever order the groups arrive in.
 */
package com.lorvelia.housekeeper.company.decoration.operationarea

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationEntrance
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationOperation

class TDecorationOperationAreaBinder(fragment: Fragment) {
    /**
     * Set only when the fragment has a context and a view at construction; bindEntrances reads it,
     * so the binder must be created after the fragment's view exists.
     */
    private lateinit var adapter: TDecorationOperationAreaAdapter
    private lateinit var context: Context

    private var bannerOperation: TDecorationOperation? = null
    private var kingkongOperation: TDecorationOperation? = null
    private var styleAOperation: TDecorationOperation? = null
    private var commonOperation: TDecorationOperation? = null

    /**
     * bindEntrances clears and refills this same list, then notifies the adapter built on it.
     */
    private val items = mutableListOf<MultiItemEntity>()

    init {
        setupRecyclerView(fragment)
    }

    private fun setupRecyclerView(fragment: Fragment) {
        context = fragment.context ?: return
        val view = fragment.view ?: return
        val rv = view.findViewById<RecyclerView>(R.id.rv_company_operation_area)
        adapter = TDecorationOperationAreaAdapter(items)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    /**
     * @param entrance 数据解析成运营区数据
     */
    fun bindEntrances(entrance: TDecorationEntrance?):Boolean {
        // Resets all four slots so that a group missing from this response leaves no row from the
        // previous one.
        bannerOperation = null
        kingkongOperation = null
        styleAOperation = null
        commonOperation = null
        items.clear()

        var hasBanner = false
        entrance?.entranceList?.let {
            it.takeIf { it.isNotEmpty() }?.run {
                for (bean in entrance.entranceList) {
                    // A later group with the same number replaces an earlier one, so only the last
                    // group of each kind is shown.
                    when(bean.groupNum) {
                        1->{
                            //金刚位
                            kingkongOperation = TDecorationOperation(TDecorationOperationAreaAdapter.TYPE_KINGKONG)
                            // Stores the whole entrance, not this group, because the kingkong
                            // provider reads its kingKongList.
                            kingkongOperation?.kingkongBean = entrance
                        }
                        2->{
                            //banner位
                            if (ObjectUtil.isNotEmpty(bean.entrances)){
                                hasBanner = true
                                bannerOperation = TDecorationOperation(TDecorationOperationAreaAdapter.TYPE_BANNER)
                                // Only the first entry of a banner group is used; a null image or
                                // target becomes an empty string.
                                bannerOperation?.bannerUrl = bean.entrances[0]?.imgUrl?:""
                                bannerOperation?.bannerTargetUrl = bean.entrances[0]?.targetUrl?:""
                            }
                        }
                        3->{
                            //样式A位
                            if (ObjectUtil.isNotEmpty(bean.entrances)&& bean.entrances.size==2){
                                styleAOperation = TDecorationOperation(TDecorationOperationAreaAdapter.TYPE_STYLE_A)
                                styleAOperation?.operationALeftUrl = bean.entrances[0]?.imgUrl?:""
                                styleAOperation?.operationALeftTargetUrl = bean.entrances[0]?.targetUrl?:""
                                styleAOperation?.operationARightUrl = bean.entrances[1]?.imgUrl?: ""
                                styleAOperation?.operationARightTargetUrl = bean.entrances[1]?.targetUrl?: ""
                                styleAOperation?.groupNum = bean.entrances[0]?.groupNum
                                styleAOperation?.targetType = bean.entrances[0]?.targetType
                                styleAOperation?.groupName = bean.entrances[0].groupName
                            }
                        }
                        4->{
                            //普通样式
                            if (ObjectUtil.isNotEmpty(bean.entrances)){
                                commonOperation = TDecorationOperation(TDecorationOperationAreaAdapter.TYPE_OPERATION_COMMON)
                                commonOperation?.bannerUrl = bean.entrances[0]?.imgUrl?:""
                                commonOperation?.bannerTargetUrl = bean.entrances[0]?.targetUrl?:""
                                commonOperation?.groupNum = bean.entrances[0]?.groupNum
                                commonOperation?.targetType = bean.entrances[0]?.targetType
                                commonOperation?.groupName = bean.entrances[0].groupName
                            }
                        }
                    }
                }
            }
        }
        // A banner row is always first, even without banner data, so the banner provider can
        // reserve its fixed strip; the return value, not the row, tells the caller whether a real
        // banner exists.
        items.add(bannerOperation ?: TDecorationOperation(TDecorationOperationAreaAdapter.TYPE_BANNER).also {
            bannerOperation = it
        })
        kingkongOperation?.let {
            items.add(it)
        }
        styleAOperation?.let {
            items.add(it)
        }
        commonOperation?.let {
            items.add(it)
        }
        adapter.notifyDataSetChanged()
        return hasBanner
    }
}
