/*
 * Binds a decoration-company recommendation card (view type 3): avatar, name, labels, case count,
 * distance or town, recommendation text, score, and a ViewPager carousel of the company's cases.
 * Each convert call clears the provider's case lists (cover URLs, titles, tag strings, and a
 * position-to-tabs map), refills them from item.caseCardDataVO, releases the previous
 * SimpleOverlayAdapter and builds a new one with auto-play on. Only one overlayAdapter is held at
 * a time, so setPlaying, setScrollEnabled and reset act on the most recently bound card. filterVo,
 * statListener and showDistance are read at bind and click time.
 */
package com.lorvelia.housekeeper.company.decoration.company

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.util.toast.TsdkLogger
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.base.web.PkCompanyHalfPanel
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo
import com.lorvelia.housekeeper.company.widget.viewpager.overlay.SimpleOverlayAdapter
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import common.CollectionUtils
import imageload.ImageLoader
import java.text.DecimalFormat

/**
 * @desc:  装修公司推荐卡片-样式A提供者
 */
class TQuickCompanyRecommendCardStyleAProvider : TCompanyBaseProvider<TCompanyList>() {

    /**
     * Adapter of the last bound card; replaced on every convert.
     */
    private var overlayAdapter: SimpleOverlayAdapter? = null

    /**
     * When set, its showDistance overrides the showDistance field, and its filter values go into
     * click reports.
     */
    private var filterVo: TCompanyFilterVo? = null

    private var showDistance = false

    /**
     * On click, decides between selecting the company in an expanded panel and opening the detail
     * page.
     */
    private var statListener: PkCompanyHalfPanel? = null

    /**
     * Shown instead of headPhoto when item.withoutCooperation() is true.
     */
    private val defaultHeadUrl: String = "https://img.homeapp.example/xiaochengxu/main/common/defaultHead.png"


    /**
     * 图片
     */
    private val imageUrls = ArrayList<String>()

    /**
     * 案例标签
     */
    private val recommendTags = ArrayList<String>()

    /**
     * 案例标题
     */
    private val bottomTitles = ArrayList<String>()

    /**
     * 案例tab标签map
     */
    private val caseTabMap = ArrayMap<Int, Array<String>>()

