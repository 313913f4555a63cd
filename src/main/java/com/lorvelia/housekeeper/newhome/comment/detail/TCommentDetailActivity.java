/*
 * Shows the detail page for one comment, chosen by the "commentId" intent extra, as a two-column
 * staggered list with a bottom input fragment for like, collect and comment. onCreate runs
 * parseExtra and the view-model observers (initData) before initView. initView builds the
 * recycler, the fragment and the FlowCardManager, whose page request calls the view model's
 * getCommentDetail. Results come back through LiveData observers that fill the list, the header
 * bar and the counters. mViewModel.data is the shared detail object: observers overwrite it from
 * the server, and inputListener adjusts it as the fragment reports changes. EventBus and the
 * user-status listener are registered in onCreate and removed in onDestroy.
 */
package com.lorvelia.housekeeper.newhome.comment.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.api.TrackApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import com.lorvelia.housekeeper.base.entity.TBaseEvent;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.TBrandList;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.view.EmptyCommentViewListener;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.housekeeper.company.widget.happybubble.BubbleLayout;
import com.lorvelia.housekeeper.databinding.UgcPicDetailActivityBinding;
import com.lorvelia.housekeeper.welnovik.detail.TCanScrollStaggeredGridLayoutManager;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.newhome.comment.detail.providers.CommentDetailBannerProvider;
import com.lorvelia.housekeeper.newhome.comment.detail.providers.CommentSectionProvider;
import com.lorvelia.housekeeper.newhome.comment.detail.providers.LikeAvatarProvider;
import com.lorvelia.housekeeper.newhome.comment.detail.providers.TCommentDetailMentionedProvider;
import com.lorvelia.housekeeper.newhome.comment.detail.providers.TCommentTopicProvider;
import com.lorvelia.housekeeper.newhome.comment.detail.vm.TCommentDetailViewModel;
import com.lorvelia.housekeeper.ugc.pic.detail.adapter.FullSpanProviderAdapter;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.BigTitleProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.CaseArrayProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.DiaryTextProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.HeadProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.TUgcRecommendCompanyProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.UgcFooterProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.UgcLikeProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.UgcUserProvider;
import com.lorvelia.supreme.sdk.utils.DateUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import antispam.ReportTypeCodes;
import common.PreferenceStore;
import common.DensityUtil;
import app.model.FollowOrNotEvent;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;
import app.caldabex.CaldaBexHelper;
import app.core.InteractionComponents;
import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;
import app.screenshot.ScreenShotShare;
import app.user.events.AppStateListener;
import app.fenmenix.Result2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed activity that also implements ButtonEventListener. InteractionComponents and the bottom
 * fragment's buttons share the same onEventButtonClick and onEventButtonShow handling.
 */
@Route(path = "/myhome/comment/detail")
@TTianEyePageInfo(bizlevel = "", page_name = "评论详情页", is_show = 1)
public class TCommentDetailActivity extends TInteractionActivity implements InteractionComponents.ButtonEventListener {

  private UgcPicDetailActivityBinding activityBinding;
  private TCommentDetailViewModel mViewModel;
  private TCanScrollStaggeredGridLayoutManager mLayoutManager;
  private RecyclerView mRecyclerView;
  private TUgcPicDetail2 ugcPicDetail;

  /**
   * Read from the intent, defaulting to 0 when the extra is missing. It is used for the detail
   * request, the screenshot registration, tracking, click reports and the fragment's object
   * information.
   */
  private int commentId;
  /**
   * Created in getProviders and shared by every detail provider, the share button and the follow
   * button. It stays null until initFlowCardManager has run, so the click listeners check it.
   */
  private CommentDetailActionHandler itemClickListenerImp;
  /**
   * Latest comment count, fed by the view model's count LiveData and by
   * inputListener.onPageChanged. The collect observer merges it with the server count using
   * Math.max.
   */
  private int mCommentNum;
  public TCommentInputFragment mBottomCommentFragment;
  private boolean mCollectStateChange;
  private CommentDetailBannerProvider bannerPicProvider;

  /**
   * Path of the first image of the loaded detail, or the empty string when there are no images. It
   * is handed to the fragment in setObjectInformation.
   */
  private String cover = "";
  private LottieAnimationView likeLottie;
  private BubbleLayout popCollectNotice;
  /**
   * How many collect nudges ran today; handleCollectAnim persists it in PreferenceStore next to
   * the date.
   */
  private int ugcCollectAnimCount;
  /**
   * Author id and type for widget click reports. Both are set only in the code-12 branch, so they
   * are null before the detail loads.
   */
  private String mAuthorId;
  private String mAuthorType;
  /**
   * Null until the detail loads. onResume attaches InteractionComponents with whatever value it
   * holds at that moment.
   */
  private ButtonConfig buttonConfig;
  private FlowCardManager mFlowCardManager;

