/*
 * Binds one ranked-recommendation section row in a multi-type company list and fills its
 * three-column grid with ranked entries. convert hides the row when the section has no rank data
 * or no companies. Otherwise it sets the header image and title, wires the more button and hands
 * the entries to a nested adapter. That adapter sends each entry to the company or case provider
 * by its itemType. Before the grid data is replaced, convert writes the section's position, title
 * and type into the companion fields. The nested providers read those fields for their show and
 * click events, and setFilterVo supplies the type.
 */
package com.lorvelia.housekeeper.company.decoration.company

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import imageload.ImageLoader

class TQuickCompanyRecommendItemProvider : TCompanyBaseProvider<TCompanyList>() {
    /**
     * Hold the grid and adapter of the row bound most recently; each convert reassigns them from
     * the holder it is binding.
     */
    private var rankAdapter: TQuickCompanyRankAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Only companyTypeValue is read, for the widget_type of events; while it is null, that value
     * is sent as "".
     */
    private var filterVo: TCompanyFilterVo? = null

    /**
     * Maps rankType 0 to 3 to four fixed header texts; null data or any other type gives "", so
     * the title view is blanked.
     */
    private fun rankTitle(data: TCompanyList.RankData?): String {
        data ?: return ""
        return when (data.rankType) {
            0 -> "签约业主好评"
            1 -> "热门商家推荐"
            2 -> "施工更放心"
            3 -> "精选商家推荐"
            else -> ""
        }
    }

    private fun initRecyclerView(holder: BaseViewHolder) {
        recyclerView = holder.getView<RecyclerView>(R.id.rv_list)
        recyclerView?.layoutManager = GridLayoutManager(mContext, 3)
    }

