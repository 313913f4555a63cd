/*
 * Builds a strip of diary-book cards inside a community feed item, one card per entry in
 * topicFeed.diaryBookCardList, and reports card shows and clicks. convert inflates, sizes and
 * fills every card, and wires clicks to navigation plus a click event. A scroll listener on the
 * strip hands exposure tracking to a lazily created ExposureTracker, marking each card's data as
 * reported. authorId and authorType are set from outside. They decide whether the "my diary" title
 * shows and are copied into every event.
 */
package community.feed.provider

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.api.R as ApiR
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.entity.TLocaleDetail
import com.lorvelia.housekeeper.base.util.ExposureTracker
import com.lorvelia.housekeeper.community.entity.TopicFeed
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import community.base.CommunityFeedProvider
import app.diary2.TextFormatUtils
import common.DensityUtil
import app.toolkit.ScreenUtils
import imageload.ImageLoader

/**
 * 日记本
 */
class DiaryBookItem : CommunityFeedProvider() {

    /**
     * This view type number selects this provider for an item; it must differ from the numbers
     * used by the other feed providers.
     */
    override fun viewType() = 1007
    override fun layout() = R.layout.community_item_diary_book

    /**
     * Created once per provider and shared by the scroll listeners of every strip this provider
     * binds.
     */
    val presenter by lazy { createPresenter() }
    var authorType: String = ""
    /**
     * Compared with the logged-in uid to show the title, and written as author_id into show and
     * click events.
     */
    var authorId: String = ""

    private fun createPresenter() = ExposureTracker()

    /**
     * Sets base-class flags so the item draws no divider and takes the full span.
     */
    init {
        showDivider = false
        fullSpan = true
    }

    /**
     * Assigning layoutParams back, rather than only changing lp.width, is what makes the view lay
     * out again with the new width.
     */
    private fun setViewWidth(view: View, width: Int) {
        val lp = view.layoutParams
        lp.width = width
        view.layoutParams = lp
    }