  /**
   * Status views (loading, error, empty, custom) are drawn inside this root.
   */
  @Nullable
  @Override
  public View getPageStatusRootView() {
    return findViewById(R.id.constraint_root);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered before the page exists so that sign-in and sign-out changes are seen while it
    // loads. The removal in onDestroy must stay paired with this call.
    TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(mOnUserStatusImp);
    initFullTransparentStatusBar();
    activityBinding = UgcPicDetailActivityBinding.inflate(getLayoutInflater());
    setContentView(activityBinding.getRoot());
    // Required for the @Subscribe methods to receive events; the unregister in onDestroy keeps a
    // finished activity from receiving them.
    EventBus.getDefault().register(this);
    // initData must run first. It creates mViewModel, which getProviders passes to
    // CommentDetailActionHandler during initView, and it registers the observers before the first
    // request is made.
    initData();
    initView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mOnUserStatusImp);
    // Releases what parseExtra registered with ScreenShotShare.register.
    ScreenShotShare.release();
    EventBus.getDefault().unregister(this);
    // Guards against a destroy that arrives before initView created the manager.
    if (mFlowCardManager != null) {
      mFlowCardManager.onDestroy();
    }
    InteractionComponents.getInstance().releaseActivity(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    InteractionComponents.getInstance().resetSuspended();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reattaches on each resume. Before the first load buttonConfig is still null, and the code-12
    // branch attaches again once it is known.
    InteractionComponents.getInstance().attach(this, this, buttonConfig, false);
  }

  /**
   * Double-tap handler for images. It asks the fragment to perform a like, and plays the local
   * Lottie animation only when performClickLike returns false. Nothing happens while the fragment
   * is absent.
   */
  public void onImgDoubleClick() {
    if (mBottomCommentFragment != null) {
      if (!mBottomCommentFragment.performClickLike()) {
        playLikeAnim();
      }
    }
  }

  /**
   * Collect nudge, limited to three a day through two PreferenceStore keys. An empty or non-today
   * date resets the count to 0 and stores today. Example: date is today with a stored count of 2;
   * 2 < 3 schedules a nudge; five seconds later, if still not collected, the fragment shakes, the
   * notice shows and the count is stored as 3, so later loads that day skip.
   */
  private void handleCollectAnim(TUgcPicDetail2 ugcPicDetail) {
    if (ugcPicDetail == null) {
      return;
    }
    if (mBottomCommentFragment != null) {
      if (mBottomCommentFragment.needCollectAnim) {
        String ugcCollectAnimDate = PreferenceStore.getInstance().getString("ugcCollectAnimDate");
        boolean isSameDay = DateUtils.isToday(ugcCollectAnimDate);
        if (ObjectUtil.isEmpty(ugcCollectAnimDate) || !isSameDay) {
          ugcCollectAnimCount = 0;
          PreferenceStore.getInstance().putString("ugcCollectAnimDate", DateUtils.getCurrentDate());
          PreferenceStore.getInstance().putLong("ugcCollectAnimCount", 0L);
        } else {
          ugcCollectAnimCount = PreferenceStore.getInstance().getInt("ugcCollectAnimCount");
        }
        if (ugcCollectAnimCount < 3) {
          // Collect status is checked when the delayed task runs, not when it is scheduled, so
          // collecting during the 5 s delay cancels the nudge.
          TBaseModuleApplication.post(() -> {
            if (mBottomCommentFragment.getCollectStatus()) {
              return;
            } else {
              mBottomCommentFragment.startShakeAnimation(0L);
              showCollectNotice();
              ugcCollectAnimCount++;
              PreferenceStore.getInstance().putLong("ugcCollectAnimCount", ugcCollectAnimCount);
            }
          }, 5000L);
        }
      }
    }
  }

  private void reportAdButton(String widgetUid, String bannerId, String bannerTitle, String adType) {
    // The event is built with widgetUid, but its widget uid is then set to the fixed
    // "check_pics_btn".
    AppWidgetEvent.build(widgetUid).setWidgetUid("check_pics_btn")
      .putString("ad_id", bannerId)
      .putString("ad_name", bannerTitle)
      .putString("ad_type", adType)
      .report();
  }

