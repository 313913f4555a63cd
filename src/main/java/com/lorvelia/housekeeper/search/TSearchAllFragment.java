/*
 * Shows the combined search results tab as a two-column staggered grid, with a floating row of
 * hot-search chips, and sends a tap on each result to a detail screen or a route. Pages are
 * requested through the view model, and the forever observer shapes each page: it puts company and
 * strategy entries at the front, inserts recommendation cards at their own positions, and posts
 * the video or picture list over EventBus when the page's extra asks for it. Slide screens opened
 * from here ask for more pages with events tagged by mOriginPageVid or mOriginPagePic, which are
 * set just before each launch. EventBus registration and the forever observer both start in
 * onViewCreated and both end in onDestroyView.
 */
package com.lorvelia.housekeeper.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.log.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.MultiTypeSlideData;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.base.ui.commonslide.TypedValueHolder;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.module.login.biz.LogoutCallbackAdapter;
import com.lorvelia.housekeeper.base.util.CityUtils;
import interaction.InteractionManager;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.housekeeper.search.bean.TSearchHistoryItem;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.search.bean.THotSpotBean;
import com.lorvelia.housekeeper.search.bean.TSearchAllDataExtra;
import com.lorvelia.housekeeper.search.bean.TSearchAllFragmentData;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;
import com.lorvelia.housekeeper.search.bean.TSearchCompanyBean;
import com.lorvelia.housekeeper.search.bean.TSearchRecomCardBean;
import com.lorvelia.housekeeper.search.bean.TSearchWithTagBean;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import event.VideoEventMessage;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the tab interface with String keys; refreshAllData only stores the key, and the next
 * request sends it.
 */
public class TSearchAllFragment extends TSearchCommFragment<TSearchViewModel, TSearchAllAdapter> implements TSearchTabInterface<String> {


    /**
     * Tags of the picture and video slide screens last launched from here, built from the
     * canonical class name plus the current time. They start empty and are compared with the tag
     * carried by load-more events, so only events from the screen this fragment opened are
     * answered.
     */
    private String mOriginPagePic = "";
    private String mOriginPageVid = "";


    /**
     * Read from the fragment arguments in onAttach and used for the adapter's search behaviour and
     * for click reports; requests use the separate mKey instead.
     */
    private String mSearchMethod;
    private String mSearchKey;
    /**
     * Total row count taken from the latest page's extra, sent with each click report.
     */
    private int mAllRows;


    /**
     * Recommendation cards from the latest response that carried any; each card is removed from
     * this list once it has been handled, so the list is used up after one page.
     */
    private List<TSearchRecomCardBean> mRecomCards;

    /**
     * Set true once any page has carried a strategy or company entry and never reset here; the
     * item decoration reads them to decide whether the first two cells get a top gap.
     */
    boolean hadStrategy;
    boolean hadCompany;