    override fun convert(helper: BaseViewHolder, topicFeed: TopicFeed, position: Int) {
        val llDiary = helper.getView<LinearLayoutCompat>(R.id.ll_diary)
        // Once the strip holds cards, later binds of this holder stop here, so the listener and
        // cards are added only on the first bind.
        if (llDiary.childCount > 0) {
            return
        }
        // Inside the anonymous listener, this means the listener, so the provider is captured to
        // reach presenter and the author fields.
        val that = this
        // Runs on every scroll in the view tree; the tracker calls back with the index i of a card
        // in llDiary.
        llDiary.viewTreeObserver.addOnScrollChangedListener(
            object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    // 上报滚动后可见的日记本曝光，每个日记本只上报一次
                    that.presenter.trackExposure(true, llDiary, 100L) { _, i ->
                        var bookInfoBeanList = topicFeed.diaryBookCardList[i]
                        if (bookInfoBeanList != null && !bookInfoBeanList.isReported) {
                            AppWidgetShowEvent.build()
                                .setWidgetIndex(i.toString())
                                .putString("widget_uid", "diary_book_btn")
                                .putString("diary_id", bookInfoBeanList.diarybookId)
                                .putString("diary_type", "note")
                                .putString("author_id", that.authorId)
                                .putString("author_type", that.authorType)
                                .putAll(bookInfoBeanList.reportBundle)
                                .report()
                            // The flag is kept on the feed data, so later scrolls and rebinds do
                            // not report this card again.
                            bookInfoBeanList.isReported = true
                        }
                    }
                }
            })
        // The strip stays hidden when the list is null or empty.
        llDiary.visibility = View.GONE
        if (!topicFeed.diaryBookCardList.isNullOrEmpty()) {
            llDiary.visibility =View.VISIBLE
            llDiary.removeAllViews()
            // The title shows only to the author of these diaries. Clicking it routes to the
            // user's own diary list and reports a click.
            helper.getView<View>(R.id.title_diary).apply {
                visibility = if (TextUtils.equals(
                        TUserManager.getInstance().getuid(),
                        that.authorId
                    )
                ) View.VISIBLE else View.GONE
                setOnClickListener {
                    TRoute.go("/locale/myDiary?needLogin=true")
                    AppWidgetClickEvent.build()
                        .setWidgetUid("my_diary_btn")
                        .setWidgetTitle("我的日记本")
                        .report();
                }
            }

            // Each card is inflated with attachToRoot false and then added by hand, so its layout
            // params come from llDiary.
            topicFeed.diaryBookCardList.forEachIndexed { index, bookInfoBeanList ->
                val view =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.community_item_diary_book_item, llDiary, false)
                llDiary.addView(view);
                // With several cards, each is a fixed fraction of the screen width. For example,
                // on a 1080px screen, 1080 × 0.8611111 truncates to 929px. A single card takes the
                // screen width minus 15dp.
                setViewWidth(
                    view, if (topicFeed.diaryBookCardList.size > 1) {
                        (ScreenUtils.getScreenWidth() * 0.8611111f).toInt()
                    } else ScreenUtils.getScreenWidth() - DensityUtil.dp2px(15)
                )
                // A null entry still gets an added, sized card, but it is left unfilled.
                bookInfoBeanList?.let {
                    ImageLoader.with(mContext).roundCorners(2, 6, 2, 6)
                        .load(bookInfoBeanList.coverImageUrl)
                        .placeholder(R.drawable.bg_rounded_rect_4dp_default)
                        .scaleType(TSDKScaleType.CenterCrop)
                        .into(view.findViewById<ImageView>(R.id.iv_cover))
                    val tvTitle = view.findViewById<TextView>(ApiR.id.tv_title)
                    val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
                    val diarySum = bookInfoBeanList.diarySum
                    // Joins the count, community, house type and style with "  |  ". A zero
                    // diarySum contributes an empty string rather than "0篇".
                    val str = TextFormatUtils.joinArray(
                        "  |  ",
                        (if (diarySum > 0) "${diarySum.toString()}篇" else ""),
                        bookInfoBeanList.communityName,
                        bookInfoBeanList.getHouseTypeName(),
                        bookInfoBeanList.getStyleName()
                    )
                    val spannableString = SpannableString(str)
                    //设置分隔符字号
                    run {
                        // Every '|' character gets a 10dp size and a gray color. Because charIndex
                        // is always below str.length, the end index never exceeds the string.
                        str.forEachIndexed { charIndex, c ->
                            if (TextUtils.equals(c.toString() + "", "|")) {
                                spannableString.setSpan(
                                    AbsoluteSizeSpan(DensityUtil.dp2px(mContext, 10.0f)),
                                    charIndex,
                                    (charIndex + 1).coerceAtMost(str.length),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                //将分隔符变色
                                spannableString.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#C9CBC9")),
                                    charIndex,
                                    (charIndex + 1).coerceAtMost(str.length),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                    tvDesc.text = spannableString
                    tvTitle.text = bookInfoBeanList.getTitle()
                    // Opens the detail page with the diarybookId as localeid. It reports the same
                    // fields as the show event, using the forEachIndexed index as the widget
                    // index.
                    view.setOnClickListener {
                        TRoute.obtain("/locale/detail/act")
                            .withString("localeid", bookInfoBeanList.getDiarybookId())
                            .navigation()
                        AppWidgetClickEvent.build()
                            .setWidgetIndex(index.toString())
                            .putString("widget_uid", "diary_book_btn")
                            .putString("diary_id", bookInfoBeanList.diarybookId)
                            .putString("diary_type", "note")
                            .putString("author_id", that.authorId)
                            .putString("author_type", that.authorType)
                            .putAll(bookInfoBeanList.reportBundle)
                            .report()
                    }
                }
            }
        }
    }
}