    override fun convert(helper: BaseViewHolder, list: TCompanyList?, position: Int) {
        list ?: return

        // Visibility is set before the early return so a recycled holder that showed a full
        // section is hidden when rebound to an empty one.
        helper.itemView.visibility = if (!list.hasRankData() || list.rankDataVO.companies.size <= 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // With no ranked companies nothing below runs, so no show event is reported and the
        // companion fields keep the previous section's values.
        if (!list.hasRankData() || list.rankDataVO.companies.size == 0) return

        // Written before setNewData so grid entries bound afterwards report this section's row
        // position, title and type.
        widgetPosition = position
        widgetTitle = list.rankDataVO.sectionTitle
        widgetType = filterVo?.companyTypeValue ?: ""
        // Reported on every bind of this row, so scrolling the row back into view reports the more
        // button again.
        AppWidgetShowEvent.build()
            .putString("widget_uid", "cmp_top_more_btn")
            .putString("widget_type", widgetType)
            .putString("widget_title", widgetTitle)
            .report()
        // The lambda captures this bind's list, so a click on a recycled row opens the section it
        // currently shows.
        helper.getView<View>(R.id.iv_more).setOnClickListener { onMoreClick(list, it) }

        val titleView = helper.getView<ImageView>(R.id.iv_title)
        // rankType 0 to 3 selects one of four header drawables; any other value passes -1 to the
        // loader.
        val titleImg = when (list.rankDataVO.rankType) {
            0 -> R.drawable.ic_rank_title_1
            1 -> R.drawable.ic_rank_title_2
            2 -> R.drawable.ic_rank_title_3
            3 -> R.drawable.ic_rank_title_4
            else -> -1
        }
        ImageLoader.with(mContext)
            .load(titleImg)
            .scaleType(TSDKScaleType.NULL)
            .into(titleView)

        helper.setText(R.id.tv_title, rankTitle(list.rankDataVO))

        // Each row's grid and its adapter are created once and then reused; later binds of that
        // row only swap the data.
        recyclerView = helper.getView<RecyclerView>(R.id.rv_list)
        if (recyclerView?.layoutManager == null) {
            initRecyclerView(helper)
        }

        // The safe cast yields null when the grid has no adapter or has one of another type, and
        // in that case a new adapter is created and attached.
        rankAdapter = recyclerView?.adapter as? TQuickCompanyRankAdapter
        if (rankAdapter == null) {
            rankAdapter = TQuickCompanyRankAdapter(emptyList())
            recyclerView?.adapter = rankAdapter
        }
        // Replacing the data on a reused adapter rebinds the grid entries, which then read the
        // companion fields set above.
        rankAdapter?.setNewData(list.rankDataVO.getCompanies())
    }

    /**
     * Reports the clicked section's own title; the type is read from the current filter.
     */
    private fun onMoreClick(list: TCompanyList, view: View) {
        TRoute.go(list.rankDataVO.seeMoreUrl)
        AppWidgetClickEvent.build()
            .putString("widget_uid", "cmp_top_more_btn")
            .putString("widget_type", filterVo?.companyTypeValue ?: "")
            .putString("widget_title", list.rankDataVO.sectionTitle)
            .report()
    }

    /**
     * Can be called at any time: onMoreClick reads filterVo when clicked, so later clicks and
     * binds use the new value.
     */
    fun setFilterVo(filterVo: TCompanyFilterVo?) {
        this.filterVo = filterVo
    }

    override fun layout(): Int = R.layout.decoration_item_recommend
    /**
     * Type 2 identifies this provider within the outer multi-type adapter.
     */
    override fun viewType(): Int = 2

    // Tracking state of the last bound section, read by the item providers
    companion object {
        /**
         * Only this class can write these, through convert; the nested providers read them but
         * cannot change them.
         */
        var widgetTitle: String? = null
            private set
        var widgetPosition = 0
            private set
        var widgetType: String? = null
            private set
    }

    class TQuickCompanyRankAdapter(data: List<TCompanyList.RankDataItem>)
        : MultipleItemRvAdapter<TCompanyList.RankDataItem, BaseViewHolder>(data) {

        /**
         * finishInitialize sets up the provider delegate and calls registerItemProvider, so
         * without it no entry type has a provider.
         */
        init {
            finishInitialize()
        }

        override fun registerItemProvider() {
            mProviderDelegate.registerProvider(CompanyItemProvider())
            mProviderDelegate.registerProvider(CaseItemProvider())
        }

        /**
         * itemType 0 selects CompanyItemProvider and 1 selects CaseItemProvider; a null item falls
         * back to 0.
         */
        override fun getViewType(item: TCompanyList.RankDataItem?): Int {
            return item?.itemType ?: 0
        }
    }

    class CompanyItemProvider : BaseItemProvider<TCompanyList.RankDataItem, BaseViewHolder>() {
        override fun layout(): Int = R.layout.decoration_item_recommend_item_company

        override fun viewType(): Int = 0

        /**
         * position is the index within the grid: entries 0, 1 and 2 get the first three rank
         * badges, and from the fourth entry on the loader gets -1.
         */
        override fun convert(helper: BaseViewHolder, item: TCompanyList.RankDataItem?, position: Int) {
            val imageView = helper.getView<ImageView>(R.id.iv_rank_flag)
            val rank = when (position) {
                0 -> R.drawable.ic_company_rank_1
                1 -> R.drawable.ic_company_rank_2
                2 -> R.drawable.ic_company_rank_3
                else -> -1
            }
            ImageLoader.with(mContext)
                .load(rank)
                .scaleType(TSDKScaleType.NULL)
                .into(imageView)

            val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
            ImageLoader.with(mContext)
                .skipMemoryCache()
                .uri(item?.decLogo)
                .placeholder(R.drawable.icon_head_photo_new)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(ivAvatar)

            helper.setText(R.id.tv_company_name, item?.name)
                .setText(R.id.tv_company_description, item?.recommendation)

            // widget_index is the outer row position of the last bound section, and widget_value
            // is this entry's index in the grid; for example, the second entry of row 4 gives 4
            // and 1.
            AppWidgetShowEvent.build()
                .putString("widget_uid", "cmp_top_banner")
                .putInt("widget_index", widgetPosition)
                .putString("widget_type", widgetType ?: "")
                .putString("widget_title", widgetTitle ?: "")
                .putInt("widget_value", position)
                .putString("cmp_type", "cmp")
                .putString("cmp_id", item?.companyId)
                .putString("cmp_title", item?.name)
                .report()

            // Captures this bind's position and item, so the click event and route match what the
            // entry shows.
            helper.itemView.setOnClickListener { onItemClick(position, item, it) }
        }

        private fun onItemClick(position: Int, item: TCompanyList.RankDataItem?, view: View) {
            AppWidgetClickEvent.build()
                .putString("widget_uid", "cmp_top_banner")
                .putInt("widget_index", widgetPosition)
                .putString("widget_type", widgetType ?: "")
                .putString("widget_title", widgetTitle ?: "")
                .putInt("widget_value", position)
                .putString("cmp_type", "cmp")
                .putString("cmp_id", item?.companyId)
                .putString("cmp_title", item?.name)
                .report()
            TRoute.go(item?.targetUrl)
        }
    }

    class CaseItemProvider : BaseItemProvider<TCompanyList.RankDataItem, BaseViewHolder>() {
        override fun layout(): Int = R.layout.decoration_item_recommend_item_case

        override fun viewType(): Int = 1

        /**
         * Binds like CompanyItemProvider but also fills a cover image from logo, while the avatar
         * still comes from decLogo.
         */
        override fun convert(helper: BaseViewHolder, item: TCompanyList.RankDataItem?, position: Int) {
            val imageView = helper.getView<ImageView>(R.id.iv_rank_flag)
            val rank = when (position) {
                0 -> R.drawable.ic_company_rank_1
                1 -> R.drawable.ic_company_rank_2
                2 -> R.drawable.ic_company_rank_3
                else -> -1
            }
            ImageLoader.with(mContext)
                .load(rank)
                .scaleType(TSDKScaleType.NULL)
                .into(imageView)

            val ivCover = helper.getView<ImageView>(R.id.iv_cover)
            ImageLoader.with(mContext)
                .uri(item?.logo)
                .placeholder(R.drawable.placeholder_rounded_rect_2dp)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(ivCover)

            val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
            ImageLoader.with(mContext)
                .skipMemoryCache()
                .uri(item?.decLogo)
                .placeholder(R.drawable.icon_head_photo_new)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(ivAvatar)

            helper.setText(R.id.tv_company_name, item?.name)
                .setText(R.id.tv_company_description, item?.recommendation)

            // The payload is the same as the company provider's, including cmp_type "cmp", so the
            // two entry types report alike.
            AppWidgetShowEvent.build()
                .putString("widget_uid", "cmp_top_banner")
                .putInt("widget_index", widgetPosition)
                .putString("widget_type", widgetType ?: "")
                .putString("widget_title", widgetTitle ?: "")
                .putInt("widget_value", position)
                .putString("cmp_type", "cmp")
                .putString("cmp_id", item?.companyId)
                .putString("cmp_title", item?.name)
                .report()

            helper.itemView.setOnClickListener { onItemClick(position, item, it) }
        }

        /**
         * Reports the click with the companion section values, then routes to the entry's
         * targetUrl.
         */
        private fun onItemClick(position: Int, item: TCompanyList.RankDataItem?, view: View) {
            AppWidgetClickEvent.build()
                .putString("widget_uid", "cmp_top_banner")
                .putInt("widget_index", widgetPosition)
                .putString("widget_type", widgetType ?: "")
                .putString("widget_title", widgetTitle ?: "")
                .putInt("widget_value", position)
                .putString("cmp_type", "cmp")
                .putString("cmp_id", item?.companyId)
                .putString("cmp_title", item?.name)
                .report()

            TRoute.go(item?.targetUrl)
        }
    }
}
