/*
 * Shows one material picture at a time in a pager and fills in its author header, follow button
 * and brand and source links from a detail fetched by id. initView inflates the layout, wires the
 * clicks, observes TMaterialPicVm.picDetail, requests the detail for the start index and registers
 * for events. onBackPress reports page timing and unregisters. Each page change hides the info
 * areas, reports the view and requests that picture's detail; when it arrives, the observer calls
 * updateData to show them again. Follow state arrives from FollowButtonController callbacks and
 * FollowOrNotEvent posts, and both end in changeFollow; a long press saves the image with a
 * watermark once permission is held.
 */
package com.lorvelia.housekeeper.material.pic

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.custom.headview.THeadView
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView
import com.lorvelia.housekeeper.base.util.CityUtils2
import com.lorvelia.housekeeper.base.util.FollowButtonController
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.base.util.WatermarkImageSaver
import com.lorvelia.interaction.follow.CommonFollow
import com.lorvelia.housekeeper.commentsdk.view.inspiration.AppPageCycleEvent
import com.lorvelia.housekeeper.material.bean.TMaterialPicDetail
import com.lorvelia.housekeeper.material.revision.baike.BaikeTypeMapper
import com.lorvelia.supreme.sdk.permission.request.ForwardScope
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.tianeye.internal.SimplePageHandler
import app.dialog2.ConfirmDialog
import dialog.BottomListSheet
import app.device.PermissionHelper
import org.greenrobot.eventbus.ThreadMode
import permissioncallback.ForwardToSettingsCallback
import permissioncallback.PermissionExplainListener
import permissioncallback.PermissionResultListener
import rationale.PermissionRationale
import imageload.ImageLoader
import common.ToastUtils
import app.lib.event.bus.EventDispatcher
import org.greenrobot.eventbus.Subscribe
import app.model.FollowOrNotEvent
import xk.StatusBarUtils

/**
 * data is the initial detail, picIdList holds the picture ids indexed by pager position,
 * startIndex is the first position shown, and categoryId is reported as widget_target in the page,
 * pager and brand or source analytics events.
 */
