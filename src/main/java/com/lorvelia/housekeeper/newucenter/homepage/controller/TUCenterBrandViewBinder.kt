/*
 * Loads a brand profile for targetUid on every resume and refresh, then fills a lazily inflated
 * section with an introduction row, an image banner with a line indicator, and a horizontal
 * content list. The network callback feeds bindBrandInfo, which stores the result, inflates the
 * stub and looks up the views once through initViews, then runs the introduction, banner and
 * content bind steps; a failed load or null result hides the section instead. Show events are sent
 * at most once per item through hasReport flags kept on the data objects, while click events are
 * sent on every click. The inherited activity and targetUid must be set before onResume starts the
 * first load.
 */
package com.lorvelia.housekeeper.newucenter.homepage.controller

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import netcallback.ResponseCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.mirovo.tmui.widget.TMUIBanner
import com.mirovo.tmui.widget.textview.TMUISuperTextView
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.custom.FontStyler
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest
import com.lorvelia.housekeeper.newucenter.bean.THomeBrandContentInfo
import com.lorvelia.housekeeper.newucenter.bean.THomeBrandInfo
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import imageload.ImageLoader
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.g.d.e.b_2
import common.ToastUtils

class TUCenterBrandViewBinder(rootView: View) : BaseBrandViewBinder(rootView), View.OnClickListener {

    /**
     * Assigned in initViews with the other views; the banner page listener and bindIndicator use
     * it, so they depend on initViews having run first.
     */
    private lateinit var mMagicIndicator: MagicIndicator

    /**
     * Last non-null load result; reportMoreShow keeps its show flag on this object, so the flag
     * covers only the object stored here.
     */
    private lateinit var homeBrandInfo: THomeBrandInfo

    /**
     * Supplies one title view per banner image URL in the list and the line indicator built by the
     * binder's createIndicator.
     */
    class BrandIndicatorAdapter(private val list: List<String>, private val binder: TUCenterBrandViewBinder) : CommonNavigatorAdapter() {

        override fun getCount() = list.size

        override fun getTitleView(context: Context, position: Int): IPagerTitleView {
            return b_2(context)
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return binder.createIndicator(context)
        }
    }