  private void initData() {
    parseExtra();
    mViewModel = ViewModelProviders.of(this).get(TCommentDetailViewModel.class);
    // Dispatches on result.code. Code 1 reveals the bottom fragment and share button, 12 binds the
    // loaded detail, 13 and 11 refresh single rows, 2 shows the network error and hides share and
    // input, 3 shows custom status 2. Other codes are ignored.
    mViewModel.getDorroVoItemList().observe(this, result -> {
      switch (result.code) {
        case 1:
          findViewById(R.id.bottom_comment_fragment).setVisibility(View.VISIBLE);
          hideLoadView();
          findViewById(R.id.share).setVisibility(View.VISIBLE);
          if (mBottomCommentFragment != null) {
            mBottomCommentFragment.getRootContainer().setVisibility(View.VISIBLE);
          }
          break;
        case 12:
          // The header and cover come from mViewModel.data, while result.data carries the list
          // items handed to the paging manager below.
          TUgcPicDetail2 ugcPicDetail2 = mViewModel.data;
          setUserInfo(ugcPicDetail2);
          if (ugcPicDetail2 != null) {
            List<TUgcPicDetail2.ImgInfoBean> imgInfoBeans = ugcPicDetail2.imgInfo;
            if ((imgInfoBeans != null) && (imgInfoBeans.size() > 0)) {
              cover = mViewModel.data.imgInfo.get(0).imgPath;
            }
          }
          mFlowCardManager.onPagingLoadSuccess(result.data);

          // The layout manager starts with scrolling disabled (initRecyclerView). Scrolling is
          // turned on 100 ms after the first items are delivered.
          mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
              mLayoutManager.setScrollEnabled(true);
            }
          }, 100L);
          // authorId is concatenated into a string so that it can be compared with the uid string.
          // The background is white when the viewer is the author and light grey otherwise.
          if (TextUtils.equals("" + ugcPicDetail2.authorId, TUserManager.getInstance().getuid())) {
            mRecyclerView.setBackgroundColor(Color.parseColor("#ffffff"));
          } else {
            mRecyclerView.setBackgroundColor(Color.parseColor("#F6F8F6"));
          }
          // Runs at most once per activity because of hasReportTrack, even if code 12 arrives
          // again.
          reportTrack();
          handleCollectAnim(ugcPicDetail2);

          // 绑定智能客服积木
          buttonConfig = ugcPicDetail2.getButtonConfig();
          mAuthorId = "" + ugcPicDetail2.authorId;
          // An authorIdentity of 2 maps to "cmp"; any other value uses the detail's own report
          // author type.
          mAuthorType = 2 == ugcPicDetail2.authorIdentity ? "cmp" : ugcPicDetail2.getReportAuthorType();
          InteractionComponents.getInstance().attach(this, this, buttonConfig, false);
          break;
        case 13:
          // Row 1 is refreshed only when the list holds more than two items. onFollowOrNot uses
          // the same rule.
          if (mFlowCardManager != null && mFlowCardManager.getAdapter().getItemCount() > 2) {
            mFlowCardManager.getAdapter().notifyItemChanged(1);
          }
          break;
        case 11:
          if (mFlowCardManager != null) {
            // Refreshes the last adapter position.
            mFlowCardManager.getAdapter().notifyItemChanged(mFlowCardManager.getAdapter().getItemCount() - 1);
          }
          break;
        case 2:
          TsdkLogger.errorTagged("TUgcDetail>>>", "onChanged listStatus msg :" + result.message);
          showNetErrorView();
          findViewById(R.id.share).setVisibility(View.GONE);
          if (mBottomCommentFragment != null) {
            mBottomCommentFragment.getRootContainer().setVisibility(View.GONE);
          }
          break;
        case 3:
          showCustomStatusView(2);
          break;
        default:
          break;
      }
    });
    // Recommendation items reach the same onPagingLoadSuccess as the detail items, so they are
    // appended to the same list.
    mViewModel.getRecommendData().observe(this, flowCommonItems -> {
      if (mFlowCardManager != null) {
        mFlowCardManager.onPagingLoadSuccess(flowCommonItems);
      }
    });
    mViewModel.getCommentNum().observe(this, commentNum -> {
      //同步评论数
      mCommentNum = commentNum == null ? 0 : commentNum;
      if (mBottomCommentFragment != null && !mBottomCommentFragment.isHidden()) {
        mBottomCommentFragment.setCommentCount(mCommentNum);
      }
    });
    // Merges server interaction info into mViewModel.data and the fragment. The comment count
    // keeps the larger of the local and server values. Example: local 5, server 3 gives 5.
    mViewModel.getCollectNum().observe(this, tInterActionObjInfo -> {
      if (tInterActionObjInfo != null) {
        if (mBottomCommentFragment != null) {
          Bundle pointInfo = new Bundle();
          // Tracking info is set on the fragment, with an empty bundle, before
          // setObjectInformation.
          mBottomCommentFragment.setPointInfo(TCommentDetailActivity.class.getCanonicalName(), "ugc_type", "onlineStoreComment", "ugc_id", pointInfo);
          if (mViewModel.data != null) {
            mViewModel.data.commentNum = Math.max(mCommentNum, tInterActionObjInfo.commentNum);
            mViewModel.data.collectNum = tInterActionObjInfo.collectNum;
            mViewModel.data.collectStatus = tInterActionObjInfo.collectStatus;
            mViewModel.data.praiseStatus = tInterActionObjInfo.praiseStatus;
            mViewModel.data.praiseNum = tInterActionObjInfo.praiseNum;
            // likePosition of -1 means there is no like-avatar row, so only the detail object is
            // updated.
            if (mViewModel.likePosition != -1 && mViewModel.likeAvatarItem != null) {
              mViewModel.likeAvatarItem.praiseStatus = mViewModel.data.praiseStatus;
              mViewModel.likeAvatarItem.praiseNum = mViewModel.data.praiseNum;
            }

            mBottomCommentFragment.setObjectInformation("" + mViewModel.data.authorId,
              commentId,
              tInterActionObjInfo.collectStatus == 1,
              Math.max(mCommentNum, tInterActionObjInfo.commentNum),
              tInterActionObjInfo.collectNum,
              tInterActionObjInfo.praiseNum,
              tInterActionObjInfo.praiseStatus == 1,
              "onlineStoreComment", cover);

            if (mFlowCardManager != null) {
              // Bounds are checked against the adapter data, so a stale likePosition never reaches
              // notifyItemChanged.
              if (mFlowCardManager.getAdapter() != null
                && ObjectUtil.isNotEmpty(mFlowCardManager.getAdapter().getData())
                && mViewModel.likePosition >= 0
                && mViewModel.likePosition < mFlowCardManager.getAdapter().getData().size()) {
                mFlowCardManager.getAdapter().notifyItemChanged(mViewModel.likePosition);
              }
            }

          }
        }
      }
    });
    mViewModel.getAdData().observe(this, new Observer<List<TNewAdEntity>>() {
      @Override
      public void onChanged(List<TNewAdEntity> tNewAdEntities) {
        // Only the first ad entity of the first TNewAdEntity is reported, and only while the
        // fragment exists. An empty or null list reports nothing.
        if (mBottomCommentFragment != null) {
          if (ObjectUtil.isNotEmpty(tNewAdEntities)) {
            TNewAdEntity tNewAdEntity = tNewAdEntities.get(0);
            if (ObjectUtil.isNotEmpty(tNewAdEntity)
              && ObjectUtil.isNotEmpty(tNewAdEntity.getAdEntities())
              && ObjectUtil.isNotEmpty(tNewAdEntity.getAdEntities().get(0))) {
              AdEntity adEntity = tNewAdEntity.getAdEntities().get(0);
              AdPicture adPicture = adEntity.getAdPicture();
              adPicture.getPicUrl();
              reportAdButton("appWidgetShow", adPicture.getAdId(), adEntity.getTitle(), "ad");
            }
          }
        }
      }
    });
  }

  private void initRecyclerView() {
    mRecyclerView = findViewById(R.id.id_list);
    // Two spans, vertical orientation, scrolling locked until the code-12 branch unlocks it.
    mLayoutManager = new TCanScrollStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    //默认不能滑动
    mLayoutManager.setScrollEnabled(false);
    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      // 2.5 dp is converted to pixels once, when the decoration is created.
      final int spacing = DensityUtil.dp2px(mRecyclerView.getContext(), 2.5f);

      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Skips positions outside the data, including the negative position returned for views no
        // longer bound to the adapter.
        if (childAdapterPosition < 0 || childAdapterPosition >= mFlowCardManager.getAdapter().getData().size()) {
          return;
        }
        Object o = mFlowCardManager.getAdapter().getData().get(childAdapterPosition);
        // Items that are not FlowCommonItem, or whose type is a detail type, get no offsets. Other
        // items get spacing only on their outer edge: span 0 on the left, span 1 on the right.
        if (o instanceof FlowCommonItem) {
          if (isDorroVoItemType(((FlowCommonItem) o).getItemType())) {
            return;
          }
          StaggeredGridLayoutManager.LayoutParams layoutParams
            = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
          if (layoutParams.getSpanIndex() % 2 == 0) {
            outRect.left = spacing;
            outRect.right = 0;
          } else if (layoutParams.getSpanIndex() % 2 == 1) {
            outRect.left = 0;
            outRect.right = spacing;
          }
        }
      }

      // Detail item types that take no span spacing
      public boolean isDorroVoItemType(int itemType) {
        return itemType == 112
          || itemType == 120
          || itemType == 119
          || itemType == 117
          || itemType == 114
          || itemType == 118
          || itemType == 116
          || itemType == 115
          || itemType == 113
          || itemType == 121
          || itemType == 130;
      }
    });
    mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
      @Override
      public void onTrack(View view, int position) {
        // Keeps the highest tracked position; the value only grows.
        if (position > maxVisitedIndex) {
          maxVisitedIndex = position;
        }
      }
    });
  }

  /**
   * Highest position seen by the scroll tracker, starting at 0.
   */
  private int maxVisitedIndex = 0;


  /**
   * The recycler and its layout manager must exist before initFlowCardManager, which hands both to
   * addRecyclerView.
   */
  private void initView() {

    //初始化recyclerView
    initRecyclerView();
    initCommentFragment();
    initFlowCardManager();

    findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Submits with "all" through the shared handler; nothing happens before getProviders has
        // created it.
        if (itemClickListenerImp != null)
          itemClickListenerImp.submitComment("all");
      }
    });
    popCollectNotice = findView(R.id.pop_collect_notice);
    likeLottie = findView(R.id.like_lottie);
    // The like animation view is scaled to 0.35.
    likeLottie.setScale(0.35f);
  }

  private void initFlowCardManager() {
    // The loading view set here is replaced by whichever first-load callback in
    // getDorroVoPagingCallback fires.
    showLoadView();
    // Registers providers, paging, the list and click handling in that order, then starts loading.
    // The first request goes through getDorroVoCallback.
    mFlowCardManager = FlowCardManager.from(this)
      .registerAndCoverProvider(getProviders())
      .setPagingRequestCallback(getDorroVoCallback(), getDorroVoPagingCallback(),
        getDorroVoPagingConfigBuilder())
      .addRecyclerView(mRecyclerView, mLayoutManager, getVisibleTrackListener())
      .setOnViewCallback(getDetailViewCallback())
      .flowing();
  }

  /**
   * 列表详情内容业务part的可见曝光
   */
  private FlowTrackListener<FlowCommonItem> getVisibleTrackListener() {
    // Exposure tracking. Item types up to 10 and type 108 are reported once per item (the
    // hasReport flag), and only after the detail result holds data. The index is position minus
    // recommendIndex: recommendIndex 8 at position 10 reports "2". Type 108 is reported only when
    // the item is a TBrandList.
    return new FlowTrackListener<FlowCommonItem>() {
      @Override
      public void onTrack(View view, int position, FlowCommonItem item, FlowCardAdapter<FlowCommonItem> adapter) {
        if (item.getItemType() <= 10) {
          Result2 result = mViewModel.getDorroVoItemList().getValue();
          if (result != null && result.data != null) {
            if (!item.hasReport) {
              item.hasReport = true;
              AppWidgetShowEvent.build().putAll(item.getReportBundle())
                .setWidgetIndex(String.valueOf(position - mViewModel.recommendIndex))
                .report();
            }
          }
        }
        if (item.getItemType() == 108) {
          Result2 result = mViewModel.getDorroVoItemList().getValue();
          if (result != null && result.data != null) {
            if (!item.hasReport) {
              item.hasReport = true;
              if (item instanceof TBrandList) {
                TBrandList tBrandList = (TBrandList) item;
                new AppWidgetShowEvent().putString("widget_uid", "hot_list")
                  .putString("widget_title", tBrandList.listTitle)
                  .putString("photo_id", tBrandList.associateUgcId)
                  .putString("photo_type", "ugc_photo")
                  .report();
              }
            }
          }
        }

        // This check uses the adapter's view type rather than the item type. The provider for 132
        // is wrapped in FullSpanProviderAdapter, so its delegate is unwrapped before calling
        // reportVisibleTrack.
        if (adapter.getItemViewType(position) == 132) {
          BaseItemProvider provider = adapter.getProvider(132);
          if (provider instanceof FullSpanProviderAdapter) {
            BaseItemProvider innerProvider = ((FullSpanProviderAdapter) provider).getDelegate();
            if (innerProvider instanceof TUgcRecommendCompanyProvider) {
              ((TUgcRecommendCompanyProvider) innerProvider).reportVisibleTrack();
            }
          }
        }
      }
    };
  }

  /**
   * Ignores next and pageSize. Every request reloads the whole detail for commentId, and results
   * arrive through the LiveData observers rather than through pagingManager.
   */
  private FlowPageLoader getDorroVoCallback() {
    return new FlowPageLoader() {
      @Override
      public void request(int next, int pageSize, PagingManager pagingManager,
                          FlowCardAdapter adapter) {
        mViewModel.getCommentDetail(TCommentDetailActivity.this, commentId, true);
      }
    };
  }

  /**
   * Maps first-load fail, empty and success to the error, empty and normal status views.
   */
  private FirstLoadListener getDorroVoPagingCallback() {
    return new FirstLoadListener() {
      @Override
      public void onFirstLoadFail() {
        showNetErrorView();
      }

      @Override
      public void onFirstLoadEmpty() {
        showEmptyView();

      }

      @Override
      public void onFirstLoadSuccess() {
        showNormalView();
      }
    };
  }

  private PagingConfig.Builder getDorroVoPagingConfigBuilder() {
    // The page size is Integer.MAX_VALUE, so no delivered batch can reach a full page.
    return PagingConfig.builder()
      .setFullPageCheck(true)
      .setAutoLoadNextPage(true)
      .setPageSize(Integer.MAX_VALUE);
  }

  /**
   * Only item types up to 10 are clickable. The content id is parsed with Integer.parseInt, which
   * throws on a non-numeric id. A click opens a new instance of this activity and reports the
   * click with the same index rule as exposure.
   */
  private FlowClickListener<FlowCommonItem> getDetailViewCallback() {
    return new FlowClickListener<FlowCommonItem>() {
      @Override
      public void onItemClick(FlowCommonItem item, int position, FlowCardAdapter adapter) {
        if (item.getItemType() > 10)
          return;
        int id = Integer.parseInt(item.getContent().getId());
        start(TCommentDetailActivity.this, id);
        AppWidgetClickEvent.build().putAll(item.getReportBundle())
          .setWidgetIndex((position - mViewModel.recommendIndex) + "")
          .report();
      }

      @Override
      public void onInteractionClick(FlowCommonItem itemBean, int position, FlowCardAdapter adapter) {
      }

    };
  }

  /**
   * The fragment comes from the layout and may be null; every later use checks for that. Its
   * bottom-button events go through this activity's ButtonEventListener methods, so they share
   * handling with InteractionComponents.
   */
  private void initCommentFragment() {
    mBottomCommentFragment = (TCommentInputFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_comment_fragment);
    if (mBottomCommentFragment != null) {
      mBottomCommentFragment.setLikeClickListener(new TCommentInputFragment.OnLikeClickListener() {
        @Override
        public void onLikeClick() {
          playLikeAnim();
        }
      });
      mBottomCommentFragment.setOnBottomButtonListener(new TCommentInputFragment.OnBottomButtonListener() {
        @Override
        public void onButtonClick(int type, String jumpUrl, String buttonName, String eventId, String buttonTitle) {
          onEventButtonClick(type, jumpUrl, buttonName, eventId, buttonTitle);
        }

        @Override
        public void onButtonShow(String buttonName, String eventId) {
          onEventButtonShow(buttonName, eventId);
        }
      });
      mBottomCommentFragment.setOnInformationListener(inputListener);
    }
  }

  private void parseExtra() {
    Intent intent = getIntent();
    if (intent != null) {
      // A missing extra leaves commentId at 0; with no intent at all it keeps its initial value of
      // 0.
      commentId = intent.getIntExtra("commentId", 0);

    }
    // Registration happens even when there is no intent, using the id as a string. onDestroy
    // releases it.
    ScreenShotShare.register(this, this,
      "onlineStoreComment", "" + commentId);
  }

  /**
   * Sends one track per activity, using mViewModel.data.title, so it must be called only after
   * data is set.
   */
  private void reportTrack() {
    if (hasReportTrack) {
      return;
    }
    hasReportTrack = true;
    TrackApi.uploadTrack(String.valueOf(commentId), "b0052", mViewModel.data.title, TCommentDetailActivity.class.getCanonicalName());
  }

  /**
   * Creates the shared action handler, then wraps each detail provider in FullSpanProviderAdapter.
   * The banner provider is kept in a field for onScrolledBannerPic.
   */
  private List<BaseItemProvider> getProviders() {
    itemClickListenerImp = new CommentDetailActionHandler(mViewModel, this);
    List<BaseItemProvider> providers = new ArrayList<>();
    bannerPicProvider = new CommentDetailBannerProvider();
    bannerPicProvider.setCallback(itemClickListenerImp);
    providers.add(new FullSpanProviderAdapter(bannerPicProvider, true));
    CaseArrayProvider caseArrayProvider = new CaseArrayProvider();
    providers.add(new FullSpanProviderAdapter(caseArrayProvider, true));
    HeadProvider headProvider = new HeadProvider(itemClickListenerImp);
    providers.add(new FullSpanProviderAdapter(headProvider, true));
    DiaryTextProvider diaryTextProvider = new DiaryTextProvider();
    providers.add(new FullSpanProviderAdapter(diaryTextProvider, true));
    TCommentTopicProvider provider = new TCommentTopicProvider(itemClickListenerImp);
    providers.add(new FullSpanProviderAdapter(provider, true));
    TCommentDetailMentionedProvider mentionedProvider = new TCommentDetailMentionedProvider(itemClickListenerImp);
    providers.add(new FullSpanProviderAdapter(mentionedProvider, true));
    TUgcRecommendCompanyProvider tUgcRecommendCompanyProvider = new TUgcRecommendCompanyProvider(itemClickListenerImp);
    providers.add(new FullSpanProviderAdapter(tUgcRecommendCompanyProvider, true));
    UgcUserProvider userProvider = new UgcUserProvider(itemClickListenerImp);
    providers.add(new FullSpanProviderAdapter(userProvider, true));
    UgcLikeProvider likeProvider = new UgcLikeProvider(itemClickListenerImp);
    providers.add(new FullSpanProviderAdapter(likeProvider, true));
    LikeAvatarProvider likeAvatarProvider = new LikeAvatarProvider(this);
    providers.add(new FullSpanProviderAdapter(likeAvatarProvider, true));
    CommentSectionProvider commentSectionProvider = new CommentSectionProvider(commentId, this);
    providers.add(new FullSpanProviderAdapter(commentSectionProvider, true));
    UgcFooterProvider footerProvider = new UgcFooterProvider();
    providers.add(new FullSpanProviderAdapter(footerProvider, true));
    BigTitleProvider titleProvider = new BigTitleProvider();
    providers.add(new FullSpanProviderAdapter(titleProvider, true));

    // Extra providers are built by reflection through a public no-argument constructor. A class
    // that fails to build is printed and skipped, and the rest are still added.
    for (Class provider_class : UiTypeEnum.getAllProvider()) {
      try {
        BaseItemProvider provider1 = (BaseItemProvider) provider_class.getConstructor().newInstance();
        providers.add(provider1);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return providers;
  }

  /**
   * Binds the header bar and stores the detail for onEventButtonClick. The argument is
   * dereferenced at once, so it must be non-null.
   */
  private void setUserInfo(TUgcPicDetail2 ugcPicDetail) {
    this.ugcPicDetail = ugcPicDetail;
    setNick(ugcPicDetail.authorName);

    THeadView avatar = activityBinding.dorroVoActionbar.ivAvatar;

    avatar.setOnClickListener(v -> onUserHeadClicked(ugcPicDetail));
    activityBinding.dorroVoActionbar.tvName.setOnClickListener(v -> onUserHeadClicked(ugcPicDetail));

    avatar.setHeadInfo(ugcPicDetail.authorAvatar, ugcPicDetail.identificationType, ugcPicDetail.subCategory);

    // With no city, the city view is hidden and the name is constrained to the avatar's bottom.
    // With a city, that constraint is cleared.
    if (ObjectUtil.isEmpty(ugcPicDetail.authorCityName)) {
      activityBinding.dorroVoActionbar.tvCity.setVisibility(View.GONE);
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activityBinding.dorroVoActionbar.tvName.getLayoutParams();
      layoutParams.bottomToBottom = R.id.iv_avatar;
      activityBinding.dorroVoActionbar.tvName.setLayoutParams(layoutParams);
    } else {
      activityBinding.dorroVoActionbar.tvCity.setVisibility(View.VISIBLE);
      activityBinding.dorroVoActionbar.tvCity.setText(ugcPicDetail.authorCityName);
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activityBinding.dorroVoActionbar.tvName.getLayoutParams();
      layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
      activityBinding.dorroVoActionbar.tvName.setLayoutParams(layoutParams);
    }

    activityBinding.dorroVoActionbar.btnIm.setVisibility(View.GONE);
    activityBinding.dorroVoActionbar.btnImFlag.setVisibility(View.GONE);

    // The follow button shows only on other people's content. For the viewer's own content it is
    // INVISIBLE, so it keeps its space.
    if (!TextUtils.equals("" + ugcPicDetail.authorId, TUserManager.getInstance().getuid())) {
      activityBinding.dorroVoActionbar.btnFollow.setVisibility(View.VISIBLE);
      updateFollowBtn(ugcPicDetail.followStatus, activityBinding.dorroVoActionbar.btnFollow);
      activityBinding.dorroVoActionbar.btnFollow.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (itemClickListenerImp != null) {
              // A followStatus of 0 passes true to the handler. Example: not following (0) gives
              // true; following (any other value) gives false.
              boolean isConcerned = ugcPicDetail.followStatus == 0;
              itemClickListenerImp.onFollowClick(isConcerned, ugcPicDetail.authorId);
            }
          }
        });
    } else {
      activityBinding.dorroVoActionbar.btnFollow.setVisibility(View.INVISIBLE);
    }

    activityBinding.dorroVoActionbar.btnIm.setVisibility(View.GONE);
    activityBinding.dorroVoActionbar.btnImFlag.setVisibility(View.GONE);

    // The share button follows the detail's isShowShareButton flag.
    int visibility = ugcPicDetail.isShowShareButton ? View.VISIBLE : View.GONE;
    activityBinding.dorroVoActionbar.share.setVisibility(visibility);
  }

  /**
   * An authorIdentity of 2 opens the company detail; any other value routes to the user home page
   * with target_uid.
   */
  private void onUserHeadClicked(TUgcPicDetail2 ugcPicDetail) {
    if (ugcPicDetail == null) {
      return;
    }
    if (2 == ugcPicDetail.authorIdentity) {
      TRouteTable.Company.startCompanyDetail(ugcPicDetail.authorId, "", "");
    } else {
      TRoute.go("/ucenter/homePage?target_uid=" + ugcPicDetail.authorId);
    }
  }

  /**
   * The intent is built with this activity, but started through the given context.
   */
  private void start(Context context, int commentId) {
    Intent intent = new Intent(this, TCommentDetailActivity.class);
    intent.putExtra("commentId", commentId);
    context.startActivity(intent);
  }

  /**
   * Names longer than 15 characters keep their first 13 followed by "...". Example: a 20-character
   * name becomes 16 characters. A null name is passed to setText as null.
   */
  public void setNick(String userName) {
    if (userName != null && userName.length() > 15) {
      userName = userName.substring(0, 13) + "...";
    }
    activityBinding.dorroVoActionbar.tvName.setText(userName);
  }

  @Override
  public Bundle onLifeBundle() {
    return new Bundle();
  }

  /**
   * Reports the click first. A non-empty jumpUrl is routed; otherwise the IM target is uidForIm
   * when positive, else the parsed staff id from buttonConfig, else 0. Example: uidForIm 0 and
   * staff id "42" give 42. The staff id must be numeric for parseInt.
   */
  @Override
  public void onEventButtonClick(int type, String jumpUrl, String buttonName, String eventId, String buttonTitle) {
    InteractionComponents.getInstance().reportWidgetClick(eventId, buttonTitle, "", "", "" + commentId, "ugc_photo", mAuthorId, mAuthorType);
    if (TextUtils.isEmpty(jumpUrl)) {
      int iBid = 0;
      if (ugcPicDetail != null) {
        iBid = ugcPicDetail.uidForIm;
        if (iBid <= 0) {
          if (buttonConfig != null && !TextUtils.isEmpty(buttonConfig.getImStaffId())) {
            iBid = Integer.parseInt(buttonConfig.getImStaffId());
          } else {
            iBid = 0;
          }
        }
      } else {
        if (buttonConfig != null && !TextUtils.isEmpty(buttonConfig.getImStaffId())) {
          iBid = Integer.parseInt(buttonConfig.getImStaffId());
        }
      }
      goToIM(iBid);
    } else {
      TRoute.go(jumpUrl);
    }
  }

  private void setButtonFlagShow(boolean flagShow) {
    if (mBottomCommentFragment != null) {
      mBottomCommentFragment.setButtonFlagShow(flagShow);
    }
  }

  /**
   * Makes reportTrack run at most once per activity instance.
   */
  private boolean hasReportTrack = false;

  /**
   * Uses mViewModel.data, not the ugcPicDetail field. Authors with identity 2 get a company
   * private chat keyed by authorId and uidForIm, and iBid is ignored. All others get a designer
   * chat with iBid.
   */
  private void goToIM(int iBid) {
    TUgcPicDetail2 ugcPicDetail = mViewModel.data;
    if (ugcPicDetail != null && 2 == ugcPicDetail.authorIdentity) {
      //企业
      CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(ugcPicDetail.authorId)
        , ugcPicDetail.uidForIm
        , ugcPicDetail.authorName
        , ReportTypeCodes.reportCodeThree
        , null
        , null
        , SimplePageHandler.getCurrentPageNode().getPreviousPageNode().pageId
        , SimplePageHandler.getCurrentPageNode().previousPage,
        CaldaBexHelper.CHAT_TYPE_PRIVATE
      );

    } else {
      CaldaBexHelper.startDesignerPrivateChat(iBid, ReportTypeCodes.reportCodeSix,
        null, null, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage,
        CaldaBexHelper.CHAT_TYPE_COMPANY_QA);
    }
  }

  /**
   * Fragment callbacks that change mViewModel.data directly, so they rely on the detail having
   * loaded. Each like callback mirrors the praise state into the like-avatar row when one exists.
   */
  private final EmptyCommentViewListener inputListener = new EmptyCommentViewListener() {
    @Override
    public void onCommentDeleted(int id, String objectId) {
      // Sets the praise status to 1 and adds one to the count.
      mViewModel.data.praiseStatus = 1;
      mViewModel.data.praiseNum = mViewModel.data.praiseNum + 1;
      if (mViewModel.likePosition != -1) {
        if (mViewModel.likeAvatarItem != null) {
          mViewModel.likeAvatarItem.praiseStatus = 1;
          mViewModel.likeAvatarItem.praiseNum = mViewModel.data.praiseNum;
          // When the change came from the row itself (isActionFromLocal), the animation plays
          // instead of refreshing the row. The flag is cleared afterwards either way.
          if (!mViewModel.likeAvatarItem.isActionFromLocal) {
            mFlowCardManager.getAdapter().notifyItemChanged(mViewModel.likePosition);
          } else {
            playLikeAnim();
          }
          mViewModel.likeAvatarItem.isActionFromLocal = false;
        }
      }
    }

    @Override
    public void onCommentLiked(int id, String objectId) {
      // Sets the praise status to 0 and subtracts one. A local change skips the row refresh and
      // plays no animation.
      mViewModel.data.praiseStatus = 0;
      mViewModel.data.praiseNum = mViewModel.data.praiseNum - 1;
      if (mViewModel.likePosition != -1) {
        if (mViewModel.likeAvatarItem != null) {
          mViewModel.likeAvatarItem.praiseStatus = 0;
          mViewModel.likeAvatarItem.praiseNum = mViewModel.data.praiseNum;
          if (!mViewModel.likeAvatarItem.isActionFromLocal) {
            mFlowCardManager.getAdapter().notifyItemChanged(mViewModel.likePosition);
          }
          mViewModel.likeAvatarItem.isActionFromLocal = false;
        }
      }
    }

    @Override
    public void onReplyAdded(int requestId, String commentId) {
      // Toggles mCollectStateChange, sets the collect status to 1 and adds one to the count.
      mCollectStateChange = !mCollectStateChange;
      mViewModel.data.collectStatus = 1;
      mViewModel.data.collectNum = mViewModel.data.collectNum + 1;
    }

    @Override
    public void onCommentReported(int requestId, String commentId) {
      // Sets the collect status to 0 and subtracts one from the count.
      mViewModel.data.collectStatus = 0;
      mViewModel.data.collectNum = mViewModel.data.collectNum - 1;

    }

    @Override
    public void onPageChanged(int count) {
      // Keeps the local comment count and the detail's count equal.
      mCommentNum = count;
      mViewModel.data.commentNum = count;
    }
  };

  private void playLikeAnim() {
    // likeLottie is set in initView; the check covers calls that come earlier.
    if (likeLottie != null) {
      likeLottie.playAnimation();
    }
  }

  /**
   * Shows the collect bubble for 2 s, then hides it through a delayed post.
   */
  private void showCollectNotice() {
    if (popCollectNotice != null) {
      popCollectNotice.setVisibility(View.VISIBLE);
      TBaseModuleApplication.post(() -> {
        popCollectNotice.setVisibility(View.GONE);
      }, 2000L);
    }
  }

  /**
   * 关注信息的回调
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFollowOrNot(FollowOrNotEvent event) {
    // Follow events from TCaseDetailActivity are ignored. Other events update the detail's
    // followStatus, refresh row 1 when the list has more than two items, and update the header
    // follow button.
    if (TCaseDetailActivity.class.getCanonicalName().equals(event.sourcePath)) {
      return;
    }
    if (mViewModel != null) {
      TUgcPicDetail2 ugcPicDetail = mViewModel.data;
      if (ugcPicDetail != null) {
        ugcPicDetail.followStatus = event.getFollowStatus();
        if (mFlowCardManager.getAdapter().getItemCount() > 2) {
          mFlowCardManager.getAdapter().notifyItemChanged(1);
        }
        activityBinding.dorroVoActionbar.btnFollow.setFollowStatus(event.getFollowStatus());
      }
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onScrolledBannerPic(TBaseEvent event) {
    // The filter compares against this class's simple name, so every open instance of this
    // activity scrolls its banner for a matching event.
    if (!TextUtils.equals(event.fromPage, TCommentDetailActivity.class.getSimpleName())) {
      return;
    }
    if (bannerPicProvider != null) {
      bannerPicProvider.scrollToPage(event.postion);
    }
  }

  public List<ResponseCallback<Object>> followReqCallback = new ArrayList<>();

  /**
   * Only views that are CommonFollow have their status set; any other view, or null, is left
   * untouched.
   */
  private void updateFollowBtn(int followStatus, View btnFollow) {
    if (btnFollow == null) {
      return;
    }
    if (btnFollow instanceof CommonFollow) {
      ((CommonFollow) btnFollow).setFollowStatus(followStatus);
    }
  }

  /**
   * Shows loading and resets the manager's paging. It returns true even when the manager is null.
   */
  @Override
  public boolean onRetryStatusClick(int currentStatus) {
    if (mFlowCardManager != null) {
      showLoadView();
      mFlowCardManager.resetPaging();
    }
    return true;
  }

  private final boolean showMenuShopTreasure = true;

  /**
   * After sign-in, follow status is requested again for the loaded author when authorId is
   * positive. After sign-out, followStatus is reset to 0 in the data only, without refreshing any
   * view.
   */
  private final AppStateListener mOnUserStatusImp = new AppStateListener() {
    @Override
    public void onSignIn() {
      super.onSignIn();
      if (mViewModel != null) {
        if (mViewModel != null && mViewModel.data != null
          && mViewModel.data.authorId > 0) {
          mViewModel.reqFollowStatus(TCommentDetailActivity.this, mViewModel.data.authorId);
        }
      }
    }

    @Override
    public void onSignOut() {
      super.onSignOut();
      if (mViewModel != null && mViewModel.data != null) {
        mViewModel.data.followStatus = 0;
      }
    }
  };

  @Override
  public void onEventButtonShow(String buttonName, String eventId) {
  }
}