class TMaterialPicView(
    context: Context,
    data: TMaterialPicDetail?,
    picIdList: MutableList<Int>?,
    startIndex: Int,
    categoryId: Int
) : BaseCommunityPicCustomView(context), View.OnClickListener {

    private val mStartIndex: Int = startIndex
    private var mHeadView: THeadView? = null
    private var mAuthorName: TextView? = null
    lateinit var mContentView: View
    private var mFollowView: CommonFollow? = null
    private var mViewModel: TMaterialPicVm? = null
    var data: TMaterialPicDetail? = data
    private var mTvBrand: TextView? = null
    private var mTvSource: TextView? = null
    private var mContentContainer: View? = null
    private var mBrandContainer: View? = null
    /**
     * Reset after the first detail request in initView and sent as the page show time when
     * onBackPress reports the page event.
     */
    private var mShowTime: Long = System.currentTimeMillis()
    private var containerIndex: View? = null
    private var tvPicIndex: TextView? = null
    private var tvPicTotal: TextView? = null
    private var ivBack: ImageView? = null
    /**
     * getPicDetail maps a pager position to an id through this list, and loadMorePic compares its
     * size with mTotalNum.
     */
    var mPicIdList: MutableList<Int>? = picIdList
    /**
     * A value above zero when initView runs is shown as the total; loadMorePic treats a list size
     * equal to it as fully loaded.
     */
    var mTotalNum = 0
    /**
     * The JvmName gives Java callers the getter isShouldLoadMore; loadMorePic posts nothing while
     * this is false.
     */
    @get:JvmName("isShouldLoadMore")
    var shouldLoadMore = false

    /**
     * Kept so each long press can attach a fresh item listener before building the sheet to show.
     */
    private var bottomListSheetBuilder: BottomListSheet.BottomListSheetBuilder? = null
    private var bottomSheet: BottomListSheet? = null
    private val mCategoryId: Int = categoryId
    /**
     * Replaced on every bindFollow with a positive uid, so onEvent refreshes the controller for
     * the latest author.
     */
    private var followInteraction: FollowButtonController? = null

    override fun initView() {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, so the full-size layout params are set by hand before adding
        // the view.
        mContentView = layoutInflater.inflate(R.layout.material_big_pic_view, null)
        mContentView.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        addView(mContentView)
        // Top padding is the status bar height plus the action bar content offset, keeping the
        // header below the status bar.
        rootView.findViewById<View>(R.id.layout_top).setPadding(
            0,
            (StatusBarUtils.getStatusBarHeight(activity)
                    + activity.resources.getDimensionPixelSize(R.dimen.tmui_actionbar_content_top)),
            0,
            0
        )

        ivBack = findViewById<ImageView?>(R.id.iv_back)
        mHeadView = findViewById<THeadView?>(R.id.head_view).also {
            it?.setVisibility(View.VISIBLE)
        }

        mAuthorName = findViewById(R.id.tv_author_name)
        mAuthorName?.setVisibility(View.VISIBLE)

        tvPicIndex = findViewById(R.id.tv_index)
        tvPicTotal = findViewById(R.id.tv_total)
        containerIndex = findViewById(R.id.layout_index)
        // The shown index is 1-based: start index 0 displays "1".
        tvPicIndex?.setText((mStartIndex + 1).toString())
        // mTotalNum wins when positive; otherwise a list of 12 ids shows "12", and a null or empty
        // list hides the whole index container.
        if (mTotalNum > 0) {
            tvPicTotal?.setText(mTotalNum.toString())
        } else {
            if (ObjectUtil.isNotEmpty(mPicIdList)) {
                containerIndex?.setVisibility(View.VISIBLE)
                tvPicTotal?.setText(mPicIdList?.size.toString())
            } else {
                containerIndex?.setVisibility(View.GONE)
            }
        }

        findViewById<View>(R.id.iv_share).setVisibility(View.GONE)

        mFollowView = findViewById(R.id.tv_focus)
        mFollowView?.updateTheme(3)

        ivBack?.setOnClickListener(this)
        mHeadView?.setOnClickListener(this)
        mAuthorName?.setOnClickListener(this)
        mTvBrand = findViewById(R.id.tv_brand)
        mTvSource = findViewById(R.id.tv_source)
        mBrandContainer = findViewById(R.id.layout_brand)
        mContentContainer = findViewById(R.id.layout_source)
        mBrandContainer?.setOnClickListener(this)
        mContentContainer?.setOnClickListener(this)

        // Built directly rather than through a provider, so every TMaterialPicView owns its own
        // view model instance.
        val viewModel = TMaterialPicVm(activity.application)
        mViewModel = viewModel

        // The observer is bound to the activity lifecycle, and post runs updateData later on this
        // view's UI queue instead of inside the LiveData dispatch.
        viewModel.picDetail?.observe(activity, Observer { tPic: TMaterialPicDetail ->
            this@TMaterialPicView.post(Runnable {
                this@TMaterialPicView.updateData(
                    tPic
                )
            })
        })
        bottomListSheetBuilder = BottomListSheet.BottomListSheetBuilder(activity)
        bottomSheet = bottomListSheetBuilder!!.setTitle("保存到相册")?.setCancelText("取消")?.build()

        // Only requests the detail; the result reaches updateData through the observer above.
        this.getPicDetail(mStartIndex)
        mShowTime = System.currentTimeMillis()
        // Needed for onEvent to get FollowOrNotEvent posts; onBackPress undoes it.
        EventDispatcher.getDefault().register(this)
    }

    override fun onBackPress() {
        // Reports a page event spanning mShowTime to now, so leaving the page always logs one view
        // duration.
        AppPageCycleEvent.build().setPageShowTime(mShowTime).setPageHideTime(System.currentTimeMillis())
            .setPageUid(TMaterialPicView::class.java.canonicalName)
            .setPageReferUid(SimplePageHandler.getCurrentPageNode().getPageId())
            .putString("page_name", "如何选材实拍看图详情页")
            .putString("bizlevel", "如何选材|如何选材实拍看图详情页|").putInt("is_show", 1)
            .putInt(
                "widget_target",
                mCategoryId
            )
            .report()
        // Unregistered before super.onBackPress so this view stops receiving follow events as the
        // page closes.
        EventDispatcher.getDefault().unregister(this)
        super.onBackPress()
    }

    /**
     * Dispatches on the clicked view id; each branch returns so at most one action runs per click.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_back) {
            if (activity != null && !activity.isFinishing()) {
                activity.onBackPressed()
            }
            return
        }
        // authorIdentity 2 opens the company detail page with uid as companyId; any other or null
        // identity opens the user home page with uid as a string. A null uid does nothing.
        if (id == R.id.head_view) {
            val uid = data?.userInfo?.uid
            val authorIdentity = data?.userInfo?.authorIdentity
            if (uid != null) {
                if (authorIdentity != null && authorIdentity == 2) {
                    ARouter.getInstance().build("/company/detail/act")
                        .withInt(
                            "companyId",
                            uid
                        ).withString("distance", "").withString("cityName", CityUtils2.getCompanySelectedCity())
                        .navigation()
                } else {
                    ARouter.getInstance().build("/ucenter/homePage").withString(
                        "target_uid",
                        uid.toString()
                    )
                        .navigation(context)
                }
            }
            return
        }
        // Same routing as the head view, so tapping either the avatar or the name lands on the
        // same page.
        if (id == R.id.tv_author_name) {
            val uid1 = data?.userInfo?.uid
            val authorIdentity1 = data?.userInfo?.authorIdentity
            if (uid1 != null) {
                if (authorIdentity1 != null && authorIdentity1 == 2) {
                    ARouter.getInstance().build("/company/detail/act").withInt(
                        "companyId",
                        uid1
                    )
                        .withString("distance", "").withString("cityName", CityUtils2.getCompanySelectedCity())
                        .navigation()
                } else {
                    ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", uid1.toString())
                        .navigation(context)
                }
            }
            return
        }
        // content_id falls back to 0 when bizId is null, and the click is reported before
        // TRoute.go navigates to contentUrl.
        if (id == R.id.layout_source) {
            AppWidgetClickEvent.build().setWidgetUid("source_btn")
                .setPageUid(TMaterialPicView::class.java.canonicalName)
                .putString("page_refer_uid", SimplePageHandler.getCurrentPageNode().getPageId())
                .putInt(
                    "widget_target",
                    mCategoryId
                )
                .putInt("content_id", if (data?.sourceInfo?.bizId != null) data!!.sourceInfo.bizId else 0)
                .putString(
                    "content_type",
                    BaikeTypeMapper.mapCodeToType(data?.sourceInfo?.bizType)
                ).report()

            TRoute.go(data?.sourceInfo?.contentUrl)
            return
        }
        // Reports the brand text as widget title, then navigates to brandUrl.
        if (id == R.id.layout_brand) {
            AppWidgetClickEvent.build().setWidgetUid("brand_btn")
                .setWidgetTitle(data?.sourceInfo?.brandText)
                .setPageUid(TMaterialPicView::class.java.canonicalName)
                .putString("page_refer_uid", SimplePageHandler.getCurrentPageNode().getPageId())
                .putInt(
                    "widget_target",
                    mCategoryId
                ).report()

            TRoute.go(data?.sourceInfo?.brandUrl)
        }
    }

    /**
     * Runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(followOrNotEvent: FollowOrNotEvent?) {
        val uid = data?.userInfo?.uid
        // Matches by string; if data or its uid is null, uid.toString() is "null", so only a
        // target uid of "null" would match.
        if (followOrNotEvent != null && (uid.toString() == followOrNotEvent.getTargetUid())) {
            // Updates the view and data first, then the controller, so all three hold the same
            // status.
            this.changeFollow(followOrNotEvent.getFollowStatus())
            if (followInteraction != null) {
                followInteraction!!.setFollowStatusAndRefresh(followOrNotEvent.getFollowStatus())
            }
        }
    }

    /**
     * Without an image url no sheet is shown. The item listener ignores which item was tapped: any
     * item dismisses the sheet and starts the save.
     */
    override fun onLongClickPhotoView() {
        super.onLongClickPhotoView()
        val url = data?.image?.url
        if (ObjectUtil.isEmpty2(url)) {
            return
        }
        bottomListSheetBuilder?.setItemListener(BottomListSheet.BottomListSheetBuilder.BottomSheetItemListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            val request: RuntimePermissionRequest?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PermissionHelper.hasPermission(
                        activity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    // A null activity ends the listener without saving or asking for permission.
                    val act = activity ?: return@BottomSheetItemListener
                    request = PermissionHelper.request(act)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    doPermissionGranted(url)
                    request = null
                }
            } else {
                if (!PermissionHelper.hasPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) || !PermissionHelper.hasPermission(
                        activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    val act = activity ?: return@BottomSheetItemListener
                    request = PermissionHelper.request(act)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    this@TMaterialPicView.doPermissionGranted(url)
                    request = null
                }
            }
            // The explain listener shows a rationale, the forward listener offers system settings,
            // the dialog cannot be cancelled, and the result listener saves only when every
            // permission is granted.
            if (request != null) {
                request.setExplainListener(PicExplainListener(this@TMaterialPicView)).setForwardListener(
                    PermissionForwardListener()
                )
                    .setCancelable(false).build().start(PicResultListener(this@TMaterialPicView, url))
            }
        })
        // Builds a new sheet from the shared builder on each long press.
        bottomListSheetBuilder?.build()?.show()
    }

    /**
     * Info areas stay hidden until the new detail arrives; updateData then shows user info only
     * for a positive uid and each link container only when its text is non-empty.
     */
    override fun onPageSelected(position: Int) {
        this.showUserInfo(false)
        this.showBottomDetail(false)
        AppWidgetEvent.build("photoView")
            .setPageUid(TMaterialPicView::class.java.canonicalName)
            .setWidgetUid("view_photo")
            .setWidgetIndex(position.toString())
            .putString("page_refer_uid", SimplePageHandler.getCurrentPageNode().getPageId())
            .putInt(
                "widget_target", mCategoryId
            )
            .report()

        tvPicIndex?.setText((position + 1).toString())
        this.getPicDetail(position)
        this.loadMorePic(position)
    }

    /**
     * Example: 20 ids loaded, mTotalNum 50, shouldLoadMore true. Position 17 gives 20 - 17 = 3 and
     * 17 < 50, so LoadMoreEvent(true) is posted; position 16 gives 4 and posts nothing. It posts
     * again on each selection inside that window, and stops once size equals mTotalNum.
     */
    private fun loadMorePic(position: Int) {
        val size = mPicIdList?.size
        if (size != null && size == mTotalNum) {
            return
        }
        if (shouldLoadMore && size != null) {
            if (size - position <= 3 && position < mTotalNum) {
                EventDispatcher.getDefault().post(LoadMoreEvent(true))
            }
        }
    }

    private fun getPicDetail(position: Int) {
        // A null list or an out-of-range position requests nothing, so the previous detail stays
        // shown.
        if (mPicIdList == null || position < 0 || position >= mPicIdList!!.size) {
            return
        }
        val picId = mPicIdList!![position]
        if (mViewModel != null) {
            mViewModel!!.getPicDetail(activity, picId)
        }
    }

    private fun updateData(pic: TMaterialPicDetail?) {
        // Stored first so clicks, follow events and saving all refer to the newest picture's
        // author and source.
        this.data = pic
        val userInfo = pic?.userInfo
        if (userInfo != null && userInfo.uid > 0) {
            showUserInfo(true)
            mHeadView?.setHeadInfo(userInfo.authorAvatar, userInfo.identificationType, userInfo.subCategory)
            // The avatar skips the memory cache and falls back to the default head image while
            // loading and on error.
            ImageLoader.with(context).skipMemoryCache()
                .placeholder(R.drawable.icon_head_photo_default)
                .error(R.drawable.icon_head_photo_default)
                .uri(userInfo.authorAvatar)
                .into(mHeadView?.getHeadImageView())
            // Reads the identify bean 300 ms after setHeadInfo and loads its left image; a null
            // bean skips the load.
            this.postDelayed(Runnable {
                    if (mHeadView != null) {
                        val bean = mHeadView?.getIdentifyBean()
                        bean?.let {
                            ImageLoader.with(context)
                                .uri(bean.getLeftImageUrl())
                                .into(mHeadView?.getIdentifyImageView())
                        }
                    }
                }, 300
            )
            mAuthorName?.setText(userInfo.authorName)
        } else {
            this.showUserInfo(false)
        }

        val brandText = pic?.sourceInfo?.brandText
        mTvBrand?.setText(brandText)
        // An empty brand hides its container. A non-empty one shows it and reports a show event
        // each time a detail is bound, including revisits.
        if (TextUtils.isEmpty(brandText)) {
            mBrandContainer?.setVisibility(View.GONE)
        } else {
            mBrandContainer?.setVisibility(View.VISIBLE)
            AppWidgetShowEvent.build().setWidgetUid("brand_btn").setWidgetTitle(brandText)
                .setPageUid(TMaterialPicView::class.java.canonicalName)
                .putString("page_refer_uid", SimplePageHandler.getCurrentPageNode().getPageId())
                .putInt(
                    "widget_target",
                    mCategoryId
                )
                .report()
        }

        val contentText = pic?.sourceInfo?.contentText
        mTvSource?.setText(contentText)
        if (TextUtils.isEmpty(contentText)) {
            mContentContainer?.setVisibility(View.GONE)
        } else {
            mContentContainer?.setVisibility(View.VISIBLE)
            // Unlike the click report, a null bizType is passed to the mapper as an empty string
            // here.
            AppWidgetShowEvent.build().setWidgetUid("source_btn")
                .setPageUid(TMaterialPicView::class.java.canonicalName)
                .putString("page_refer_uid", SimplePageHandler.getCurrentPageNode().getPageId())
                .putInt(
                    "widget_target",
                    mCategoryId
                )
                .putInt("content_id", if (data?.sourceInfo?.bizId != null) data!!.sourceInfo.bizId else 0)
                .putString(
                    "content_type",
                    BaikeTypeMapper.mapCodeToType(if (data?.sourceInfo?.bizType != null) data!!.sourceInfo.bizType else "")
                ).report()
        }

        this.bindFollow(pic)
    }

    /**
     * A missing or non-positive uid returns early, leaving the earlier controller and follow view
     * unchanged. Otherwise a new controller fetches the remote status and routes its callbacks
     * through PicFollowCallback.
     */
    private fun bindFollow(pic: TMaterialPicDetail?) {
        val uid = pic?.userInfo?.uid ?: 0
        if (uid <= 0) {
            return
        }

        val followView = mFollowView
        if (followView != null) {
            followInteraction = FollowButtonController.Builder()
                .setActivity(activity)
                .setView(followView)
                .setFetchRemote(true)
                .setClickToOpen(true)
                .setTargetUid(uid.toString())
                .setListener(PicFollowCallback(uid, this, followView))
                .build()
        }
    }

    /**
     * The view gets the raw status, but data keeps only 1 or 2; anything else is stored as 0. For
     * example, 5 is shown as 5 and stored as 0.
     */
    private fun changeFollow(followStatus: Int) {
        if (mFollowView != null) {
            mFollowView!!.setFollowStatus(followStatus)
        }
        var newStatus = 0
        if (followStatus == 1) {
            newStatus = 1
        } else if (followStatus == 2) {
            newStatus = 2
        } else {
            newStatus = 0
        }
        if (data != null) {
            if (data!!.userInfo != null) {
                data!!.userInfo.followStatus = newStatus
            }
        }
    }

    /**
     * Opened by onFollowClicked whatever the current status. Only the positive button calls
     * performFollow, and any button dismisses the dialog.
     */
    private fun showUnFocusDialog(h: FollowButtonController?) {
        ConfirmDialog(activity) { dialog: DialogInterface?, which: Int ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (h != null) {
                    h.performFollow()
                }
            }
            dialog?.dismiss()
        }.show()
    }

    /**
     * Shows or hides the avatar, name and follow button together.
     */
    private fun showUserInfo(isShow: Boolean) {
        mHeadView?.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        mAuthorName?.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        mFollowView?.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    /**
     * Shows or hides both link containers; updateData then sets each one by its own text.
     */
    private fun showBottomDetail(isShow: Boolean) {
        mBrandContainer?.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        mContentContainer?.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    /**
     * An empty url is ignored, and a missing author name is passed as an empty string to the
     * watermark saver.
     */
    private fun doPermissionGranted(url: String?) {
        if (ObjectUtil.isEmpty2(url)) {
            return
        }
        val authorName = data?.userInfo?.authorName ?: ""
        WatermarkImageSaver.watermarkUrl(authorName, url)
    }

    /**
     * A non-zero new status counts as a follow, reporting "follow" with widget_user_id; zero
     * reports "cancelFollow" with widget_value. Both show a toast and then sync through
     * changeFollow. onStatusLoaded syncs without reporting, and onNotLoggedIn only makes the
     * follow view visible.
     */
    class PicFollowCallback internal constructor(private val uid: Int, private val view: TMaterialPicView, private val follow: CommonFollow) :
        FollowButtonController.FollowCallback {
        override fun onFollowClicked(currentStatus: Int, followInteraction: FollowButtonController) {
            view.showUnFocusDialog(followInteraction)
        }

        override fun onFollowChanged(newStatus: Int) {
            if (newStatus != 0) {
                AppWidgetEvent.build("follow").setPageUid(TMaterialPicView::class.java.canonicalName)
                    .putString("page_refer_uid", SimplePageHandler.getCurrentPageNode().getPageId())
                    .putInt("widget_user_id", uid).report()

                ToastUtils.showToast(R.string.follow_success_toast)
            } else {
                AppWidgetEvent.build("cancelFollow").setPageUid(TMaterialPicView::class.java.canonicalName)
                    .putString("page_refer_uid", SimplePageHandler.getCurrentPageNode().getPageId())
                    .putInt("widget_value", uid).report()

                ToastUtils.showToast(R.string.unfollow_success_toast)
            }
            view.changeFollow(newStatus)
        }

        override fun onStatusLoaded(newStatus: Int) {
            view.changeFollow(newStatus)
        }

        override fun onNotLoggedIn() {
            follow.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Shows a rationale listing the permissions about to be requested, using the view's activity.
     */
    class PicExplainListener internal constructor(private val view: TMaterialPicView) : PermissionExplainListener {
        override fun onExplainReason(scope: RuntimePermissionRequest, permissionsToRequest: List<String>) {
            scope.showRationale(PermissionRationale(view.activity, permissionsToRequest))
        }
    }

    /**
     * When permissions were denied, offers a dialog that forwards to system settings with confirm
     * and cancel labels.
     */
    class PermissionForwardListener internal constructor() : ForwardToSettingsCallback {
        override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
            scope.showForwardDialog(
                deniedList,
                "您未允许应用获取手机的一下权限,您可以在系统设置中开启",
                "去设置",
                "取消"
            )
        }
    }

    /**
     * Holds the url captured at long-press time, so a later page change does not alter which image
     * is saved. Partial grants save nothing.
     */
    class PicResultListener internal constructor(private val view: TMaterialPicView, private val url: String?) :
        PermissionResultListener {
        override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            if (allGranted) {
                view.doPermissionGranted(url)
            }
        }
    }
}