    /**
     * Handles status 2 as a loaded page and status 1 as a failed one. Each company bean is
     * inserted at index 0, so companies end up in reverse order and the strategy lands ahead of
     * them: companies A and B, strategy S and feed [x] give [S, B, A, x].
     */
    private Observer observer = new Observer<TDataWrapper<TSearchWithTagBean>>() {
        @Override
        public void onChanged(@Nullable TDataWrapper<TSearchWithTagBean> searchBeanTDataWrapper) {
            if (searchBeanTDataWrapper.status == 2) {
                hideLoadingView();
                if (searchBeanTDataWrapper.data.cardBeans != null) {
                    mRecomCards = searchBeanTDataWrapper.data.cardBeans;
                }

                // The extra is cast to TSearchAllDataExtra; its row count is copied both to the
                // adapter and to mAllRows.
                TSearchAllDataExtra dataExtra = (TSearchAllDataExtra) searchBeanTDataWrapper.extra;
                mAdapter.mAllRows = dataExtra.rows;
                mAllRows = dataExtra.rows;
                if (searchBeanTDataWrapper.data.companyInfoAppVos != null && searchBeanTDataWrapper.data.companyInfoAppVos.size() > 0) {
                    hadCompany = true;
                    for (TSearchCompanyBean companyBean : searchBeanTDataWrapper.data.companyInfoAppVos) {
                        TSearchCommData commData = new TSearchCommData();
                        commData.isCompany = true;
                        commData.mCompany = companyBean;
                        searchBeanTDataWrapper.data.feedVos.add(0, commData);
                    }
                }

                if (searchBeanTDataWrapper.data.strategyVo != null) {
                    hadStrategy = true;
                    TSearchCommData commData = new TSearchCommData();
                    commData.isStrategy = true;
                    commData.mStrategy = searchBeanTDataWrapper.data.strategyVo;
                    searchBeanTDataWrapper.data.feedVos.add(0, commData);

                }


                // Collects every entry that passes isVideo, converts the list with transformVideo
                // and posts it in a VideoEventMessage of type 513.
                if (dataExtra.isSentEventBus) {
                    VideoEventMessage event = new VideoEventMessage(513);
                    List<TSearchCommData> videos = new ArrayList<>();
                    for (TSearchCommData data : searchBeanTDataWrapper.data.feedVos) {
                        if (isVideo(data)) {
                            videos.add(data);
                        }
                    }
                    event.setVideoList(TSearchVideoFragment.transformVideo(videos));
                    EventBus.getDefault().post(event);
                }
                // Posted sticky, so a subscriber that registers after this post still receives it;
                // the list holds only item type 12 entries, and the start index is 0.
                if (dataExtra.isSentEventBusPic) {
                    EventBus.getDefault().postSticky(new MultiTypeSlideData(fileData(searchBeanTDataWrapper.data.feedVos), 0));
                }


                // The page is appended before the cards are inserted, so card positions count
                // against the whole adapter list, earlier pages included.
                mAdapter.onPagingLoadSuccess(searchBeanTDataWrapper.data.feedVos, false);

                // Cards are inserted in list order at their getPos index. A position beyond the
                // current size is dropped, and every card is removed whether or not it was
                // inserted. With 10 items, a card at pos 3 goes in at index 3 and a card at pos 20
                // is dropped. Each insertion shifts the positions that follow it.
                if (mRecomCards != null && mRecomCards.size() > 0) {

                    Iterator<TSearchRecomCardBean> iterator = mRecomCards.iterator();

                    while (iterator.hasNext()) {
                        TSearchRecomCardBean card = iterator.next();
                        TSearchCommData commData = new TSearchCommData();
                        commData.isRecomCard = true;
                        commData.mRecomCard = card;
                        if (card.getPos() <= mAdapter.getData().size()) {
                            mAdapter.addData(card.getPos(), commData);
                        }
                        iterator.remove();
                    }

                }


            } else if (searchBeanTDataWrapper.status == 1) {
                mAdapter.onPagingLoadFail();
            }
        }
    };

    /**
     * Keeps only item type 12 entries, in their original order; used for the sticky slide event
     * and for the list opened when such an item is tapped.
     */
    public List<TSearchCommData> fileData(List<TSearchCommData> feedVos) {
        List<TSearchCommData> list = new ArrayList<>();
        for (TSearchCommData data : feedVos) {
            if (data.getItemType() == 12) {
                list.add(data);
            }
        }
        return list;
    }

    @Override
    public TSearchViewModel createViewModel() {
        return ViewModelProviders.of(this).get(TSearchViewModel.class);
    }

