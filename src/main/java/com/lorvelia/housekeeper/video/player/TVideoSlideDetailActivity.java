/*
 * Plays a vertically paged, full-screen video feed in which each page snaps into place through a
 * PagerSnapHelper and an adapter bound to mVideoList. The static launchers put extras in the
 * intent and post a sticky VideoEventPayload, which onVideoListEvent takes once, when onCreate
 * registers with EventBus, to set workMode and the preloaded list. After MobileTrafficGuard
 * passes, getIntentBundle reads the extras and fills the list either from that payload or by
 * loading one video through TimeFormatter. Once the list is filled, scrolling near its end pulls
 * more items either from TVideoApi or by asking the source page with an event. The flags
 * enableVertical, isSingleVideo, canScroll and isLoading are shared by the keyboard watcher, the
 * comment sheet and the scroll listener, and they decide when paging and loading are allowed.
 * showComment opens a bottom sheet of comments, and dragging it scales or shifts the video list.
 */
package com.lorvelia.housekeeper.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.flowcard.bean.TVideoInterestLabsBean;
import keyboard.SoftKeyboardWatcher;
import com.lorvelia.housekeeper.base.ui.commonslide.TypedValueHolder;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.IntentExtras;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.entity.VideoAuthorInfo;
import com.lorvelia.housekeeper.commentsdk.view.comment.ContentInfo;
import com.lorvelia.housekeeper.commentsdk.view.comment.imp.CommentAllLayout;
import com.lorvelia.housekeeper.community.view.VideoTextureViewPlayer;
import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.search.fragments.TSearchResultDiaryFragment;
import com.lorvelia.housekeeper.video.MobileTrafficGuard;
import com.lorvelia.housekeeper.commentsdk.view.CommentListLauncher;
import com.lorvelia.housekeeper.video.adapter.TVideoSlideDetailAdapter;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.tool.TVideoDownLoadUtils;
import com.lorvelia.housekeeper.video.player.tool.TimeFormatter;
import com.lorvelia.housekeeper.video.ui.TVideoRecommendListFragment;
import com.lorvelia.module_share.event.MSTVideoDownLoadEvent;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import event.VideoActionHandler;
import event.VideoEventMessage;
import ui.drawing.ItemInsertionManager;
import app.util.toast.TsdkLogger;
import app.model.FollowOrNotEvent;
import netcallback.ResponseCallback;
import app.inspiration.ActivityUtils;
import common.ToastUtils;

@Route(path = "/video/slide")
public class TVideoSlideDetailActivity extends TInteractionActivity {
  /**
   * Values of workMode, taken from the payload's count: 0 loads one video by id, 1 shows the
   * passed list as it is, and 2 shows the passed list and then loads details for its last item.
   */
  public static final int WORK_MODE_QUERY = 0;
  public static final int WORK_MODE_DATA_LIST_OUTSOURCE = 1;
  public static final int WORK_MODE_DATA_LIST_APPEND = 2;
  public List<TVideoItemInfo> mVideoList = new ArrayList<>();
  /**
   * Static, so every instance shares it; onDownLoadEvent raises it when a download starts.
   */
  public static boolean isDownlading;
  /**
   * Set by onVideoListEvent when the payload title matches the recommend list page hash;
   * requestRecommendCard consumes it once.
   */
  private boolean mRequestRecommend;
  /**
   * Overlay above the video list; it gets recyclerViewTouchListener only while the comment sheet
   * is expanded.
   */
  public View recyclerViewMask;
  /**
   * Created by the first showComment call and reused afterwards; until then it is null, and
   * collapse requests return false.
   */
  private BottomSheetBehavior bottomSheetBehavior;
  private int commentLayoutHeight; // 评论区高度
  /**
   * Smallest scale of the video list when the comment sheet is fully open; computeCommentHeight
   * sets it.
   */
  private float scaleMin;
  /**
   * Horizontal pivot for scaling, equal to half the screen width, so the list shrinks toward the
   * top centre.
   */
  private float x;

  private String mSearchWord = "";

  /**
   * Records that onResume requested transient audio focus, so that onStop abandons focus only in
   * that case.
   */
  boolean isActive;

  /**
   * Filled from the intent by the generated injector; when present, it is passed on to the comment
   * screen that opens after the video loads.
   */
  @Autowired
  public String positionCommentId;

  /**
   * Lock for loadMore: it is set before a load starts and cleared in the autoLoadMore success
   * callback, so the scroll listener does not fire overlapping requests.
   */
  public boolean isLoading = false;

  /**
   * Cleared while the keyboard is shown, while the comment sheet is neither collapsed nor hidden,
   * and at the start of query mode; canScrollVertically combines it with isSingleVideo and
   * canScroll.
   */
  public boolean enableVertical = true;
  public View btnBack;
  public View btnSearch;
  public RecyclerView recyclerView;
  private PagerSnapHelper snapHelper;
  public TVideoSlideDetailAdapter adapter;
  /**
   * True while only one video is shown; it makes loadMore return early and keeps autoLoadMore
   * results from being added.
   */
  public boolean isSingleVideo = true;
  /**
   * Intent flag that turns on vertical paging by itself, whatever enableVertical and isSingleVideo
   * hold.
   */
  public boolean canScroll = false;
  /**
   * Chooses how loadMore fetches: true requests pages from TVideoApi, while false posts a type 514
   * message asking the source page for more.
   */
  public boolean isAutoLoadMore;
  public LinearLayoutManager layoutManager;
  /**
   * Set when a page request returns nothing or fails; the idle scroll handler then shows a toast
   * once the last item has snapped fully into place.
   */
  public boolean showNoMore;
  public boolean isShowKeyBoard;
  /**
   * Intent value; 1 turns off auto loading in query mode when no biz parameters are given.
   */
  public int forceForbiddenAutoLoad;

