/*
 * Shows the detail page of one user-generated picture post, identified by the "ugc_id" extra, as a
 * two-column staggered list. onCreate inflates the binding and registers the sign-in and EventBus
 * listeners. initData then reads the extras and observes the view model's LiveData, and initView
 * builds the list, the bottom comment bar and the FlowCardManager, whose page loader asks the view
 * model for the detail. Results come back through the observers: status codes switch the page
 * state, code 12 fills the header and hands the items to the manager, and recommendation lists are
 * appended after that. The view model's data object is shared state that is read and changed by
 * the observers, the bottom-bar listener and the EventBus handlers, and onDestroy removes every
 * registration made in onCreate.
 */
package com.lorvelia.housekeeper.ugc.pic.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.api.TrackApi;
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
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.housekeeper.commentsdk.view.EmptyCommentViewListener;
import com.lorvelia.housekeeper.company.widget.happybubble.BubbleLayout;
import com.lorvelia.housekeeper.databinding.UgcPicDetailActivityBinding;
import com.lorvelia.housekeeper.welnovik.detail.TCanScrollStaggeredGridLayoutManager;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.ugc.pic.detail.adapter.FullSpanProviderAdapter;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.BannerProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.BigTitleProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.CaseArrayProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.DiaryTextProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.HeadProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.LikeAvatarProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.TUgcRecommendCompanyProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.TUgcSocialMentionedProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.TUgcTopicProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.DorroVoProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.UgcFooterProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.UgcLikeProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.UgcUserProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.vm.TDorroVoViewModel;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;
import com.lorvelia.supreme.sdk.utils.DateUtils;

import app.core.InteractionComponents;
import app.caldabex.CaldaBexHelper;
import app.screenshot.ScreenShotShare;
import app.user.events.AppStateListener;
import antispam.ReportTypeCodes;
import common.CollectionUtils;
import common.PreferenceStore;
import app.model.FollowOrNotEvent;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;
import app.fenmenix.Result2;
import common.DensityUtil;
import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;
import share.ItemClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route annotation registers the path the router uses to open this screen; the page info
 * annotation carries the page name and business-level strings.
 */
@TTianEyePageInfo(bizlevel = "UGC图文|图文详情页|", is_show = 1, page_name = "图文详情页")
@Route(path = "/ugc/pic/detail/act")
public class TPrettyDorroVoActivity extends TInteractionActivity implements InteractionComponents.ButtonEventListener {

    /**
     * Post id read from the "ugc_id" extra, 0 when absent; used for the detail request, the banner
     * provider, the screenshot share key and every tracking event.
     */
    private int ugcId;
    /**
     * Image id from the "cover_id" extra that the banner is told to target; 0 when absent, which
     * is the case for pages opened through start().
     */
    private int coverId;
    private RecyclerView mRecyclerView;
    private FlowCardManager mFlowCardManager;
    private TCanScrollStaggeredGridLayoutManager mLayoutManager;
    private TDorroVoViewModel mViewModel;
    private ItemClickListener itemClickListenerImp;
    /**
     * Comes from the layout by id and may be null, so every use below checks it first.
     */
    public TCommentInputFragment mBottomCommentFragment;
    /**
     * Starts empty and is replaced with the first image path once code 12 arrives; passed to
     * setObjectInformation along with the counts.
     */
    private String cover = "";

    private final boolean showMenuShopTreasure = true;

