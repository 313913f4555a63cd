/*
 * Shows the case tab of search results as a staggered waterfall list, with an optional horizontal
 * tag filter. Each page load runs two network requests together: the tagged case list and a set of
 * recommendation cards. The combiner merges the cards into the adapter data after the page is
 * added. The first page's response supplies the filter tags. Picking a tag stores it in
 * mCurrentTag and resets paging, so every later request sends that tag's type id. Exposure and
 * click events are reported with the current tag's value.
 */
package com.lorvelia.housekeeper.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.DensityUtil;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils;
import com.lorvelia.housekeeper.base.ui.commonslide.SlideClosedEvent;
import com.lorvelia.housekeeper.index.bean.THomeRecommendBean;
import com.lorvelia.housekeeper.search.adapter.TSearchResultAdapter;
import com.lorvelia.housekeeper.search.adapter.TsearchCaseAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchAssoicateBean;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;
import com.lorvelia.housekeeper.search.bean.TSearchRecomCardBean;
import com.lorvelia.housekeeper.search.bean.TSearchWithTagBean;
import com.lorvelia.supreme.sdk.net.NetError;
import com.lorvelia.supreme.sdk.net.NetClient;
import com.lorvelia.supreme.sdk.net.PostMediaType;
import com.lorvelia.supreme.sdk.net.callback.ApiCallback;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TSearchCaseFragment extends TSearchWaterFallFragment<TSearchResultAdapter> implements TSearchTabInterface<String> {
    private TBaseFilter mCurrentTag;
    private TFilterHorizontalView mFilterHorizontalView;
    /**
     * Holds the subscription of each zipped page request; it is cleared when the view is
     * destroyed, so pending results no longer reach the combiner or the observer.
     */
    private final CompositeDisposable mRequestDisposables = new CompositeDisposable();
    /**
     * Maps an item's bizType to the collect type used in exposure and click reports. Any code not
     * listed falls back to "companyCase", the same result as "b0017".
     */
    public static String bizTypeToColletType(String bizType) {
        String str = "companyCase";
        switch (bizType) {
            case "b0003":
                str = "threedCase";
                break;
            case "b0014":
                str = "designerCase";
                break;
            case "b0035":
                str = "shejibenCase";
                break;
            case "b0017":
                str = "companyCase";
                break;
        }
        return str;
    }

    List<TSearchAssoicateBean.TSearchTagBean> mAllTag;

    private boolean isHaveTag() {
        if (mAllTag == null) return false;
        if (mAllTag.size() > 0) {
            return true;
        }
        return false;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so a preset tag from the search info is in place before the first page
        // request builds its parameters.
        checkHaveTagCode();
    }

    @Override
    public void onDestroyView() {
        mRequestDisposables.clear();
        super.onDestroyView();
    }

    public void checkHaveTagCode() {
        // An empty target code leaves mCurrentTag as it is, so the request sends no tag. setFilter
        // may later replace this object with the matching filter entry.
        if (!TextUtils.isEmpty(mSearchInfo.getTargetCode())) {

            mCurrentTag = new TBaseFilter(mSearchInfo.getTargetCode(), mSearchInfo.getTargetTag());
        }
    }

    @Override
    public void refreshAllData(String selectKeys) {
    }

    @Override
    public String getTabTile() {
        return "案例";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.search_base_comm_layout;
    }

    @Override
    protected TSearchResultAdapter createAdapter() {

        return new TsearchCaseAdapter(mRecyclerView, mDefaultConfig, R.layout.search_item_waterfall_full, mKey, mSearchMethod);
    }

    @Override
    public TCommonJavaC2PostRequest getJavaRequest(int page, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("perPage", 30);
        params.put("keyWord", mKey);
        params.put("scope", 5);
        params.put("edition",3);
        params.put("uid",TUserManager.getInstance().getuid());
        // A missing tag or an empty type id leaves the "tag" parameter out entirely rather than
        // sending an empty value.
        String tag = mCurrentTag == null ? "" : mCurrentTag.getTypeId();
        if (!TextUtils.isEmpty(tag)) {
            params.put("tag", tag);
        }
        // The request is sent form-encoded instead of the request class's default body type.
        return new TCommonJavaC2PostRequest<TSearchWithTagBean>(params, "search/app/list", TSearchWithTagBean.class) {
            @Override
            public PostMediaType getPostMediaType() {
                return PostMediaType.FORM;
            }
        };
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mFilterHorizontalView = rootView.findViewById(R.id.view_filter);
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                // Casts every tracked row to THomeRecommendBean; the hasShow flag on the bean
                // makes each item report its exposure once, however often it scrolls into view.
                THomeRecommendBean recommendBean = (THomeRecommendBean) mAdapter.getData().get(position);
                if(!recommendBean.getHasShow()){
                    int referIdInt = recommendBean.getReferIdInt();

                    TSearchTianYan.showReportCaseFragment(referIdInt,position,mKey,mSearchMethod,mAllRows,bizTypeToColletType(recommendBean.bizType),mCurrentTag != null ? mCurrentTag.getValue() : null);
                    recommendBean.setHasShow(true);
                }


            }
        });
    }

    @Override
    public void itemOnclick(View view, int position) {
        if (view.getId() == R.id.cl_item_view) {
            THomeRecommendBean recommendBean = (THomeRecommendBean) mAdapter.getItem(position);
            if (recommendBean == null) return;
             int referIdInt = recommendBean.getReferIdInt();
             // The click report uses the bean's index in the adapter's data list, looked up again,
             // rather than the position the click handler received.
             int pos = ((TSearchResultAdapter) mAdapter).getData().indexOf(recommendBean);
            TSearchTianYan.clickReportCaseFragment(referIdInt,pos,mKey,mSearchMethod,mAllRows,bizTypeToColletType(recommendBean.bizType),mCurrentTag != null ? mCurrentTag.getValue() : null);

            TRoute.go(recommendBean.getTargetUrl());
        }
    }


    @Override
    public void request(int page, int pageNum) {
        Observable<TSearchWithTagBean> tagRequest = Observable.create(new ObservableOnSubscribe<TSearchWithTagBean>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<TSearchWithTagBean> emitter) throws Exception {
                // Bridges the callback-based client into an Observable: success emits the data and
                // completes, and failure ends the stream with an error. tryOnError does not throw
                // once the stream is already disposed.
                NetClient.getInstance().send(getJavaRequest(page, pageNum), new ApiCallback<TSearchWithTagBean>() {
                    @Override
                    public void onError(NetError error) {
                        hideLoadingView();
                        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                            ToastUtils.show(error.getMessage());
                        }
                        emitter.tryOnError(new Exception(error == null ? null : error.getMessage()));
                    }

                    @Override
                    public void onSuccess(TSearchWithTagBean data, int totalpage) {
                        // Keeps the total the callback reports in mAllRows, which the exposure and
                        // click reports send along.
                        mAllRows = totalpage;
                        hideLoadingView();
                        mAllTag = data.allTags;
                        // Tags are applied only while the adapter is on page 1, so later pages
                        // cannot rebuild the filter bar.
                        if (mAllTag != null && mAllTag.size() > 0 &&
                                mAdapter.getCurrentPage() == 1) {
                            setFilter();
                        }
                        emitter.onNext(data);

                        emitter.onComplete();
                    }
                }).execute();
            }
        });
        Observable<List<TSearchRecomCardBean>> recomCardRequest = TSearchUtil.getRecomCardData(mKey, 5, page, mCurrentTag != null);
        // Both requests must emit before the combiner runs. If the list request fails the page
        // load fails.
        Observable<TSearchWithTagBean> compositeRequest = Observable.zip(tagRequest, recomCardRequest, new BiFunction<TSearchWithTagBean, List<TSearchRecomCardBean>, TSearchWithTagBean>() {
            @Override
            public TSearchWithTagBean apply(TSearchWithTagBean searchWithTagBean, List<TSearchRecomCardBean> recomCardBeans) throws Exception {
                if (recomCardBeans != null && recomCardBeans.size() > 0) {
                    // recommend cards go at position 10 and then every 11 items
                    int front = 10;
                    for (int i = 0; i < recomCardBeans.size(); i++) {
                        TSearchRecomCardBean recomCardBean = recomCardBeans.get(i);
                        recomCardBean.setPos(front);
                        front += 11;
                    }

                    mRecomCards = recomCardBeans;
                }

                ((TSearchResultAdapter) mAdapter).onPagingLoadSuccess(searchWithTagBean.feedVos, false);
                if (mRecomCards != null && mRecomCards.size() > 0) {

                    Iterator<TSearchRecomCardBean> iterator = mRecomCards.iterator();
                    while (iterator.hasNext()) {
                        TSearchRecomCardBean recomCard = iterator.next();
                        TSearchCommData searchCommData = new TSearchCommData();
                        searchCommData.isRecomCard = true;
                        searchCommData.mRecomCard = recomCard;

                        // Positions are indices into the adapter's whole data list. A card whose
                        // position lies past the current end is not inserted, yet the iterator
                        // still removes it, so it is dropped rather than kept for the next page.
                        // Because inserts happen in order, each earlier card is already counted at
                        // the later index.
                        if (recomCard.getPos() <= ((TSearchResultAdapter) mAdapter).getData().size()) {

                            ((TSearchResultAdapter) mAdapter).addData(recomCard.getPos(), searchCommData);
                        }
                        iterator.remove();
                    }
                }

                return searchWithTagBean;
            }
        });
        compositeRequest.subscribe(new Observer<TSearchWithTagBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mRequestDisposables.add(d);
            }

            @Override
            public void onNext(@NonNull TSearchWithTagBean searchWithTagBean) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Only the paging state is told about the failure here; the error message was
                // already toasted in the list request's callback.
                mAdapter.onPagingLoadFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void setFilter() {
        if (isHaveTag()) {
            // The GONE check lets the filter bar be built only once per view; later pages or calls
            // leave the existing selection alone.
            if (mFilterHorizontalView.getVisibility() == View.GONE) {
                mFilterHorizontalView.setVisibility(View.VISIBLE);
                SparseArray<List<TBaseFilter>> filterGroup = TSearchUtil.getFilterData(mAllTag);
                int selectpos = 0;
                // Scans only group 0. The last entry whose value equals the search info's target
                // tag becomes mCurrentTag and the selected index.
                for (int i = 0; i < filterGroup.get(0).size(); i++) {
                    TBaseFilter baseFilter = filterGroup.get(0).get(i);
                    if (baseFilter.getValue().equals(mSearchInfo.getTargetTag())) {
                        mCurrentTag = baseFilter;
                        selectpos = i;
                    }
                }
                mFilterHorizontalView.setFilterData(filterGroup);
                // A match at index 0 is not selected explicitly; only a later index is pushed to
                // the view.
                if (selectpos > 0) {
                    mFilterHorizontalView.selectItem(0, selectpos);
                }

                mFilterHorizontalView.setListener(new TFilterHorizontalView.FilterSelectListener() {
                    @Override
                    public void onFilterSelect(int group, int pos, TBaseFilter tBaseFilter) {
                        mCurrentTag = tBaseFilter;
                        TSearchTianYan.reportSearchTag(tBaseFilter.getValue());
                        mFilterHorizontalView.selectItem(group, pos);
                        // Resetting paging makes the list load again from the start, and those
                        // requests pick up the new mCurrentTag.
                        mAdapter.resetPaging(true);
                    }
                });

            }
        }

    }

    @Override
    protected int getCurrentPos() {
        return 2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SlideClosedEvent event) {
    }

    @Override
    public void setDecoration() {
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Full-span items, such as inserted cards laid out across both columns, get no
                // spacing at all.
                if (params.isFullSpan()) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                } else {

                    // The first two adapter positions get 9dp of top space, but only while the
                    // filter bar is hidden.
                    if ((parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1)) {
                        if(mFilterHorizontalView.getVisibility() != View.VISIBLE){
                            outRect.top = DensityUtil.dpToPx(view.getContext(), 9.0F);
                        }


                    }
                    // The item in span 0 gets 4dp on its left and items in other spans get 4dp on
                    // their right, so the outer edges are padded and the gap between columns is
                    // not.
                    if (params.getSpanIndex() == 0) {
                        outRect.left = DensityUtils.dpToPx(4);
                    } else {
                        outRect.right = DensityUtils.dpToPx(4);
                    }
                }
            }
        });
    }


}
