/*
 * Binds each selected-topic feed card in a list: an author header with a follow button, a title
 * and expandable content, topic chips, a paged image banner with a page counter, and an
 * interaction bar. For every row, convert runs five handlers in a fixed order. Follow status is
 * stored on each feed's set; after any change it is copied to every feed by the same author and
 * the whole list is redrawn. A banner click records the clicked row, its image RecyclerView and
 * its counter text, and updateFollowStatus and locationPicPosition later act on that recorded row.
 * Expand state, restored banner position and interaction counts are also kept on the feed objects,
 * so recycled rows show them again.
 */
package com.lorvelia.housekeeper.material.content.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.banner.BannerImageClickListener
import app.community.feed.FeedClickHandler
import app.community.feed.FeedShareHelper
import app.community.feed.WidgetReporter
import app.util.toast.TsdkLogger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mirovo.tmui.widget.TMUIExpandTextView
import com.mirovo.tmui.widget.TMUIFloatLayout
import com.lorvelia.api.entity.topic.CommunityTopic
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.RecyclerViewPageChangeListenerHelper
import com.lorvelia.housekeeper.base.api.TFollowApi
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView
import com.lorvelia.housekeeper.base.custom.headview.THeadView
import com.lorvelia.housekeeper.base.util.CollectionUtils
import com.lorvelia.housekeeper.base.util.LoginChecker
import com.lorvelia.interaction.follow.CommonFollow
import com.lorvelia.housekeeper.community.entity.TopicFeed
import com.lorvelia.housekeeper.community.entity.TopicFeed.SetBean.DataBean
import com.lorvelia.housekeeper.material.content.TSelectedContentActivity
import com.lorvelia.interaction.bar.TBaseInteractionBar
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import app.toolkit.ScreenUtils
import report.ReportTracker
import app.dialog2.ConfirmDialog
import imageload.ImageLoader
import netcallback.ResponseCallback
import common.ToastUtils

/**
 * 精选专题适配器
 */