    private boolean mCollectStateChange;
    /**
     * Last comment count known locally; when server info arrives, the larger of this and the
     * server's count is kept.
     */
    private int mCommentNum;
    private BubbleLayout popCollectNotice;
    /**
     * Number of times the collect hint has been shown today, mirrored in preferences under
     * "ugcCollectAnimCount".
     */
    private int ugcCollectAnimCount;
    private LottieAnimationView likeLottie;
    /**
     * Kept as a field so that onScrolledBannerPic can scroll the banner after the list has been
     * built.
     */
    private BannerProvider bannerPicProvider;
    /**
     * initRecyclerView must run first, because initFlowCardManager hands mRecyclerView and
     * mLayoutManager to the manager; the whole method depends on initData having set mViewModel
     * and ugcId.
     */
    private void initView() {
        initRecyclerView();
        initCommentFragment();
        initFlowCardManager();
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes only this page instance; earlier detail pages opened from the
                // recommendation feed stay on the stack.
                finish();
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickListenerImp is created inside getProviders during initFlowCardManager,
                // so it already exists by the time a click can happen.
                if(itemClickListenerImp != null) {
                    itemClickListenerImp.share("all");
                }
            }
        });
        popCollectNotice = (BubbleLayout) findView(R.id.pop_collect_notice);
        likeLottie = (LottieAnimationView) findView(R.id.like_lottie);
        // Shrinks the like animation view to 35% of its size; playLikeAnim only starts it.
        likeLottie.setScale(0.35f);
    }

    /**
     * Shows the loading state before the manager is built, and the first-load callbacks later
     * replace it. The chain registers the providers, the loader with its paging config, the list
     * with its visibility tracker and the click callback before flowing() is called.
     */
    private void initFlowCardManager() {
        showLoadView();
        mFlowCardManager = FlowCardManager.from(this)
                .registerAndCoverProvider(getProviders())
                .setPagingRequestCallback(getDorroVoCallback(),
                        getDorroVoPagingCallback(),
                        getDorroVoPagingConfigBuilder())
                .addRecyclerView(mRecyclerView, mLayoutManager, getVisibleTrackListener())
                .setOnViewCallback(getDetailViewCallback())
                .flowing();
    }

    /**
     * Connects the bottom comment bar to this page's like animation, its interaction buttons and
     * the count listener.
     */
    private void initCommentFragment() {

        // The bar is a fragment declared in the layout, so it is looked up after setContentView
        // instead of being created here.
        mBottomCommentFragment = (TCommentInputFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_comment_fragment);

        if(mBottomCommentFragment != null) {
            //点赞处理
            mBottomCommentFragment.setLikeClickListener(new TCommentInputFragment.OnLikeClickListener() {
                @Override
                public void onLikeClick() {
                    // A like click only plays the animation here; the like state and count are
                    // changed through inputListener's callbacks.
                    playLikeAnim();
                }
            });

            //设置底部的点击监听
            mBottomCommentFragment.setOnBottomButtonListener(new TCommentInputFragment.OnBottomButtonListener() {

                @Override
                public void onButtonClick(int floatingWindow, String router, String imStaffId, String widgetUid, String title) {
                    // Sends bottom-bar button events to the same handlers that
                    // InteractionComponents calls, so both sources report and route alike.
                    onEventButtonClick(floatingWindow, router, imStaffId, widgetUid, title);
                }

                @Override
                public void onButtonShow(String widgetUid, String title) {
                    onEventButtonShow(widgetUid, title);
                }
            });

            //设置输入框事件监听
            mBottomCommentFragment.setOnInformationListener(inputListener);
        }
    }

    /**
     * Two vertical spans; scrolling is disabled until the code 12 result has been laid out, and is
     * switched on 100 ms after it.
     */
    private void initRecyclerView() {
        mRecyclerView = findViewById(R.id.id_list);
        mLayoutManager = new TCanScrollStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setScrollEnabled(false);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Computed once per decoration: 2.5 dp converted to pixels for the current screen
            // density.
            final int spacing = DensityUtil.dp2px(mRecyclerView.getContext(), 2.5f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Positions past the adapter data, such as extra views the adapter adds after it,
                // get no offset.
                if (position >= mFlowCardManager.getAdapter().getData().size()) {
                    return;
                }
                Object item = mFlowCardManager.getAdapter().getData().get(position);
                // Only FlowCommonItem entries are spaced; detail-section types listed in
                // isDorroVoItemType return early and keep zero offsets.
                if (item instanceof FlowCommonItem) {
                    if(isDorroVoItemType(((FlowCommonItem)item).getItemType())) {
                        return;
                    }
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // Span 0 gets spacing on its left and span 1 on its right, so each column is
                    // inset from its outer edge only; with spacing 5 px, a left card has left=5,
                    // right=0.
                    if (lp.getSpanIndex() % 2 == 0) { // 左
                        outRect.left = spacing;
                        outRect.right = 0;
                    } else if (lp.getSpanIndex() % 2 == 1) { // 右
                        outRect.left = 0;
                        outRect.right = spacing;
                    }
                }
            }

            // Item type codes that are excluded from side spacing; the set is fixed here and has
            // to change whenever a full-width detail type is added.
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
                        || itemType == 130
                        ;
            }
        });
        // Keeps the furthest position reported visible; onLifeBundle turns it into a
        // reading-progress ratio.
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                if(position > maxVisitedIndex) {
                    maxVisitedIndex = position;
                }
            }
        });
    }

    private int maxVisitedIndex = 0;

    /**
     * Also creates itemClickListenerImp from mViewModel, so it must run after initData. The detail
     * providers are added first, followed by the generic feed card providers.
     */
    private List<BaseItemProvider> getProviders() {

        itemClickListenerImp = new ItemClickListener(mViewModel, this);

        List<BaseItemProvider> providers = new ArrayList<>();
        // The banner gets the post id and the target image id before it binds any data, and sends
        // its clicks to the shared listener.
        bannerPicProvider = new BannerProvider();
        bannerPicProvider.setUgcId2(ugcId);
        bannerPicProvider.setTargetImgId(coverId);
        bannerPicProvider.setCallback(itemClickListenerImp);
        // Each detail provider is wrapped in FullSpanProviderAdapter with true; the visibility
        // tracker later unwraps a wrapper with getDelegate to reach the inner provider.
        providers.add(new FullSpanProviderAdapter(bannerPicProvider, true));//UGC图文banner

        CaseArrayProvider caseArrayProvider = new CaseArrayProvider();
        providers.add(new FullSpanProviderAdapter(caseArrayProvider, true));//关联案例

        HeadProvider headProvider = new HeadProvider(itemClickListenerImp);
        providers.add(new FullSpanProviderAdapter(headProvider, true));// 头部信息

        DiaryTextProvider diaryTextProvider = new DiaryTextProvider();
        providers.add(new FullSpanProviderAdapter(diaryTextProvider, true));//文案

        TUgcTopicProvider topicProvider = new TUgcTopicProvider(itemClickListenerImp);
        providers.add(new FullSpanProviderAdapter(topicProvider, true));//话题

        TUgcSocialMentionedProvider socialMentionedProvider = new TUgcSocialMentionedProvider(itemClickListenerImp);
        providers.add(new FullSpanProviderAdapter(socialMentionedProvider, true)); //@的人

        TUgcRecommendCompanyProvider companyProvider = new TUgcRecommendCompanyProvider(itemClickListenerImp);
        providers.add(new FullSpanProviderAdapter(companyProvider, true));//推荐公司

        UgcUserProvider ugcUserProvider = new UgcUserProvider(itemClickListenerImp);
        providers.add(new FullSpanProviderAdapter(ugcUserProvider, true));//用户信息

        UgcLikeProvider ugcLikeProvider = new UgcLikeProvider(itemClickListenerImp);
        providers.add(new FullSpanProviderAdapter(ugcLikeProvider, true));//点赞

        LikeAvatarProvider likeAvatarProvider = new LikeAvatarProvider(this);
        providers.add(new FullSpanProviderAdapter(likeAvatarProvider, true)); //点过赞头像

        DorroVoProvider provider = new DorroVoProvider(ugcId, this);
        providers.add(new FullSpanProviderAdapter(provider, true));//详情信息

        UgcFooterProvider footerProvider = new UgcFooterProvider();
        providers.add(new FullSpanProviderAdapter(footerProvider, true));//底部文字

        BigTitleProvider bigTitleProvider = new BigTitleProvider();
        providers.add(new FullSpanProviderAdapter(bigTitleProvider, true));//大标题

        // Feed card providers are created by reflection through their public no-argument
        // constructors; a class that fails is logged and skipped, so cards of its type would have
        // no provider.
        for (Class t_flowCardType : UiTypeEnum.getAllProvider()) {
            try {
                providers.add((BaseItemProvider) t_flowCardType.getConstructor().newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return providers;
    }

    /**
     * Ignores page and pageSize and always requests the full detail for ugcId; the reply arrives
     * through the view model's LiveData, not through this callback.
     */
    private FlowPageLoader getDorroVoCallback() {
        return new FlowPageLoader() {
            @Override
            public void request(int page, int pageSize, PagingManager pagingManager, FlowCardAdapter flowCardAdapter) {
                mViewModel.getDorroVo(TPrettyDorroVoActivity.this, ugcId, true);
            }
        };
    }

    /**
     * Maps the manager's first-load outcomes onto the page status views: success, net error or
     * empty.
     */
    private FirstLoadListener getDorroVoPagingCallback() {
        return new FirstLoadListener() {
            @Override
            public void onFirstLoadSuccess() {
                showNormalView();
            }

            @Override
            public void onFirstLoadFail() {
                showNetErrorView();
            }

            @Override
            public void onFirstLoadEmpty() {
                showEmptyView();
            }
        };
    }

    /**
     * Page size Integer.MAX_VALUE means no size limit is passed to the loader, which ignores the
     * value anyway.
     */
    private PagingConfig.Builder getDorroVoPagingConfigBuilder() {
        return PagingConfig.builder()
                .setFullPageCheck(true)
                .setAutoLoadNextPage(true)
                .setPageSize(Integer.MAX_VALUE);
    }

    /**
     * Runs for each item the tracker reports as visible and sends show events for feed cards,
     * brand lists and the company row.
     */
    private FlowTrackListener<FlowCommonItem> getVisibleTrackListener() {
        return new FlowTrackListener<FlowCommonItem>() {
            @Override
            public void onTrack(View view, int position, FlowCommonItem item, FlowCardAdapter<FlowCommonItem> adapter) {
                // Types up to 10 are treated as feed cards, the same threshold onItemClick uses.
                // hasReport limits each item to one show event; the index is counted from the
                // start of the recommendations, for example position 15 with recommendIndex 12
                // gives "3".
                if (item.getItemType() <= 10) {
                    Result2<List<MultiItemEntity>> result = mViewModel.getDorroVoItemList().getValue();
                    // Reports only once the detail result holds data, so nothing is sent for items
                    // shown before the detail has loaded.
                    if (result != null && result.data != null && !item.hasReport) {
                        item.hasReport = true;
                        AppWidgetShowEvent.build().putAll(item.getReportBundle()).setWidgetIndex(String.valueOf(position - mViewModel.recommendIndex)).report();
                    }
                }
                // Type 108 is reported only when the item really is a TBrandList, using its list
                // title and associated post id under the "hot_list" widget id.
                if (item.getItemType() == 108) {
                    Result2<List<MultiItemEntity>> result = mViewModel.getDorroVoItemList().getValue();
                    if (result != null && result.data != null && !item.hasReport) {
                        item.hasReport = true;
                        if (item instanceof TBrandList) {
                            TBrandList brandList = (TBrandList) item;
                            new AppWidgetShowEvent()
                                    .putString("widget_uid", "hot_list")
                                    .putString("widget_title", brandList.listTitle)
                                    .putString("photo_id", brandList.associateUgcId)
                                    .putString("photo_type", "ugc_photo")
                                    .report();
                        }
                    }
                }
                // Type 132 is checked through the adapter's view type and not the item's type; it
                // has no hasReport guard, so reportVisibleTrack is called on each track callback
                // for that row.
                if(adapter.getItemViewType(position) == 132) {
                    BaseItemProvider provider = adapter.getProvider(132);
                    if(provider instanceof FullSpanProviderAdapter) {
                        // The registered provider is the wrapper, so the company provider has to
                        // be pulled out with getDelegate before the instanceof check.
                        BaseItemProvider p = ((FullSpanProviderAdapter) provider).getDelegate();
                        if(p instanceof TUgcRecommendCompanyProvider) {
                            ((TUgcRecommendCompanyProvider) p).reportVisibleTrack();
                        }
                    }
                }
            }
        };
    }

    /**
     * Only plain item clicks are handled; interaction clicks are left empty.
     */
    private FlowClickListener<FlowCommonItem> getDetailViewCallback() {
        return new FlowClickListener<FlowCommonItem>() {
            @Override
            public void onInteractionClick(FlowCommonItem item, int position, FlowCardAdapter adapter) {

            }

            @Override
            public void onItemClick(FlowCommonItem item, int position, FlowCardAdapter adapter) {
                // Only feed cards (type 10 or less) open another detail page; clicks on detail
                // sections are left to their providers.
                if (item.getItemType() > 10) {
                    return;
                }
                // The content id must be a decimal integer string; any other value throws
                // NumberFormatException here, before the page opens.
                int pid = Integer.parseInt (item.getContent().getId());
                // Opens a new instance of this same page for the recommended post, stacked on top
                // of this one.
                start(TPrettyDorroVoActivity.this, pid);
                AppWidgetClickEvent.build().putAll(item.getReportBundle())
                        .setWidgetIndex(String.valueOf(position - mViewModel.recommendIndex))
                        .report();

            }
        };
    }

    /**
     * Missing extras leave both ids at 0, and the screenshot share is registered even then, keyed
     * by the id as a string.
     */
    private void parseExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            ugcId = intent.getIntExtra("ugc_id", 0);
            coverId = intent.getIntExtra("cover_id", 0);
        }

        ScreenShotShare.register(TPrettyDorroVoActivity.this, this, "ugcMeitu", ugcId + "");
    }


    /**
     * parseExtra runs before the view model is obtained, and the observers are bound to this
     * activity's lifecycle, so they stop when it is destroyed.
     */
    private void initData() {
        parseExtra();
        mViewModel = ViewModelProviders.of(this).get(TDorroVoViewModel.class);
        mViewModel.getDorroVoItemList().observe(this, new Observer<Result2<List<MultiItemEntity>>>() {
            @Override
            public void onChanged(Result2<List<MultiItemEntity>> listResult) {
                // The code field selects what the view does; codes not listed are ignored.
                switch (listResult.code) {
                    case 1: {
                        // Code 1 shows the bottom bar, the share button and the bar's inner
                        // container, and hides the loader.
                        findViewById(R.id.bottom_comment_fragment).setVisibility(View.VISIBLE);
                        hideLoadView();
                        findViewById(R.id.share).setVisibility(View.VISIBLE);
                        if (mBottomCommentFragment != null) {
                            mBottomCommentFragment.getRootContainer().setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    case 2: {
                        // Code 2 logs the message, shows the net error view and hides share and
                        // the bar's container so that no actions appear over the error.
                        TsdkLogger.errorTagged("TUgcDetail>>>", "onChanged listStatus msg :" + listResult.message);
                        showNetErrorView();

                        findViewById(R.id.share).setVisibility(View.GONE);
                        if (mBottomCommentFragment != null) {
                            mBottomCommentFragment.getRootContainer().setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 3: {
                        // Code 3 switches to custom status view 2 and leaves the other views as
                        // they are.
                        showCustomStatusView(2);
                        break;
                    }
                    case 11: {
                        // Code 11 redraws only the adapter's last item.
                        if(mFlowCardManager != null) {
                            mFlowCardManager.getAdapter().notifyItemChanged(mFlowCardManager.getAdapter().getItemCount() - 1);
                        }
                        break;
                    }
                    case 12: {
                        // Code 12 carries the loaded detail. rsp is the same object as
                        // mViewModel.data, so later changes to either one, such as followStatus,
                        // are seen by handlers that captured rsp.
                        TUgcPicDetail2 rsp = mViewModel.data;
                        setUserInfo(rsp);
                        // The first image serves as the cover; a post with no images keeps the
                        // previous cover value.
                        if (rsp != null && rsp.imgInfo != null && rsp.imgInfo.size() > 0) {
                            //首图作为封面
                            cover = mViewModel.data.imgInfo.get(0).imgPath;
                        }
                        // The detail items are given to the manager as the loaded page;
                        // recommendation items are appended later through getRecommendData.
                        mFlowCardManager.onPagingLoadSuccess(listResult.data);

                        // Scrolling is enabled 100 ms after the items have been handed over, once
                        // the list has had time to lay them out.
                        mRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLayoutManager.setScrollEnabled(true);
                            }
                        }, 100);
                        // When the signed-in user is the author, the list gets a different
                        // background colour; uids are compared as strings.
                        if (TextUtils.equals(rsp.authorId + "", TUserManager.getInstance().getuid())) {
                            mRecyclerView.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            mRecyclerView.setBackgroundColor(Color.parseColor("#F6F8F6"));
                        }

                        // reportTrack sends at most once, so a repeated code 12 does not report
                        // the page again.
                        reportTrack();
                        handleCollectAnim(rsp);


                        // Stored so that onResume can attach the interaction components again with
                        // the same config.
                        buttonConfig = rsp.getButtonConfig();

                        mAuthorId = "" + rsp.authorId;
                        //公司显示 cmp
                        mAuthorType = 2 == rsp.authorIdentity ? "cmp" : rsp.getReportAuthorType();
                        // Attaches the interaction buttons for this page as soon as the config is
                        // known, instead of waiting for the next onResume.
                        InteractionComponents.getInstance()
                                .attach(TPrettyDorroVoActivity.this, TPrettyDorroVoActivity.this, buttonConfig, false);
                        break;
                    }
                    case 13: {
                        // Code 13 redraws position 1, but only when the adapter holds more than
                        // two items; onFollowOrNot uses the same check.
                        if(mFlowCardManager != null && mFlowCardManager.getAdapter().getItemCount() > 2) {
                            mFlowCardManager.getAdapter().notifyItemChanged(1);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        // Recommendation lists go through the same onPagingLoadSuccess call and are appended after
        // the detail items already handed to the manager.
        mViewModel.getRecommendData().observe(this, new Observer<List<FlowCommonItem>>() {
            @Override
            public void onChanged(List<FlowCommonItem> flowCommonItems) {
                if(mFlowCardManager != null) {
                    mFlowCardManager.onPagingLoadSuccess(flowCommonItems);
                }
            }
        });

        mViewModel.getCommentNum().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer commentNum) {
                // A null count is stored as 0; the bar is updated only while it is not hidden, and
                // mCommentNum keeps the value either way.
                mCommentNum = commentNum == null ? 0 : commentNum;
                if (mBottomCommentFragment != null && !mBottomCommentFragment.isHidden()) {
                    mBottomCommentFragment.setCommentCount(mCommentNum);
                }
            }
        });

        // Server-side interaction info: sets the bar's reporting identity, then copies the counts
        // and states into the shared data and the bar.
        mViewModel.getCollectNum().observe(this, new Observer<TInterActionObjInfo>() {
            @Override
            public void onChanged(TInterActionObjInfo info) {
                if(info != null) {
                    if (mBottomCommentFragment != null) {
                        Bundle bundle = new Bundle();
                        mBottomCommentFragment.setPointInfo(TPrettyDorroVoActivity.class.getCanonicalName(),
                                "ugc_type", "ugcMeitu", "ugc_id", bundle);

                        //更新实体数据
                        if (mViewModel.data != null) {
                            // Keeps the larger comment count so that a fresher local value
                            // survives: local 5 and server 3 leaves 5.
                            mViewModel.data.commentNum = Math.max(mCommentNum, info.commentNum);
                            mViewModel.data.collectNum = info.collectNum;
                            mViewModel.data.collectStatus = info.collectStatus;
                            mViewModel.data.praiseStatus = info.praiseStatus;
                            mViewModel.data.praiseNum = info.praiseNum;
                            String staffId = mViewModel.data.authorId + "";
                            // The author id is passed as a string; collect and praise states
                            // become true only when their status equals 1.
                            mBottomCommentFragment.setObjectInformation(staffId, ugcId,
                                    info.collectStatus == 1, Math.max(mCommentNum, info.commentNum),
                                    info.collectNum, info.praiseNum, info.praiseStatus == 1, "ugcMeitu", cover);
                        }
                    }
                }
            }
        });

        mViewModel.getAdData().observe(this, new Observer<List<TNewAdEntity>>() {
            @Override
            public void onChanged(List<TNewAdEntity> list) {
                // Each level, from the list to the first ad entity, must be non-empty before the
                // first ad is read.
                if (mBottomCommentFragment != null && ObjectUtil.isNotEmpty(list) && ObjectUtil.isNotEmpty(list.get(0))
                        && ObjectUtil.isNotEmpty(list.get(0).getAdEntities()) && ObjectUtil.isNotEmpty(list.get(0).getAdEntities().get(0))) {
                    AdEntity adEntity = list.get(0).getAdEntities().get(0);
                    AdPicture adPicture = adEntity.getAdPicture();
                    adPicture.getPicUrl();
                    // Reports a show event for the "check_pics_btn" widget with the first ad's id
                    // and title, typed "ad".
                    reportAdButton("appWidgetShow", adPicture.getAdId(), adEntity.getTitle(), "ad");
                }
            }
        });

    }

    /**
     * Needs a non-null rsp and stores it for the IM fallback in onEventButtonClick, then fills the
     * action bar with the author's avatar, name, city and follow button.
     */
    private void setUserInfo(TUgcPicDetail2 rsp) {
        ugcPicDetail = rsp;
        setNick(rsp.authorName);

        THeadView headView = activityBinding.dorroVoActionbar.ivAvatar;
        //点击上报
        headView.setOnClickListener(v -> onUserHeadClicked(rsp));
        activityBinding.dorroVoActionbar.tvName.setOnClickListener(v -> onUserHeadClicked(rsp));
        headView.setHeadInfo(rsp.authorAvatar, rsp.identificationType, rsp.subCategory);

        // Reports the author cell as shown each time a detail result is applied.
        AppWidgetShowEvent.build()
                .setWidgetUid("author_cell")
                .setWidgetTitle(rsp.authorName)
                .putInt("author_id", rsp.authorId)
                .putString("author_type", 2 == rsp.authorIdentity ? "cmp" : rsp.getReportAuthorType())
                .putInt("content_id", ugcId)
                .putString("content_type", "ugc_photo").report();

        //没有城市时昵称与头像底部对齐
        if(ObjectUtil.isEmpty(rsp.authorCityName)) {
            // Without a city, the city view is hidden and the name's bottom is constrained to the
            // avatar's bottom, so the name sits level with the avatar's lower edge.
            activityBinding.dorroVoActionbar.tvCity.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams nameLayoutParms = (ConstraintLayout.LayoutParams) activityBinding.dorroVoActionbar.tvName.getLayoutParams();
            nameLayoutParms.bottomToBottom = R.id.iv_avatar;
            activityBinding.dorroVoActionbar.tvName.setLayoutParams(nameLayoutParms);
        } else {
            activityBinding.dorroVoActionbar.tvCity.setVisibility(View.VISIBLE);
            activityBinding.dorroVoActionbar.tvCity.setText(rsp.authorCityName);

            ConstraintLayout.LayoutParams nameLayoutParms = (ConstraintLayout.LayoutParams) activityBinding.dorroVoActionbar.tvName.getLayoutParams();
            // -1 is ConstraintLayout's UNSET value; it removes the bottom constraint so the name
            // can sit above the city line.
            nameLayoutParms.bottomToBottom = -1;
            activityBinding.dorroVoActionbar.tvName.setLayoutParams(nameLayoutParms);
        }

        // The IM button and its flag stay hidden whatever the author is; the same calls are
        // repeated at the end of the method.
        activityBinding.dorroVoActionbar.btnIm.setVisibility(View.GONE);
        activityBinding.dorroVoActionbar.btnImFlag.setVisibility(View.GONE);

        // The follow button appears only on other users' posts; on one's own post it is INVISIBLE,
        // not GONE, so the layout keeps its space.
        if (!TextUtils.equals(rsp.authorId + "", TUserManager.getInstance().getuid())) {
            activityBinding.dorroVoActionbar.btnFollow.setVisibility(View.VISIBLE);
            updateFollowBtn(rsp.followStatus, activityBinding.dorroVoActionbar.btnFollow);

            activityBinding.dorroVoActionbar.btnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(itemClickListenerImp != null) {
                        // followStatus is read at click time: 0 means not following, so the click
                        // asks to follow, and any other value asks to unfollow.
                        boolean isFollow = rsp.followStatus == 0;
                        itemClickListenerImp.follow(isFollow, rsp.authorId);
                        AppWidgetEvent.build("follow").setWidgetUid("follow_btn").putString("widget_user_id",String.valueOf(rsp.authorId)).report();
                    }
                }
            });
        } else {
            activityBinding.dorroVoActionbar.btnFollow.setVisibility(View.INVISIBLE);
        }
        activityBinding.dorroVoActionbar.btnIm.setVisibility(View.GONE);
        activityBinding.dorroVoActionbar.btnImFlag.setVisibility(View.GONE);
    }

    /**
     * Reports the author cell click, then opens the author's page; a null rsp does nothing.
     */
    private void onUserHeadClicked(TUgcPicDetail2 rsp) {
        if(rsp == null) {
            return;
        }
        String contentType = 2 == rsp.authorIdentity ? "cmp" : rsp.getReportAuthorType();
        AppWidgetClickEvent.build().setWidgetUid("author_cell")
                .setWidgetTitle(rsp.authorName)
                .putInt("author_id", rsp.authorId)
                .putString("author_type", contentType)
                .putInt("content_id", ugcId)
                .putString("content_type", "ugc_photo")
                .report();
        // Author identity 2 opens the company detail by author id; any other identity opens the
        // personal home page route with target_uid.
        if (2 == rsp.authorIdentity) {
            //公司
            TRouteTable.Company.startCompanyDetail(rsp.authorId, "", "");
        } else {
            //个人主页
            TRoute.go("/ucenter/homePage?target_uid=" + rsp.authorId);
        }
    }

    /**
     * Names longer than 15 characters are cut to 13 followed by "...": a 20-character name becomes
     * 16 characters. Shorter names and null are passed through unchanged.
     */
    public void setNick(String nick) {
        String newNick;
        if(nick != null && nick.length() > 15) {
            newNick = nick.substring(0,13) + "...";
        } else {
            newNick = nick;
        }
        activityBinding.dorroVoActionbar.tvName.setText(newNick);
    }

    private void updateFollowBtn(int followStatus, View actionFollow) {
        if (actionFollow == null) {
            return;
        }

        // Only a CommonFollow view can show a follow status; any other view type is left as it is.
        if (actionFollow instanceof CommonFollow) {
            ((CommonFollow) actionFollow).setFollowStatus(followStatus);
        }


    }

    private void reportAdButton(String app, String adId, String adName, String adType) {
        // app is the event name passed to the builder, for example "appWidgetShow" from the ad
        // observer.
        AppWidgetEvent.build(app).setWidgetUid("check_pics_btn").putString("ad_id", adId).putString("ad_name", adName).putString("ad_type", adType).report();
    }

    /**
     * The intent carries only "ugc_id", so the new page has coverId 0.
     */
    private void start(Context context, int ugcId) {
        Intent intent = new Intent(this, TPrettyDorroVoActivity.class);
        intent.putExtra("ugc_id", ugcId);
        context.startActivity(intent);
    }

    /**
     * Guards reportTrack per activity instance; a new page instance reports again.
     */
    private boolean hasReportTrack = false;

    /**
     * Needs mViewModel.data to be loaded, since the post title is sent; it is only called from the
     * code 12 branch.
     */
    private void reportTrack() {
        if (hasReportTrack) {
            return;
        }
        hasReportTrack = true;
        TrackApi.uploadTrack(String.valueOf(ugcId), "b0016", mViewModel.data.title, TPrettyDorroVoActivity.class.getCanonicalName());
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any data is requested, so a sign-in during loading is still caught; it
        // is removed in onDestroy.
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(mOnUserStatusImp);
        initFullTransparentStatusBar();

        // The binding has to exist before initData, because the code 12 observer calls
        // setUserInfo, which writes into activityBinding.
        activityBinding = UgcPicDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());

        // EventBus is registered before loading starts, so follow and banner events are received
        // from the start.
        EventBus.getDefault().register(this);

        // initData must come before initView: getProviders and the page loader need mViewModel and
        // ugcId to be set.
        initData();
        initView();
    }

    //登录、注销状态变化监听
    private final AppStateListener mOnUserStatusImp = new AppStateListener() {
        @Override
        public void onSignIn() {
            super.onSignIn();
            //用户登录时重新请求接口判断是否已关注
            if(mViewModel != null && mViewModel != null && mViewModel.data != null && mViewModel.data.authorId > 0) {
                // After sign-in, the follow status is requested again, but only for a loaded
                // detail with a positive author id.
                mViewModel.reqFollowStatus(TPrettyDorroVoActivity.this, mViewModel.data.authorId);
            }
        }

        @Override
        public void onSignOut() {
            super.onSignOut();
            //用户注销时将关注状态置为未关注
            if(mViewModel != null && mViewModel.data != null) {
                // Sign-out only resets the stored status to 0; the header button is not redrawn
                // here, but the next follow click reads 0 and asks to follow.
                mViewModel.data.followStatus = 0;
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Undoes what onCreate and initData set up: the user status listener, the screenshot
        // share, the EventBus registration, the flow manager and the interaction components.
        super.onDestroy();
        TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mOnUserStatusImp);
        ScreenShotShare.release();
        EventBus.getDefault().unregister(TPrettyDorroVoActivity.this);
        if(mFlowCardManager != null) {
            mFlowCardManager.onDestroy();
        }

        InteractionComponents.getInstance().releaseActivity(this);
    }

    private UgcPicDetailActivityBinding activityBinding;
    private TUgcPicDetail2 ugcPicDetail;

    @Override
    protected void onResume() {
        super.onResume();
        // buttonConfig is null until the first code 12 result, so the first onResume attaches with
        // a null config.
        InteractionComponents.getInstance().attach(this, this, buttonConfig, false);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, paired with the attach in onResume.
        InteractionComponents.getInstance().resetSuspended();
    }

    private void setButtonFlagShow(boolean show) {
        if (null != mBottomCommentFragment) {
            mBottomCommentFragment.setButtonFlagShow(show);
        }
    }


    @Override
    public void onEventButtonClick(int type, String url, String from, String widgetId, String widgetName) {
        Log.d("TPrettyDorroVoActivit", "onEventButtonClick() bbc>> with: floatingWindow = [" + type + "], router = [" + url + "], imStaffId = [" + from + "], widgetUid = [" + widgetId + "], title = [" + widgetName + "]");
        InteractionComponents.getInstance().reportWidgetClick(widgetId, widgetName, "", "", ugcId + "", "ugc_photo", mAuthorId, mAuthorType);
        if (TextUtils.isEmpty(url)) {

            if (ugcPicDetail != null) {
                int imStaffId = getImStaffId(from);
                // Example: from "abc" parses to 0, so uidForIm is used; from "42" opens a chat
                // with staff 42.
                goToIM(imStaffId <= 0 ? ugcPicDetail.uidForIm : imStaffId);
            }

        }else {
            TRoute.go(url);
        }
    }

    @Override
    public void onEventButtonShow(String widgetId, String widgetName) {
        // Reports the widget as shown, with the same post and author fields as the click report.
        InteractionComponents.getInstance().reportWidgetShow(widgetId, widgetName, "", "", ugcId + "", "ugc_photo", mAuthorId, mAuthorType);
    }

    /**
     * Company authors (identity 2) open a company private chat keyed by author id and uidForIm,
     * ignoring staffId; any other author opens a designer chat with staffId.
     */
    private void goToIM(int staffId) {
        TUgcPicDetail2 rsp = mViewModel.data;
        if (rsp != null && 2 == rsp.authorIdentity) {

            CaldaBexHelper.startCompanyPrivateChat2(
                    String.valueOf(rsp.authorId),
                    rsp.uidForIm, rsp.authorName,
                    ReportTypeCodes.reportCodeThree, null, null,
                    SimplePageHandler.getCurrentPageNode().getPreviousPageNode().pageId,
                    SimplePageHandler.getCurrentPageNode().previousPage,
                    CaldaBexHelper.CHAT_TYPE_PRIVATE);


        } else {

            //不是公司
            CaldaBexHelper.startDesignerPrivateChat(staffId,
                    ReportTypeCodes.reportCodeSix,
                    null,
                    null,
                    SimplePageHandler.getLastPageNode().pageId,
                    SimplePageHandler.getLastPageNode().previousPage,
                    CaldaBexHelper.CHAT_TYPE_COMPANY_QA);

        }
    }

    /**
     * Any parse failure, including null, empty, non-numeric or out-of-range text, returns 0, which
     * callers treat as "no staff id".
     */
    public int getImStaffId(String s) {
        int result;
        try {
            result = Integer.parseInt(s);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }


    /**
     * Shows the collect hint at most three times per day, and only when the bar asks for it. The
     * stored date is reset to today, and the count to 0, when it is missing or from another day.
     */
    private void handleCollectAnim(TUgcPicDetail2 rsp) {
        if (rsp == null) {
            return;
        }
        if (mBottomCommentFragment != null && mBottomCommentFragment.needCollectAnim) {
            String collectAnimDate = PreferenceStore.getInstance().getString("ugcCollectAnimDate");
            boolean isCurrentDay = DateUtils.isToday(collectAnimDate);
            //查询sp数据 查看收藏动画是否需要展示 同一天展示次数
            if (ObjectUtil.isEmpty(collectAnimDate) || !isCurrentDay) {
                //为null或者过期刷新
                ugcCollectAnimCount = 0;
                PreferenceStore.getInstance().putString("ugcCollectAnimDate", DateUtils.getCurrentDate());
                PreferenceStore.getInstance().putLong("ugcCollectAnimCount", 0L);
            } else {
                ugcCollectAnimCount = PreferenceStore.getInstance().getInt("ugcCollectAnimCount");
            }

            // Example: a stored count of 2 lets the hint run once more and raises the count to 3;
            // later loads that day skip it.
            if (ugcCollectAnimCount < 3) {

                // Runs 5 seconds later and does nothing if the post has been collected by then, so
                // users who already collected it see no shake and the count does not grow.
                TBaseModuleApplication.post(() -> {
                    if (mBottomCommentFragment.getCollectStatus()) {
                        return;
                    }
                    mBottomCommentFragment.startShakeAnimation(0L);
                    showCollectNotice();
                    ugcCollectAnimCount++;
                    PreferenceStore.getInstance().putLong("ugcCollectAnimCount", ugcCollectAnimCount);
                }, 5 * 1000L);
            }
        }
    }

    /**
     * Shows the bubble for 2 seconds and then hides it again; a missing bubble view skips both
     * steps.
     */
    private void showCollectNotice() {
        if (popCollectNotice != null) {
            popCollectNotice.setVisibility(View.VISIBLE);

            TBaseModuleApplication.post(() -> {
                popCollectNotice.setVisibility(View.GONE);
            }, 2000L);
        }

    }

    //底部输入框的点赞、收藏、评论数变化监听
    private final EmptyCommentViewListener inputListener = new EmptyCommentViewListener() {
        // Marks the post as praised and adds one to the count in the shared data. When there is no
        // like-avatar row, it stops there; otherwise the row's state is synced.
        @Override
        public void onCommentReported(int praiseNum, String people) {
            //点赞
            mViewModel.data.praiseStatus = 1;
            mViewModel.data.praiseNum = mViewModel.data.praiseNum + 1;
            if(mViewModel.likePosition == -1 || mViewModel.likeAvatarItem == null) {
                return;
            }
            mViewModel.likeAvatarItem.praiseStatus = 1;
            mViewModel.likeAvatarItem.praiseNum = mViewModel.data.praiseNum;
            // A change that did not start from the row itself redraws the row; one that did plays
            // the animation instead. The flag is cleared after either path.
            if(!mViewModel.likeAvatarItem.isActionFromLocal) {
                mFlowCardManager.getAdapter().notifyItemChanged(mViewModel.likePosition);
            } else {
                playLikeAnim();
            }
            mViewModel.likeAvatarItem.isActionFromLocal = false;
        }

        // Marks the post as not praised and subtracts one from the count, then syncs the
        // like-avatar row the same way but plays no animation.
        @Override
        public void onCommentLiked(int collectStatus, String objectId) {
            //取消点赞
            mViewModel.data.praiseStatus = 0;
            mViewModel.data.praiseNum = mViewModel.data.praiseNum - 1;
            if(mViewModel.likePosition == -1 || mViewModel.likeAvatarItem == null) {
                return;
            }
            mViewModel.likeAvatarItem.praiseStatus = 0;
            mViewModel.likeAvatarItem.praiseNum = mViewModel.data.praiseNum;
            if(!mViewModel.likeAvatarItem.isActionFromLocal) {
                mFlowCardManager.getAdapter().notifyItemChanged(mViewModel.likePosition);
            }
            mViewModel.likeAvatarItem.isActionFromLocal = false;
        }

        // Sets the post as collected and adds one to the collect count; mCollectStateChange flips
        // on each call.
        @Override
        public void onCommentDeleted(int collectStatus, String objectId) {
            //收藏
            mCollectStateChange = !mCollectStateChange;

            mViewModel.data.collectStatus = 1;
            mViewModel.data.collectNum = mViewModel.data.collectNum + 1;

        }

        // Sets the post as not collected and subtracts one from the collect count.
        @Override
        public void onReplyAdded(int praiseNum, String people) {
            //取消收藏
            mViewModel.data.collectStatus = 0;
            mViewModel.data.collectNum = mViewModel.data.collectNum - 1;
        }

        // Keeps the local count and the shared data in step with the bar's comment count.
        @Override
        public void onPageChanged(int commentNum) {
            mCommentNum = commentNum;
            mViewModel.data.commentNum = commentNum;
        }
    };

    /**
     * Double-tapping an image likes the post through the bar; when performClickLike returns false,
     * the animation is played here directly.
     */
    public void onImgDoubleClick() {
        if(mBottomCommentFragment != null) {
            if(!mBottomCommentFragment.performClickLike()) {
                playLikeAnim();
            }
        }
    }

    /**
     * Does nothing before initView has found the animation view.
     */
    private void playLikeAnim() {
        if (likeLottie != null) {
            likeLottie.playAnimation();
        }
    }


    //用于上报底部按钮的是谁的Id，给IM上报点位时使用
    private String mAuthorId;
    /**
     * Author type as sent with widget events: "cmp" for identity 2, otherwise the detail's report
     * type.
     */
    private String mAuthorType;
    private ButtonConfig buttonConfig;
    public List<ResponseCallback<Object>> followReqCallback = new ArrayList<>();

    /**
     * Follow changes from the case detail page are ignored. Otherwise the shared data, row 1 (when
     * more than two items exist) and the header follow button all take the new status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNot(FollowOrNotEvent event) {
        // 来自案例详情的事件不处理
        if (TCaseDetailActivity.class.getCanonicalName().equals(event.sourcePath)) {
            return;
        }
        TDorroVoViewModel mViewModel2 = mViewModel;
        if (mViewModel2 != null && mViewModel2.data != null) {
            mViewModel2.data.followStatus = event.getFollowStatus();
            if(mFlowCardManager.getAdapter().getItemCount() > 2) {
                mFlowCardManager.getAdapter().notifyItemChanged(1);
            }

            activityBinding.dorroVoActionbar.btnFollow.setFollowStatus(event.getFollowStatus());
        }

    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaNavigationBar() {
        return false;
    }

    /**
     * Only events whose fromPage matches this class's simple name are used, so every registered
     * instance of this page scrolls its banner to the given position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrolledBannerPic(TBaseEvent e) {
        if (!TextUtils.equals(e.fromPage, TPrettyDorroVoActivity.class.getSimpleName())) {
            return;
        }
        if(bannerPicProvider != null) {
            bannerPicProvider.scrollToPage(e.postion);
        }
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // The status views (loading, error, empty) are placed inside this root container.
        return findViewById(R.id.constraint_root);
    }

    /**
     * Shows the loader and resets paging so the detail is loaded again; it returns true even when
     * the manager is absent.
     */
    @Override
    public boolean onRetryStatusClick(int viewType) {
        if (mFlowCardManager != null) {
            showLoadView();
            mFlowCardManager.resetPaging();
        }
        return true;
    }

    /**
     * Always carries the post id and type. content_position is the furthest visible index divided
     * by the item count, with two decimals: 30 of 120 gives "0.25". Exceptions are logged and the
     * bundle is returned without that field.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("photo_id", ugcId);
        bundle.putString("photo_type", "ugc_photo");
        try {
            // 浏览进度：最远可见位置占总条数的比例
            if (CollectionUtils.isNotEmpty(mFlowCardManager.getAdapter().getData())) {
                bundle.putString("content_position",
                        new DecimalFormat("##0.00").format(maxVisitedIndex * 1.0f / mFlowCardManager.getAdapter().getItemCount()));
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("TPrettyDorroVoActivity", "onLifeBundle Exception : " + e.getLocalizedMessage());
        }
        return bundle;
    }

}
