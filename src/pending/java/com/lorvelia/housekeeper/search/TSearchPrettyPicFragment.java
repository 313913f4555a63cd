/*
 * Shows picture search results in a waterfall grid for the current key and an optional tag. Each
 * page is fetched from "search/app/list" and combined with recommendation cards from
 * TSearchUtil.getRecomCardData, and the cards are spliced into the adapter at fixed positions. The
 * first page's tag list builds the horizontal filter bar; picking a tag stores it in mCurrentTag,
 * which later requests send. Tapping an item opens TPrettyDetailActivity with the card-free list.
 * Load-more events from that detail page are matched by mOriginPageWithTime and answered by
 * fetching the adapter's current page with isSendEevntBus set.
 */
package com.lorvelia.housekeeper.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import common.log.debug.android.api.Logger;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.SlideDataEvent;
import com.lorvelia.housekeeper.base.ui.commonslide.SlideLoadMoreEvent;
import com.lorvelia.housekeeper.base.util.DensityUtil;
import com.lorvelia.housekeeper.base.util.ClickTrackUtils;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils;
import com.lorvelia.housekeeper.index.bean.THomeRecommendBean;
import com.lorvelia.housekeeper.search.bean.TSearchAssoicateBean;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;
import com.lorvelia.housekeeper.search.bean.TSearchRecomCardBean;
import com.lorvelia.housekeeper.search.bean.TSearchWithTagBean;
import com.lorvelia.supreme.sdk.net.ApiCallbacks;
import com.lorvelia.supreme.sdk.net.NetClient;
import com.lorvelia.supreme.sdk.net.NetError;
import com.lorvelia.supreme.sdk.net.PostMediaType;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 效果图
 */
public class TSearchPrettyPicFragment extends TSearchWaterFallFragment<TSearchPrePicAdapter> implements TSearchTabInterface<String> {

    /**
     * Hidden until setFilter finds tags; its visibility also decides the top spacing in
     * setDecoration.
     */
    private TFilterHorizontalView mFilterHorizontalView;
    //当前选择的标签
    private TBaseFilter mCurrentTag;
    //所有可以选择的标签
    private List<TSearchAssoicateBean.TSearchTagBean> mAllTag;

