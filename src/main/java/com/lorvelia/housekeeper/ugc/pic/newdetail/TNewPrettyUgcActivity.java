/*
 * Shows a picture-post detail screen with four parts: a horizontal banner of images grouped by
 * space tag, with its own tab strip and page counter; an action bar with author info and a follow
 * button; an anchor tab strip linked to a two-column flow-card list of content sections; and a
 * bottom comment and interaction bar. onCreate registers listeners, reads the post id and an
 * optional space tag from the intent, attaches LiveData observers to the view model, then builds
 * the views. The flow-card page loader asks the view model to fetch the detail, and the view
 * model's status, banner and count LiveData then drive every view update. State shared across
 * methods lives in the view model's detail object, the banner list, the tag maps and the lazily
 * created bottom fragment. onDestroy undoes the registrations.
 */
package com.lorvelia.housekeeper.ugc.pic.newdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.api.entity.base.IdentifyBeanInterface;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.RecyclerViewPageChangeListenerHelper;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import com.lorvelia.housekeeper.base.entity.TBaseEvent;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.ScrollGridLayoutManger;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.commentsdk.view.EmptyCommentViewListener;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.view.TCommunitySpecialView;
import com.lorvelia.housekeeper.databinding.ActivityPrettyDorroVoNewBinding;
import com.lorvelia.housekeeper.ugc.pic.detail.TPrettyDorroVoActivity;
import com.lorvelia.housekeeper.ugc.pic.detail.adapter.BannerZoomAdapter;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.newdetail.entity.TNewUgcPicDetail;
import com.lorvelia.housekeeper.ugc.pic.newdetail.vm.TNewDorroVoViewModel;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import netcallback.ResponseCallback;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.InteractionComponents;

import org.greenrobot.eventbus.ThreadMode;

import app.user.events.AppStateListener;

import app.screenshot.ScreenShotShare;

import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.FollowOrNotEvent;

import app.caldabex.CaldaBexHelper;

import antispam.ReportTypeCodes;

import app.util.toast.TsdkLogger;

import app.fenmenix.Result2;

import app.dorrovo.DetailContentProvider;
import app.dorrovo.HouseInfoProvider;
import app.dorrovo.UgcContentItemProvider;
import app.dorrovo.RecommendProvider;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;

import ugc.PrettyDorroVoPresenter;

import indicator.MagicIndicatorAnimator;


import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;


import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Registered under a router path. The class implements the interaction button listener, so
 * InteractionComponents and the bottom fragment can route button clicks and impressions to
 * onEventButtonClick and onEventButtonShow.
 */
@Route(path = "/ugc/pic/detail/act/testB")
public class TNewPrettyUgcActivity extends TBaseUiActivity implements InteractionComponents.ButtonEventListener {

    /**
     * Count of list rows placed before the first content section. It is subtracted from the first
     * visible position to choose an anchor tab, and added to a tab index when scrolling to a
     * section.
     */
    int headerCount;
    /**
     * Callbacks for follow requests. initData adds one that writes the new follow status,
     * refreshes the button and reports a follow or cancel-follow event.
     */
    public List<ResponseCallback<Object>> followReqCallback = new ArrayList<>();
    /**
     * Post id from the "id" intent extra. It stays 0 when the intent or the extra is missing, and
     * it is used in every fetch and tracking report.
     */
    private int ugcId;
    /**
     * Created in initRecyclerView before any LiveData update arrives. The banner observer replaces
     * its data.
     */
    private BannerZoomAdapter mBannerAdapter;
    private TNewDorroVoViewModel mViewModel;
    private ActivityPrettyDorroVoNewBinding binding = null;
    /**
     * The presenter is created as a side effect of getProviders, so it exists only after
     * initFlowCardManager. The share and follow click handlers check it for null.
     */
    private PrettyDorroVoPresenter itemClickListenerImp;
    /**
     * Two-column layout manager for the content list. It supplies the first visible position for
     * anchor-tab syncing and performs the smooth scroll when a tab is tapped.
     */
    private ScrollGridLayoutManger mLlManager;
    /**
     * Created only when the detail arrives (status 12). Until then the observers that touch the
     * bottom bar skip it.
     */
    public TCommentInputFragment mBottomCommentFragment;
    private boolean mCollectStateChange; //收藏状态改变,数量改变
    /**
     * Taken from the detail after each list status update and passed to
     * InteractionComponents.attach. On the first onResume it is still null.
     */
    private ButtonConfig buttonConfig;
    /**
     * Number of content sections. It sets the highest anchor tab index that scroll syncing may
     * select.
     */
    private int anchorSize;
    private MagicIndicatorAnimator anchorContainerHelper;
    private MagicIndicatorAnimator bannerContainerHelper;

