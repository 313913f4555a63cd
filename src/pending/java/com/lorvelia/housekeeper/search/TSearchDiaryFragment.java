/*
 * Runs the diary tab of search. Each page request to the search list endpoint is zipped with
 * recommendation cards, and the cards are then inserted into the adapter list every 11 positions.
 * Tapping an item either follows its target link or opens a slide viewer over the picture diaries,
 * tagged with an id unique to that click. When the viewer asks for more, the matching
 * SlideLoadMoreEvent reloads through getData with events enabled, and the new page's picture
 * diaries are posted back as a SlideDataEvent. A scroll listener reports each item's first
 * exposure.
 */
package com.lorvelia.housekeeper.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.commonslide.CommonSlideActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.SlideClosedEvent;
import com.lorvelia.housekeeper.base.ui.commonslide.SlideDataEvent;
import com.lorvelia.housekeeper.base.ui.commonslide.SlideLoadMoreEvent;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils;
import com.lorvelia.housekeeper.index.bean.THomeRecommendBean;
import com.lorvelia.housekeeper.search.adapter.TSearchDiaryAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;
import com.lorvelia.housekeeper.search.bean.TSearchRecomCardBean;
import com.lorvelia.housekeeper.search.bean.TSearchWithTagBean;
import com.lorvelia.supreme.sdk.net.NetError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetClient;
import com.lorvelia.supreme.sdk.net.callback.ApiCallback;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * description：搜索日记fragment
 */
public class TSearchDiaryFragment extends TSearchWaterFallFragment<TSearchDiaryAdapter> implements TSearchTabInterface<String> {

