/*
 * Provides the shared base for search result tabs: onCreate reads the keyword and search method
 * from the arguments, takes the activity-scoped TSearchViewModel and creates a FlowCardManager. A
 * subclass then calls initFlowCardManager to wire paging, clicks and exposure reporting onto its
 * RecyclerView. Page requests go to the subclass controller with the current keyword and request
 * tag, and clicks pass a throttle before reaching onChildItemClicked and a click event. The
 * mStatus bit flags record tab state, and showDefaultTipView and hideDefaultTipView swap per-tab
 * empty-state child fragments. onDestroy releases the manager, so manager calls belong between
 * onCreate and onDestroy.
 */
package com.lorvelia.housekeeper.search.fragments;

import app.util.toast.TsdkLogger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import flowcard.provider.RecommendCardProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCardReport;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.search.TSearchViewModel;
import com.lorvelia.housekeeper.search.model.TSearchResultBaseModel;
import com.lorvelia.housekeeper.search.util.SearchReportScrollTrackHelper;
import com.lorvelia.housekeeper.strategy.viewmodel.StrategyReporter;
import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseController;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;

/**
 * 属于搜索统一封装对象
 */
public abstract class TSearchResultBaseFragment<T extends TSearchResultBaseController, V extends TSearchResultBaseModel> extends TRealLazyAndroidXFragment {

    private static final String TAG = "TSearchResultBaseFragment";

    /**
     * Codes that showDefaultTipView maps to an empty-state fragment class; a value outside 1 to 7
     * leaves nothing added.
     */
    protected static final int CHILD_TYPE_ALL = 1;                //综合
    protected static final int CHILD_TYPE_PRETTY_PIC = 2;        //图集
    protected static final int CHILD_TYPE_CASE = 3;              //案例
    protected static final int CHILD_TYPE_3D_CASE = 4;           //3D室内
    protected static final int CHILD_TYPE_DIARY = 5;             //日记
    protected static final int CHILD_TYPE_ARTICLE = 6;           //文章
    protected static final int CHILD_TYPE_VIDEO = 7;             //视频

    /**
     * Each flag is a separate bit, so flags combine in mStatus, for example INIT with EMPTY gives
     * 0x03.
     */
    protected static byte FLAG_INIT = 0x0001;           //是否初始化过
    protected static byte FLAG_EMPTY = 0x0002;          //是否为空
    protected static byte FLAG_NORMAL = 0x0004;         //正常

    /**
     * Starts with only the init bit set, so hasFlag(FLAG_EMPTY) stays false until
     * addFlag(FLAG_EMPTY) runs.
     */
    protected byte mStatus = FLAG_INIT;

    protected String mKey;
    /**
     * Holds the page number from the latest paging request, written before the controller is asked
     * for data.
     */
    protected int mPageIndex;
    protected FlowCardManager mFlowCardManager;
    protected TSearchViewModel activityViewModel;
    protected String mSearchMethod;

    /**
     * Canonical name of the runtime subclass, sent as page_uid in click events, report bundles and
     * the FlowCardReport.
     */
    protected String pageUid = getClass().getCanonicalName();

    protected View mDecorView;

    protected View layoutHeader;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Captures the host window's decor view when the fragment is attached to an Activity.
        mDecorView = activity.getWindow().getDecorView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These argument keys are the ones showDefaultTipView writes, so empty-state children
        // receive the same keyword and method.
        if (getArguments() != null) {
            mKey = getArguments().getString("key");
            mSearchMethod = getArguments().getString("extra_key_search_method");
        }
        // Scoped to the host activity, so every tab in the same activity gets the same
        // TSearchViewModel instance.
        activityViewModel = ViewModelProviders.of(getActivity()).get(TSearchViewModel.class);

