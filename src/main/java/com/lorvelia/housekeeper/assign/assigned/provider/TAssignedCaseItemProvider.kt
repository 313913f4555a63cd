/*
 * Draws the similar-cases row of view type 103: a header link to the full case chooser and a
 * horizontal inner list of case cards. convert creates the inner adapter and scroll tracker, then
 * loads the row's caseList. The tracker reports each card's first display, using the hasReport
 * flag on each entity. reportCaseShow, reached through TAssignedAdapter.onCaseTrackReport, reports
 * the header once and re-checks which inner cards are visible.
 */
package com.lorvelia.housekeeper.assign.assigned.provider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.assign.entity.TAssignCaseItemEntity
import com.lorvelia.housekeeper.assign.entity.TAssignCaseMoreItemEntity
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack

class TAssignedCaseItemProvider : BaseItemProvider<TAssignCaseItemEntity, BaseViewHolder>() {

    /**
     * Both fields point at the most recently bound row. The tracker and reportCaseShow use them,
     * so when there are several case rows only the last bound one is tracked.
     */
    private var caseAdapter: TAssignedCaseAdapter? = null
    private var recyclerView: RecyclerView? = null

    /**
     * The tracker calls this with a card view and its index in the inner adapter's data; getOrNull
     * ignores indexes outside that data. Each entity is reported at most once because hasReport is
     * set after its first report. For example, scrolling card 3 away and back reports it only
     * once, until setNewData brings new entities.
     */
    private val track: OnScrollListenerVisibleTrack = object : OnScrollListenerVisibleTrack() {
        override fun onTrack(view: View, index: Int) {
            val data = caseAdapter?.data
            val entity = data?.getOrNull(index)
            if (entity != null) {
                // The more card shares the content entity type, so it is checked first to report
                // under its own widget_uid.
                if (entity is TAssignCaseMoreItemEntity) {
                    if (!entity.hasReport) {
                        AppWidgetShowEvent.build()
                            .putString("widget_uid", "more_card")
                            .putString("widget_title", "查看全部")
                            .report()
                        entity.hasReport = true
                    }
                } else {
                    if (!entity.hasReport) {
                        AppWidgetShowEvent.build()
                            .putString("widget_uid", "similar_case_card")
                            .putString("widget_title", entity.caseTitle)
                            .putString("widget_tag", "2D")
                            .putInt("widget_index", index)
                            .report()
                        entity.hasReport = true
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, data: TAssignCaseItemEntity, position: Int) {
        helper.setOnClickListener(R.id.tv_case_all) { view ->
            onCaseAllClick(data, view)
        }
        recyclerView = helper.getView(R.id.recycler_view)
        // When caseList is null, the inner adapter and caseAdapter keep their previous state; only
        // the recyclerView field has moved to this row.
        val list = data.caseList
        if (list != null) {
            // The inner adapter and scroll listener are set up once per inner list; adding the
            // listener again would report each card twice.
            val recyclerView = recyclerView
            if (recyclerView != null && recyclerView.adapter == null) {
                recyclerView.layoutManager = LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = TAssignedCaseAdapter(null)
                recyclerView.addOnScrollListener(track)
            }
            // Read back from the view's adapter rather than from a new instance, so a recycled
            // view that already has an adapter keeps it and only its data is replaced.
            caseAdapter = recyclerView?.adapter as? TAssignedCaseAdapter
            caseAdapter?.setNewData(list)
        }
    }

    private fun onCaseAllClick(entity: TAssignCaseItemEntity, view: View) {
        TRoute.obtain("/app/choose/case")
            .withInt("viewPagerPage", 1)
            .withString("spaceTypeId", entity.houseTag)
            .withString("city", entity.cityName)
            .navigation()
        AppWidgetClickEvent.build()
            .putString("widget_uid", "more_btn")
            .putString("widget_title", "全部")
            .report()
    }

    /**
     * The header display event is reported once per entity, but the visibility re-check runs on
     * every call. It uses the inner list of the last bound row, which is null if no row has been
     * bound yet.
     */
    fun reportCaseShow(data: TAssignCaseItemEntity) {
        if (!data.hasReport) {
            AppWidgetShowEvent.build()
                .putString("widget_uid", "more_btn")
                .putString("widget_title", "全部")
                .report()
            data.hasReport = true
        }
        track.onVisibleToUserChanged(recyclerView)
    }

    override fun layout(): Int {
        return R.layout.layout_assigned_case_item
    }

    override fun viewType(): Int {
        return 103
    }

}
