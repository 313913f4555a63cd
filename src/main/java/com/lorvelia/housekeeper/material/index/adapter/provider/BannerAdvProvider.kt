/*
 * Builds the home row that pairs an ad carousel on the left with a hot-rank panel on the right.
 * `convert` fills the right panel from `TMaterialBannerAdvItem.data` with up to three categories.
 * It turns `dataAdv` into a `THomeFlowBean` through `adapterDataConversion` for the left
 * `TRecommendBannerView`. `BannerPageListener` then handles carousel taps and page changes. Show
 * reports are sent at most once, because flags are kept on the data objects themselves:
 * `isReported` on the row item and `isEyeReport` on each ad.
 */
package com.lorvelia.housekeeper.material.index.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.toast.TsdkLogger
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.ad.bean.AdEntity
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean
import com.lorvelia.housekeeper.base.flowcard.view.TRecommendBannerView
import com.lorvelia.housekeeper.base.util.CollectionUtils
import com.lorvelia.housekeeper.material.index.MaterialIndexReporter
import com.lorvelia.housekeeper.material.index.adapter.itemtype.TMaterialIndexItemType
import com.lorvelia.housekeeper.material.index.bean.TMaterialIndexDataBean
import imageload.ImageLoader

/**
 * 广告轮播与热门排行
 */
class BannerAdvProvider : BaseItemProvider<TMaterialIndexItemType, BaseViewHolder>() {

    /**
     * Layout inflated once per holder; every view looked up in `convert` must exist in it.
     */
    override fun layout(): Int {
        return R.layout.adapter_material_index_banner_adv
    }

    /**
     * Value the multi-type adapter uses to pick this provider for an item; the four providers here
     * use 128, 129, 131 and 132.
     */
    override fun viewType(): Int {
        return 129
    }

    override fun convert(helper: BaseViewHolder, itemData: TMaterialIndexItemType, i: Int) {

        //初始化
        val ivHotRankBg: ImageView = helper.getView(R.id.iv_hot_rank_bg)
        // Rank slots are numbered left to right and are matched to `data` indexes 0, 1 and 2
        // below.
        val tvRank1: TextView = helper.getView(R.id.tv_rank1)
        val tvRank2: TextView = helper.getView(R.id.tv_rank2)
        val tvRank3: TextView = helper.getView(R.id.tv_rank3)
        val ivRank1: ImageView = helper.getView(R.id.iv_rank1)
        val ivRank2: ImageView = helper.getView(R.id.iv_rank2)
        val ivRank3: ImageView = helper.getView(R.id.iv_rank3)
        //组合1
        val bannerLeft: TRecommendBannerView = helper.getView(R.id.banner_left)
        //组合2
        val bannerRight: RelativeLayout = helper.getView(R.id.banner_right)
        // Setting the listener on every bind replaces the earlier one, so a recycled holder never
        // runs two handlers.
        helper.getView<RelativeLayout>(R.id.banner_right).setOnClickListener { onHotRankClick(it) }

        //热门排布
        ImageLoader.with(ivHotRankBg.context)
                .loadResource(R.mipmap.icon_hot_rank_bg)
                .placeholder(R.mipmap.icon_hot_rank_bg)
                .roundCorners( 4, 18, 4, 4)
                .into(ivHotRankBg)

        //数据交换
        if (itemData is TMaterialIndexDataBean.TMaterialBannerAdvItem) {
            //组合2 banner
            if (!CollectionUtils.isEmpty2(itemData.data)) {
                // The panel is shown only when there is at least one ranked category.
                bannerRight.visibility = View.VISIBLE
                //上报
                if (!itemData.isReported) {
                    // The flag lives on the item, not the holder, so scrolling the row off and
                    // back does not report again; only a new item object reports anew.
                    MaterialIndexReporter.Tracker.reportWorthyGoods("appWidgetShow")
                    itemData.isReported = true
                }

                // Only indexes 0 to 2 fill a slot; any further entries are ignored, and slots with
                // no entry are cleared first.
                listOf(tvRank1, tvRank2, tvRank3).forEach { it.text = "" }
                listOf(ivRank1, ivRank2, ivRank3).forEach {
                    // Clears any cover left over from an earlier bind, so a shorter list never
                    // shows stale images.
                    it.setImageDrawable(null)
                    (it.parent as LinearLayout).getChildAt(0).visibility = View.INVISIBLE
                }
                // Example: with two entries, slots 1 and 2 are filled, and slot 3 keeps its empty
                // text, null image and hidden first sibling.
                itemData.data?.forEachIndexed { index, data ->
                    when (index) {
                        0 -> {
                            tvRank1.text = data.categoryName
                            // Each filled slot sets the name, loads the cover URL and shows child
                            // 0 of the image's parent again.
                            ImageLoader.with(ivRank1.context).loadUrl(data.cover).into(ivRank1)
                            (ivRank1.parent as LinearLayout).getChildAt(0).visibility = View.VISIBLE
                        }
                        1 ->{
                            tvRank2.text = data.categoryName
                            ImageLoader.with(ivRank2.context).loadUrl(data.cover).into(ivRank2)
                            (ivRank2.parent as LinearLayout).getChildAt(0).visibility = View.VISIBLE
                        }
                        2 ->{
                            tvRank3.text = data.categoryName
                            ImageLoader.with(ivRank1.context).loadUrl(data.cover).into(ivRank3)
                            (ivRank3.parent as LinearLayout).getChildAt(0).visibility = View.VISIBLE
                        }
                    }

                }
            } else {
                // Null or empty rank data hides the whole panel; the cleanup above is skipped, and
                // the old values stay hidden.
                bannerRight.visibility = View.GONE
            }

            //组合1

            val dataTR = adapterDataConversion(itemData.dataAdv)
            // `dataTR.banner` is only assigned when `dataAdv` is non-empty, so an empty ad list
            // hides the carousel.
            if (!CollectionUtils.isEmpty2(dataTR.banner)) {
                bannerLeft.visibility = View.VISIBLE
                bannerLeft.setData(dataTR)
                // The listener gets `dataAdv`, the list the carousel was built from, so a carousel
                // position is also the index into the list where its `isEyeReport` flag lives.
                bannerLeft.setListener(BannerPageListener(itemData.dataAdv))
            } else {
                bannerLeft.visibility = View.GONE
            }

        }
    }