        // Created at most once per fragment instance, because onDestroy sets the field back to
        // null; a RecommendCardProvider registered for the INSERT_SEARCH style gets a click
        // listener here.
        if (mFlowCardManager == null) {
            mFlowCardManager = FlowCardManager.from(getActivity());
            BaseItemProvider itemProvider = mFlowCardManager.getProvider(UiTypeEnum.INSERT_SEARCH.style);
            if (itemProvider != null && itemProvider instanceof RecommendCardProvider) {
                RecommendCardProvider block = (RecommendCardProvider) itemProvider;
                block.setItemClickListener(new RecommendCardProvider.ItemClickListener() {
                    @Override
                    public void onItemClicked(int pos) {

                    }
                });
            }
        }
    }

    @NonNull
    protected abstract T getController();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @NonNull
    protected abstract RecyclerView getRecyclerView();

    /**
     * The default null makes try2InsertRecommendCard insert nothing; subclasses return cards that
     * carry target positions.
     */
    protected List<FlowRecommendCardBean> getRecommendCardList(){
        return null;
    }

    /**
     * Cards go in list order at their getPos() index, and each insert shifts later items, so a
     * later card's position counts the cards already inserted. A card whose position exceeds the
     * current size is skipped and can go in on a later call: with 10 items, a card at 12 waits
     * until a page brings the list to 20. isGuessInsert stops a card from being inserted twice.
     */
    protected void try2InsertRecommendCard() {
        BaseQuickAdapter cardAdapter = mFlowCardManager.getAdapter();
        List<FlowItem> cardList = cardAdapter.getData();
        List<FlowRecommendCardBean> recommendCardList = getRecommendCardList();
        if(recommendCardList == null){
            return;
        }
        for (int i = 0; i < recommendCardList.size(); i++) {
            FlowRecommendCardBean recommendCardBean = recommendCardList.get(i);
            int pos = recommendCardBean.getPos();
            if (pos > cardList.size()) {
                continue;
            }
            if (!recommendCardBean.isGuessInsert) {
                recommendCardBean.isGuessInsert = true;
                cardAdapter.addData(pos, recommendCardBean);
            }
        }
    }

    protected void addFlag(int flag) {
        // The byte cast keeps only the low eight bits of flag.
        mStatus = (byte) (mStatus | flag);
    }

    protected void removeFlag(int flag) {
        // Clears the given bits and leaves the other bits unchanged.
        mStatus = (byte) (mStatus & ~flag);
    }

    protected boolean hasFlag(int flag) {
        return (mStatus & flag) != 0;
    }

    protected void initFlowCardManager() {
        initFlowCardManager((OnRequestDataCallback) null);
    }

    public List<String> getSourceId() {
        return null;
    }

    protected String getWidgetType() {
        return "";
    }

    protected String getWidgetTag() {
        return "";
    }

    /**
     * Does nothing when getRecyclerView returns null. Otherwise it sets the paging loader, the
     * click listener, exposure tracking and the report builder, and calls flowing() last.
     */
    protected void initFlowCardManager(OnRequestDataCallback callback) {
        if (getRecyclerView() == null) {
            return;
        }
        mFlowCardManager
                .setPagingRequestCallback(new FlowPageLoader() {
                    @Override
                    public void request(int page, int perSize, PagingManager manager, FlowCardAdapter adapter) {
                        // The optional callback runs before the controller request, with the same
                        // page number.
                        mPageIndex = page;
                        if (callback != null) {
                            callback.onRequest(page);
                        }
                        if (getController() != null) {
                            getController().requestDataWithTag(getContext() , page, mKey, getRequestTag());
                        }
                    }
                }, null, null)
                .setOnViewCallback(new FlowClickListener<FlowItem>() {
                    @Override
                    public void onInteractionClick(FlowItem data, int position, FlowCardAdapter mAdapter) {

                    }

                    @Override
                    public void onItemClick(FlowItem data, int position, FlowCardAdapter mAdapter) {
                        // A throttled click drops both the subclass handling and the click event.
                        if(!ActionThrottle.allowClick())
                            return;

                        onChildItemClicked(data, position);

                        // The widget index is the adapter position as a string; the optional type
                        // and tag and the item's own report bundle are appended afterwards.
                        AppEvent event = AppWidgetClickEvent.build()
                                .setPageUid(pageUid)
                                .setWidgetIndex(String.valueOf((position)))
                                .putString("search_method" , mSearchMethod)
                                ;

                        String widgetType = getWidgetType();
                        if(!TextUtils.isEmpty(widgetType)){
                            event.putString("widget_type" , widgetType) ;
                        }

                        String widgetTag = getWidgetTag();
                        if(!TextUtils.isEmpty(widgetTag)) {
                            event.putString("widget_tag", widgetTag);
                        }

                        Bundle reportBundle = data.getReportBundle();
                        if(reportBundle != null){
                            event.putAll(reportBundle);
                        }

                        event.report();
                    }
                })
                .bindRecyclerView(getRecyclerView(), new FlowTrackListener<FlowItem>() {
                    @Override
                    public void onTrack(View itemView, int position, FlowItem data, FlowCardAdapter mAdapter) {
                        // Setting hasReport before reporting limits show events to one per item
                        // object; a reload that creates new objects reports again.
                        if(data instanceof TSearchResultItemModel){
                            TSearchResultItemModel itemModel = (TSearchResultItemModel) data;
                            if(!itemModel.hasReport){
                                itemModel.hasReport = true ;

                                AppEvent event = AppWidgetShowEvent.build()
                                        .setWidgetIndex("" + position)
                                        ;

                                Bundle bundle = getReportBundle(itemModel);
                                if (bundle != null) {
                                    event.putAll(bundle);
                                }
                                event.report();

                                // Items that isNewArticle accepts also send a strategy article
                                // show with the content id.
                                if(checkNewArticle(TSearchResultBaseFragment.this , data , itemModel)){
                                    //新攻略埋点
                                    StrategyReporter.reportArticleShow(itemModel.getContent().getId() , null);
                                }
                            }
                        }else if(data instanceof FlowRecommendCardBean){
                            FlowRecommendCardBean itemModel = (FlowRecommendCardBean) data;
                            if(!itemModel.hasReport){
                                itemModel.hasReport = true ;

                                // Recommend cards send widget_index as an int, while search items
                                // send it as a string through setWidgetIndex.
                                AppEvent evt = AppWidgetShowEvent.build()
                                        .putInt("widget_index", position)
                                        ;

                                Bundle bundle = getReportBundle(itemModel);
                                if (bundle != null) {
                                    evt.putAll(bundle);
                                }
                                evt.report();
                            }
                        }
                    }
                }, 90L)
                .setReport(FlowCardReport
                        .newBuilder()
                        .setPageUid(pageUid)
                        .setSourceIdList(getSourceId()))
                .flowing();
    }

    /**
     * Delegates to isNewArticle on the given fragment.
     */
    private boolean checkNewArticle(TSearchResultBaseFragment fragment, FlowItem data, TSearchResultItemModel itemModel) {
        return fragment.isNewArticle(data , itemModel) ;
    }

    /**
     * Returns true only for module code "ugcArticle" with a router containing
     * "/ugc/newArticleDetail". Any exception, such as a null interaction, content or router, is
     * logged and yields false.
     */
    private boolean isNewArticle(FlowItem data, TSearchResultItemModel itemModel) {
        try {
            if("ugcArticle".equals(itemModel.getInteraction().getModuleCode()) && data.getContent().getRouter().contains("/ugc/newArticleDetail")){
                return true ;
            }
        }catch (Exception e){
            TsdkLogger.info("isNewArticle error : " + e.getMessage());
        }
        return false ;
    }

    /**
     * Default empty tag passed to requestDataWithTag; subclasses override it to tell their
     * requests apart.
     */
    protected String getRequestTag() {
        return "";
    }

    //主要是给子类使用的
    protected abstract void onChildItemClicked(FlowItem data, int position);

    protected abstract Bundle getReportBundleForRecommendCard();


    /**
     * A recommend card yields its own bundle, which may be null, and any type other than the two
     * handled yields null. A search item gets page_uid, keyword, method and the non-empty widget
     * type and tag, and then the item's bundle is merged; Bundle.putAll overwrites equal keys, so
     * an item value for search_method replaces the fragment's.
     */
    protected Bundle getReportBundle(Object data) {
        Bundle bundle = null;
        if (data instanceof FlowRecommendCardBean) {
            bundle = ((FlowRecommendCardBean) data).getReportBundle();
        }else if (data instanceof TSearchResultItemModel) {
            TSearchResultItemModel mData = (TSearchResultItemModel) data;
            bundle = new Bundle();

            bundle.putString("page_uid", pageUid);
            bundle.putString("search_key_word", mKey);
            bundle.putString("search_method" , mSearchMethod);
            String widgetType = getWidgetType();
            if(!TextUtils.isEmpty(widgetType)){
                bundle.putString("widget_type" , widgetType);
            }

            String widgetTag = getWidgetTag() ;
            if(!TextUtils.isEmpty(widgetTag)) {
                bundle.putString("widget_tag", widgetTag);
            }

            Bundle reportBundle = mData.getReportBundle();
            if (reportBundle != null) {
                bundle.putAll(reportBundle);
            }
        }

        return bundle;
    }

    @Override
    public Bundle onLifeBundle() {
        // Carries the current keyword as search_key_word.
        Bundle bundle = new Bundle();
        bundle.putString("search_key_word" , mKey);
        return bundle;
    }

    @Override
    protected void onResumeLazy() {
        // Every lazy resume re-attaches slide reporting.
        super.onResumeLazy();
        reportAppPageSlide();
    }

    protected SearchReportScrollTrackHelper helper ;

    protected void reportAppPageSlide() {
        // The helper is created once and reused across resumes.
        if(helper == null){
            helper = new SearchReportScrollTrackHelper();
        }
        // Slide reports take their bundles from getReportBundle, so they carry the same fields as
        // exposure events.
        helper.reportAppPageSlideHelper(getRecyclerView(), new SearchReportScrollTrackHelper.ReportBundleListener() {
            @Override
            public Bundle getReportBundle(Object item) {
                return TSearchResultBaseFragment.this.getReportBundle(item);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // With the field null afterwards, a later initFlowCardManager or try2InsertRecommendCard
        // would throw NullPointerException.
        if (mFlowCardManager != null) {
            mFlowCardManager.onDestroy();
            mFlowCardManager = null;
        }
    }

    protected void showDefaultTipView(@IdRes int id, int childType) {
        Fragment fragment = getChildFragmentManager().findFragmentById(id);
        // A new fragment is created only when the container holds none, with the same argument
        // keys that onCreate reads.
        if (fragment == null) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_key_search_method" , mSearchMethod);
            bundle.putString("key" , mKey);

            if (childType == CHILD_TYPE_ALL) {
                fragment = new TSearchResultAllEmptyFragment();
            } else if (childType == CHILD_TYPE_PRETTY_PIC) {
                fragment = new TSearchResultPrettyPicEmptyFragment();
            } else if (childType == CHILD_TYPE_CASE) {
                fragment = new TSearchResultCaseEmptyFragment();
            } else if (childType == CHILD_TYPE_3D_CASE) {
                fragment = new TSearchResult3DCaseEmptyFragment();
            } else if (childType == CHILD_TYPE_DIARY) {
                fragment = new TSearchResultDiaryEmptyFragment();
            } else if (childType == CHILD_TYPE_ARTICLE) {
                fragment = new TSearchResultArticleEmptyFragment();
            } else if (childType == CHILD_TYPE_VIDEO) {
                fragment = new TSearchResultVideoEmptyFragment();
            }

            if (fragment != null) {
                fragment.setArguments(bundle);
            }
        }

        // An existing fragment reaches this point too and gets its only show transaction here.
        if (fragment != null) {
            // A newly created fragment is not yet added and goes through add; a hidden existing
            // one is shown again. commitAllowingStateLoss lets the commit run after state is
            // saved, at the cost of the change possibly being lost on restore.
            if (fragment.isAdded()) {
                getChildFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().add(id, fragment).commitAllowingStateLoss();
            }
        }
    }

    protected void hideDefaultTipView(@IdRes int id) {
        Fragment fragment = getChildFragmentManager().findFragmentById(id);
        if (fragment != null) {
            // Hiding keeps the fragment in the container, so a later showDefaultTipView reuses it
            // with its state.
            getChildFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Lets a caller of initFlowCardManager observe each requested page number before the
     * controller loads it.
     */
    interface OnRequestDataCallback {
        void onRequest(int page);
    }
}