    /**
     * Both trailing flags are false for normal paging; the video load-more handler passes true for
     * the first flag and the picture load-more handler passes true for the second.
     */
    @Override
    public void request(int pageNum, int pageSize) {
        mViewModel.getAllFragmentData(pageNum, pageSize, mKey, false, false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.base_search_fragment_all;
    }

    /**
     * Sets the two-column vertical layout manager on mRecyclerView before building the adapter.
     * The adapter gets mSearchMethod and mSearchKey as read in onAttach; they stay null when there
     * were no arguments.
     */
    @Override
    public TSearchAllAdapter createAdapter() {
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        TSearchAllAdapter adapter = new TSearchAllAdapter(mRecyclerView, mDefaultConfig, new ArrayList<>());
        adapter.setSearchBehavior(mSearchMethod, mSearchKey);
        return adapter;
    }


    @Override
    public void refreshAllData(String data) {
        this.mKey = data;
    }

    @Override
    public String getTabTile() {
        return "综合";
    }


    /**
     * Starts the first page and then lays the loading view over the list; the observer hides it
     * when a page arrives with status 2.
     */
    @Override
    public void netInit() {
        //load first page
        mAdapter.startFirstLoad();
        addLoadingView(mRecyclerView);
    }


    /**
     * Reads the search method and key from the arguments; the later adapter setup and click
     * reports depend on these.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            mSearchMethod = getArguments().getString("extra_key_search_method");
            mSearchKey = getArguments().getString("key");
        }
    }


    /**
     * The main observer was added with observeForever, so it is not tied to the view lifecycle and
     * is removed here. The EventBus unregister matches the register in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.mAllFragmentData.removeObserver(observer);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Answers only type 514 events whose title matches the tag of the video screen launched last.
     * It requests the adapter's current page with the video flag set, then cancels delivery so
     * subscribers with lower priority do not also receive the event.
     */
    @Subscribe
    public void onEvent(VideoEventMessage event) {
        if (event != null && mOriginPageVid.equals(event.title) && event.getType() == 514) {
            mViewModel.getAllFragmentData(mAdapter.getCurrentPage(), getPageNum(), mKey, true, false);
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }

    /**
     * Priority 999 lets this handler run ahead of other subscribers, so its cancelEventDelivery
     * can stop them. It answers only code 1 events whose message equals the current picture tag
     * and requests the current page in pages of 30 with the picture flag set.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.POSTING)
    public void loadMore(CodeMessageHolder event) {
        Logger.info("【TSlideLoadMoreEvent】 加载更多event");
        if (event != null && event.getCode() == 1 && event.message.equals(mOriginPagePic)) {
            mViewModel.getAllFragmentData(mAdapter.getCurrentPage(), 30, mKey, false, true);
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }


    /**
     * Any TypedValueHolder received is removed from the sticky store, so it is not delivered again
     * to later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedValueHolder event) {
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Registers for EventBus events before the observers and listeners are set up. The chip layout
     * spaces children 8dp apart horizontally and 12dp apart vertically.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);

        TMUIFloatLayout mHotSpotFl = view.findViewById(R.id.fl_hot_spot);
        View hotSpotTitle = view.findViewById(R.id.hot_spot_title);
        mHotSpotFl.setChildHorizontalSpacing(DensityUtils.dpToPx(8));
        mHotSpotFl.setChildVerticalSpacing(DensityUtils.dpToPx(12));


        // Attached with observeForever rather than to the view lifecycle owner; onDestroyView
        // removes it.
        mViewModel.mAllFragmentData.observeForever(observer);

        // Only status 2 updates the chips. A non-empty list rebuilds them with type 3 and shows
        // the title; an empty or null list hides the title and leaves the old chips in place.
        mViewModel.mHotSpot.observe(getViewLifecycleOwner(), new Observer<TDataWrapper<List<THotSpotBean>>>() {
            @Override
            public void onChanged(@Nullable TDataWrapper<List<THotSpotBean>> listTDataWrapper) {
                if (listTDataWrapper.status == 2) {
                    if (listTDataWrapper.data != null && listTDataWrapper.data.size() > 0) {
                        List<View> views = generateTextView(listTDataWrapper.data, 3);
                        mHotSpotFl.removeAllViews();
                        for (View view : views) {
                            mHotSpotFl.addView(view);
                        }
                        hotSpotTitle.setVisibility(View.VISIBLE);
                    } else {
                        hotSpotTitle.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Fired when a chip without a link sets a value. It records the keyword in history, calls
        // setTo(0) on the bean and opens the result screen with the hint from the host activity's
        // intent. A null bean still opens the screen, with an empty keyword and an empty service
        // type.
        mViewModel.mFindSearchResult.observe(getViewLifecycleOwner(), new Observer<TSearchBehaviorBean>() {
            @Override
            public void onChanged(@Nullable TSearchBehaviorBean searchBehaviorBean) {
                String keyword = "";
                String serviceType = "";
                if (searchBehaviorBean != null) {
                    keyword = searchBehaviorBean.getSearchKey();
                    serviceType = searchBehaviorBean.getSearchMethod();
                    mViewModel.addHistory(new TSearchHistoryItem(keyword));
                    searchBehaviorBean.setTo(0);
                }
                if (getActivity() == null) return;
                TSearchBarHintBean.TSearchHintWithUrlBean hint = getActivity().getIntent().getSerializableExtra("hint") != null ? (TSearchBarHintBean.TSearchHintWithUrlBean) getActivity().getIntent().getSerializableExtra("hint") : null;
                TSearchResultActivity.startSearchResultActivity(getContext(), keyword, hint, serviceType, searchBehaviorBean);
            }
        });

        // Only item types 8 and 10 to 16 get offsets: 4dp on the left in span 0 and 4dp on the
        // right otherwise. Positions 0 and 1 get a 9dp top gap only while no strategy or company
        // entry has arrived, because those entries take the front positions. When getItem returns
        // null, no offsets are set.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childPos = parent.getChildAdapterPosition(view);
                TSearchCommData data = mAdapter.getItem(childPos);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

                if (data == null) return;

                if (data.getItemType() == 10 || data.getItemType() == 11
                        || data.getItemType() == 12
                        || data.getItemType() == 13
                        || data.getItemType() == 14
                        || data.getItemType() == 15
                        || data.getItemType() == 16
                        || data.getItemType() == 8) {
                    //左右间距
                    if (layoutParams.getSpanIndex() == 0) {
                        outRect.left = DensityUtils.dpToPx(4);
                    } else {
                        outRect.right = DensityUtils.dpToPx(4);
                    }

                    //顶部间距
                    if (!hadStrategy && !hadCompany) {
                        if (childPos == 0 || childPos == 1) {
                            outRect.top = DensityUtils.dpToPx(9);
                        }
                    }
                }

            }
        });

        // A tap on cl_search_recomm_parent opens the item. The generic click report is skipped for
        // item types 2 and 4, since those branches send their own widget reports with the strategy
        // or company id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TSearchCommData data = mAdapter.getData().get(position);

                if (view.getId() == R.id.cl_search_recomm_parent) {
                    //不是策略和公司上报
                    if (data.getItemType() != 4 && data.getItemType() != 2) {
                        TSearchTianYan.clickReportAllFragment(data.getReferIdInt(), position, mSearchKey, mSearchMethod, mAllRows, translateToCollectType(data), data.bizType);
                    }
                    switch (data.getItemType()) {
                        case 10:
                            goVideoDetail(data);
                            break;


                        //问答
                        case 11:
                            TRoute.go(data.getTargetUrl());
                            break;
                        //作品
                        case 12:
                            // Opens the picture slide on the type 12 items currently loaded, at
                            // the tapped item's index among them, with a fresh tag for load-more
                            // matching.
                            List<TSearchCommData> list = fileData(mAdapter.getData());
                            mOriginPagePic = TSearchAllFragment.class.getCanonicalName() + System.currentTimeMillis();
                            TPrettyDetailActivity.start(getContext(), list, list.indexOf(data), true, false, mOriginPagePic);
                            break;
                        case 13:
                        //全景
                        case 15:
                            TRoute.go(data.getTargetUrl());
                            break;
                        //家装知识
                        case 14:
                            TRoute.go(data.getTargetUrl());
                            break;
                        //日记
                        case 16:
                            // A diary whose data type is 1 opens the video slide, the same test
                            // isVideo uses; any other diary follows its target url.
                            if (data.getSet().getDataType() == 1) {
                                goVideoDetail(data);
                                break;
                            }
                            TRoute.go(data.getTargetUrl());
                            break;
                        case 2:
                            AppWidgetClickEvent.build()
                                    .setWidgetIndex(String.valueOf(position))
                                    .setWidgetUid("strategy_cell")
                                    .putString("article_type", "strategy")
                                    .putString("article_id", String.valueOf(data.mStrategy.getId()))
                                    .putString("search_key_word", mSearchKey)
                                    .putString("search_method", mSearchMethod)
                                    .putInt("search_result_num", 1)
                                    .putString("search_content", "strategy").report();
                            TRoute.go(data.mStrategy.getTargetUrl());
                            break;
                        case 4:
                            // Opens the company detail with the company id and the current city
                            // name taken from CityUtils.
                            Intent intent = new Intent(getContext(), TCompanyDetailActivity.class);
                            intent.putExtra("companyId", data.mCompany.id);
                            intent.putExtra("cityName", CityUtils.getCity());
                            AppWidgetClickEvent.build()
                                    .setWidgetIndex(String.valueOf(position))
                                    .setWidgetUid("cmp_cell")
                                    .putString("cmp_type", "cmp")
                                    .putInt("cmp_id", data.mCompany.id)
                                    .putString("search_key_word", mSearchKey)
                                    .putString("search_method", mSearchMethod)
                                    .putString("search_content", "cmp")
                                    .report();
                            startActivity(intent);
                            break;
                    }
                }


                // A tap on ll_recommend_interactive first reports the negation of the current
                // liked state, which is the state the tap asks for. When checkLogin returns false
                // the like is toggled at once; otherwise a login callback toggles it on success
                // and then clears itself by passing null.
                int id = data.getReferIdInt();
                if (view.getId() == R.id.ll_recommend_interactive) {
                    //动态上报接口上报
                    if (data.getItemType() == 10) {
                        TSearchTianYan.collectOrCancel(!data.getInteraction().isLiked(), id, translateToCollectType(data), TSearchVideoFragment.getVideoReportCode(data.bizType));
                    } else {
                        TSearchTianYan.collectOrCancel(!data.getInteraction().isLiked(), id, translateToCollectType(data));
                    }
                    if (!TLoginRetardationActivity.checkLogin(getContext())) {
                        doCollect(id, data);
                    } else {
                        LocationManager2.getInstance().getLoginManager().addLoginCallback(new LogoutCallbackAdapter() {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                doCollect(id, data);
                                LocationManager2.getInstance().getLoginManager().addLoginCallback((LoginListener) null);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Cancels the like if the item is already liked and adds it otherwise, setting isLikeAnimate
     * first. The event's source path is the waterfall fragment's simple name, and its position is
     * always 0.
     */
    public void doCollect(int id, TSearchCommData data) {
        TLikeEvent event = new TLikeEvent.Builder()
                .setObjectId(id)
                .setPosition2(0)
                .setSourcePath2(TSearchWaterFallFragment.class.getSimpleName())
                .setModuleCode2(translateToCollectType(data))
                .build();
        data.isLikeAnimate = true;
        if (data.getInteraction().isLiked()) {
            InteractionManager.getInstance().cancelLike(event, null);
        } else {
            InteractionManager.getInstance().like(event, null);
        }
    }


    /**
     * Builds one chip per bean, in list order, passing each bean's content, icon flag and link.
     */
    @Override
    public List<View> generateTextView(@NonNull List<THotSpotBean> datas, int type) {
        List<View> view = new ArrayList<>();

        for (THotSpotBean data : datas) {
            view.add(generateTextView(data.content, type, data.icon, data.link));
        }
        return view;
    }


    /**
     * Text longer than 12 characters is cut to its first 12 plus "...", so a 15-character keyword
     * shows 12 characters and the ellipsis. On a tap with an empty url, the keyword is searched
     * through mFindSearchResult with the type as its method; otherwise the url is routed. A widget
     * event is reported in both cases. A hotFlag of 0 clears the compound drawables; any other
     * value keeps those set by the layout.
     */
    @Override
    public View generateTextView(@NonNull String data, int type, int hotFlag, String url) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.search_history_item, null);
        TextView textView = view.findViewById(R.id.bt_text);

        textView.setText(data.length() > 12 ? data.substring(0, 12) + "..." : data);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(url)) {
                    TSearchBehaviorBean bean = new TSearchBehaviorBean();
                    bean.setSearchKey(data);
                    bean.setSearchMethod(String.valueOf(type));
                    mViewModel.mFindSearchResult.setValue(bean);
                } else {
                    TRoute.go(url);
                }
                AppWidgetEvent.build("search")
                        .setPageUid(TSearchActivity.class)
                        .putString("search_method", String.valueOf(type))
                        .putString("search_key_word", data)
                        .putString("widget_href", url)
                        .report();
            }
        });

        if (hotFlag == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        return view;
    }


    /**
     * True for item type 10, and for item type 16 whose set has data type 1.
     */
    public boolean isVideo(TSearchCommData data) {
        return data.getItemType() == 10 || (data.getItemType() == 16 && data.getSet().getDataType() == 1);
    }

    /**
     * Maps an item type to the type string used for collect and click reports. Type 13 is split by
     * bizType, and every other type without a case, 2 and 4 included, falls back to
     * "designerCase".
     */
    public static String translateToCollectType(TSearchCommData data) {
        String collerctType;
        switch (data.getItemType()) {
            case 10:
                collerctType = "video";
                break;
            case 14:
                collerctType = "article";
                break;
            case 11:
                collerctType = "ugcAsk";
                break;
            case 12:
                collerctType = "beautyChart";
                break;
            case 15:
                collerctType = "threedCase";
                break;
            case 16:
                collerctType = "diary";
                break;
            case 13:
                if (data.bizType.equals("b0035")) {
                    collerctType = "shejibenCase";
                } else if (data.bizType.equals("b0017")) {
                    collerctType = "companyCase";
                } else {
                    collerctType = "designerCase";
                }
                break;
            default:
                collerctType = "designerCase";
                break;

        }
        return collerctType;
    }

    /**
     * Numbers the loaded video items 0, 1, 2 and so on in list order and opens the slide at the
     * tapped item's number. For [picture, video A, picture, video B], A gets 0 and B gets 1, so
     * tapping B opens at index 1.
     */
    private void goVideoDetail(TSearchCommData data) {
        List<TSearchCommData> videos = new ArrayList<>();
        int i = 0;
        for (TSearchCommData data1 : mAdapter.getData()) {
            if (isVideo(data1)) {
                data1.setCurPosInPicture(i++);
                videos.add(data1);
            }
        }
        mOriginPageVid = TSearchAllFragment.class.getCanonicalName() + System.currentTimeMillis();
        TVideoSlideDetailActivity.startActivity(getActivity(), 0, data.getCurPosInPicture(), TSearchVideoFragment.transformVideo(videos), 10, mOriginPageVid);
    }


    /**
     * Chooses the cover source by item type: the cover url for 10, the author identity image for
     * 12, the cover thumb for 13 and 15, and an empty string for any other type.
     */
    public String getCover(TSearchAllFragmentData mData) {
        switch (mData.getItemType()) {
            case 10:
                return mData.getCover().getCoverUrl();
            case 12:
                return mData.getAuthorIdentityImgUrl();
            case 13:
            case 15:
                return mData.getCover().getThumb();
            default:
                return "";
        }
    }
}