  /**
   * Filled once in query mode from the first loaded video whose biz type is "b0051", then merged
   * into onLifeBundle.
   */
  private Bundle aiReportExtra; // ai 作品解析长条埋点数据

  private String originPage;
  private String previousPage;

  private String bizType;
  private String bizId;
  /**
   * Makes onVideoListEvent act only on the first payload delivered to this instance.
   */
  private boolean shouldProcessEvent = true;

  private final VideoActionHandler interactionHelper = new VideoActionHandler();

  /**
   * Preloaded list from the sticky payload; it is used only when it is non-empty and workMode is 1
   * or 2.
   */
  private List<TVideoItemInfo> temp;
  /**
   * Label of the payload; requestRecommendCard sends it as the video id when fetching interest
   * labels.
   */
  private String initVideoId;
  /**
   * Page counter that the first auto load resets to 1 and each later auto load increments.
   */
  int autoLoadPage = 1;
  /**
   * Overwritten with the payload's count in onVideoListEvent before getIntentBundle reads it.
   */
  private int workMode = WORK_MODE_QUERY; // 0 查询  1数据槽  2数据槽：加载更多
  private SoftKeyboardWatcher softKeyBoardListener;
  private SlideHintHelper guideHelper;

  private int firstVideoId = 0;

  /**
   * List position on the launching page; the list scrolls to it after init, and it is the slot
   * used for a recommend card.
   */
  private int lastListPos;
  public Handler handler;
  /**
   * Attached to the mask while the sheet is expanded: every touch is consumed, and lifting the
   * finger collapses the sheet, with false returned only if no sheet exists.
   */
  private final View.OnTouchListener recyclerViewTouchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        return setCommentBottomSheetCollapse();
      }
      return true;
    }
  };
  /**
   * Screen size is read once at construction and used by the comment height, scale and translation
   * calculations.
   */
  private final int screenHeight = ScreenUtils.getScreenHeight();
  private final int screenWidth = ScreenUtils.getScreenWidth();

  /**
   * 是否是原视频播放
   */
  public boolean isPlayOrigin;

  /**
   * Calls are throttled through the "video" key with a 500 ms window. The extras carry the
   * positions and the origin page, while the list travels in a sticky payload with count 1, which
   * the new activity picks up when it registers with EventBus in onCreate.
   */
  public static void startActivity(Activity context, int firstVideoId, int listPos,
                                   ArrayList<TVideoItemInfo> mSource, int requestCode,
                                   String mOriginPage) {
    if (!ActionThrottle.allowKeyWithin("video", 500)) {
      return;
    }
    Intent intent = new Intent(context, TVideoSlideDetailActivity.class);
    intent.putExtra("position", firstVideoId);
    intent.putExtra("listPosition", listPos);
    intent.putExtra("booleanList", true);
    intent.putExtra("originPage", mOriginPage);
    context.startActivityForResult(intent, requestCode);
    VideoEventMessage.VideoEventPayload payload = new VideoEventMessage.VideoEventPayload();
    payload.setVideos(mSource);
    payload.setCount(1);
    EventBus.getDefault().postSticky(payload);
  }

  /**
   * Same as the launcher above, except that it also passes the caller's page as
   * classCanonicalName, which getIntentBundle prefers over the last page node when setting
   * previousPage.
   */
  public static void startActivity(Activity context, int firstVideoId, int listPos,
                                   ArrayList<TVideoItemInfo> mSource, int requestCode,
                                   String mOriginPage, String page) {
    if (!ActionThrottle.allowKeyWithin("video", 500)) {
      return;
    }
    Intent intent = new Intent(context, TVideoSlideDetailActivity.class);
    intent.putExtra("position", firstVideoId);
    intent.putExtra("listPosition", listPos);
    intent.putExtra("booleanList", true);
    intent.putExtra("originPage", mOriginPage);
    intent.putExtra("classCanonicalName", page);
    context.startActivityForResult(intent, requestCode);
    VideoEventMessage.VideoEventPayload payload = new VideoEventMessage.VideoEventPayload();
    payload.setVideos(mSource);
    payload.setCount(1);
    EventBus.getDefault().postSticky(payload);
  }

  /**
   * Count 2 selects append mode: the passed list is shown, then details for its last item are
   * loaded. The label becomes initVideoId, and the origin page doubles as the payload title.
   */
  public static void startActivity(Activity context, String label, int firstVideoId, int listPos,
                                   ArrayList<TVideoItemInfo> mSource, int requestCode,
                                   String mOriginPage) {
    if (!ActionThrottle.allowKeyWithin("video", 500)) {
      return;
    }
    Intent intent = new Intent(context, TVideoSlideDetailActivity.class);
    intent.putExtra("position", firstVideoId);
    intent.putExtra("listPosition", listPos);
    intent.putExtra("booleanList", true);
    intent.putExtra("originPage", mOriginPage);
    context.startActivityForResult(intent, requestCode);
    VideoEventMessage.VideoEventPayload payload = new VideoEventMessage.VideoEventPayload();
    payload.setVideos(mSource);
    payload.setLabel(label);
    payload.setTitle(mOriginPage);
    payload.setCount(2);
    EventBus.getDefault().postSticky(payload);
  }

  /**
   * Sets isAutoLoadMore and canScroll, so paging works at once and more items come from TVideoApi
   * rather than from the source page.
   */
  public static void searchStartActivity(Activity context, int firstVideoId, int listPos,
                                         ArrayList<TVideoItemInfo> mSource, int requestCode,
                                         String mOriginPage) {
    if (!ActionThrottle.allowKeyWithin("video", 500)) {
      return;
    }
    Intent intent = new Intent(context, TVideoSlideDetailActivity.class);
    intent.putExtra("position", firstVideoId);
    intent.putExtra("listPosition", listPos);
    intent.putExtra("booleanList", true);
    intent.putExtra("originPage", mOriginPage);
    intent.putExtra("isAutoLoadMore", true);
    intent.putExtra("canScroll", true);
    context.startActivityForResult(intent, requestCode);
    VideoEventMessage.VideoEventPayload payload = new VideoEventMessage.VideoEventPayload();
    payload.setVideos(mSource);
    payload.setCount(1);
    EventBus.getDefault().postSticky(payload);
  }

  /**
   * Accepts any Context but launches only from an Activity, because startActivityForResult needs
   * one. The payload gets no explicit count, so its default decides workMode, and the video id
   * goes both into the extras and into the label.
   */
  public static void startActivity(Context context, String videoId, int position, int listPos,
                                   ArrayList<TVideoItemInfo> mSource, int requestCode,
                                   String mOriginPage) {
    if (!ActionThrottle.allowKeyWithin("video", 500)) {
      return;
    }
    if (!(context instanceof Activity)) {
      return;
    }
    Activity activity = ((Activity) context);
    Intent intent = new Intent(context, TVideoSlideDetailActivity.class);
    intent.putExtra("position", position);
    intent.putExtra("listPosition", listPos);
    intent.putExtra("booleanList", true);
    intent.putExtra("originPage", mOriginPage);
    intent.putExtra("videoId", videoId);
    activity.startActivityForResult(intent, requestCode);
    VideoEventMessage.VideoEventPayload payload = new VideoEventMessage.VideoEventPayload();
    payload.setVideos(mSource);
    payload.setLabel(videoId);
    payload.setTitle(mOriginPage);
    EventBus.getDefault().postSticky(payload);
  }

  /**
   * No list is sent: the payload carries only the video id and origin page, while bizId, bizType
   * and searchWord go in the extras. The autoMethod argument is stored under the "position" extra.
   */
  public static void startActivity(Context context, String videoId, int autoMethod, int listPos,
                                   String bizId, String bizType, String searchWord, int requestCode,
                                   String originPage, String page) {
    if (!ActionThrottle.allowKeyWithin("video", 500)) {
      return;
    }
    if (!(context instanceof Activity)) {
      return;
    }
    Activity activity = ((Activity) context);
    Intent intent = new Intent(context, TVideoSlideDetailActivity.class);
    intent.putExtra("position", autoMethod);
    intent.putExtra("listPosition", listPos);
    intent.putExtra("booleanList", true);
    intent.putExtra("originPage", originPage);
    intent.putExtra("videoId", videoId);
    intent.putExtra("bizId", bizId);
    intent.putExtra("bizType", bizType);
    intent.putExtra("searchWord", searchWord);
    intent.putExtra("classCanonicalName", page);

    activity.startActivityForResult(intent, requestCode);
    VideoEventMessage.VideoEventPayload payload = new VideoEventMessage.VideoEventPayload();
    payload.setLabel(videoId);
    payload.setTitle(originPage);
    EventBus.getDefault().postSticky(payload);
  }

  @Override
  public boolean hasHandlesAdapterAndroid15APISafeAreaNavigationBar() {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Dropping the saved fragment state before super.onCreate keeps the framework from restoring
    // old fragments when the activity is recreated.
    if (savedInstanceState != null) {
      savedInstanceState.putParcelable("android:support:fragments", null);
    }
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    StatusBarUtil.setFullTransparent(getWindow());
    setContentView(R.layout.video_activity_slide_detail);
    // Registering here delivers the sticky payload to onVideoListEvent, which sets workMode and
    // temp before getIntentBundle reads them.
    EventBus.getDefault().register(this);
    btnBack = findViewById(R.id.iv_back);
    btnBack.setOnClickListener(v -> onBackClick());
    btnSearch = findViewById(R.id.iv_search);
    btnSearch.setOnClickListener(v -> gotoSearch());
    recyclerView = findViewById(R.id.rv_video_detail);
    recyclerViewMask = findViewById(R.id.rv_mask_video_detail);

    snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(recyclerView);
    adapter = new TVideoSlideDetailAdapter(mVideoList, this);
    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
      @Override
      public boolean canScrollVertically() {
        // && binds tighter than ||, so paging is on either when vertical scrolling is enabled and
        // more than one video is shown, or whenever canScroll is set.
        return TVideoSlideDetailActivity.this.enableVertical && !isSingleVideo || canScroll;
      }
    };
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.setItemViewCacheSize(1);
    this.guideHelper = new SlideHintHelper(this,
        adapter,
        recyclerView,
        snapHelper);
    addListener();
    softKeyBoardListener = new SoftKeyboardWatcher(this);
    // A shown keyboard blocks paging at once; when the keyboard hides, paging comes back after 200
    // ms.
    softKeyBoardListener.setKeyboardListener((shown, height) -> {
      if (shown) {
        isShowKeyBoard = true;
        enableVertical = false;
        return;
      }
      isShowKeyBoard = false;
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          enableVertical = true;
        }
      }, 200);
    });
    Intent intent = getIntent();
    // Reading the intent, setting up the list and jumping to lastListPos happen only from onPass.
    MobileTrafficGuard
        .getInstance()
        .checkTrafficAndPass(this, new MobileTrafficGuard.PassCallback() {
          @Override
          public void onPass() {
            getIntentBundle(intent);
            layoutManager.scrollToPosition(lastListPos);
          }
        });
    // The error view appears when there is no network, whether or not onPass has run.
    if (!TSDKNetworkUtils.isNetworkConnected()) {
      showErrorView();
    }
    initCommentLayoutHeight();
    handler = new Handler();
  }

  /**
   * Recomputes the comment sheet height each time the navigation bar appears or disappears.
   */
  private void initCommentLayoutHeight() {
    ActivityUtils.observeNavigationBar(this, new ActivityUtils.OnBottomNaviChangeListener() {
      @Override
      public void onNavigationBarChanged(boolean show, int bottomNaviHeight) {
        computeCommentHeight(show);
      }
    });

  }

  /**
   * Example with a 2400 px tall screen, 250 dp = 750 px and no navigation bar: height 2400 - 750 =
   * 1650 and scaleMin = 1 - 1650/2400 = 0.3125, so the video fits the 750 px left above the open
   * sheet. With a navigation bar, its height is subtracted as well and videoOffset doubles from 60
   * to 120 dp.
   */
  private void computeCommentHeight(boolean hasNaviBar) {
    int naviBarHeight = hasNaviBar ? ActivityUtils.getNavigationBarHeight(this) : 0;
    commentLayoutHeight = screenHeight - DensityUtil.dp2px(250) - naviBarHeight;
    scaleMin = 1 - (float) commentLayoutHeight / screenHeight;
    x = (float) (screenWidth / 2.0);
    if (hasNaviBar) {
      videoOffset = 120;
      StatusBarUtil.setNavigationBarView(TVideoSlideDetailActivity.this, true, Color.BLACK,
          ActivityUtils.getNavigationBarHeight(this));
    } else {
      videoOffset = 60;
    }
  }

  @Override
  protected void onDestroy() {
    // Posts the final position, tagged with originPage, to other pages before unregistering.
    EventBus.getDefault().post(new TypedValueHolder(adapter.curPos, originPage));
    EventBus.getDefault().unregister(this);
    if (softKeyBoardListener != null)
      softKeyBoardListener.setKeyboardListener(null);
    super.onDestroy();
    if (guideHelper != null) {
      guideHelper.cancelPendingMessages();
    }
  }

  private void gotoSearch() {
    // Nothing is reported or opened while the list is empty; adapter.curPos indexes the video on
    // screen.
    if (ObjectUtil.isEmpty2(mVideoList)) return;
    TVideoItemInfo videoItemInfo = mVideoList.get(adapter.curPos);
    if (videoItemInfo == null) return;
    AppWidgetClickEvent.build().setPageUid(TVideoSlideDetailActivity.class)
        .setWidgetUid("search_btn")
        .putString("video_type", videoItemInfo.getReportCode())
        .putInt("video_id", videoItemInfo.getVideoId())
        .putAll(videoItemInfo.getReportBundle())
        .report();
    TSearchActivity.startActivity(this, 0, "", 0);
  }

  private void onBackClick() {
    // Back first collapses an expanded comment sheet and finishes the activity only when no sheet
    // is expanded.
    if (ObjectUtil.isNotEmpty(bottomSheetBehavior)
        && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
      setCommentBottomSheetCollapse();
    } else {
      finish();
    }
  }

  /**
   * Reads the launch extras into fields, then picks the init path. Example: workMode 2 with a
   * non-empty temp appends, while workMode 1 with an empty temp falls back to querying
   * firstVideoId.
   */
  public void getIntentBundle(Intent intent) {
    if (intent != null) {
      // videoId may be an int or a parsable string; 0 counts as missing, so contentId is tried
      // next.
      firstVideoId = IntentExtras.getIntExtraOrParse(intent, "videoId");
      if (firstVideoId == 0)
        firstVideoId = IntentExtras.getIntExtraOrParse(intent, "contentId");
      originPage = intent.getStringExtra("originPage");
      lastListPos = intent.getIntExtra("listPosition", 0);
      isPlayOrigin = intent.getBooleanExtra("isPlayOrigin", false);
      bizType = IntentExtras.getStringExtraOrInt(intent, "bizType");
      bizId = IntentExtras.getStringExtraOrInt(intent, "bizId");
      mSearchWord = IntentExtras.getStringExtraOrInt(intent, "searchWord");
      isAutoLoadMore = intent.getBooleanExtra("isAutoLoadMore", false);
      canScroll = intent.getBooleanExtra("canScroll", false);

      // An explicit caller page wins; otherwise the previous page comes from the page tracker's
      // last node.
      if (!TextUtils.isEmpty(intent.getStringExtra("classCanonicalName"))) {
        previousPage = intent.getStringExtra("classCanonicalName");
        TsdkLogger.info("previousPage intent == " + previousPage);
      } else {
        previousPage = SimplePageHandler.getLastPageNode().previousPage;
        TsdkLogger.info("previousPage " + previousPage);
      }
      forceForbiddenAutoLoad = intent.getIntExtra("forceForbiddenAutoLoad", 0);
    }
    if (workMode == WORK_MODE_DATA_LIST_OUTSOURCE && temp != null && temp.size() > 0) { // 外部传入处理
      initWithModeDataListOutSource();
    } else if (workMode == WORK_MODE_DATA_LIST_APPEND && temp != null && temp.size() > 0) {
      initWithModeDataListAppend();
    } else {
      initWithModeQuery(firstVideoId);
    }
  }

  /**
   * Needs a non-empty temp, which getIntentBundle checks, because after adding the list it reads
   * the list's last item.
   */
  private void initWithModeDataListAppend() {
    enableVertical = true;
    isSingleVideo = false;
    mVideoList.addAll(temp);
    adapter.notifyDataSetChanged();

    TimeFormatter.VideoInfoListener listener = new TimeFormatter.VideoInfoListener() {
      @Override
      public void onLoaded(TVideoItemInfo info) {
        // Copies page-level context onto the loaded item: the next-timestamp extra used for
        // paging, the original-play flag, and the biz identifiers when bizId is set.
        final String nextTimestamp = getIntent().getStringExtra("nextTimestamp");
        if (!TextUtils.isEmpty(nextTimestamp)) {
          info.nextTimestamp = nextTimestamp;
        }
        info.isPlayOrigin = isPlayOrigin;
        if (!TextUtils.isEmpty(bizId)) {
          info.setBizId(bizId);
          info.bizType = bizType;
        }

        mVideoList.add(info);
        adapter.notifyDataSetChanged();
        // Opens the comment page at positionCommentId for the loaded item unless isOtherVideo() is
        // true.
        if (!info.isOtherVideo() && ObjectUtil.isNotEmpty(positionCommentId)) {
          showCommentPage(positionCommentId, info.getVideoId(), info.getModuleCode(),
              "video_type", info.getReportCode(), "video_id", null, info.getAuthor()
                  .getUid());
        }
      }

      @Override
      public void onEnd() {
        dismissTipDialog();
        // After 100 ms, if auto loading is on, requests page one and turns paging on.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            if (isAutoLoadMore) {
              autoLoadMore(true);
              isSingleVideo = false;  //触发加载更多
              enableVertical = true;
              showVideoGuide();
            }
          }
        }, 100);
      }

      @Override
      public void onError() {
        showErrorView();
      }
    };
    TVideoItemInfo info = mVideoList.get(mVideoList.size() - 1);
    new TimeFormatter().loadVideo(TVideoSlideDetailActivity.this, info, listener);
  }

  /**
   * Shows the passed list in single-video state: isSingleVideo stays true, so paging works only
   * through canScroll and loadMore does nothing.
   */
  private void initWithModeDataListOutSource() {
    enableVertical = true;
    isSingleVideo = true;
    mVideoList.addAll(temp);
    adapter.notifyDataSetChanged();
    showVideoGuide();
  }

  private void showVideoGuide() {
  }

  /**
   * Starts with one video and paging off. The video is built from firstVideoId, with biz
   * parameters when both bizId and bizType are set, and loaded through TimeFormatter with a
   * progress dialog shown until onEnd.
   */
  private void initWithModeQuery(final int firstVideoId) {
    isSingleVideo = true;
    enableVertical = false;
    boolean _hasValidBizParams = !TextUtils.isEmpty(bizId) && !TextUtils.isEmpty(bizType);
    showTipDialog();

    boolean hasBizParams = _hasValidBizParams;
    TimeFormatter.VideoInfoListener listener = new TimeFormatter.VideoInfoListener() {
      @Override
      public void onLoaded(TVideoItemInfo info) {
        final String nextTimestamp = getIntent().getStringExtra("nextTimestamp");
        if (!TextUtils.isEmpty(nextTimestamp)) {
          info.nextTimestamp = nextTimestamp;
        }
        info.isPlayOrigin = isPlayOrigin;
        // A recommend card is requested only when the origin page is the recommend list fragment;
        // requestRecommendCard also checks mRequestRecommend.
        if (TextUtils.equals(originPage,"com.lorvelia.housekeeper.video.ui.TVideoRecommendListFragment")) {
          requestRecommendCard(info);
        }

        if (!TextUtils.isEmpty(bizId)) {
          info.setBizId(bizId);
          info.bizType = bizType;
        }


        mVideoList.add(info);
        adapter.notifyDataSetChanged();
        // Without biz parameters, a set positionCommentId opens the comment list directly and
        // passes the author's details; a non-numeric author identity is logged and sent as 0.
        if (!hasBizParams && ObjectUtil.isNotEmpty(positionCommentId)) {
          adapter.getData();
          int current = 0;
          try {
            current = Integer.parseInt(info.getAuthor().getIdentity().authorIdentity);
          } catch (Exception e) {
            e.printStackTrace();
          }
          VideoAuthorInfo authorInfo = new VideoAuthorInfo(info.getAuthor().getName(),
              info.getAuthor().imgUrl, info.description, info.getAuthor().getUid(), current);
          CommentListLauncher.startCommentListWithGoods(TVideoSlideDetailActivity.this, positionCommentId, info.getVideoId(),
              info.getModuleCode(), null, "video_type", info.getReportCode(), "video_id", info.getAuthor()
                  .getUid(), info.goodsVO, authorInfo);
        }

        if (aiReportExtra == null && TextUtils.equals("b0051", info.getBizType())) {
          aiReportExtra = new Bundle();
          aiReportExtra.putInt("video_id", info.getVideoId());
          aiReportExtra.putString("video_type", info.reportCode);
        }
      }

      @Override
      public void onEnd() {
        dismissTipDialog();
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            if (isAutoLoadMore) {
              autoLoadMore(true);
              isSingleVideo = false;  //触发加载更多
              enableVertical = true;
              showVideoGuide();
            }
          }
        }, 100);
      }

      @Override
      public void onError() {
        showErrorView();
      }
    };
    TVideoItemInfo info;
    // Auto loading is on with biz parameters only when the previous page is the diary search
    // results; without biz parameters it is always on unless forceForbiddenAutoLoad is 1. It is
    // set before loading, so onEnd sees the value.
    if (_hasValidBizParams) {
      isAutoLoadMore = TextUtils.equals(previousPage, TSearchResultDiaryFragment.class
          .getCanonicalName());
      info = TVideoItemInfo.valueOfBizId(String.valueOf(firstVideoId), bizId, bizType);
    } else {
      isAutoLoadMore = true;
      if (forceForbiddenAutoLoad == 1) {
        isAutoLoadMore = false;
      }
      info =
          TVideoItemInfo.valueOfId
              (String.valueOf(firstVideoId));
    }

    new TimeFormatter().loadVideo(TVideoSlideDetailActivity.this, info, listener);
  }

  public void showErrorView() {
    findViewById(R.id.video_iv_error).setVisibility(View.VISIBLE);
  }


  private void addListener() {
    // 滚动接近底部时自动载入更多
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // When scrolling stops, the snapped item is reported to the adapter; if no more items
        // exist and the last item sits at zero snap distance, a "no more" toast appears.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          View view = snapHelper.findSnapView(layoutManager);
          if (view != null && adapter != null) {
            if (isFinishing()) return;
            final int position = layoutManager.getPosition(view); // 吸附上去的这个 itemview
            adapter.videoSlideChanged(view, position);
            if(showNoMore && position == adapter.getItemCount() - 1) {
               int[] offsetArray = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
               if(offsetArray != null && offsetArray.length == 2 && offsetArray[0] == 0 && offsetArray[1] == 0) {
                 ToastUtils.show("没有更多了");
               }
            }
          }
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy < 0) return;   // 减少不必要的触发
        final int layoutPos = layoutManager.findLastVisibleItemPosition();
        final int totalItemCount = layoutManager.getItemCount();
        // Threshold example with 10 items: auto loading fires once item 9 is visible, the event
        // path once item 6 is; isLoading prevents repeated requests.
        if (layoutPos >= totalItemCount - (isAutoLoadMore ? 1 : 4)) {
          if (!isLoading) { //加锁
            loadMore();
          }
        }
      }
    });

  }


  /**
   * Returns without effect while loading, while paging is off or while one video is shown.
   * Otherwise it locks isLoading and either fetches from TVideoApi or asks the source page through
   * a type 514 message titled with originPage.
   */
  public void loadMore() {
    TsdkLogger.debug("TVideoSlideDetailActivity loadMore");
    if (isLoading || !enableVertical || isSingleVideo)
      return;
    isLoading = true;

    if (isAutoLoadMore) {
      autoLoadMore(false);
    } else {
      VideoEventMessage message = new VideoEventMessage(514);
      message.setTitle(originPage);
      EventBus.getDefault().post(message);
    }
  }

  /**
   * Requests the page after the adapter's last item, passing that item's id, biz type and
   * nextTimestamp, the search word, and the current item count as the offset. An empty adapter or
   * a null last item marks no more and sends no request.
   */
  private void autoLoadMore(final boolean first) {
    if (first) {
      autoLoadPage = 1;
    } else {
      autoLoadPage += 1;
    }
    if (adapter == null || adapter.getItemCount() < 1 || adapter.getItem(adapter.getItemCount() -
        1) == null) {
      showNoMore = true;
      return;
    }
    TVideoItemInfo info = (adapter).getItem(adapter.getItemCount() - 1);
    TVideoApi
        .requestVideoList(TVideoSlideDetailActivity.this, previousPage, String.valueOf(info
                .getVideoId())
            , info.getBizType(), info.nextTimestamp, new
                ResponseCallback<List<TVideoItemInfo>>() {
                  @Override
                  public void onSuccess(List<TVideoItemInfo> bean) {
                    isLoading = false;
                    // An empty or null result ends paging through showNoMore; results are added
                    // only while several videos are shown.
                    if (null == bean || bean.size() < 1) {
                      showNoMore = true;
                      return;
                    }
                    showNoMore = false;
                    List<TVideoItemInfo> val = new ArrayList<TVideoItemInfo>();
                    for (TVideoItemInfo item : bean) {
                      val.add(item);
                    }
                    if (adapter != null && !isSingleVideo) {
                      adapter.addData(val);
                      TsdkLogger.info("TVideoSlideDetailActivity 加载更多" + val.size());
                    }
                  }

                  @Override
                  public void onError(ApiError error) {
                    showNoMore = true;
                  }
                }, mSearchWord, adapter.getItemCount() + ""
        );
  }

  /**
   * Adds the AI report extras, if any, to the base lifecycle bundle, creating a new bundle when
   * the base returns null.
   */
  @Override
  public Bundle onLifeBundle() {
    Bundle lifeBundle = super.onLifeBundle();
    if (null == lifeBundle) {
      lifeBundle = new Bundle();
    }
    if (null != aiReportExtra) {
      lifeBundle.putAll(aiReportExtra);
    }
    return lifeBundle;
  }

  /**
   * Handles type 529 only: it sets the follow state on every item by the current video's author, 1
   * when the message's loading flag is set and 0 otherwise.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setAuthorFocus(VideoEventMessage info) {
    if (ObjectUtil.isEmpty2(info)) return;
    if (info.getType() != 529) return;
    if (ObjectUtil.isEmpty2(mVideoList)) return;
    TVideoItemInfo _info = mVideoList.get(adapter.curPos);
    if (ObjectUtil.isEmpty2(_info)) return;
    int level = info.isLoading() ? 1 : 0;

    for (TVideoItemInfo item : mVideoList) {
      if (ObjectUtil.isNotEmpty(item) &&
          ObjectUtil.isNotEmpty(item.getAuthor()) &&
          ObjectUtil.isNotEmpty(_info.getAuthor()) &&
          TextUtils.equals(item.getAuthor().uid, _info.getAuthor().uid))
        item.getAuthor().setHasFollow(level);
    }
  }

  /**
   * Delivered on the posting thread; VideoActionHandler handles these video messages together with
   * this activity.
   */
  @Subscribe
  public void onVideoSlideEvent(VideoEventMessage infoEvent) {
    interactionHelper.handleEvent(infoEvent, this);

  }

  /**
   * Ignores events posted from this activity's own class; otherwise, when the current video's
   * author matches the target uid, it updates the follow state and rebinds the follow button.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFollowOrNot(FollowOrNotEvent event) { // 仅处理当前可见的视频
    if (mActivity != null && event != null && !mActivity.getClass().getCanonicalName().equals
        (event.sourcePath)
        && adapter.getData().get(adapter.curPos).getAuthor().getUid().equals(event
        .getTargetUid())) {
      adapter.getData().get(adapter.curPos).getAuthor().setHasFollow(event.isFollowed() ? 1 : 0);
      adapter.getCustomView().bindFollowButton();
    }
  }

  /**
   * Raises the static download flag and starts saving the video described by the event's bean.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDownLoadEvent(MSTVideoDownLoadEvent event) {

    isDownlading = true;
    new TVideoDownLoadUtils().downloadVideo(this, event.getSaveBean());
  }

  /**
   * Being sticky, it also receives the payload posted before this activity existed. A finishing
   * activity closes; otherwise only the first payload sets workMode, temp, initVideoId and the
   * recommend flag.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onVideoListEvent(VideoEventMessage.VideoEventPayload info) {
    if (mActivity.isFinishing()) {
      finish();
      return;
    }
    if (!shouldProcessEvent) return;
    Log.i("osmd", "onVideoListEvent：" + workMode + " " + info.getCount());
    workMode = info.getCount();
    temp = info.getVideos();
    initVideoId = info.getLabel();
    if (TextUtils.equals(info.getTitle(), TVideoRecommendListFragment.getPageHash())) {
      mRequestRecommend = true;
    }
    shouldProcessEvent = false;
  }

  /**
   * Runs once: it needs a free slot at lastListPos and the recommend flag, which it clears at
   * once. After 2 s it fetches interest labels; if the guide words are non-empty, it marks the
   * slot as used and posts a type 519 message placing the labels at lastListPos for originPage.
   */
  public void requestRecommendCard(TVideoItemInfo info) {
    if (!ItemInsertionManager.isPositionFree(lastListPos)) return;
    if (!mRequestRecommend) return; //是否从“推荐”而来
    mRequestRecommend = false;
    if (!ObjectUtil.isNotEmpty(info)) return;
    final String initialVideoId = initVideoId;
    final String bizTypeOfInfo = info.getBizType();
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // The activity may be finishing by the time the delay or the request ends, so both points
        // check and finish.
        if (mActivity != null && mActivity.isFinishing()) {
          finish();
          return;
        }

        TVideoApi.getStandardInterestLabs(mActivity, initialVideoId, bizTypeOfInfo,
            new ResponseCallback<TVideoInterestLabsBean>() {
              @Override
              public void onSuccess(TVideoInterestLabsBean bean) {
                if (mActivity != null && mActivity.isFinishing()) {
                  finish();
                  return;
                }

                if (ObjectUtil.isEmpty2(bean))
                  return;
                if (ObjectUtil.isEmpty2(bean.getGuideWordVos())) return;
                // 记录当前位置

                ItemInsertionManager.markPosition(lastListPos);

                VideoEventMessage eventMessage = new VideoEventMessage(519);
                bean.position = lastListPos;
                eventMessage.setInterestLabs(bean);
                eventMessage.setTitle(originPage);
                EventBus.getDefault().post(eventMessage);
              }

              @Override
              public void onError(ApiError error) {

              }
            });
      }
    }, 2000);
  }

  @Override
  protected void onResume() {
    // Takes transient audio focus only when other music is playing, and remembers this in isActive
    // for onStop.
    super.onResume();
    AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
    if (audioManager != null) {
      boolean musicActive = audioManager.isMusicActive();
      if (musicActive) {
        isActive = true;
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager
            .AUDIOFOCUS_GAIN_TRANSIENT);
      }
    }
    setStatusBarIconLight(this);
    setNavigationBarBackgroundDark(this);
  }

  @Override
  public void onPause() {
    // Reports the last visible position and its referId to the source page with a type 516
    // message; this is skipped when the origin is the recommend list fragment.
    super.onPause();
    if (layoutManager != null) {
      VideoEventMessage eventMessage = new VideoEventMessage(516);
      final int position = layoutManager.findLastVisibleItemPosition(); // 在onPause的时刻获取真实滑动到的视频位置
      if (position >= 0 && position < adapter.getData().size()
          && !TextUtils.equals(originPage, "com.lorvelia.housekeeper.video.ui.TVideoRecommendListFragment")) {
        eventMessage.setPosition(position);
        eventMessage.setTitle(originPage);
        final TVideoItemInfo info = adapter.getData().get(position);
        if (ObjectUtil.isNotEmpty(info))
          eventMessage.setSubtitle(String.valueOf(info.referId));
        EventBus.getDefault().post(eventMessage);
      }
    }
    if (ObjectUtil.isNotEmpty(adapter) && ObjectUtil.isNotEmpty(adapter.getCustomView())) {
      // 保存播放进度
      if (VideoTextureViewPlayer.sPlayingTime != -2) {
        // Stores the current seek bar progress in the player's static field unless that field
        // holds -2.
        VideoTextureViewPlayer.sPlayingTime = adapter.getCustomView().getSeekBarProgress();
      }
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // 界面不可见时释放音频焦点
    AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
    if (audioManager != null) {
      // Abandons focus only when onResume requested it.
      if (isActive) {
        isActive = false;
        audioManager.abandonAudioFocus(null);
      }
    }
  }

  /**
   * 设置返回和搜索按钮的可见性
   */
  private void setActionBarVisibility(int visibility) {
    if (ObjectUtil.isNotEmpty(btnBack)) {
      btnBack.setVisibility(visibility);
    }
    if (ObjectUtil.isNotEmpty(btnSearch)) {
      btnSearch.setVisibility(visibility);
    }
  }

  /**
   * Returns false when no comment sheet has been created yet; the mask's touch listener passes
   * this value back as its own result.
   */
  private boolean setCommentBottomSheetCollapse() {
    if (ObjectUtil.isEmpty2(bottomSheetBehavior)) return false;
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    return true;
  }

  /**
   * Scale falls linearly from 1 at slideOffset 0 to scaleMin at 1; with scaleMin 0.3125, an offset
   * of 0.5 gives 1 - 0.6875 * 0.5 = 0.65625. The top-centre pivot keeps the shrunken video at the
   * top.
   */
  private void setScale(float scaleOffset) {
    final float scale = 1 - (1 - scaleMin) * scaleOffset;
    TsdkLogger.infoTagged("scale", scale + "");
    recyclerView.setScaleX(scale);
    recyclerView.setScaleY(scale);
    recyclerView.setPivotX(x);
    recyclerView.setPivotY(0);
  }

  /**
   * Extra vertical margin in dp for moveVideo: 60, or 120 when a navigation bar is shown.
   */
  private int videoOffset = 60;

  /**
   * Used for landscape videos, whose ratio is above 1. It returns early when the sheet is not laid
   * out or the ratio is 0, which would otherwise divide by zero.
   */
  private void moveVideo(View bottomSheet, float videoAspectRatio) {

    if (bottomSheet.getY() == 0 || bottomSheet.getMeasuredHeight() == 0 || videoAspectRatio ==
        0.0f) {
      return;
    }

    // Example with a 2400 x 1080 screen and a 16:9 video (ratio 1.78): 1080 / 1.78 ≈ 607, and 60
    // dp = 180 px, so spaceOffset = (2400 - 607 - 180) / 2 ≈ 806. With the sheet at y 750 and
    // height 1650, the fraction is 1650 / 1650 = 1, so the list moves up about 806 px.
    float spaceOffset =
        (((float) screenHeight - screenWidth / videoAspectRatio) - DensityUtil.dp2px
            (videoOffset)) / 2;
    float offset = spaceOffset * (screenHeight - bottomSheet.getY()) / bottomSheet
        .getMeasuredHeight();
    recyclerView.setTranslationY(-offset);
    TsdkLogger.infoTagged("translationY", "" + offset);
    TsdkLogger.infoTagged("bottomSheet.getY()", bottomSheet.getY() + "");
  }

  /**
   * Must run after onCreate, which creates handler. Each call re-initialises the layout and
   * replaces the sheet callback, while the behaviour is built once and reused; the sheet is sized
   * to commentLayoutHeight and expanded after 100 ms.
   */
  public void showComment(ContentInfo contentInfo) {

    CommentAllLayout commentAllLayout = (CommentAllLayout) findViewById(R.id.commentlayout);
    commentAllLayout.initData(TVideoSlideDetailActivity.this);
    commentAllLayout.setCloseCallBack(new CommentAllLayout.CloseListener() {
      @Override
      public void onClose() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      }
    });
    if (ObjectUtil.isEmpty2(bottomSheetBehavior)) {
      bottomSheetBehavior = BottomSheetBehavior.from(commentAllLayout);
    }
    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Does nothing until the adapter, its current view and the current item all exist.
        if (ObjectUtil.isEmpty2(adapter) || ObjectUtil.isEmpty2(adapter.getCustomView())
            || ObjectUtil.isEmpty2(recyclerView) || ObjectUtil.isEmpty2(mVideoList.get(adapter
            .curPos))) {
          return;
        }
        TVideoItemInfo info = mVideoList.get(adapter.curPos);
        // 评论区收起或隐藏时恢复视频上下滑动，其余状态时关闭
        if (newState > BottomSheetBehavior.STATE_EXPANDED && newState < BottomSheetBehavior
            .STATE_HALF_EXPANDED) {
          if (info.getVideoAspectRatio() > 1) {
            setActionBarVisibility(View.VISIBLE);
          }
          adapter.getCustomView().setVisibility(View.VISIBLE);
          enableVertical = true;
        } else {
          if (info.getVideoAspectRatio() > 1) {
            setActionBarVisibility(View.GONE);
          }
          adapter.getCustomView().setVisibility(View.GONE);
          enableVertical = false;
        }

        // The mask intercepts touches only while the sheet is fully expanded, so a tap on the
        // video area collapses it.
        recyclerViewMask.setOnTouchListener(newState == BottomSheetBehavior.STATE_EXPANDED ?
            recyclerViewTouchListener : null);
        Log.i("osmd", "onStateChanged:" + newState);
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Portrait or square videos shrink as the sheet is dragged, while landscape ones slide
        // upward instead.
        final TVideoItemInfo item = mVideoList.get(adapter.curPos);
        if (item.getVideoAspectRatio() <= 1) { // 宽高比不大于1时走缩放逻辑
          setScale(slideOffset);
          TsdkLogger.infoTagged("slideOffset", "scaleMode: " + "setScale" + " scaleOffset: " +
              slideOffset);
        } else {
          moveVideo(bottomSheet, item.getVideoAspectRatio());
          TsdkLogger.infoTagged("slideOffset", "scaleMode: " + "moveVideo" + " scaleOffset: " +
              slideOffset);
        }
      }
    });
    commentAllLayout.setContentInfo(contentInfo);
    commentAllLayout.getLayoutParams().height = commentLayoutHeight;
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      }
    }, 100);
  }
}