    /**
     * 请求列表数据，并按位置插入推荐卡片
     */
    public void getData(final int page, final int perPage, final boolean isSentEventBus) {
        // The zip waits for both the diary page and the recommend cards. On a network error the
        // page load fails.
        Observable.zip(Observable.create(new ObservableOnSubscribe<TSearchWithTagBean>() {
            @Override
            public void subscribe(final ObservableEmitter<TSearchWithTagBean> emitter) throws Exception {
                NetClient.getInstance().request(getJavaRequest(page, perPage), new ApiCallback<TSearchWithTagBean>() {
                    @Override
                    public void onSuccess(TSearchWithTagBean mSearchWithTagBean, int i) {
                        // Keeps the callback's int argument in mAllRows, which the click and
                        // exposure reports pass along.
                        mAllRows = i;
                        hideLoadingView();
                        // Only loads requested by the slide viewer post this page's picture
                        // diaries back to it.
                        if (isSentEventBus) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new SlideDataEvent(getPicDiary(mSearchWithTagBean.feedVos), 0));
                        }
                        emitter.onNext(mSearchWithTagBean);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(NetError netError) {
                        hideLoadingView();
                        if (netError != null && !TextUtils.isEmpty(netError.getMessage())) {
                            ToastUtils.show(netError.getMessage());
                        }
                        if (isSentEventBus) {
                            // On failure the viewer also receives an event, this time with null
                            // data.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new SlideDataEvent(null, 0));
                        }
                        // Wraps the NetError in an Exception so that the zip fails and onError
                        // below marks the paging load as failed; the message is null when netError
                        // is null.
                        emitter.onError(new Exception(netError == null ? null : netError.getMessage()));
                    }
                }).execute();

            }
        }), TSearchUtil.getRecomCardData(mKey, 7, page), new io.reactivex.functions.BiFunction<TSearchWithTagBean, List<TSearchRecomCardBean>, TSearchWithTagBean>() {
            @Override
            public TSearchWithTagBean apply(TSearchWithTagBean t1, List<TSearchRecomCardBean> mTSearchRecomCardBeanList) throws Exception {
                // Cards get positions 10, 21, 32 and so on, which leaves ten feed items between
                // consecutive cards once each insertion shifts the rest down. A null or empty card
                // list leaves mRecomCards unchanged.
                if (mTSearchRecomCardBeanList != null && mTSearchRecomCardBeanList.size() > 0) {
                    int pos = 10;
                    for (int j = 0; j < mTSearchRecomCardBeanList.size(); j++) {
                        mTSearchRecomCardBeanList.get(j).setPos(pos);
                        pos = pos + 11;
                    }

                    mRecomCards = mTSearchRecomCardBeanList;
                }
                // The page is appended before any card is inserted, so card positions index the
                // whole adapter list, including earlier pages.
                mAdapter.onPagingLoadSuccess(t1.feedVos, false);
                if (mRecomCards != null && mRecomCards.size() > 0) {
                    Iterator<TSearchRecomCardBean> iterator = mRecomCards.iterator();
                    while (iterator.hasNext()) {
                        TSearchRecomCardBean value = iterator.next();
                        TSearchCommData commData = new TSearchCommData();
                        commData.isRecomCard = true;
                        commData.mRecomCard = value;
                        // A card whose position is past the current list size is dropped, and
                        // every card is removed from mRecomCards whether inserted or not. For
                        // example, with 25 items the cards at 10 and 21 are inserted (the list
                        // grows to 27), and the card at 32 is dropped.
                        if (value.getPos() <= mAdapter.getData().size()) {
                            mAdapter.addData(value.getPos(), commData);
                        }
                        iterator.remove();
                    }
                }
                return t1;
            }

        })
                .subscribe(new Observer<TSearchWithTagBean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(TSearchWithTagBean value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure of either the page request or the card observable fails this
                        // page load.
                        mAdapter.onPagingLoadFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public TCommonJavaC2PostRequest getJavaRequest(int page, int perPage) {
        final Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        // Sends a fixed page size of 30 together with the keyword, the user id and scope 7, the
        // same scope passed to getRecomCardData; the body is posted as JSON.
        paramMap.put("perPage", 30);
        paramMap.put("keyWord", mKey);
        paramMap.put("scope", 7);
        paramMap.put("edition", 3);
        paramMap.put("uid", TUserManager.getInstance().getuid());

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest<TSearchWithTagBean>(paramMap, "search/app/list", TSearchWithTagBean.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        return request;
    }

    /**
     * Keeps items whose dataType is 0 and that are not recommendation cards; the slide viewer and
     * its data events receive only these.
     */
    public List<TSearchCommData> getPicDiary(List<TSearchCommData> data) {
        List<TSearchCommData> mData = new ArrayList<>();
        for (TSearchCommData result : data) {
            if (result.getSet().getDataType() == 0 && !result.isRecomCard)
                mData.add(result);
        }
        return mData;
    }

    @Override
    public void itemOnclick(View v, int position) {
        // A new tag for each click, built from the class name plus the current milliseconds, so
        // load-more events from the viewer can be matched to the click that opened it.
        String mPageTag = TSearchDiaryFragment.class.getCanonicalName() + System.currentTimeMillis();
        THomeRecommendBean data = (THomeRecommendBean) mAdapter.getItem(position);
        if (null != data) {
            // The click report is sent before navigation for both kinds of item.
            TSearchTianYan.clickReportFragment(data.getReferIdInt(), position, mKey, mSearchMethod, mAllRows, "scene");
            // Items with dataType 1 open their target URL; all others open the slide viewer at the
            // item's index in the filtered picture list.
            if (data.getSet().getDataType() == 1) {
                TRoute.go(data.getTargetUrl());
            } else {
                List<TSearchCommData> mData = getPicDiary(mAdapter.getData());
                mOriginPageWithTime = mPageTag;
                CommonSlideActivity.start(getContext(), mData,
                        mData.indexOf(data),
                        mPageTag);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SlideClosedEvent event) {
    }

    @Subscribe
    public void onEvent(SlideLoadMoreEvent event) {
        // Acts only on type 3 events from the viewer opened by the latest click, whose tag is kept
        // in mOriginPageWithTime; the reload posts its results back through SlideDataEvent.
        if (event.getType() == 3 && event.originPage.equals(mOriginPageWithTime)) {
            getData(mAdapter.getCurrentPage(), 30, true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int i) {
                // The hasShow flag makes the exposure report fire at most once per item, even when
                // the item scrolls in and out.
                THomeRecommendBean item = (THomeRecommendBean) mAdapter.getItem(i);
                if (item != null && !item.getHasShow()) {
                    TSearchTianYan.showReportFragment(item.getReferIdInt(), i,
                            mKey, mSearchMethod,
                            mAllRows, "scene");
                    item.setHasShow(true);
                }
            }
        });
    }

    @Override
    public void request(int page, int perPage) {
        // Ordinary paging loads from the list itself send no slide events.
        getData(page, perPage, false);
    }

    @Override
    public void refreshAllData(final String key) {
    }

    @Override
    protected int getCurrentPos() {
        return 4;
    }

    @Override
    protected TSearchDiaryAdapter createAdapter() {
        // The adapter receives mKey and mSearchMethod as they are at the moment it is created.
        return new TSearchDiaryAdapter(mRecyclerView, mDefaultConfig, R.layout.search_item_waterfall_full, mKey, mSearchMethod);
    }

    @Override
    public String getTabTile() {
        return "日记";
    }

}