    @Override
    public int getContentLayoutId() {
        return R.layout.search_base_comm_layout;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mFilterHorizontalView = view.findViewById(R.id.view_filter);

        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View visibleView, int position) {
                THomeRecommendBean itemData = mAdapter.getData().get(position);
            }
        });
    }

    @Override
    public void itemOnclick(View view, int position) {
        switch (view.getId()) {
            case R.id.cl_item_view: {
                //点击
                List<TSearchCommData> recomCardDatas = new ArrayList<>(((TSearchPrePicAdapter) mAdapter).getData());
                //排除推荐卡数据
                List<TSearchCommData> curData = getDataNoAd(((TSearchPrePicAdapter) mAdapter).getData());

                // The adapter position counts inserted cards, so the index is looked up in the
                // card-free list: with a card at 10, tapping adapter position 12 opens index 11.
                THomeRecommendBean selData = mAdapter.getItem(position);

                // Each click makes a new tag from the class name and the current time. Only
                // load-more events carrying this latest tag are served in loadMore.
                mOriginPageWithTime = TSearchPrettyPicFragment.class.getCanonicalName() + System.currentTimeMillis();
                TPrettyDetailActivity.start(getContext(),
                        curData,
                        curData.indexOf(selData),
                        true, false, mOriginPageWithTime);

                if (selData != null) {
                    String bizId = String.valueOf(selData.getBizId());
                    String title = selData.getCover().getTitle();
                    String keyword = mKey;
                    String searchMethod = mSearchMethod; //搜索词来源方式
                    int resultCount = mAllRows; //搜索结果条数
                    // The click event's type name is the selected tag's value, or null when no tag
                    // is selected.
                    String typeName = mCurrentTag != null ? mCurrentTag.getValue() : null;
                    ClickTrackUtils.Companion.statisticsClick(TSearchPrettyPicFragment.class, "list", position, bizId, title, keyword, searchMethod,
                            "photo", resultCount, typeName);
                }
                break;
            }
        }
    }

    @Override
    public TCommonJavaC2PostRequest getJavaRequest(int page, int perPage) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        // The perPage argument is not used; every request asks for 30 rows.
        param.put("perPage", 30);
        param.put("keyWord", mKey);
        param.put("scope", 1);
        param.put("edition", 3); //版本号 默认请传 3
        param.put("uid", TUserManager.getInstance().getuid());
        //标签
        String tagId = (mCurrentTag == null ? "" : mCurrentTag.getTypeId());
        if (!TextUtils.isEmpty(tagId)) {
            param.put("tag", tagId);
        }
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(param, "search/app/list", TSearchWithTagBean.class) {
            @Override
            public PostMediaType getPostMediaType() {
                return PostMediaType.DEFAULT;
            }
        };
        return request;
    }

    /**
     * 是否有标签
     */
    private boolean isHaveTag() {
        return mAllTag != null && mAllTag.size() > 0;
    }


    /**
     * 数据请求
     */
    @Override
    public void request(int page, int perPage) {
        // Normal paging never feeds the detail page; only loadMore passes true.
        getData(page, perPage, false);
    }

    /**
     * 获取分页数据
     */
    public void getData(int page, int perPage, boolean isSendEevntBus) {
        Observable rq = Observable.create(new ObservableOnSubscribe<TSearchWithTagBean>() {
            @Override
            public void subscribe(final ObservableEmitter<TSearchWithTagBean> emitter) throws Exception {
                // The network call starts only when the subscribe callback runs, and each run
                // builds a fresh request for the given page.
                NetClient.getInstance().send(getJavaRequest(page, perPage), new ApiCallbacks.ApiCallback<TSearchWithTagBean>() {
                    @Override
                    public void onError(NetError error) {
                        hideLoadingView();
                        // When isSendEevntBus is true, the SlideDataEvent built on failure carries
                        // null in place of a list.
                        if (error != null && !TextUtils.isEmpty(error.getErrorMsg())) {
                            ToastUtils.ToastUtil.show(error.getErrorMsg());
                        }
                        if (isSendEevntBus) {
                            EventBus.f().d(new SlideDataEvent(null, 0));
                        }
                        // A null error still produces an Exception, with a null message.
                        emitter.onError(new Exception(error == null ? null : error.getErrorMsg()));
                    }

                    @Override
                    public void onSuccess(TSearchWithTagBean result, int allRows) {
                        // mAllRows holds the total result count from the server and is used as the
                        // result count in click statistics.
                        mAllRows = allRows;
                        hideLoadingView();
                        //标签
                        mAllTag = result.allTags;
                        // The filter bar is set up only while the adapter is on page 1, so later
                        // pages' tag lists do not rebuild it.
                        if (isHaveTag() && mAdapter.getCurrentPage() == 1) {
                            setFilter();
                        }

                        if (isSendEevntBus) {
                            //请求结果发送给详情页
                            EventBus.f().d(new SlideDataEvent(result.feedVos, 0));
                        }
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                }).execute();
            }
        });
        // The last argument is true only when a tag other than "全部" is selected. The function
        // below receives the page result and the card list, updates the adapter, and returns the
        // page result.
        rq = Observable.b(rq, TSearchUtil.getRecomCardData(mKey, 1, page, mCurrentTag != null && !"全部".equals(mCurrentTag.getValue())), new BiFunction<TSearchWithTagBean, List<TSearchRecomCardBean>, TSearchWithTagBean>() {

            @Override
            public TSearchWithTagBean apply(TSearchWithTagBean articleBean, List<TSearchRecomCardBean> recomCards) throws Exception {
                if (recomCards != null && recomCards.size() > 0) {
                    // Card positions go 10, 21, 32 and so on. Each is an index in the adapter list
                    // after the earlier cards were inserted, so ten feed items come before the
                    // first card and ten sit between consecutive cards.
                    int pos = 10;
                    for (int cardIndex = 0; cardIndex < recomCards.size(); cardIndex++) {
                        recomCards.get(cardIndex).setPos(pos);
                        pos += 11;
                    }
                    // A null or empty card list leaves mRecomCards as it is; the loop below has
                    // already emptied it after the previous page.
                    mRecomCards = recomCards;
                }
                // Feed items are appended before the cards so that the card positions refer to a
                // list that includes them.
                mAdapter.onPagingLoadSuccess(articleBean.feedVos, false);
                //数据填充
                if (mRecomCards != null && mRecomCards.size() > 0) {
                    Iterator<TSearchRecomCardBean> it = mRecomCards.iterator();
                    while (it.hasNext()) {
                        TSearchRecomCardBean item = it.next();
                        TSearchCommData commData = new TSearchCommData();
                        commData.isRecomCard = true;
                        commData.mRecomCard = item;
                        // The position is compared with the whole adapter list, earlier pages
                        // included, and a card past the end is skipped. For example, a 30-item
                        // first page takes cards at 10, 21 and 32 but not 43.
                        if (item.getPos() <= mAdapter.getData().size()) {
                            mAdapter.addData(item.getPos(), commData);
                        }
                        // Every card is removed whether it was inserted or skipped, so skipped
                        // cards are not retried on the next page.
                        it.remove();
                    }
                }
                return articleBean;
            }
        });
        rq.a(new Observer<TSearchWithTagBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TSearchWithTagBean articleBeanRecomCard) {
            }

            @Override
            public void onError(Throwable e) {
                // Any error reaching this observer marks the page as failed. Success needs no
                // action here because the function above has already updated the adapter.
                mAdapter.onPagingLoadFail();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取没有推荐卡的数据
     */
    public List<TSearchCommData> getDataNoAd(List<TSearchCommData> oriCommDatas) {
        // Keeps the original order and drops only the items flagged isRecomCard.
        List<TSearchCommData> NoCardDatas = new ArrayList<>();
        for (TSearchCommData data : oriCommDatas) {
            if (!data.isRecomCard) {
                NoCardDatas.add(data);
            }
        }
        return NoCardDatas;
    }

    @Override
    protected TSearchPrePicAdapter createAdapter() {
        return new TSearchPrePicAdapter(mRecyclerView, mDefaultConfig, R.layout.search_item_waterfall_full, mKey, mSearchMethod);
    }


    /**
     * 检测后台是否下发标签code
     */
    public void checkHaveTagCode() {
        // mSearchInfo must be non-null here. A target code sent with the search preselects that
        // tag, so getJavaRequest adds it.
        if (!TextUtils.isEmpty(mSearchInfo.getTargetCode())) {
            mCurrentTag = new TBaseFilter(mSearchInfo.getTargetCode(), mSearchInfo.getTargetTag());
        }
    }


    @Override
    protected int getCurrentPos() {
        // Fixed at 1, the same number understandSearchWord assigns to picture keywords.
        return 1;
    }

    @Override
    public String getTabTile() {
        return "美图";
    }

    @Override
    public void setDecoration() {
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Full-span items get no spacing.
                if (layoutParams.isFullSpan()) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                } else {
                    // The first two adapter positions get 9 dp of top space, but only when the
                    // filter bar is not shown.
                    if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                        //筛选栏隐藏才设置高度
                        if (mFilterHorizontalView.getVisibility() != View.VISIBLE) {
                            outRect.top = DensityUtil.dp2px(view.getContext(), 9.0F);
                        }
                    }

                    // Span 0 gets 4 dp on its left; any other span gets 4 dp on its right.
                    if (layoutParams.getSpanIndex() == 0) {
                        outRect.left = DensityUtils.dp2px(4);
                    } else {
                        outRect.right = DensityUtils.dp2px(4);
                    }
                }
            }
        });
    }

    /**
     * 设置筛选
     */
    void setFilter() {
        //是否有标签
        if (isHaveTag()) {
            // The bar is built only on the call that takes it from GONE to visible; later calls
            // while it is shown change nothing.
            if (mFilterHorizontalView.getVisibility() == View.GONE) {
                mFilterHorizontalView.setVisibility(View.VISIBLE);
                // Group 0 of the returned filter data must exist, since it is read without a null
                // check.
                SparseArray<List<TBaseFilter>> filterData = TSearchUtil.getFilterData(mAllTag);
                int postion = 0;
                for (int index = 0; index < filterData.get(0).size(); index++) {
                    TBaseFilter filter = filterData.get(0).get(index);
                    String typeValue = filter.getValue();
                    //当前选择的标签
                    if (typeValue.equals(mSearchInfo.getTargetTag())) {
                        mCurrentTag = filter;
                        postion = index;
                    }
                }
                mFilterHorizontalView.setFilterData(filterData);
                // Index 0 is left as the bar's own selection; only a later index is selected here.
                if (postion > 0) {
                    mFilterHorizontalView.setSelectPosition(0, postion);
                }
                mFilterHorizontalView.setListener(new TFilterHorizontalView.OnFilterSelectListener() {
                    @Override
                    public void onFilterSelect(int group, int pos, TBaseFilter filter) {
                        mCurrentTag = filter;
                        TSearchTianYan.reportSearchTag(filter.getValue());
                        mFilterHorizontalView.setSelectPosition(group, pos);
                        // Paging is reset after mCurrentTag changes, so requests made from then on
                        // carry the new tag.
                        mAdapter.resetPaging(true);
                    }
                });
            }
        } else {
            // With no tags the bar is hidden.
            mFilterHorizontalView.setVisibility(View.GONE);
        }
    }


    @Override
    public void refreshAllData(String data) {

    }

    //处理详情页加载更多 事件
    @Subscribe(priority = 999, threadMode = ThreadMode.POSTING)
    public void loadMore(SlideLoadMoreEvent event) {
        Logger.info("【TSlideLoadMoreEvent】 加载更多event");
        // Only type-1 events whose pageTag equals the tag from the last click are handled; pageTag
        // must be non-null.
        if (event != null && event.getType() == 1 && event.pageTag.equals(mOriginPageWithTime)) {
            // Fetches the adapter's current page with 30 rows. With isSendEevntBus true, the
            // result is wrapped in a SlideDataEvent for the detail page.
            getData(mAdapter.getCurrentPage(), 30, true);
            EventBus.f().a(event);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base view setup, so mSearchInfo must already be set.
        checkHaveTagCode();
    }
}
