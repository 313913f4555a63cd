/*
 * Shows the video tab of search results: each page of search results is fetched and combined with
 * a list of recommendation cards, and the cards are inserted into the adapter at fixed positions.
 * Clicking an item opens the slide detail screen with the card-free list converted to
 * TVideoItemInfo objects and a unique token stored in mOriginPageWithTime. A later 514 EventBus
 * event carrying that token makes this fragment load the next page and post the result back as a
 * 513 or 515 event. mAllRows keeps the total row count from the last successful search for the
 * show and click analytics. Pending zips are held in mRequestDisposables and disposed when the
 * view is destroyed.
 */
package com.lorvelia.housekeeper.search;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import route2.UriParamParser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.obtenor.tmui.common.util.ToastUtil;
import com.lorvelia.housekeeper.index.bean.THomeRecommendBean;
import com.lorvelia.housekeeper.search.adapter.TSearchVideoAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;
import com.lorvelia.housekeeper.search.bean.TSearchRecomCardBean;
import com.lorvelia.housekeeper.search.bean.TSearchWithTagBean;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import event.VideoEventMessage;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import netcallback.ApiCallback;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TSearchVideoFragment extends TSearchWaterFallFragment<TSearchVideoAdapter> implements TSearchTabInterface<String> {
    /**
     * Holds the subscription of each getData zip, so work still pending when the view goes away
     * can be dropped.
     */
    private final CompositeDisposable mRequestDisposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        // clear() disposes every held subscription but leaves the container usable, so a recreated
        // view can add new requests to it.
        mRequestDisposables.clear();
        super.onDestroyView();
    }

    @Override
    protected TSearchVideoAdapter createAdapter() {
        return new TSearchVideoAdapter(mRecyclerView,
                mDefaultConfig, R.layout.search_item_waterfall_full, mKey, mSearchMethod);
    }

    @Override
    public String getTabTile() {
        return "视频";
    }

    @Override
    protected int getCurrentPos() {
        return 3;
    }

    @Override
    public void refreshAllData(String key) {

    }

    @Override
    public void collectOrLikeReport(BaseQuickAdapter adapter, Object item) {
        TSearchWaterFallAdapter tSearchAdapter = (TSearchWaterFallAdapter) adapter;
        TSearchTianYan.collectOrCancel(
                !tSearchAdapter.getTargetStatus(item),
                tSearchAdapter.getItemId(item),
                tSearchAdapter.getModuleCode(item),
                getVideoReportCode(((TSearchCommData) item).bizType));
    }

    /**
     * Maps a bizType code to its analytics video type. Null, empty or unlisted codes give "", so
     * "b0038" gives "ugc_video" while "b0040" gives "".
     */
    public static String getVideoReportCode(String bizType) {

        if (TextUtils.isEmpty(bizType)) {
            return "";
        }

        switch (bizType) {
            case "b0037":
                return "video";
            case "b0038":
                return "ugc_video";
            case "b0039":
                return "pugc_video";
            case "b0041":
                return "ogc_video";
            default:
                return "";
        }
    }

    /**
     * With setEventBus true, the outcome of the search request is also posted on EventBus for the
     * listener that asked through onEvent. pageNum does not reach the request body, because
     * getJavaRequest always sends a perPage of 30.
     */
    public void getData(final int page, final int pageNum, final boolean setEventBus) {
        // The zip waits for both the search page and the recommendation cards before any data
        // reaches the adapter. When the search request fails the zip ends with an error, which
        // fails the page.
        Observable.zip(Observable.create(new ObservableOnSubscribe<TSearchWithTagBean>() {
                    @Override
                    public void subscribe(final ObservableEmitter<TSearchWithTagBean> emitter) throws Exception {
                        NetManager.getInstance().send(getJavaRequest(page, pageNum), new ApiCallback<TSearchWithTagBean>() {
                            @Override
                            public void onError(ApiError error) {
                                hideLoadingView();
                                if (error != null && !TextUtils.isEmpty(error.getMessage()))
                                    ToastUtil.showToast(error.getMessage());
                                if (setEventBus) {
                                    EventBus.getDefault().post(new VideoEventMessage(515));
                                }
                                // tryOnError does not throw if the zip has already been disposed
                                // (for example after onDestroyView). onError would route the error
                                // to the global RxJava handler instead.
                                emitter.tryOnError(new Exception(error == null ? null : error.getMessage()));
                            }

                            @Override
                            public void onSuccess(TSearchWithTagBean result, int allRows) {
                                // Kept for the search_result_num field that reportOrClick reports.
                                mAllRows = allRows;
                                hideLoadingView();
                                if (setEventBus) {
                                    // An empty page is announced as a 515 event, and a non-empty
                                    // one as a 513 event carrying the converted videos.
                                    if (result.feedVos.isEmpty()) {
                                        EventBus.getDefault().post(new VideoEventMessage(515));
                                    } else {
                                        VideoEventMessage event = new VideoEventMessage(513);
                                        event.setVideoList(transformVideo(result.feedVos));
                                        EventBus.getDefault().post(event);
                                    }
                                }
                                emitter.onNext(result);
                                emitter.onComplete();
                            }
                        }).execute();
                    }
                }), TSearchUtil.getRecomCardData(mKey, 8, page),
                new BiFunction<TSearchWithTagBean, List<TSearchRecomCardBean>, TSearchWithTagBean>() {
                    // Runs once both sources have emitted. It changes the adapter as a side
                    // effect, so the card insertion happens here and not in the observer.
                    @Override
                    public TSearchWithTagBean apply(TSearchWithTagBean tSearchWithTagBean, List<TSearchRecomCardBean> tSearchRecomCardBeans) throws Exception {
                        //站内广告处理
                        //1.默认pos为10
                        //2.间隔11
                        //3.先存储pos
                        if (tSearchRecomCardBeans != null && tSearchRecomCardBeans.size() > 0) {

                            // Positions are absolute adapter indices spaced 11 apart, which leaves
                            // ten feed items between cards. For example, three cards get positions
                            // 10, 21 and 32.
                            int pos = 10;
                            for (int i = 0; i < tSearchRecomCardBeans.size(); i++) {
                                tSearchRecomCardBeans.get(i).setPos(pos);
                                pos = pos + 11;
                            }

                            // The field is replaced only when cards arrived. Otherwise it keeps
                            // the previous list, which the loop below has already emptied.
                            mRecomCards = tSearchRecomCardBeans;
                        }

                        //视频内容
                        mAdapter.onPagingLoadSuccess(tSearchWithTagBean.feedVos, false);

                        //站内广告处理
                        if (mRecomCards != null && mRecomCards.size() > 0) {
                            // Each card is inserted only if the adapter already has at least pos
                            // items. Each insert grows the size by one. With 30 feed items, card
                            // 10 makes the size 31, card 21 makes it 32, and card 32 is then
                            // appended at the end. A card at 43 would be skipped.
                            Iterator<TSearchRecomCardBean> iterator = mRecomCards.iterator();
                            while (iterator.hasNext()) {
                                TSearchRecomCardBean recomCardBean = iterator.next();
                                TSearchCommData data = new TSearchCommData();
                                data.isRecomCard = true;
                                data.mRecomCard = recomCardBean;

                                //如果当前位置都未填充内容,则忽略广告请求数据
                                if (recomCardBean.getPos() <= mAdapter.getData().size()) {
                                    mAdapter.addData(recomCardBean.getPos(), data);
                                }
                                // Every card is removed whether or not it was inserted, so a card
                                // that did not fit is not retried on a later page.
                                iterator.remove();
                            }
                        }
                        // The observer ignores this value, so only errors reach it.
                        return tSearchWithTagBean;
                    }
                }).subscribe(new Observer<TSearchWithTagBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mRequestDisposables.add(d);
            }

            @Override
            public void onNext(TSearchWithTagBean tSearchWithTagBean) {

            }

            @Override
            public void onError(Throwable e) {
                // Fires when the search request fails or the apply step throws, and marks the
                // current page as failed in the adapter.
                mAdapter.onPagingLoadFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the adapter data without recommendation cards. Its indices are lower than adapter
     * positions by the number of cards placed earlier in the list.
     */
    public List<TSearchCommData> getDataNoAd() {
        List<TSearchCommData> commData = new ArrayList<>();
        Iterator<TSearchCommData> iterator = mAdapter.getData().iterator();
        while (iterator.hasNext()) {
            TSearchCommData data = iterator.next();
            if (!data.isRecomCard) {
                commData.add(data);
            }
        }

        return commData;
    }

    /**
     * Produces exactly one TVideoItemInfo for each input item. If copying throws partway, the
     * partly filled item is still added, so the indices stay aligned with the input list.
     */
    public static ArrayList<TVideoItemInfo> transformVideo(List<TSearchCommData> list) {
        ArrayList<TVideoItemInfo> itemInfos = new ArrayList<>();
        for (THomeRecommendBean item : list) {
            TVideoItemInfo itemInfo = new TVideoItemInfo();

            try {
                itemInfo.referId = item.getReferIdInt();

                // Only items of bizType b0011 get their bizId and bizType copied. All other items
                // get just referId and the cover fields.
                if ("b0011".equals(item.getBizType())) {
                    itemInfo.setBizId(item.getBizId());
                    itemInfo.bizType = item.getBizType();

                    if (itemInfo.getVideoId() == 0 || TextUtils.isEmpty(itemInfo.getBizId())) {
                        Uri uri = Uri.parse("to8to://tbtrouter/video/slide?contentId=24532&bizType=b0011&bizId=2019525");
                        Bundle bundle = null;
                        bundle = UriParamParser.parseQueryToBundle(uri);
                        itemInfo.setBizId(String.valueOf(bundle.getInt("bizId")));
                        itemInfo.bizType = bundle.getString("bizType");
                        itemInfo.referId = bundle.getInt("contentId");
                    }
                }

                itemInfo.getCover().coverUrl = item.getCover().getImgUrl();
                itemInfo.getCover().width = item.getCover().getWidth();
                itemInfo.getCover().height = item.getCover().getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }

            itemInfos.add(itemInfo);

        }

        return itemInfos;
    }

    @Subscribe
    public void onEvent(VideoEventMessage event) {
        if (event != null
                && mOriginPageWithTime != null && mOriginPageWithTime.equals(event.title)
                && event.getType() == 514) {
            getData(mAdapter.getCurrentPage(), 30, true);
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }


    @Override
    public void itemOnclick(View view, int position) {
        TSearchCommData commData = mAdapter.getItem(position);

        // The detail screen is given card-free data, so the adapter position is converted with
        // indexOf. For example, with a card at position 10, a click at position 15 becomes index
        // 14.
        List<TSearchCommData> mData = getDataNoAd();

        if (commData != null) {
            // Class name plus the current milliseconds makes each opening distinct, so a stale
            // detail screen's 514 events are ignored.
            mOriginPageWithTime = TSearchVideoFragment.class.getCanonicalName() + System.currentTimeMillis();
            TVideoSlideDetailActivity.startActivity(getActivity(), 0, mData.indexOf(commData), transformVideo(mData), 10, mOriginPageWithTime);

            reportOrClick(commData, position, false);
        }

    }

    @Override
    public void request(int page, int pageNum) {
        // Paging from the adapter loads without posting any EventBus events.
        getData(page, pageNum, false);
    }

    @Override
    public TCommonJavaC2PostRequest getJavaRequest(int page, int pageNum) {
        // The body always requests 30 items per page with scope 8 and edition 3. It is sent as
        // JSON.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        paramMap.put("perPage", 30);
        paramMap.put("keyWord", mKey);
        paramMap.put("edition", PARAM_EDITION);
        paramMap.put("scope", 8);
        paramMap.put("uid", TUserManager.getInstance().getuid());
        return new TCommonJavaC2PostRequest<TSearchWithTagBean>(paramMap, "search/app/list", TSearchWithTagBean.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                // The item is cast to THomeRecommendBean, so every adapter item, cards included,
                // must be of that type.
                THomeRecommendBean commData = (THomeRecommendBean) mAdapter.getItem(position);
                reportOrClick(commData, position, true);
            }
        });
    }

    public void reportOrClick(THomeRecommendBean commData, int position, boolean isShow) {
        // No report is sent for a null item or one whose getHasShow is already true. isShow
        // selects between the show event and the click event.
        if (commData != null && !commData.getHasShow()) {
            String searchDetail = getVideoReportCode(commData.bizType);
            AppWidgetEvent.build(isShow ? "appWidgetShow" : "appWidgetClick")
                    .setWidgetIndex(String.valueOf(position))
                    .setWidgetUid("list")
                    .putString("video_type", searchDetail)
                    .putString("video_id", commData.getBizId())
                    .putString("search_key_word", mKey)
                    .putString("search_method", mSearchMethod)
                    .putString("search_content", "video")
                    .putInt("search_result_num", mAllRows)
                    .report();
        }
    }
}