class TSelectedContentAdapter(data: List<TopicFeed>, var mActivity: Activity)
    : BaseQuickAdapter<TopicFeed, BaseViewHolder>(R.layout.adapter_selected_content, data) {

    /**
     * Gets the image URLs, views, position and feed when a banner image is clicked; a null value
     * means clicks are only recorded and reported.
     */
    var mOnSelectedContentListener: BannerImageClickListener? = null

    /**
     * Banner RecyclerView of the last clicked row; it is set only in the banner click handler, so
     * locationPicPosition must not run before a banner has been clicked.
     */
    private lateinit var mClickRecyclerView: RecyclerView

    /**
     * Page counter of the last clicked row; it is set together with mClickRecyclerView and has the
     * same precondition.
     */
    private lateinit var mClickTvPageNum: TextView

    /**
     * Layout position of the row whose banner was last clicked; it starts at 0, so before any
     * click updateFollowStatus acts on the first row.
     */
    private var mClickIndex = 0;

    /**
     * Each handler reads only the given feed and this holder's views, so their order affects
     * nothing beyond which views get set first.
     */
    override fun convert(helper: BaseViewHolder, item: TopicFeed) {
        handleUserInfo(helper, item)
        handleText(helper, item)
        handleTopic(helper, item)
        handleBanner(helper, item)
        handleInteraction(helper, item)
    }

    /**
     * 处理用户信息
     */
    private fun handleUserInfo(holder: BaseViewHolder, feed: TopicFeed) {
        val tvUserName = holder.getView<TCustomPingFangMediumTextView>(R.id.tv_name)
        val name = feed.author?.name ?: ""
        tvUserName.text = name
        val headView = holder.getView<THeadView>(R.id.iv_avatar)
        val imgUrl = feed.author?.imgUrl ?: ""
        val type = feed.author?.identify?.type ?: 0
        val subCategory = feed.author?.identify?.subCategory ?: 0
        headView.refreshIdentify(imgUrl, type, subCategory)
        // The avatar and the name open the same user page and send the same report.
        headView.setOnClickListener { goToUserPage(feed) }
        tvUserName.setOnClickListener { goToUserPage(feed) }
        val btnFollow = holder.getView<CommonFollow>(R.id.btn_follow)
        btnFollow.setBackgroundColor(Color.parseColor("#F8FAFC"))
        // The follow button is shown only when the author uid, as a string, differs from the
        // current user's uid; a null author uid is compared as an empty string.
        if (!TextUtils.equals(feed.author?.uid?.toString() ?: "",
                        TUserManager.getInstance().getuid())) {
            btnFollow.visibility = View.VISIBLE
            updateFollowBtn(feed, holder)
            btnFollow.setOnClickListener {
                // A status of 0 sends the request at once with true; any other status first asks
                // for confirmation and then sends false.
                val isFollowed = feed.set?.followStatus == 0
                if (isFollowed){
                    doFollowRequest(isFollowed, feed.author?.uid ?: 0, feed, holder)
                    //埋点
                    ReportTracker
                            .reportAuthorFollow(0,
                                    feed.bizId.toString(),
                                    feed.author?.uid?.toString() ?: "",
                                    feed.author?.identify?.type?.toString() ?: "")
                }else{
                    showUnFocusDialog(feed.author?.uid ?: 0, feed, holder)
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the header layout does not
            // shift on the user's own posts.
            btnFollow.visibility = View.INVISIBLE
        }
    }

    /**
     * The dialog is dismissed on any button, but only the positive button sends the request.
     */
    private fun showUnFocusDialog(uid: Int, feed: TopicFeed, holder: BaseViewHolder) {
        ConfirmDialog(this.mActivity,
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        doFollowRequest(false, uid, feed, holder)
                    }
                    dialog.dismiss()
                }).show()
    }

    /**
     * The request is sent only after LoginChecker confirms a valid login; an invalid login goes to
     * onError with null, which does nothing, so the button keeps its old state.
     */
    private fun doFollowRequest(isFollowed: Boolean, uid: Int, feed: TopicFeed, holder: BaseViewHolder) {
        val responseCallback = object : ResponseCallback<TFollowApi.TFollowResBean>() {
            override fun onSuccess(result: TFollowApi.TFollowResBean) {
                // The server's status is written back into the feed so that later rebinds of this
                // row show it. Every success also updates every other card by the same
                // author.
                feed.set.followStatus = result.followStatus
                updateFollowBtn(feed, holder)
                updateOtherFollowStatus(uid, result.followStatus)
                // Only a resulting status of 1 shows the success toast; other results update the
                // button silently.
                if (result.followStatus == 1) {
                    ToastUtils.show("关注成功")
                }
            }

            override fun onError(error: ApiError?) {
                // nothing to do on failure
            }
        }
        LoginChecker.checkLoginWithCallback(mActivity, object : LoginChecker.LoginResultCallback {
            override fun onLoginValid() {
                TFollowApi.updateFollow(mActivity, uid.toString(), isFollowed, responseCallback)
            }

            override fun onLoginInvalid() {
                responseCallback.onError(null)
            }
        })
    }

    /**
     * A feed with no set counts as status 0.
     */
    fun updateFollowBtn(feed: TopicFeed, holder: BaseViewHolder) {
        val btnFollow = holder.getView<CommonFollow>(R.id.btn_follow) ?: return
        val followStatus = feed.set?.followStatus ?: 0
        btnFollow.setFollowStatus(followStatus)
    }

    /**
     * Applies an outside status change to the row recorded by the last banner click, then to every
     * row by that author; an empty list or an out-of-range index does nothing.
     */
    fun updateFollowStatus(followStatus: Int) {
        if (!CollectionUtils.isEmpty(data) && mClickIndex < data.size){
            data[mClickIndex].set.followStatus = followStatus
            updateOtherFollowStatus(data[mClickIndex].author.uid,followStatus)
        }
    }

    /**
     * Feeds with a null author are skipped; notifyDataSetChanged rebinds every row, so each follow
     * button reads its status again from its feed.
     */
    fun updateOtherFollowStatus(uid: Int, followStatus: Int) {
        for (feed in data) {
            if (feed?.author != null && feed.author.uid == uid) {
                feed.set.followStatus = followStatus
            }
        }
        this.notifyDataSetChanged()
    }

    private fun goToUserPage(feed: TopicFeed) {
        val uid = feed.author?.uid
        // The author uid is inserted into the route as it is; the route is not guarded against a
        // null uid.
        TRoute.go("/ucenter/homePage?target_uid=$uid")
        //埋点
        ReportTracker
                .reportAuthorClick(feed.bizId.toString(),
                        feed.author?.uid?.toString() ?: "",
                        feed.author?.identify?.type?.toString() ?: "")
    }

    /**
     * 处理文本内容
     */
    private fun handleText(holder: BaseViewHolder, feed: TopicFeed) {
        val tvTitle = holder.getView<TCustomPingFangMediumTextView>(R.id.tv_title)
        val title = feed.set?.title ?: ""
        // Title and content are each hidden when empty, so a card can show neither.
        if (CollectionUtils.isEmpty(title)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        }
        val tmuiExpandTextView = holder.getView<TMUIExpandTextView>(R.id.expand_text_view)
        val content = feed.set?.content ?: ""
        if (CollectionUtils.isEmpty(content)) {
            tmuiExpandTextView.visibility = View.GONE
        } else {
            tmuiExpandTextView.visibility = View.VISIBLE
            // The expand state is read from and written to feed.set rather than the view, so a
            // recycled view shows each post's own expanded or collapsed state.
            tmuiExpandTextView.bind(object : TMUIExpandTextView.ExpandStatusCallback {
                override fun setStatus(value: TMUIExpandTextView.StatusType?) {
                    feed.set?.isContentExpand = value
                }

                override fun getStatus(): TMUIExpandTextView.StatusType? {
                    return feed.set?.isContentExpand
                }
            })
            tmuiExpandTextView.setContent(content)
        }
    }

    /**
     * 处理话题信息
     */
    private fun handleTopic(holder: BaseViewHolder, feed: TopicFeed) {
        val topicFloatLayout = holder.getView<TMUIFloatLayout>(R.id.flexbox_topic)
        val tweet = feed.set.tweet
        val isEmpty = tweet == null || tweet.size <= 0
        // setGone shows the topic layout only when there is at least one topic.
        holder.setGone(R.id.flexbox_topic, !isEmpty)
        if (isEmpty) return
        // A recycled holder still holds the chips of the row it showed before, so they are cleared
        // before new ones are added.
        topicFloatLayout.removeAllViews()
        for (item in tweet) {
            topicFloatLayout.addView(createTopicItem(item, feed))
        }
    }

    private fun createTopicItem(topic: CommunityTopic, feed: TopicFeed): View {
        val topicItemView = View.inflate(mContext, R.layout.community_item_section_detail_topic, null)
        val tvTopic = topicItemView.findViewById<TextView>(R.id.tv_topic)
        val ivIcon = topicItemView.findViewById<ImageView>(R.id.iv_icon)
        tvTopic.text = topic.title
        if (!TextUtils.isEmpty(topic.tweetIcon)) {
            ImageLoader.with(ivIcon.context).placeholder(R.drawable.community_ic_label_grren)
                    .error(R.drawable.community_ic_label_grren)
                    .load(topic.tweetIcon)
                    .into(ivIcon)
        } else {
            // Without an icon URL, tweetType 1 gets the location icon and every other type gets
            // the label icon.
            ivIcon.setImageResource(if (topic.tweetType == 1) R.drawable.community_ic_label_location else R.drawable.community_ic_label_grren)
        }
        topicItemView.setOnClickListener {
            WidgetReporter.forPage(TSelectedContentActivity::class.java)
                    .reportTopicClick(topic, feed)
            TRoute
                    .obtain("/community/topic/detail")
                    .withString("topicId", topic.id.toString())
                    .navigation()
        }
        return topicItemView
    }

    /**
     * 处理轮播图
     */
    @SuppressLint("SetTextI18n")
    private fun handleBanner(holder: BaseViewHolder, feed: TopicFeed) {
        // A null data list becomes an empty list, so bannerDatas is never null below.
        val bannerDatas: List<DataBean>? = feed.set?.data ?: ArrayList<DataBean>()
        val rvBanner = holder.getView<RecyclerView>(R.id.rv_banner)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        rvBanner.layoutManager = layoutManager
        val tvPageNum = holder.getView<TextView>(R.id.tv_page_num)
        val pageChangeListener: RecyclerViewPageChangeListenerHelper.OnPageChangeListener =
            object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    if (bannerDatas != null) {
                        // The size is read from the row the holder shows now, not from the list
                        // captured at bind; for example, selecting page index 2 of five images
                        // shows 3/5.
                        val feedInner = data[holder.layoutPosition]
                        val size = feedInner?.set?.data?.size ?: 0
                        tvPageNum.text = "${position + 1}/$size"
                    }
                }
            }

        val snapHelper: SnapHelper = PagerSnapHelper()
        // PagerSnapHelper throws if the RecyclerView already has a fling listener, and a recycled
        // banner still has the one from its last bind; clearing both listener kinds stops old page
        // and tracking listeners from firing for the new row.
        rvBanner.onFlingListener = null
        rvBanner.clearOnScrollListeners()
        snapHelper.attachToRecyclerView(rvBanner)
        rvBanner.addOnScrollListener(RecyclerViewPageChangeListenerHelper(snapHelper, pageChangeListener))
        val adapter = TSelectedContentBannerAdapter(bannerDatas)
        // Only the first image sets the banner's aspect ratio; when its height is 0 or less, the
        // layout params are not changed.
        if (bannerDatas!!.size > 0) {
            val first = bannerDatas[0]
            val constraintLayoutParams = rvBanner.layoutParams as ConstraintLayout.LayoutParams
            val height = first.height
            if (height > 0) {
                try {
                    val width = first.width
                    val ratio = width.toDouble() / height
                    adapter.ratio = ratio
                    TsdkLogger.warnTagged(TAG, "width：$width, height= $height, ratio = $ratio")
                    constraintLayoutParams.width = ScreenUtils.getScreenWidth()
                    // Images narrower than 3:4 are held to 3:4; for example, 900x1600 gives
                    // 0.5625, so the banner is shown at 3:4, while 1080x1440 gives exactly 0.75
                    // and keeps that ratio.
                    if (ratio < 0.75) {
                        constraintLayoutParams.dimensionRatio = "3:4"
                    } else {
                        constraintLayoutParams.dimensionRatio = ratio.toString() + ""
                    }
                } catch (e: Exception) {
                    // If the ratio cannot be computed, the banner falls back to 3:4.
                    constraintLayoutParams.dimensionRatio = "3:4"
                    TsdkLogger.errorTagged(TAG, "calc ratio Exception：" + e.localizedMessage)
                }
                rvBanner.layoutParams = constraintLayoutParams
            }
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            if (!CollectionUtils.isEmpty(bannerDatas)) {
                // The same RecyclerView is added once per image, so the view list and URL list
                // always have the same length.
                val viewList: MutableList<View> = ArrayList()
                val urlList: MutableList<String> = ArrayList()
                for (element in bannerDatas) {
                    viewList.add(rvBanner);
                    urlList.add(element.imgUrl);
                }
                mOnSelectedContentListener?.onBannerImageClicked(urlList,
                        viewList,
                        position,
                        feed)
                // The clicked row, banner and counter are recorded after the listener is called,
                // for updateFollowStatus and locationPicPosition.
                mClickIndex = holder.layoutPosition
                mClickRecyclerView = rvBanner
                mClickTvPageNum = tvPageNum
                //埋点
                if (!CollectionUtils.isEmpty(adapter.data)) {
                    // An empty item at the clicked position is not reported.
                    if (CollectionUtils.isEmpty(adapter.data[position])) return@setOnItemChildClickListener
                    ReportTracker
                            .reportPhotoView(position.toString() + "",
                                    feed.bizId.toString(),
                                    feed.set?.title ?: "",
                                    feed.author?.uid?.toString() ?: "",
                                    feed.author?.identify?.type?.toString() ?: "")
                }
            }
        }
        rvBanner.adapter = adapter
        // The counter shows only with two or more images; a one-image banner hides it.
        if (bannerDatas.size > 1) {
            tvPageNum.visibility = View.VISIBLE
            // A stored bannerPosition above 0 is restored once and then reset to 0; for example,
            // position 2 of four images scrolls to index 2 and shows 3/4.
            val bannerPosition = data[holder.layoutPosition].bannerPosition
            if (bannerPosition > 0) {
                rvBanner.scrollToPosition(bannerPosition)
                tvPageNum.text = "${bannerPosition + 1}/${bannerDatas.size}"
                data[holder.layoutPosition].bannerPosition = 0
            } else {
                tvPageNum.text = "1/${bannerDatas.size}"
            }
        } else {
            tvPageNum.visibility = View.GONE
        }
        // A banner with one image is reported as shown at index "0" at bind time; the scroll
        // tracker below also reports shown images by position.
        if (adapter.itemCount == 1) {
            ReportTracker
                    .reportPhotoShow("0",
                            feed.bizId.toString(), feed.set?.title ?: "",
                            feed.author?.uid?.toString() ?: "",
                            feed.author?.identify?.type?.toString() ?: "")
        }
        rvBanner.addOnScrollListener(object : OnScrollListenerVisibleTrack() {
            override fun onTrack(view: View?, position: Int) {
                // Shown images are reported by position, and empty items are skipped.
                if (!CollectionUtils.isEmpty(adapter.data)) {
                    if (CollectionUtils.isEmpty(adapter.data[position])) return
                    ReportTracker
                            .reportPhotoShow(position.toString() + "",
                                    feed.bizId.toString(), feed.set?.title ?: "",
                                    feed.author?.uid?.toString() ?: "",
                                    feed.author?.identify?.type?.toString() ?: "")
                }
            }
        })
    }

    /**
     * 处理帖子点击事件
     */
    private fun handleInteraction(holder: BaseViewHolder, feed: TopicFeed) {
        // Rows whose feed CollectionUtils counts as empty get no interaction bar setup, so the bar
        // keeps whatever a previous bind set.
        if (CollectionUtils.isEmpty(feed)) return;
        val interaction = feed.interaction
        val layoutInteractionBar = holder.getView<TBaseInteractionBar>(R.id.layout_interaction_bar)
        // The collect cover is the first image's thumbnail, or null when the feed has no images.
        val coverUrl = if (feed.set.data != null &&
                feed.set.data.size > 0) feed.set.data[0].thumbnailUrl else null
        // The report bundle starts from the page's feed data, then gets topic extras and fixed
        // widget and photo keys, with photo_id set to the feed's bizId.
        val bundle = WidgetReporter.forPage(TSelectedContentActivity::class).buildBundle(feed)
        WidgetReporter.putTopicExtras(bundle, feed)
        bundle.putString("widget_uid", "info_list")
        bundle.putString("photo_type", "ugc_photo")
        bundle.putString("photo_id", feed.bizId.toString())
        TBaseInteractionBar.InteractionBarBuilder(layoutInteractionBar)
                .setLoveCount(interaction.praiseNum)
                .setIsLove(interaction.praiseStatus)
                .setCollectCount(interaction.collectNum)
                .setIsCollect(interaction.collectStatus)
                .setCommentCount(interaction.commentNum)
                .setAuthorUid(feed.author.uid.toString())
                .setCollectCoverUrl(coverUrl)
                .setModuleCode(feed.moduleCode)
                .setPageUid(TSelectedContentActivity::class.java.canonicalName)
                .setWidgetUid("info_list")
                .setExtinfo(bundle)
                .setObjectId(feed.bizId)
                .setActivity(mContext as? Activity)
                .apply()
        layoutInteractionBar.setOnInteractionListener(object : TBaseInteractionBar.InteractionListener {
            override fun onInteractionClick(btnType: Int): Boolean {
                // 4 is the share button
                if (btnType == 4) {
                    // The feed is flagged as selected content before it is passed to the share
                    // helper.
                    feed.isSelectedContent = true
                    FeedShareHelper.shareFeed(TSelectedContentActivity::class, mContext, feed)
                    return true
                }
                // A shielded feed shows a toast and returns true without checking anything else.
                if (FeedClickHandler.isShielded(feed)) {
                    ToastUtils.showRes(R.string.community_topic_shield_cannot_interaction)
                    return true
                }
                // In every other case the result is the opposite of whether FeedClickHandler finds
                // the feed interactable.
                return !FeedClickHandler.checkInteractable(feed)
            }

            override fun onCommentChanged(count: Int, directReplyCnt: Int) {
                // Comment, like and collect changes are written back into feed.interaction, so
                // later rebinds of this row show the new counts and states.
                interaction.commentNum = count
            }

            override fun onLikeChanged(option: Boolean, count: Int, directReplyCnt: Int) {
                interaction.praiseNum = count
                interaction.praiseStatus = option
            }

            override fun onCollectChanged(option: Boolean, count: Int, directReplyCnt: Int) {
                interaction.collectNum = count
                interaction.collectStatus = option
            }
        })
    }

    companion object {
        private const val TAG = "TSelectedContentAdapter"
    }

    /**
     * Scrolls the last clicked banner to the given image and updates its counter; for example,
     * index 1 in a four-image set shows 2/4.
     */
    fun locationPicPosition(index: Int) {
        if (!CollectionUtils.isEmpty(data) && mClickIndex < data.size) {
            mClickRecyclerView.scrollToPosition(index)
            mClickTvPageNum.setText("${index + 1}/${data[mClickIndex]?.set?.data?.size}")
        }
    }
}