    /**
     * The activity's own copy of the banner images. Positions in it match adapter positions, so
     * the page counter and the tab lookup index into it directly.
     */
    private List<TUgcPicDetail2.ImgInfoBean> mBannerDataSet = new ArrayList<>();
    /**
     * Maps each space tag to the banner position of its first image. Selecting a tag scrolls the
     * banner there.
     */
    private Map<String, Integer> mSpaceTagFirstIndexMap = new HashMap<>();
    /**
     * Distinct space tags in the order they first appear among the images. Banner tab i shows
     * entry i, and each image's tagIndex points into this list.
     */
    private List<SpaceTagItem> mSpaceTagNameList = new ArrayList<>();
    /**
     * Optional tag from the intent. Once the banner tabs are built, the banner jumps to the first
     * image with this tag.
     */
    private String spaceTag;
    /**
     * Path of the first image, handed to the bottom bar. It stays empty until a detail with images
     * arrives.
     */
    private String cover = "";
    /**
     * Latest comment count from the comment LiveData or a comment page change. It is merged with
     * the server count by taking the larger one.
     */
    private int mCommentNum;
    private String mAuthorId;
    private String mAuthorType;
    private FlowCardManager mFlowCardManager;
    /**
     * Registers the user-status and event-bus listeners, then runs parseExtra, initData and
     * initView in that order. Observers are attached before the views exist, but LiveData delivers
     * only once the activity is started, and by then initView has created the adapter and the flow
     * manager that the observers use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removed again in onDestroy. It lets sign-in and sign-out adjust the follow state.
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(mOnUserStatusImp);
        translucentStatus();
        binding = ActivityPrettyDorroVoNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needed for the two @Subscribe handlers below to receive banner-scroll and follow events.
        EventDispatcher.getDefault().register(this);
        // Must run before initData and initView, because both use ugcId and the banner tab code
        // reads spaceTag.
        parseExtra();
        initData();
        initView();
    }

    /**
     * Reverses the registrations made in onCreate and clears the static reverse flag that
     * initCommentFragment set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mOnUserStatusImp);
        // Static state shared with the comment fragment class, so it is reset here to keep it from
        // reaching the next screen.
        TCommentInputFragment.reverse = false;
        ScreenShotShare.release();
        EventDispatcher.getDefault().unregister(this);
        if (mFlowCardManager != null) {
            mFlowCardManager.onDestroy();
        }
        InteractionComponents.getInstance().releaseActivity(this);
    }

    /**
     * Reads the id (default 0) and the optional space tag. Screenshot sharing is registered even
     * when there is no intent, using the id as a string.
     */
    private void parseExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            ugcId = intent.getIntExtra("id", 0);
            spaceTag = intent.getStringExtra("spaceTag");
        }
        ScreenShotShare.register(this, TNewPrettyUgcActivity.this, "ugcMeitu", ugcId + "");
    }

    /**
     * Attaches four observers (list status, banner images, interaction counts and comment count)
     * and adds the follow-result callback.
     */
    private void initData() {
        mViewModel = ViewModelProviders.of(this).get(TNewDorroVoViewModel.class);
        // The status codes are handled as follows: 2 shows the network error view and hides share
        // and the bottom bar; 3 shows custom status 2; 1 hides loading and shows share and the
        // bottom bar; 11 delivers a later page; 12 delivers the first detail.
        mViewModel.getNewDorroVoListLiveData().observe(this, new Observer<Result2<List<MultiItemEntity>>>() {
            @Override
            public void onChanged(Result2<List<MultiItemEntity>> listStatus) {
                switch (listStatus.code) {
                    case 2:
                        TsdkLogger.errorTagged("TUgcDetail>>>", "onChanged listStatus msg :" + listStatus.message);
                        showNetErrorView();
                        findViewById(R.id.share).setVisibility(View.GONE);
                        if (mBottomCommentFragment != null) {
                            mBottomCommentFragment.getRootContainer().setVisibility(View.GONE);
                        }
                        break;
                    case 3: {
                        showCustomStatusView(2);
                        break;
                    }
                    case 1: {
                        hideLoadView();
                        findViewById(R.id.share).setVisibility(View.VISIBLE);
                        if (mBottomCommentFragment != null) {
                            mBottomCommentFragment.getRootContainer().setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    case 11: {
                        // A non-empty page is appended to the flow list. An empty page means
                        // nothing more will come, so a footer is built from the last content
                        // section instead.
                        if (listStatus.data != null && ((List) listStatus.data).size() > 0) {
                            mFlowCardManager.onPagingLoadSuccess(listStatus.data);
                            mFlowCardManager.getAdapter().notifyDataSetChanged();
                        } else {
                            generateFooterView(mViewModel.data.contentList);
                        }
                        break;
                    }
                    case 12: {
                        // apiData is the same object as mViewModel.data, so later writes to
                        // followStatus through either reference are seen by the follow click
                        // handler set in setUserInfo.
                        TNewUgcPicDetail apiData = mViewModel.data;

                        // The author bar and the bottom fragment are set up before the content
                        // list is fed in. bindAnchorTab runs last because it reads contentList and
                        // sets anchorSize.
                        setUserInfo(apiData);

                        initCommentFragment(apiData);

                        if (apiData != null) {
                            List<TUgcPicDetail2.ImgInfoBean> imgInfos = apiData.imgInfo;
                            if (imgInfos != null && imgInfos.size() > 0) {
                                cover = mViewModel.data.imgInfo.get(0).imgPath;
                            }
                        }
                        // Sends the content sections to the flow-card list as its page data.
                        mFlowCardManager.onPagingLoadSuccess(apiData.contentList);

                        setTitleView(apiData.title);
                        bindAnchorTab();
                        boolean isMine = TextUtils.equals("" + apiData.authorId, TUserManager.getInstance().getuid());
                        break;
                    }
                }
                // Runs after every status code, errors included, whenever a detail is present. It
                // refreshes the button config and author fields used in reports and re-attaches
                // the interaction components.
                if (mViewModel.data != null) {
                    buttonConfig = mViewModel.data.getButtonConfig();
                    mAuthorId = mViewModel.data.authorId + "";
                    mAuthorType = InteractionComponents.getUserType(mViewModel.data.source, mViewModel.data.authorIdentity);
                    InteractionComponents.getInstance().attach(TNewPrettyUgcActivity.this, TNewPrettyUgcActivity.this, buttonConfig, false);
                }
            }
        });
        // Rebuilds the whole banner from the new image list. The map must be built after the list
        // is filled because it reads mBannerDataSet. The tabs must be bound after the map because
        // they read mSpaceTagNameList and may select spaceTag through the map.
        mViewModel.getNewDorroVoBannerListLiveData().observe(this, new Observer<List<TUgcPicDetail2.ImgInfoBean>>() {
            @Override
            public void onChanged(List<TUgcPicDetail2.ImgInfoBean> imgs) {

                mBannerDataSet.clear();
                mBannerDataSet.addAll(imgs);

                mSpaceTagFirstIndexMap.clear();
                // Besides returning the map, this clears and refills mSpaceTagNameList and writes
                // each image's tagIndex.
                mSpaceTagFirstIndexMap = generateBannerMap();

                mBannerAdapter.setNewData(mBannerDataSet);
                // The counter is shown only for two or more images; with 5 images it starts at
                // "1/5". For a single image it is hidden.
                if (mBannerDataSet.size() > 1) {
                    binding.tvPageNum.setVisibility(View.VISIBLE);
                    binding.tvPageNum.setText(String.format("1/%d", mBannerDataSet.size()));
                } else {
                    binding.tvPageNum.setVisibility(View.GONE);
                }
                setBannerLayoutParams();
                bindBannerTab();
            }
        });
        // Merges fresh interaction counts into the detail and pushes them to the bottom bar.
        // Nothing happens until both the fragment and the detail exist.
        mViewModel.getCollectNum().observe(this, new Observer<TInterActionObjInfo>() {
            @Override
            public void onChanged(@Nullable TInterActionObjInfo iMs) {
                if (iMs != null) {
                    if (mBottomCommentFragment != null) {
                        Bundle extra = new Bundle();//新的埋点数据
                        extra.putString("widget_tag", "底部通栏");
                        extra.putString("content_id", ugcId + "");
                        extra.putString("content_type", "ugc_photo");
                        mBottomCommentFragment.setPointInfo(TPrettyDorroVoActivity.class.getCanonicalName()
                                , "ugc_type", "ugcMeitu", "ugc_id", extra);

                        if (mViewModel.data != null) {
                            // The larger of the local and server comment counts wins. With a local
                            // count of 7 and a server count of 5, both the detail and the bar show
                            // 7.
                            mViewModel.data.commentNum = Math.max(mCommentNum, iMs.commentNum);
                            mViewModel.data.collectNum = iMs.collectNum;
                            mViewModel.data.collectStatus = iMs.collectStatus;
                            mViewModel.data.praiseStatus = iMs.praiseStatus;
                            mViewModel.data.praiseNum = iMs.praiseNum;
                            mBottomCommentFragment.setObjectInformation("" + mViewModel.data.authorId,
                                    ugcId, iMs.collectStatus == 1, Math.max(mCommentNum, iMs.commentNum), iMs.collectNum,
                                    iMs.praiseNum, iMs.praiseStatus == 1, "ugcMeitu", cover);
                        }
                    }
                }
            }
        });

        // A null count becomes 0. The bar is updated only while the fragment is not hidden, but
        // mCommentNum is always stored for the next merge.
        mViewModel.getCommentNum().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer iMs) {
                mCommentNum = iMs == null ? 0 : iMs;
                if (mBottomCommentFragment != null && !mBottomCommentFragment.isHidden()) {
                    mBottomCommentFragment.setCommentCount(mCommentNum);
                }

            }
        });
        // On success with a follow response, the status is stored on the detail and shown on the
        // button. Status 0 reports a cancel-follow event and status 1 a follow event; any other
        // value only updates. Errors are ignored.
        followReqCallback.add(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof TFollowApi.TFollowResBean) {
                    int followStatus = ((TFollowApi.TFollowResBean) data).getFollowStatus();
                    mViewModel.data.followStatus = followStatus;
                    updateFollowBtn(followStatus, binding.dorroVoActionbarNew.btnFollow);
                    if (followStatus == 0) {
                        AppWidgetEvent.build("cancelFollow")
                                .setWidgetUid("follow_btn")
                                .putString("widget_tag", "顶部通栏")
                                .putString("widget_user_id", mViewModel.data.authorId + "")
                                .putString("content_id", ugcId + "")
                                .putString("content_type", "ugc_photo")
                                .report();
                    } else if (followStatus == 1) {
                        AppWidgetEvent.build("follow")
                                .setWidgetUid("follow_btn")
                                .putString("widget_tag", "顶部通栏")
                                .putString("widget_user_id", mViewModel.data.authorId + "")
                                .putString("content_id", ugcId + "")
                                .putString("content_type", "ugc_photo")
                                .report();
                    }
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    /**
     * Builds a list footer sized from a measured copy of the last section. Its height is the list
     * height minus that copy's height, floored at 0, so a 1600px list and a 600px section give a
     * 1000px footer. Nothing is built for a null or empty content list.
     */
    private void generateFooterView(List<TNewUgcPicDetail.TNewUgcContent> contentList) {
        View footView = LayoutInflater.from(this).inflate(R.layout.ugc_pic_detail_item_footer_new, null);
        LinearLayout viewById = footView.findViewById(R.id.ll_footer);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewById.getLayoutParams();
        if (contentList != null && contentList.size() > 0) {
            TNewUgcPicDetail.TNewUgcContent content = contentList.get(contentList.size() - 1);
            binding.fakeLast.tvDetailTitle.setText(content.anchor);
            String anchorContent = content.anchorContent;
            if (CollectionUtils.isNotEmpty(anchorContent)) {
                // Removes one trailing and then one leading newline, so "\nText\n" becomes "Text".
                anchorContent = anchorContent.replaceAll("[\n]$", "").replaceAll("^[\n]", "");
            }
            binding.fakeLast.tvDetailContent.setText(anchorContent);
            // The height is only known after layout, so the sizing waits for a global layout pass.
            binding.fakeLast.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Unregistering first makes the sizing run once per footer build.
                    binding.fakeLast.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int height = Math.max(0, binding.rvContent.getMeasuredHeight() - binding.fakeLast.getRoot().getMeasuredHeight());
                    layoutParams.height = height;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    footView.setLayoutParams(layoutParams);
                    BaseQuickAdapter adapter = mFlowCardManager.getAdapter();
                    // Clearing old footers keeps repeated empty-page signals from stacking several
                    // footers.
                    adapter.removeAllFooterView();
                    adapter.addFooterView(footView);
                }
            });

        }
    }

    /**
     * Shows the loading view, then configures the flow-card manager in one builder chain: item
     * providers, page loader, first-load listener, paging config, the content RecyclerView with
     * the grid manager, visibility tracking and the item click listener.
     */
    private void initFlowCardManager() {
        showLoadView();
        mLlManager = new ScrollGridLayoutManger(2, this);
        mFlowCardManager = FlowCardManager.from(this)
                .registerAndCoverProvider(getProviders())
                .setPagingRequestCallback(getDorroVoCallback(), getDorroVoPagingCallback(), getDorroVoPagingConfigBuilder())
                .addRecyclerView(binding.rvContent, mLlManager, getVisibleTrackListener())
                .setOnViewCallback(new FlowClickListener() {
                    @Override
                    public void onInteractionClick(FlowItem iMs, int postion, FlowCardAdapter mAdapter) {

                    }

                    @Override
                    public void onItemClick(FlowItem iMs, int postion, FlowCardAdapter mAdapter) {
                        // The item is read again from the adapter at the given position. Only
                        // FlowCommonItem entries of item type 8 report a recommend-card click and
                        // open the content's route; other items do nothing.
                        if (mFlowCardManager.getAdapter().getData().get(postion) instanceof FlowCommonItem) {
                            FlowCommonItem flowItem1 = (FlowCommonItem) mFlowCardManager.getAdapter().getData().get(postion);

                            if (flowItem1.getItemType() == 8) {
                                AppWidgetClickEvent.build()
                                        .setWidgetUid("pro_recommend_card")
                                        .setWidgetTitle(flowItem1.getCover().getTitle())
                                        .putString("content_id", flowItem1.getContent().getId())
                                        .putString("content_type", "ugc_photo")
                                        .putInt("widget_index",flowItem1.getListPosition())
                                        .report();
                                TRoute.go(flowItem1.getContent().getRouter());
                            }
                        }
                    }
                })
                .flowing();
    }

    /**
     * Sets up two lists. Idle scrolls of the content list move the anchor tab highlight, and the
     * banner list becomes a one-image-per-swipe pager that drives the counter, the tag tabs and
     * impression tracking.
     */
    private void initRecyclerView() {
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int[] first = new int[2];
                    // The first visible position, minus the header rows, is clamped to the range 0
                    // to anchorSize-1. With headerCount 1, anchorSize 4 and first visible 7, the
                    // result is 6, which clamps to 3. Only the first entry of the per-span
                    // positions is used.
                    int selectedIndex = Math.min(Math.max(mLlManager.findFirstVisibleItemPositions(first)[0] - headerCount, 0), anchorSize > 0 ? anchorSize - 1 : 0);
                    TsdkLogger.debugTagged("onScrollStateChanged", "selectedIndex=====>" + selectedIndex);
                    if (anchorContainerHelper != null) {
                        anchorContainerHelper.selectItem(selectedIndex, true);
                    }

                }
            }
        });

        // A tap opens the full-screen picture viewer at the tapped index with all image paths. Its
        // side view is built from a TopicFeed converted from the detail. If the tapped image has a
        // space tag name, a click event is reported.
        mBannerAdapter = new BannerZoomAdapter(true, new ArrayList<>(), new BannerZoomAdapter.OnBannerImgClickListener() {
            @Override
            public void onBannerImgClick(int index) {
                TNewUgcPicDetail data = mViewModel.data;
                TopicFeed topicFeed = transformDataToTopicFeed(data);
                topicFeed.authorIdentity = data.authorIdentity;

                List<TUgcPicDetail2.ImgInfoBean> imgsResource = data.imgInfo;

                List<String> datum = new ArrayList<>();
                // With no image list, the viewer is not opened and nothing is reported.
                if (imgsResource == null) {
                    return;
                }

                for (TUgcPicDetail2.ImgInfoBean dates : imgsResource) {
                    datum.add(dates.imgPath);
                }

                // Adds one view entry per image, each being the banner RecyclerView, so this list
                // matches the size of the path list passed next.
                List<View> views = new ArrayList<>();
                for (TUgcPicDetail2.ImgInfoBean dates : imgsResource) {
                    views.add(binding.rvBanner);
                }

                TCommunityPictureActivity.startActivity(mActivity, views, datum, datum, index,
                        new TCommunityPictureActivity.CustomViewBinder() {
                            @Override
                            public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                                return new TCommunitySpecialView((com.lorvelia.housekeeper.base.TBaseUiActivity) context, topicFeed);
                            }
                        });

                TUgcPicDetail2.ImgInfoBean imgInfoBean = imgsResource.get(index);
                if (imgInfoBean.spaceTagName != null) {
                    AppWidgetClickEvent.build().setWidgetUid("photo_item")
                            .setWidgetTitle("图片集")
                            .setWidgetSubTitle(imgInfoBean.spaceTagName)
                            .putString("content_id", ugcId + "")
                            .putString("content_type", "ugc_photo")
                            .putString("widget_value", (index + 1) + "/" + imgsResource.size())
                            .report();
                }
            }
        }, TNewPrettyUgcActivity.this);

        RecyclerView rvBanner = binding.rvBanner;
        rvBanner.setAdapter(mBannerAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(TNewPrettyUgcActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvBanner.setLayoutManager(manager);

        // A PagerSnapHelper on a horizontal linear layout snaps each swipe to exactly one image.
        SnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(rvBanner);
        RecyclerViewPageChangeListenerHelper.OnPageChangeListener listener = new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollBannerPositionTo(position);

            }
        };
        // Page changes update the "n/total" counter and highlight the tag tab of the image now
        // shown.
        rvBanner.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(helper, listener));
        rvBanner.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                // The position is bounds-checked against imgInfo. The hasShow flag on the image
                // bean keeps each tagged image's impression to one report for the life of that
                // bean.
                if (mViewModel != null && mViewModel.data != null && mViewModel.data.imgInfo != null && position < mViewModel.data.imgInfo.size()) {
                    TUgcPicDetail2.ImgInfoBean imgInfoBean = mViewModel.data.imgInfo.get(position);
                    if (imgInfoBean.spaceTagName != null && !imgInfoBean.hasShow) {
                        AppWidgetShowEvent.build().setWidgetUid("photo_item")
                                .setWidgetTitle("图片集")
                                .setWidgetSubTitle(imgInfoBean.spaceTagName)
                                .putString("content_id", ugcId + "")
                                .putString("content_type", "ugc_photo")
                                .putString("widget_value", (position + 1) + "/" + mViewModel.data.imgInfo.size())
                                .report();
                        imgInfoBean.hasShow = true;
                    }
                }

            }
        });
        rvBanner.setAdapter(mBannerAdapter);
    }

    /**
     * Removing the app bar's outline provider drops its elevation shadow. The banner setup runs
     * before the flow manager, which creates mLlManager, but the banner setup only reads
     * mLlManager inside scroll callbacks.
     */
    private void initView() {
        binding.appBar.setOutlineProvider(null);
        initRecyclerView();
        initFlowCardManager();
        binding.dorroVoActionbarNew.imgBack.setOnClickListener((v) -> {
            finish();
        });
        // Reports the share click, then asks the presenter to submitComment with "all". The
        // presenter exists once initFlowCardManager has run.
        binding.dorroVoActionbarNew.share.setOnClickListener((v) -> {
            AppWidgetClickEvent.build().setWidgetUid("share_btn")
                    .setWidgetTitle("分享")
                    .putString("widget_tag", "顶部通栏")
                    .putString("content_id", "" + ugcId)
                    .putString("content_type", "ugc_photo")
                    .report();

            if (itemClickListenerImp != null) {
                itemClickListenerImp.submitComment("all");
            }
        });
    }

    /**
     * Names longer than 15 characters are cut to their first 13 plus "...", so a 20-character name
     * becomes 16 characters. null and short names pass through unchanged.
     */
    public void setNick(String userName) {
        String mUserName;
        if (userName != null && userName.length() > 15) {
            mUserName = userName.substring(0, 13) + "...";
        } else {
            mUserName = userName;
        }
        binding.dorroVoActionbarNew.tvName.setText(mUserName);
    }

    /**
     * Fills the author bar. The avatar and the name both open the author page.
     */
    private void setUserInfo(TNewUgcPicDetail apiData) {
        setNick(apiData.authorName);
        THeadView imgHead = binding.dorroVoActionbarNew.ivAvatar;
        imgHead.setOnClickListener(view -> onUserHeadClicked(apiData));
        binding.dorroVoActionbarNew.tvName.setOnClickListener(view -> onUserHeadClicked(apiData));

        imgHead.setHeadInfo(apiData.authorAvatar, apiData.identificationType, apiData.subCategory);
        // Without a description the city line is hidden and the name's bottom is pinned to the
        // avatar's bottom. With one, that constraint is unset so the name sits above the city
        // line.
        if (CollectionUtils.isEmpty(apiData.authorDesc)) {
            binding.dorroVoActionbarNew.tvCity.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.dorroVoActionbarNew.tvName.getLayoutParams();
            layoutParams.bottomToBottom = R.id.iv_avatar;
            binding.dorroVoActionbarNew.tvName.setLayoutParams(layoutParams);
        } else {
            binding.dorroVoActionbarNew.tvCity.setVisibility(View.VISIBLE);
            binding.dorroVoActionbarNew.tvCity.setText(apiData.authorDesc);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.dorroVoActionbarNew.tvName.getLayoutParams();
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            binding.dorroVoActionbarNew.tvName.setLayoutParams(layoutParams);
        }
        // The IM button and its flag are hidden here in every case.
        binding.dorroVoActionbarNew.btnIm.setVisibility(View.GONE);
        binding.dorroVoActionbarNew.btnImFlag.setVisibility(View.GONE);
        // The author id, as a string, is compared with the signed-in uid. The follow button
        // appears only for other users' posts; otherwise it becomes INVISIBLE, which keeps its
        // space in the layout.
        if (!TextUtils.equals("" + apiData.authorId, TUserManager.getInstance().getuid())) {
            binding.dorroVoActionbarNew.btnFollow.setVisibility(View.VISIBLE);
            updateFollowBtn(apiData.followStatus, binding.dorroVoActionbarNew.btnFollow);
            binding.dorroVoActionbarNew.btnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListenerImp != null) {
                        // followStatus is read at click time, so after the follow callback writes
                        // 1 the next tap sends an unfollow.
                        boolean toFollow = apiData.followStatus == 0;//目前是未关注状态
                        itemClickListenerImp.followAuthor(toFollow, apiData.authorId);
                    }
                }
            });
        } else {
            binding.dorroVoActionbarNew.btnFollow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Ignores a null detail. It reports the author cell click, then opens a company detail page
     * when authorIdentity is 2 and the user home page route for the author id otherwise.
     */
    private void onUserHeadClicked(TNewUgcPicDetail apiData) {
        if (apiData == null) return;

        AppWidgetClickEvent.build()
                .setWidgetUid("author_cell")
                .setWidgetTitle(apiData.authorName)
                .putString("widget_tag", "顶部通栏")
                .putString("content_id", "" + ugcId)
                .putString("content_type", "ugc_photo")
                .report();
        if (2 == apiData.authorIdentity) {
            TRouteTable.Company.startCompanyDetail(apiData.authorId, "", "");
        } else {
            TRoute.go("/ucenter/homePage?target_uid=" + apiData.authorId);
        }
    }

    private void setTitleView(String title) {
        binding.title.titleHeader.setText(title);
    }

    /**
     * Sets the static reverse flag to whether uidForIm is positive before creating the fragment,
     * then adds the fragment to the bottom container. Its button clicks and impressions are
     * forwarded to this activity's listener methods.
     */
    private void initCommentFragment(TNewUgcPicDetail apiData) {
        TCommentInputFragment.reverse = apiData.uidForIm > 0;
        mBottomCommentFragment = new TCommentInputFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.container_bottom_comment_fragment, mBottomCommentFragment).commit();
        mBottomCommentFragment.setOnBottomButtonListener(new TCommentInputFragment.OnBottomButtonListener() {
            @Override
            public void onButtonClick(int index, String route, String title, String code, String value) {
                onEventButtonClick(index, route, title, code, value);
            }

            @Override
            public void onButtonShow(String code, String value) {
                onEventButtonShow(code, value);
            }
        });
    }

    /**
     * Also creates the presenter from the view model. It registers four fixed providers, then one
     * instance per class from UiTypeEnum through its public no-argument constructor. A class that
     * cannot be built that way is logged and skipped, and the rest are still added.
     */
    private List<BaseItemProvider> getProviders() {
        itemClickListenerImp = new PrettyDorroVoPresenter(mViewModel, this);
        List<BaseItemProvider> items = new ArrayList<>();
        items.add(new DetailContentProvider(true));
        items.add(new HouseInfoProvider(mViewModel, true));
        items.add(new UgcContentItemProvider(mViewModel, true));
        items.add(new RecommendProvider(true));
        for (Class provider : UiTypeEnum.getAllProvider()) {
            try {
                Constructor con = provider.getConstructor();
                items.add((BaseItemProvider) con.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * pageNum and pageSize are ignored. Each load requests the detail for ugcId through the view
     * model, whose results come back through the LiveData observed in initData.
     */
    private FlowPageLoader getDorroVoCallback() {
        return new FlowPageLoader() {
            @Override
            public void request(int pageNum, int pageSize, PagingManager pm, FlowCardAdapter adapter) {
                mViewModel.reqNewDorroVo(TNewPrettyUgcActivity.this, ugcId, true);
            }
        };
    }

    /**
     * Maps the flow manager's first-load outcomes to the failure, empty and normal status views.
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

    /**
     * A page size of Integer.MAX_VALUE, with full-page checking and automatic next-page loading
     * turned on.
     */
    private PagingConfig.Builder getDorroVoPagingConfigBuilder() {
        return PagingConfig.builder()
                .setFullPageCheck(true)
                .setAutoLoadNextPage(true)
                .setPageSize(Integer.MAX_VALUE)
                ;
    }

    /**
     * Reports impressions once per bound item. Type 8 items report as recommend cards. Content
     * type 135 reports the before and after comparison buttons separately, and type 134 reports
     * the floor-plan button. Flags stored on the item block repeat reports.
     */
    private FlowTrackListener<FlowCommonItem> getVisibleTrackListener() {
        return new FlowTrackListener<FlowCommonItem>() {
            @Override
            public void onTrack(View view, int position, FlowCommonItem item, FlowCardAdapter<FlowCommonItem> adapter) {
                if (item.getItemType() == 8) {
                    AppWidgetShowEvent.build()
                            .setWidgetUid("pro_recommend_card")
                            .setWidgetTitle(item.getCover().getTitle())
                            .putString("content_id", item.getContent().getId())
                            .putString("content_type", "ugc_photo")
                            .putInt("widget_index",item.getListPosition())
                            .report();
                }
                if (item instanceof TNewUgcPicDetail.TNewUgcContent) {
                    TNewUgcPicDetail.TNewUgcContent contentItem = (TNewUgcPicDetail.TNewUgcContent) item;
                    int type = contentItem.getType();
                    switch (type) {
                        case 135: {
                            if (!contentItem.decorationImg.isBeforeShow) {
                                AppWidgetShowEvent.build().setWidgetUid("pro_contrast_enlarge_btn")
                                        .setWidgetTitle("查看装修对比图大图")
                                        .putString("widget_tag", "装修前")
                                        .report();
                                contentItem.decorationImg.isBeforeShow = true;
                            }
                            if (!contentItem.decorationImg.isAfterShow) {
                                AppWidgetShowEvent.build().setWidgetUid("pro_contrast_enlarge_btn")
                                        .setWidgetTitle("查看装修对比图大图")
                                        .putString("widget_tag", "装修后")
                                        .report();
                                contentItem.decorationImg.isAfterShow = true;
                            }
                            break;
                        }
                        case 134: {
                            if (!contentItem.houseInfo.isTypeImgShow) {
                                AppWidgetShowEvent.build().setWidgetUid("pro_layout_enlarge_btn")
                                        .setWidgetTitle("查看户型图大图")
                                        .report();
                                contentItem.houseInfo.isTypeImgShow = true;
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaches again on each resume with the last known button config, which is null before
        // the first detail arrives.
        InteractionComponents.getInstance().attach(this, this, buttonConfig, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        InteractionComponents.getInstance().resetSuspended();
    }

    /**
     * Reports the click with the post and author fields. An empty uri means a chat with the author
     * after a login check, and cancelling the login does nothing; any other uri is routed
     * directly.
     */
    @Override
    public void onEventButtonClick(int index, String uri, String title, String code, final String value) {
        InteractionComponents.getInstance().reportWidgetClick(code, value, "", "", "" + ugcId, "ugc_photo", mAuthorId, mAuthorType);
        if (TextUtils.isEmpty(uri)) {
            LoginHelper.checkLoginWithListener(this, new LoginHelper.LoginCheckListener() {
                @Override
                public void onCancelLogin() {
                }

                @Override
                public void onPassLoginCheck() {
                    goToIM(mViewModel.data.uidForIm);
                }
            });
        } else {
            TRoute.go(uri);
        }
    }

    @Override
    public void onEventButtonShow(String code, String value) {
        InteractionComponents.getInstance().reportWidgetShow(code, value, "", "", "" + ugcId, "ugc_photo", mAuthorId, mAuthorType);
    }

    /**
     * Called from the event bus on the main thread. It syncs the counter and tab first, then jumps
     * the banner. Positions beyond the image list skip the counter and tab update, but the jump is
     * still requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrolledBannerPic(TBaseEvent baseEvent) {
        scrollBannerPositionTo(baseEvent.postion);
        binding.rvBanner.scrollToPosition(baseEvent.postion);
    }

    /**
     * Stores the new follow status, refreshes adapter row 1 only when the list has more than 2
     * items (3 items refresh row 1), and sets the action bar button directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNot(FollowOrNotEvent event) {
        if (mViewModel != null && mViewModel.data != null) {
            mViewModel.data.followStatus = event.getFollowStatus();
            if (mFlowCardManager.getAdapter().getItemCount() > 2) {
                mFlowCardManager.getAdapter().notifyItemChanged(1);
            }
            binding.dorroVoActionbarNew.btnFollow.setFollowStatus(event.getFollowStatus());
        }
    }

    /**
     * Authors with authorIdentity 2 open a company private chat using fields from the detail,
     * including its own uidForIm. Other authors open a designer chat with the given uid. The two
     * branches read page ids from different nodes of SimplePageHandler.
     */
    private void goToIM(int uidForIm) {
        TUgcPicDetail2 data = mViewModel.data;
        if (data != null && 2 == data.authorIdentity) {
            CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(data.authorId),  data.uidForIm, data.authorName, ReportTypeCodes.reportCodeThree
                    , null
                    , null
                    , SimplePageHandler.getCurrentPageNode().getPreviousPageNode().pageId
                    , SimplePageHandler.getCurrentPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE);
        } else {
            CaldaBexHelper.startDesignerPrivateChat(
                    uidForIm
                    , ReportTypeCodes.reportCodeSix
                    , null
                    , null
                    , SimplePageHandler.getLastPageNode().pageId
                    , SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA);
        }
    }

    /**
     * Shows the loader and resets paging, which makes the page loader request again. true is
     * returned even when the flow manager is not yet created.
     */
    @Override
    public boolean onRetryStatusClick(int status) {
        if (mFlowCardManager != null) {
            showLoadView();
            mFlowCardManager.resetPaging();
        }
        return true;
    }

    /**
     * Pairs a space tag key with the name shown on its banner tab.
     */
    private static class SpaceTagItem {
        String tag, tagName;

        public SpaceTagItem(String tag, String tagName) {
            this.tag = tag;
            this.tagName = tagName;
        }
    }

    /**
     * Ignores a null view and any view that is not a CommonFollow.
     */
    private void updateFollowBtn(int status, View mBtnFollow) {
        if (mBtnFollow == null) {
            return;
        }
        if (mBtnFollow instanceof CommonFollow) {
            ((CommonFollow)mBtnFollow).setFollowStatus(status);
        }
    }

    /**
     * Needs a detail with a content list; otherwise it returns without touching anchorSize or the
     * tabs. Tabs sit 12dp in from the left and scroll instead of stretching, since adjust mode is
     * off. No indicator line is drawn because getIndicator returns null.
     */
    private void bindAnchorTab() {
        if (mViewModel == null || mViewModel.data == null || mViewModel.data.contentList == null) {
            return;
        }
        anchorSize = mViewModel.data.contentList.size();
        anchorContainerHelper = new MagicIndicatorAnimator();
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setLeftPadding(DensityUtil.dp(12));
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mViewModel.data.contentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final com.lorvelia.housekeeper.ugc.pic.newdetail.view.AnchorTabView navTabView = new com.lorvelia.housekeeper.ugc.pic.newdetail.view.AnchorTabView(context);
                navTabView.setText(mViewModel.data.contentList.get(index).anchor);
                navTabView.setOnClickListener(v -> {
                    binding.appBar.setExpanded(false, true);
                    // 跳转到需要展示内容
                    mLlManager.smoothScrollToPosition(binding.rvContent, null, index == 0 ? 0 : headerCount + index);
                    AppWidgetClickEvent.build().setWidgetUid("pro_subcontent_tab")
                            .setWidgetTitle(navTabView.getText().toString())
                            .report();
                });
                // The impression is reported when the tab view's highlighted flag is unset, then
                // the flag is set.
                if (!navTabView.highlighted) {
                    AppWidgetShowEvent.build().setWidgetUid("pro_subcontent_tab")
                            .setWidgetTitle(navTabView.getText().toString())
                            .report();
                    navTabView.highlighted = true;
                }
                return navTabView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        binding.tabAnchor.setNavigator(navigator);
        anchorContainerHelper.addIndicator(binding.tabAnchor);
    }

    /**
     * Builds one tab per distinct space tag. The indicator is 4dp wide and 4dp high with a 2dp
     * corner radius, which draws a white dot. If the intent carried a space tag, the banner then
     * jumps to its first image.
     */
    private void bindBannerTab() {
        bannerContainerHelper = new MagicIndicatorAnimator();
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(false);
        navigator.setLeftPadding(12);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mSpaceTagNameList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final com.lorvelia.housekeeper.ugc.pic.newdetail.view.BoldSelectTextView navTabView = new com.lorvelia.housekeeper.ugc.pic.newdetail.view.BoldSelectTextView(context);
                navTabView.setText(mSpaceTagNameList.get(index).tagName);
                // A tap scrolls the banner to the tag's first image and reports the click. The tab
                // highlight follows later, from the banner's page change.
                navTabView.setOnClickListener(v -> {
                    // 跳转到需要展示内容

                    onTabItemSelect(index);
                    AppWidgetClickEvent.build()
                            .setWidgetUid("space_btn")
                            .setWidgetTitle(navTabView.getText().toString())
                            .putString("content_id", ugcId + "")
                            .putString("content_type", "ugc_photo")
                            .report();

                });
                return navTabView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(DensityUtil.dp(2));
                indicator.setColors(0xFFffffff);
                indicator.setLineHeight(DensityUtil.dp(4));
                indicator.setLineWidth(DensityUtil.dp(4));
                return indicator;
            }
        });
        binding.tabBanner.setNavigator(navigator);
        bannerContainerHelper.addIndicator(binding.tabBanner);
        if(spaceTag!=null){
            onSelectSpaceTag(spaceTag);
        }
    }

    /**
     * Walks the images once and records each tag's first position, for example {a:0, b:2} for tags
     * [a,a,b,a]. A HashMap accepts a null key, so images without a tag share a single entry.
     */
    private Map<String, Integer> generateBannerMap() {
        Map<String, Integer> map = new HashMap<>();
        mSpaceTagNameList.clear();
        if (CollectionUtils.isNotEmpty(mBannerDataSet)) {
            for (int i = 0; i < mBannerDataSet.size(); i++) {
                TUgcPicDetail2.ImgInfoBean item = mBannerDataSet.get(i);
                if (!map.containsKey(item.spaceTag)) {
                    map.put(item.spaceTag, i);
                    mSpaceTagNameList.add(new SpaceTagItem(item.spaceTag, item.spaceTagName));
                    item.tagIndex = mSpaceTagNameList.size() - 1;
                } else {
                    item.tagIndex = mBannerDataSet.get(map.get(item.spaceTag)).tagIndex;
                }
                // Every image gets the ordinal of its space tag in first-seen order. Tags
                // [a,a,b,a] give tagIndex 0,0,1,0, because a repeated tag copies the tagIndex of
                // the first image carrying that tag.
            }
        }
        return map;
    }

    /**
     * Converts a tab index into its tag and scrolls to that tag's first image.
     */
    private void onTabItemSelect(int index) {
        onSelectSpaceTag(mSpaceTagNameList.get(index).tag);
        TsdkLogger.debugTagged(HANDLE_PAGE_SELECTED, "onTabItemSelect===>Index: " + index + " ====>" + "onSelectSpaceTag");
    }

    /**
     * A null or empty tag does nothing. A tag missing from the map scrolls to the first image;
     * with {a:0, b:3}, "b" scrolls to 3.
     */
    private void onSelectSpaceTag(String spaceTag) {
        if (CollectionUtils.isEmpty(spaceTag)) {
            return;
        }
        Integer index = mSpaceTagFirstIndexMap.get(spaceTag);
        binding.rvBanner.smoothScrollToPosition(index == null ? 0 : index);
        TsdkLogger.debugTagged(HANDLE_PAGE_SELECTED, "onSelectSpaceTag===>firstIndex: " + index + " ====>" + "onSelectSpaceTag");
    }

    private static final String HANDLE_PAGE_SELECTED = "handlePageSelected";

    /**
     * Positions at or past the list size are ignored. Position 2 of 5 sets the counter to "3/5"
     * and highlights the tab at that image's tagIndex.
     */
    private void scrollBannerPositionTo(int position) {
        if (position >= mBannerDataSet.size()) {
            return;
        }
        binding.tvPageNum.setText(String.format("%d/%d", position + 1, mBannerDataSet.size()));
        TUgcPicDetail2.ImgInfoBean imageInfo = mBannerDataSet.get(position);

        int index = imageInfo.tagIndex;
        bannerContainerHelper.selectItem(index, true);
        TsdkLogger.debugTagged(HANDLE_PAGE_SELECTED, "handlePageSelected===>Index: " + index + " ====>" + "onPageSelected");
    }

    /**
     * Sets the banner's aspect ratio from the first image. Portrait images, where width/height is
     * below 1, are forced to a square, and wider ones use the ratio as a string, so 1200x800 gives
     * "1.5". A height of 0 or less keeps the existing ratio.
     */
    private void setBannerLayoutParams() {
        TUgcPicDetail2.ImgInfoBean imgInfoBean = mBannerDataSet.get(0);
        if (imgInfoBean != null && binding.rvBanner != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rvBanner.getLayoutParams();
            if (imgInfoBean.height > 0) {
                try {
                    double v = (double) imgInfoBean.width / (double) imgInfoBean.height;
                    if (v < 1) {
                        layoutParams.dimensionRatio = "1:1";
                    } else {
                        layoutParams.dimensionRatio = String.valueOf(v);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    layoutParams.dimensionRatio = "1:1";
                }
            }
            binding.rvBanner.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns a listener whose two callbacks do nothing.
     */
    private FlowClickListener<FlowCommonItem> getDetailViewCallback() {
        return new FlowClickListener<FlowCommonItem>() {
            @Override
            public void onItemClick(FlowCommonItem iMs, int postion, FlowCardAdapter mAdapter) {
            }

            @Override
            public void onInteractionClick(FlowCommonItem iMs, int postion, FlowCardAdapter mAdapter) {

            }
        };
    }

    /**
     * Builds the feed object for the picture viewer's side view. It fills the author with an
     * identity badge image when a matching bean exists, converts the int collect and praise
     * statuses to booleans (1 means true), maps each image's size, path and id, and copies the
     * audit status and reason.
     */
    private TopicFeed transformDataToTopicFeed(TNewUgcPicDetail data) {
        TopicFeed topicFeed = new TopicFeed();
        TopicFeed.AuthorBean authorBean = new TopicFeed.AuthorBean();
        TopicFeed.AuthorBean.IdentifyBean identifyBean = new TopicFeed.AuthorBean.IdentifyBean();
        IdentifyBeanInterface identify = CommonIdentifyView.Companion.findBean(data.identificationType, data.subCategory);
        if (identify != null) {
            identifyBean.imgUrl = identify.getLeftImageUrl();
        }
        identifyBean.type = data.identificationType;
        identifyBean.status = data.identificationStatus;
        identifyBean.subCategory = data.subCategory;
        authorBean.identify = identifyBean;
        authorBean.imgUrl = data.authorAvatar;
        authorBean.name = data.authorName;
        authorBean.uid = data.authorId;
        topicFeed.author = authorBean;
        topicFeed.bizId = data.baseId;
        topicFeed.bizType = "b0016";
        TopicFeed.InteractionBean interactionBean = new TopicFeed.InteractionBean();
        interactionBean.collectNum = data.collectNum;
        interactionBean.collectStatus = data.collectStatus == 1;
        interactionBean.commentNum = data.commentNum;
        interactionBean.praiseNum = data.praiseNum;
        interactionBean.praiseStatus = data.praiseStatus == 1;
        interactionBean.shareUrl = data.shareUrl;
        topicFeed.interaction = interactionBean;
        topicFeed.isShowInteraction = true;
        TopicFeed.SetBean setBean = new TopicFeed.SetBean();
        setBean.content = "";
        List<TUgcPicDetail2.ImgInfoBean> imgInfo = data.imgInfo;
        if (imgInfo != null && imgInfo.size() > 0) {
            List<TopicFeed.SetBean.DataBean> dataList = new ArrayList<>();
            for (TUgcPicDetail2.ImgInfoBean imgInfoBean : data.imgInfo) {
                TopicFeed.SetBean.DataBean dataBean = new TopicFeed.SetBean.DataBean();
                dataBean.height = imgInfoBean.height;
                dataBean.width = imgInfoBean.width;
                dataBean.imgUrl = imgInfoBean.imgPath;
                dataBean.pid = imgInfoBean.imgId;
                dataList.add(dataBean);
            }
            setBean.data = dataList;
        }
        TopicFeed.SetBean.ExtraBean setBeanExtra = new TopicFeed.SetBean.ExtraBean();
        setBean.extra = setBeanExtra;
        setBean.extra.auditStatus = data.status;
        setBeanExtra.auditReason = data.yiDunRejectReason;
        topicFeed.set = setBean;
        topicFeed.moduleCode = "ugcMeitu";
        topicFeed.shareData = null;
        return topicFeed;
    }

    /**
     * On sign-in, re-requests the follow status when the detail has a positive author id. On
     * sign-out, it only resets the stored status to 0 and leaves the button as it is.
     */
    private final AppStateListener mOnUserStatusImp = new AppStateListener() {

        @Override
        public void onSignIn() {
            super.onSignIn();
            if (mViewModel != null && mViewModel.data != null && mViewModel.data.authorId > 0) {
                mViewModel.reqFollowStatus(TNewPrettyUgcActivity.this, mViewModel.data.authorId);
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
    /**
     * Each callback adjusts the detail's praise, collect or comment fields directly and assumes
     * the detail is present.
     */
    private final EmptyCommentViewListener inputListener = new EmptyCommentViewListener() {
        @Override
        public void onCommentLiked(int index, @NonNull String info) {
            mViewModel.data.praiseStatus = 0;
            mViewModel.data.praiseNum--;
        }

        @Override
        public void onCommentDeleted(int index, String info) {
            mViewModel.data.praiseStatus = 1;
            mViewModel.data.praiseNum++;
        }

        @Override
        public void onCommentReported(int index, String info) {
            mViewModel.data.collectStatus = 0;
            mViewModel.data.collectNum--;
        }

        @Override
        public void onReplyAdded(int index, String info) {
            // Toggles the collect-change flag each time before marking the post collected and
            // incrementing the count.
            mCollectStateChange = !mCollectStateChange;
            mViewModel.data.collectStatus = 1;
            mViewModel.data.collectNum++;
        }

        @Override
        public void onPageChanged(int commentCount) {
            // Keeps the local count and the detail's count equal, so the next interaction merge
            // compares against this value.
            mCommentNum = commentCount;
            mViewModel.data.commentNum = commentCount;
        }
    };

}