    /**
     * All callbacks are empty; convert removes it before adding it, so rebinding the same
     * ViewPager never registers it twice.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    companion object {

        /**
         * The click is reported first, then routed. With an expanded statListener, the company
         * goes to the panel and no navigation happens. Otherwise the listener, if any, receives
         * the company, and the detail route opens with companyId and adType, plus a fixed adKey
         * for CPC ads.
         */
        private fun onCardClick(item: TCompanyList, provider: TQuickCompanyRecommendCardStyleAProvider, position: Int) {
            val allFilterValue = provider.filterVo?.getAllFilterValue()
            DecorationCompanyProvider.reportCompanyClick("appWidgetClick", item, allFilterValue, provider.filterVo?.companyTypeValue, position, "案例样式")

            if(provider.statListener != null && provider.statListener!!.isExpanded) {
                provider.statListener!!.onCompanySelected(item.id, item.cname, item.headPhoto)
            } else {
                provider.statListener?.setCompanyName(item.id, item.cname, item.headPhoto)
                val request = TRoute.obtain("/company/detail/act")
                        .withInt("companyId", item.id)
                        .withString("adType", item.getADType())
                if(item.isCpcAD) {
                    request.withString("adKey", "9f6faa7f74a6f317")
                }
                request.navigation()
            }

        }
    }

    override fun viewType(): Int {
        return 3
    }

    override fun layout(): Int {
        return R.layout.decoration_item_recommend_card_style_a
    }

    @SuppressLint("StringFormatMatches")
    override fun convert(helper: BaseViewHolder, item: TCompanyList, position: Int) {
        // The case lists are fields shared across binds; without clearing, a previous card's cases
        // would stay ahead of this card's.
        clearCaseData()
        //案例翻页推荐
        item.caseCardDataVO?.let {
            it.caseDataVOList?.let { list ->
                collectCaseData(list)
            }
        }
        /*
            控件展示
        */
        //公司头像
        val ivCompanyHead = helper.getView<ImageView>(R.id.decoration_company_avatar)
        val headUrl = if(item.withoutCooperation()) defaultHeadUrl else item.headPhoto
        ImageLoader.with(ivCompanyHead).cornerRadius(2).uri(headUrl)
                .placeholder(R.drawable.ic_company_default).scaleType(TSDKScaleType.CenterCrop).into(ivCompanyHead)

        //公司名
        val tvCompanyName = helper.getView<TextView>(R.id.decoration_company_name)
        tvCompanyName.text = item.cname

        //活动标签
        val ivMarker = helper.getView<ImageView>(R.id.iv_activity_sign)
        var visibility = View.GONE

        // The marker shows only for a label with a non-empty tabImage; otherwise it is set back to
        // GONE, so a recycled view drops an earlier card's marker.
        if(item.activityLabel != null && ObjectUtil.isNotEmpty(item.activityLabel!!.tabImage)) {
            visibility = View.VISIBLE
            ImageLoader.with(ivMarker.context).uri(item.activityLabel!!.tabImage).scaleType(TSDKScaleType.CenterCrop).into(ivMarker)
        }
        ivMarker.visibility  = visibility
        // 品牌标签
        val ivBrand = helper.getView<ImageView>(R.id.decoration_company_tips)
        // Reset to GONE on every bind; only the first brand label is considered.
        ivBrand.visibility = View.GONE
        if (CollectionUtils.isNotEmpty(item.brandLabel)) {
            val label = item.brandLabel[0]
            if (!TextUtils.isEmpty(label?.tabImage)) {
                ivBrand.visibility = View.VISIBLE
                ImageLoader.with(mContext)
                        .uri(label.tabImage)
                        .into(ivBrand)
            }
        }

        //公司实际案例数
        val tvCompanyProductNum = helper.getView<TextView>(R.id.decoration_company_desc)
        val productNumText = tvCompanyProductNum.context.getString(R.string.has_design_case_num, item.caseNum)
        tvCompanyProductNum.text = productNumText

        //公司距离展示
        val tvCompanyDistance = helper.getView<TextView>(R.id.decoration_company_distance)
        // A present filterVo wins. For example, filterVo.showDistance false with the showDistance
        // field true shows townName; the setShowDistance value applies only when filterVo is null.
        val isShowDistance = filterVo?.let {
            return@let it.showDistance
        } ?: showDistance
        tvCompanyDistance.text = if (isShowDistance) item.distanceStr else item.townName
        // 引导文案1
        val tvRecommend1Text = item.caseCardDataVO?.recommendWordDataVO?.recommendTxtLine1
        helper.setText(R.id.tv_recommend_1, tvRecommend1Text)
        // 引导文案2
        val tvRecommend2Text = item.caseCardDataVO?.recommendWordDataVO?.recommendTxtLine2
        helper.setText(R.id.tv_recommend_2, tvRecommend2Text)
        // 引导文案图标
        val ivRecommendLogo = helper.getView<ImageView>(R.id.iv_recommend_logo)
        ImageLoader.with(ivRecommendLogo.context).uri(item.caseCardDataVO?.recommendWordDataVO?.recommendPic).into(ivRecommendLogo)

        // 公司评分
        try {
            // At least one integer digit and two to three fraction digits: 4.5 gives "4.50", 4.567
            // stays "4.567", and 4.5678 rounds to "4.568". If formatting throws, the error is
            // logged and the score text is left unchanged.
            val df = DecimalFormat("#0.00#")
            val strScore = df.format(item.evaluationLevel)
            helper.setText(R.id.tv_score, strScore)
        } catch (e: Exception) {
            TsdkLogger.errorTagged("TQuickCompanyRecommendCardStyleAProvider","evaluationLevel Exception:"+e.localizedMessage)
        }


        val viewPager = helper.getView<ViewPager>(R.id.view_pager)
        viewPager.removeOnPageChangeListener(pageChangeListener)
        viewPager.addOnPageChangeListener(pageChangeListener)

        //每次rebind的时候,将原先在轮播的图移除
        overlayAdapter?.releaseAll()

        // A new adapter is built over the just-collected lists with 3 passed alongside imageUrls;
        // tapping a page calls onCardClick with this item and position. The carousel restarts at
        // page 0 with auto-play on.
        overlayAdapter = SimpleOverlayAdapter(viewPager).apply {

            setImgUrlsAndBindViewPager(viewPager, imageUrls, 3) {onCardClick(item, this@TQuickCompanyRecommendCardStyleAProvider, position)}

            setBottomTitle(bottomTitles)
            setRecommendFlag(recommendTags, caseTabMap)

            viewPager.adapter = this

            viewPager.currentItem = 0
            //设置viewpage切换速度
            setViewPagerScrollSpeed(1200)

            setAutoPlay(true)

        }
    }

    /**
     * Stops the current carousel and empties the case lists; overlayAdapter itself is kept, so
     * later setPlaying calls still reach it.
     */
    fun reset() {
        //清空轮播任务
        overlayAdapter?.releaseAll()
        //清空缓存案例数据
        clearCaseData()
    }

    fun setFilterVo(filterVo: TCompanyFilterVo?) {
        this.filterVo = filterVo
    }

    fun setStatListener(listener: PkCompanyHalfPanel?) {
        this.statListener = listener
    }

    /**
     * Does nothing until a card has been bound.
     */
    fun setPlaying(playing: Boolean) {
        overlayAdapter?.run {
            setRunnableState(playing)

        }
    }


    fun setScrollEnabled(enabled: Boolean) {
        overlayAdapter?.run {
            setViewPagerCanScroll(enabled)
        }
    }


    /**
     * 没有筛选器时是否展示距离
     */
    fun setShowDistance(value: Boolean) {
        this.showDistance = value
    }

    /**
     * 收集轮播图数据
     */
    private fun collectCaseData(caseList: List<TCompanyList.CaseDataVOList>) {
        // position is the index in caseList, so caseTabMap keys match indices in imageUrls and
        // bottomTitles. Each case adds exactly one tag: editor-recommended cases add a fixed text
        // and no map entry; cases with tabs add the joined tabs and store the array; cases without
        // tabs add a marker string as the tag and as a one-element map array.
        caseList.forEachIndexed { position, it->
            // 案例封面图
            imageUrls.add(it.caseCover)
            // 案例标题
            bottomTitles.add(it.caseTitle)
            // 案例标签
            if(it.ifRecommend) {
                recommendTags.add("编辑推荐")
            } else {
                if(!ObjectUtil.isEmpty(it.caseTabList)) {
                    recommendTags.add(joinTabs(it.caseTabList))
                    caseTabMap[position] = it.caseTabList
                } else {
                    recommendTags.add("@CASE_FLAG_IS_NULL@")
                    caseTabMap[position] = arrayOf("@CASE_FLAG_IS_NULL@")
                }
            }
        }
    }

    private fun clearCaseData() {
        imageUrls.clear()
        recommendTags.clear()
        bottomTitles.clear()
        caseTabMap.clear()
    }


    /**
     * Puts " | " between items only: ["A","B","C"] gives "A | B | C", a single item is returned
     * unchanged, and an empty array gives "".
     */
    private fun joinTabs(tabList: Array<String>): String {
        val caseStr = StringBuffer()
        val size = tabList.size
        tabList.forEachIndexed { idx, it ->
            caseStr.append(it)
            if (idx < size - 1) {
                caseStr.append(" | ")
            }
        }
        return caseStr.toString()
    }
}