    /**
     * Builds a rounded line in a single near-opaque white (alpha 229 of 255), with height and
     * width from dimension resources; bindIndicator sizes the whole bar from the same width
     * dimension.
     */
    private fun createIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            setLineHeight(context.resources.getDimension(R.dimen.layout_flow_recommend_banner_indicator_height))
            setRoundRadius(3f)
            setColors(
                    Color.argb(229, 255, 255, 255),
            )
            setLineWidth(context.resources.getDimension(R.dimen.home_b_container_indicator_width))
        }
    }

    /**
     * Posts respondentUid = targetUid to user/extend/info and parses the body as THomeBrandInfo
     * through the manager NetManager returns for the activity. Success and failure both end in
     * bindBrandInfo, with null on failure after a toast of the error message.
     */
    private fun loadBrandInfo() {
        val params = mutableMapOf<String, Any>().apply {
            put("respondentUid", targetUid)
        }
        val request = TCommonJavaC2PostRequest<THomeBrandInfo>(
                params,
                "user/extend/info",
                object : TypeToken<THomeBrandInfo>() {}.type
        )

        NetManager.getActivityGroupManager(activity).newCall(request, object : ResponseCallback<THomeBrandInfo>() {
            override fun onSuccess(result: THomeBrandInfo?) {
                bindBrandInfo(result)
            }

            override fun onError(error: ApiError) {
                ToastUtils.show(error.message)
                bindBrandInfo(null)
            }
        }).execute()
    }

    /**
     * A null result hides the section views when they exist and leaves the stub uninflated
     * otherwise. A non-null result must pass through initViews before the bind steps, because
     * those steps touch the lateinit views.
     */
    private fun bindBrandInfo(m: THomeBrandInfo?) {
        if (m == null) {
            if (isInit()) {
                recyclerView.visibility = View.GONE
                tvInfo.visibility = View.GONE
                tvInfoHead.visibility = View.GONE
                banner.visibility = View.GONE
                tvContentTitle.visibility = View.GONE
            }
            return
        }
        homeBrandInfo = m
        initViews()
        bindIntroduction(m)
        bindBanner(m)
        bindContentList(m)
    }

    /**
     * The wrappers fix the event name; reportBannerEvent applies the once-only rule only to the
     * show name.
     */
    private fun reportBannerClick(pos: Int, data: List<THomeBrandContentInfo>?) {
        reportBannerEvent("appWidgetClick", pos, data)
    }

    private fun reportBannerShow(pos: Int, data: List<THomeBrandContentInfo>?) {
        reportBannerEvent("appWidgetShow", pos, data)
    }

    /**
     * A null list or out-of-range position sends nothing. For show events the item's hasReport
     * flag is set before sending, so each banner entry is reported shown once per data object;
     * clicks skip the flag and are sent every time. The page uid is the host activity's canonical
     * class name.
     */
    private fun reportBannerEvent(event: String, pos: Int, list: List<THomeBrandContentInfo>?) {
        val info = list?.getOrNull(pos) ?: return
        if (TextUtils.equals("appWidgetShow", event)) {
            if (info.hasReport) {
                return
            }
            info.hasReport = true
        }
        AppWidgetEvent
                .build(event)
                .setPageUid(activity.javaClass.canonicalName)
                .setWidgetTitle(info.title)
                .setWidgetUid("banner")
                .setWidgetIndex(pos.toString())
                .setWidgetSrc(info.targetUrl)
                .report()
    }

    private fun reportContentClick(pos: Int, data: List<THomeBrandContentInfo>?) {
        reportContentEvent("appWidgetClick", pos, data)
    }

    private fun reportContentShow(pos: Int, data: List<THomeBrandContentInfo>?) {
        reportContentEvent("appWidgetShow", pos, data)
    }

    /**
     * Same flow as reportBannerEvent, with widget uid content_list and the item's businessId and
     * businessType attached instead of its target URL.
     */
    private fun reportContentEvent(event: String, pos: Int, list: List<THomeBrandContentInfo>?) {
        val info = list?.getOrNull(pos) ?: return
        if (TextUtils.equals("appWidgetShow", event)) {
            if (info.hasReport) {
                return
            }
            info.hasReport = true
        }
        AppWidgetEvent
                .build(event)
                .setPageUid(activity.javaClass.canonicalName)
                .setWidgetTitle(info.title)
                .setWidgetUid("content_list")
                .setWidgetIndex(pos.toString())
                .putString("content_id", info.businessId)
                .putString("content_type", info.businessType)
                .report()
    }

    /**
     * Sent on every click, with no hasReport check, unlike reportMoreShow.
     */
    private fun reportMoreClick() {
        AppWidgetClickEvent
                .build()
                .setPageUid(activity.javaClass.canonicalName)
                .setWidgetTitle("品牌详情")
                .setWidgetUid("more")
                .report()
    }

    /**
     * The row is reported shown again only if the object stored by a later load still has
     * hasReport false.
     */
    private fun reportMoreShow() {
        val info = homeBrandInfo
        if (info.hasReport) {
            return
        }
        info.hasReport = true
        AppWidgetShowEvent
                .build()
                .setPageUid(activity.javaClass.canonicalName)
                .setWidgetTitle("品牌详情")
                .setWidgetUid("more")
                .report()
    }

    /**
     * Only a null introduction hides the row; an empty string still shows it and triggers the show
     * report.
     */
    private fun bindIntroduction(m: THomeBrandInfo) {
        if (m.introduction != null) {
            tvInfo.text = m.introduction
            tvInfo.visibility = View.VISIBLE
            tvInfoHead.visibility = View.VISIBLE
            reportMoreShow()
        } else {
            tvInfo.visibility = View.GONE
            tvInfoHead.visibility = View.GONE
        }
    }

    private fun bindContentList(result: THomeBrandInfo) {
        if (result.contentList.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            tvContentTitle.visibility = View.GONE
        } else {
            tvContentTitle.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            // Each rebind creates a new layout manager, a new adapter and another scroll listener.
            // Listeners from earlier loads are cleared before the new one is added.
            recyclerView.layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            val adapter1 = ContentAdapter()
            // Looks the item up in result.contentList, the same list handed to the adapter, so
            // positions match; items without a targetUrl neither navigate nor report.
            adapter1.setOnItemClickListener { adapter, view, position ->
                val info = result.contentList?.getOrNull(position)
                val targetUrl = info?.targetUrl
                if (targetUrl != null) {
                    TRoute.go(targetUrl)
                    reportContentClick(position, result.contentList)
                }
            }
            recyclerView.adapter = adapter1
            adapter1.setNewData(result.contentList)
            recyclerView.clearOnScrollListeners()
            recyclerView.addOnScrollListener(object : OnScrollListenerVisibleTrack() {
                override fun onTrack(view: View?, position: Int) {
                    reportContentShow(position, result.contentList)
                }
            })
        }
    }


    /**
     * Renders each banner URL into a plain ImageView with 3-radius corners and a placeholder; data
     * that is not a String falls back to an empty uri.
     */
    private class BannerImageAdapter : TMUIBanner.Adapter<ImageView> {

        override fun createView(context: Context): ImageView {
            return ImageView(context)
        }

        override fun bindView(context: Context?, data: Any?, view: ImageView?) {
            view?.run {
                ImageLoader.with(context)
                        .placeholder(R.drawable.bg_f5f7fa_3dp)
                        .cornerRadius(3)
                        .uri(data as? String ?: "")
                        .into(this)
            }
        }

    }

    /**
     * Builds the URL list from the filtered entries, starts the banner on it, and wires clicks,
     * page changes and the indicator back to those same entries.
     */
    private fun bindBanner(result: THomeBrandInfo) {
        val adBannerList = result.adBannerList
        if (adBannerList.isNullOrEmpty()) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            // Entries with a null imgUrl are skipped, and click and show lookups index the same
            // filtered entries, so banner positions match them.
            val shownBanners = adBannerList.filter { it.getImgUrl() != null }
            // Holds the filtered entries' URLs in the same order, so one banner position indexes
            // both this list and shownBanners.
            val list = mutableListOf<String>()
            shownBanners.forEach {
                val imgUrl = it.getImgUrl()
                if (imgUrl != null) {
                    list.add(imgUrl)
                }
            }
            banner.setImages(list)
                    .setAdapter(BannerImageAdapter())
                    .setBannerStyle(0)
                    .setOnBannerListener { position ->
                        val info = shownBanners.getOrNull(position)
                        val targetUrl = info?.targetUrl
                        if (targetUrl != null) {
                            TRoute.go(targetUrl)
                            reportBannerClick(position, shownBanners)
                        }
                    }
                    .start()
            // The first page is reported here; later pages are reported from onPageSelected.
            reportBannerShow(0, shownBanners)

            banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    reportBannerShow(position, shownBanners)
                    // The page index is reduced modulo the image count for the indicator, e.g.
                    // with 3 images page 4 selects indicator 1; the onPageScrolled call with zero
                    // offset then snaps the line onto that title.
                    mMagicIndicator.onPageSelected(position % list.size)
                    mMagicIndicator.onPageScrolled(position % list.size, 0.0f, 0)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            bindIndicator(list)
        }
    }

    /**
     * Rebuilds the navigator on every bind. The bar width is one width dimension per image, e.g. 3
     * images at 20px each give 60px, and adjust mode spreads the titles evenly across it. An empty
     * list leaves the previous navigator in place.
     */
    private fun bindIndicator(list: List<String>) {
        if (list.isNotEmpty()) {
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.setAdjustMode(true)
            commonNavigator.setAdapter(BrandIndicatorAdapter(list, this))
            val layoutParams = mMagicIndicator.layoutParams
            layoutParams.width = (activity.resources.getDimension(R.dimen.home_b_container_indicator_width) * list.size).toInt()
            mMagicIndicator.layoutParams = layoutParams
            mMagicIndicator.setNavigator(commonNavigator)
            mMagicIndicator.setBackgroundColor(activity.resources.getColor(R.color.tmui_config_color_20_pure_black))
        }
    }

    /**
     * banner is assigned first in initViews' single lookup pass, so it stands for all the view
     * fields being set.
     */
    private fun isInit(): Boolean = ::banner.isInitialized

    /**
     * Setting a ViewStub VISIBLE inflates it, and an inflated stub leaves the view hierarchy, so
     * later calls find null and skip the lookups; the isInit check also stops a second lookup pass
     * if the stub is still found.
     */
    fun initViews() {
        val viewStub = view.findViewById<ViewStub>(R.id.view_stub_brand_info)
        viewStub?.visibility = View.VISIBLE
        if (viewStub != null && viewStub.visibility == View.VISIBLE) {
            if (isInit()) {
                return
            }
            banner = view.findViewById(R.id.banner)
            recyclerView = view.findViewById(R.id.recyclerView_content)
            tvContentTitle = view.findViewById(R.id.tv_content_title)
            tvInfoHead = view.findViewById(R.id.brand_head)
            FontStyler().setBold(tvInfoHead.leftTextView)
            tvInfo = view.findViewById(R.id.tv_brand_info)
            mMagicIndicator = view.findViewById(R.id.view_round_banner_indicator)
            // The head row is the only view routed to onClick.
            tvInfoHead.setOnClickListener(this)
        }
    }

    private lateinit var banner: TMUIBanner
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvContentTitle: TextView
    private lateinit var tvInfo: TextView
    private lateinit var tvInfoHead: TMUISuperTextView


    /**
     * Reloads on every resume, so each return to the page rebinds the section with a fresh result.
     */
    override fun onResume() {
        super.onResume()
        loadBrandInfo()
    }

    /**
     * Left empty, so the call ViewBinderGroup makes on registration has no effect on this binder.
     */
    override fun onDestroyView() {

    }

    override fun onStop() {
        super.onStop()
        // Guarded because banner stays unset until the first non-null load, and reading an unset
        // lateinit throws.
        if (isInit()) {
            banner.startPlay()
        }
    }

    override fun onStart() {
        super.onStart()
        // Same guard as in onStop.
        if (isInit()) {
            banner.stopPlay()
        }
    }

    /**
     * Sends the more click event before routing to the brand detail route for targetUid.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.brand_head -> {
                reportMoreClick()
                TRoute.go("/brand/detail?uid=$targetUid")
            }
        }
    }

    /**
     * A refresh takes the same load and bind path as onResume.
     */
    override fun onStartRefresh() {
        super.onStartRefresh()
        loadBrandInfo()
    }

    /**
     * Binds each content item to the item layout: its image URL into the cover with 3-radius
     * corners and its title into tv_title; item clicks are set by bindContentList.
     */
    class ContentAdapter : BaseQuickAdapter<THomeBrandContentInfo, BaseViewHolder>(R.layout.ucenter_item_brand_info_content) {

        override fun convert(helper: BaseViewHolder, item: THomeBrandContentInfo) {
            val imageView: ImageView = helper.getView(R.id.cover)
            ImageLoader.with(imageView.context)
                    .cornerRadius(3)
                    .uri(item.getImgUrl())
                    .into(imageView)
            helper.setText(R.id.tv_title, item.title)
        }

    }

}