    /**
     * 广告列表转换为轮播数据，封面取每条广告的第一张图
     */
    private fun adapterDataConversion(dataAdv: List<AdEntity>?): THomeFlowBean {
        // A new bean is built on every bind; with null or empty input it is returned without
        // `banner` or `cover` being set.
        val bean = THomeFlowBean()
        if (!CollectionUtils.isEmpty2(dataAdv)) {
            bean.banner = dataAdv
            val coverBean = FlowItem.CoverBean()
            val imgs = ArrayList<String>()
            // The `!!` holds because of the emptiness check just above.
            for (entity in dataAdv!!) {
                try {
                    // An ad with null or empty `pics` throws here. It is logged and skipped, so
                    // three ads where one has no pictures give two URLs.
                    imgs.add(entity.pics!![0].picUrl)
                } catch (e: Exception) {
                    TsdkLogger.errorTagged("BannerAdvProvider", "构造 imgArray" + e.localizedMessage)
                }
            }
            // The cover's image list is built in ad order with the failed ads left out.
            coverBean.imgs = imgs
            bean.cover = coverBean
        }
        return bean
    }

    /**
     * `ads` is used only to read and set `isEyeReport`, while the entity that gets reported comes
     * from `item.banner`.
     */
    class BannerPageListener(private  val ads:List<AdEntity?>?) : TRecommendBannerView.BannerListener {

        /**
         * Acts only for a `THomeFlowBean` with a non-empty banner and a position within range; any
         * other case is silently ignored.
         */
        override fun onItemClick(item: FlowItem, position: Int) {
            if (item is THomeFlowBean) {
                item.banner?.let {
                    if (!CollectionUtils.isEmpty2(it)) {
                        if(position<it.size){
                            try {
                                val adEntity = it[position]
                                // Navigation happens before the report, so if reading `adId` below
                                // throws, the route is still taken but no click report is sent.
                                TRoute.go(adEntity?.linkUrl)

                                 // `get(0)` throws on an empty `pics` list; a null anywhere in the
                                 // chain gives an empty id instead.
                                 val adId =  adEntity?.pics?.get(0)?.adId?:""

                                // Reports the title, or an empty string when it is null, along
                                // with the position as text and the first picture's ad id.
                                MaterialIndexReporter.Tracker.reportBannerItem("appWidgetClick", adEntity?.title?:"", position.toString(), adId)
                            }catch (e:Exception){
                                TsdkLogger.errorTagged(TAG,"onPageClicked Exception"+e.localizedMessage)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Runs on each page change; an ad's show report goes out only the first time its page is
         * selected.
         */
        override fun onPageSelected2(item: FlowItem, position: Int) {
            if (item is THomeFlowBean) {
                item.banner?.let {
                    if (!CollectionUtils.isEmpty2(it)) {
                        if(position<it.size){
                            try {
                                val adEntity = it[position]

                                // Throws when `ads` or the entry at `position` is null; the catch
                                // logs it and nothing is reported.
                                if(! ads?.get(position)!!.isEyeReport){

                                    val adId =  adEntity?.pics?.get(0)?.adId?:""
                                    MaterialIndexReporter.Tracker.reportBannerItem("appWidgetShow", adEntity?.title?:"", position.toString(), adId)
                                    // The flag is set after the report, so an exception inside
                                    // `reportBannerItem` leaves it unset and a later selection
                                    // retries.
                                    ads?.get(position)!!.isEyeReport = true
                                }
                            }catch (e:Exception){
                                // Failures are logged and swallowed, so one bad entry never stops
                                // the carousel.
                                TsdkLogger.errorTagged(TAG,"onPageSelected Exception"+e.localizedMessage)
                            }
                        }
                    }
                }
            }
        }

        companion object{
            /**
             * Log tag shared by both listener callbacks.
             */
            private  const val  TAG = "BannerAdvProvider"
        }
    }

    /**
     *  热门排行
     */
    private fun onHotRankClick(view: View) {
        // Any tap on the right panel opens the hot-rank page and then sends the click report.
        TRoute.go("/material/rank/hot")
        MaterialIndexReporter.Tracker.reportWorthyGoods("appWidgetClick")
    }
}
