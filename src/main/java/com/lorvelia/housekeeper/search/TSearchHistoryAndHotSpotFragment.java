/*
 * Builds the search page's idle state from the activity-scoped TSearchViewModel: a row of past
 * searches, a "people are searching" chip group, a guess-you-like chip group and a horizontal
 * strategy recommendation list. onViewCreated binds the views, registers the LiveData observers in
 * initData and then fires the requests, so each response lands in an observer that rebuilds its
 * section. History is read from storage again on every onResume. Tapping a chip either passes a
 * TSearchBehaviorBean to the view model's mFindSearchResult for a plain keyword, or reports a
 * click event, posts a close event and routes to the item's link. In both cases the tapped text is
 * written back to history.
 */
package com.lorvelia.housekeeper.search;

import app.lib.event.bus.EventDispatcher;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.community.util.OnScrollListenerVisibleTrack;
import com.lorvelia.housekeeper.newucenter.AdEventReporter;
import com.lorvelia.housekeeper.search.adapter.TSearchHotLayoutAdapter;
import com.lorvelia.housekeeper.search.bean.TDecorationStrategyRecomBean;
import com.lorvelia.housekeeper.search.bean.THotSpotBean;
import com.lorvelia.housekeeper.search.bean.TRecommendHotBean;
import com.lorvelia.housekeeper.search.bean.TRecommendHotWord;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchHistoryItem;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import common.CollectionUtils;
import common.DensityUtil;

/**
 * 搜索热点和历史记录页
 */

public class TSearchHistoryAndHotSpotFragment extends TBaseUiFragment implements TSearchTabInterface<Object> {

    /**
     * Caps the history row: refreshHistory stops once 12 chips are added, so a stored deque of 20
     * items shows only its first 12.
     */
    private static final byte MAX_HISTORY_SIZE = 12;
    /**
     * The SOURCE_FROM_* values are sent as the "search_method" string on clicks and searches, so a
     * history tap reports "2" and a guess-you-like tap reports "11".
     */
    private static final byte SOURCE_FROM_HISTORY = 2;
    private static final byte SOURCE_FROM_HOT_SPOT = 3;
    private static final byte SOURCE_FROM_GUESS_LIKE = 11;
    private LinearLayout mHistoryFl;        // 历史搜索记录
    private TMUIFloatLayout mHotSpotFl;     // 大家都在搜
    private TMUIFloatLayout mGuessLikeFl;   // 猜你喜欢
    private RecyclerView mHotSearchContent; // 搜索攻略推荐
    private TSearchViewModel mViewModel;

    /**
     * One shared instance for getInstance; onDestroy clears it only when the destroyed fragment is
     * that same instance.
     */
    private static TSearchHistoryAndHotSpotFragment mFragment;
    private ViewGroup mHotSpotGp;
    private ViewGroup mGuessLikeGp;
    private ViewGroup mHistoryGp;
    public static final String TAG = TSearchHistoryAndHotSpotFragment.class.getName();

    /**
     * Lazily creates the instance on first call and returns the same object afterwards until
     * onDestroy resets it. There is no locking, so it assumes calls from a single thread.
     */
    public static Fragment getInstance() {
        if (mFragment == null) {
            mFragment = new TSearchHistoryAndHotSpotFragment();
        }
        return mFragment;
    }

    /**
     * Ignores its argument. If the view model already holds a search hint, that hint's word seeds
     * the hot-spot request; otherwise getFromPage runs instead. Guess-you-like data is requested
     * in either case. Nothing happens before onViewCreated has set mViewModel.
     */
    @Override
    public void refreshAllData(Object o) {
        if (null != mViewModel) {
            TSearchBarHintBean.TSearchHintWithUrlBean bean = mViewModel.getSearchHintWithUrlBean();
            if (null != bean) {
                mViewModel.getPeopleHotSpot(bean.word);
            } else {
                mViewModel.getFromPage();
            }
            mViewModel.getNetGuessLikeData();
        }
    }

    TSearchHotLayoutAdapter mAdapter;
    /**
     * Kept so the next bindHotSpotData call can detach the old tracker before attaching a new one.
     */
    private OnScrollListenerVisibleTrack mHotSearchTrack;

    // 给搜索策略推荐填充数据
    private void bindHotSpotData(final List<TRecommendHotBean> list) {
        // A new adapter is built on every strategy update, replacing the previous list wholesale
        // rather than diffing it.
        mAdapter = new TSearchHotLayoutAdapter(R.layout.fragment_search_hot_spot_layout, list);
        mHotSearchContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mHotSearchContent.setAdapter(mAdapter);
        // Removing the previous tracker prevents listeners from piling up when data arrives more
        // than once. Without this, one scroll would report each impression several times.
        if (mHotSearchTrack != null) {
            mHotSearchContent.removeOnScrollListener(mHotSearchTrack);
        }
        OnScrollListenerVisibleTrack onScrollListenerVisibleTrack = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int index) {
                // Guards against indices the tracker reports beyond the list that was bound in
                // this call.
                if (CollectionUtils.isOutOfRange(list, index)) return;
                TRecommendHotBean hotBean = list.get(index);
                if (hotBean != null) {
                    List<TDecorationStrategyRecomBean> itemList = hotBean.itemList;
                    // hasShow is set on the bean itself, so each recommendation group reports its
                    // impressions once per bean object. A fresh list from the view model starts
                    // unreported again.
                    if (itemList == null || itemList.size() == 0 || hotBean.hasShow) return;
                    hotBean.hasShow = true;
                    List<TDecorationStrategyRecomBean> childItemList = hotBean.itemList;
                    for (int i = 0; i < childItemList.size(); i++) {
                        TDecorationStrategyRecomBean bean = childItemList.get(i);
                        // Topic groups report under "hot_topic_list" with the id wrapped in a
                        // one-element string list under "widget_topic_id". Other groups use
                        // "hot_search_list" and a plain "content_id" string. Each child's position
                        // within its group is the widget index.
                        boolean isTopic = hotBean.isTopic();
                        AppEvent appEvent = AppWidgetShowEvent.build().setWidgetIndex(String.valueOf(i)).setWidgetTitle(bean.getTitle())
                                .setWidgetUid(isTopic ? "hot_topic_list" : "hot_search_list");
                        if (isTopic) {
                            ArrayList<String> stringList = new ArrayList<>(1);
                            stringList.add("" + bean.getId());
                            appEvent.putStringArrayList("widget_topic_id", stringList);
                        } else {
                            appEvent.putString("content_id", String.valueOf(bean.getId()));
                        }
                        appEvent.putString("widget_type", hotBean.module).report();
                    }
                }
            }
        };
        // Sets the tracker's visibility percent to 20 before it is attached.
        onScrollListenerVisibleTrack.setVISIBILITY_PERCENT(20L);
        mHotSearchContent.addOnScrollListener(onScrollListenerVisibleTrack);
        mHotSearchTrack = onScrollListenerVisibleTrack;
    }

    /**
     * Observers are bound to the view lifecycle, so they are removed with the view and
     * re-registered when onViewCreated runs again. Must run after the views are looked up, since
     * every callback writes to them.
     */
    public void initData() {
        // 搜索热点
        mViewModel.mHotSpot.observe(getViewLifecycleOwner(), new Observer<TDataWrapper<List<THotSpotBean>>>() {
            @Override
            public void onChanged(@Nullable TDataWrapper<List<THotSpotBean>> listTDataWrapper) {
                // Only a wrapper whose status is 2 changes the UI; any other status leaves the
                // section as it was.
                if (listTDataWrapper.status == 2) {
                    if (listTDataWrapper.data != null && listTDataWrapper.data.size() > 0) {
                        List<View> views = generateHotSpotViews(listTDataWrapper.data, SOURCE_FROM_HOT_SPOT);
                        // Existing chips are cleared before the new ones are added so a refresh
                        // replaces rather than appends. An empty or null list hides the whole
                        // group instead.
                        mHotSpotFl.removeAllViews();
                        for (View view : views) {
                            mHotSpotFl.addView(view);
                        }
                        mHotSpotGp.setVisibility(View.VISIBLE);
                    } else {
                        mHotSpotGp.setVisibility(View.GONE);
                    }
                }
            }
        });

        mViewModel.mGuessLike.observe(getViewLifecycleOwner(), new Observer<TDataWrapper<List<THotSpotBean>>>() {
            @Override
            public void onChanged(@Nullable TDataWrapper<List<THotSpotBean>> listTDataWrapper) {
                if (listTDataWrapper.status == 2) {
                    if (listTDataWrapper.data != null && listTDataWrapper.data.size() > 0) {
                        List<View> views = generateHotSpotViews(listTDataWrapper.data, SOURCE_FROM_GUESS_LIKE);
                        mGuessLikeFl.removeAllViews();
                        for (View view : views) {
                            mGuessLikeFl.addView(view);
                        }
                        mGuessLikeGp.setVisibility(View.VISIBLE);
                    } else {
                        mGuessLikeGp.setVisibility(View.GONE);
                    }
                }
            }
        });

        // 搜索策略推荐
        mViewModel.mStrategyBean.observe(getViewLifecycleOwner(), new Observer<TDataWrapper<List<TRecommendHotBean>>>() {
            @Override
            public void onChanged(@Nullable TDataWrapper<List<TRecommendHotBean>> listTDataWrapper) {
                // Unlike the chip sections, an empty result here does not hide the list. It keeps
                // whatever was last shown.
                if (listTDataWrapper.status == 2) {
                    if (listTDataWrapper.data != null && listTDataWrapper.data.size() > 0) {
                        mHotSearchContent.setVisibility(View.VISIBLE);
                        bindHotSpotData(listTDataWrapper.data);
                    }
                }
            }
        });

        // 获取推荐热词
        mViewModel.recommendHotWord.observe(getViewLifecycleOwner(), new Observer<TRecommendHotWord>() {
            @Override
            public void onChanged(TRecommendHotWord tRecommendHotWord) {
                // Acts as a fallback seed: the recommended word triggers a hot-spot request only
                // while mHotSpot has never received a value. Once any hot-spot result exists,
                // later hot words are ignored.
                if (mViewModel.mHotSpot.getValue() == null && mViewModel.recommendHotWord.getValue() != null) {
                    mViewModel.getPeopleHotSpot(mViewModel.recommendHotWord.getValue().getWord());
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_search_history_and_hot_spot, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding history here means entries added on the results page appear when the user
        // comes back to this page.
        refreshHistory();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops a newer instance from being cleared by an older one being
        // destroyed late.
        if (mFragment == this) {
            mFragment = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this fragment shares one view model with the activity and its
        // other fragments. That shared model is how mFindSearchResult reaches the search results.
        mViewModel = ViewModelProviders.of(getActivity()).get(TSearchViewModel.class);
        mHistoryFl = view.findViewById(R.id.fl_history);
        mHotSpotFl = view.findViewById(R.id.fl_hot_spot);
        mGuessLikeFl = view.findViewById(R.id.fl_guess_like);
        mHotSearchContent = view.findViewById(R.id.hot_search_content);
        mHotSpotGp = view.findViewById(R.id.gp_hot_spot);
        mGuessLikeGp = view.findViewById(R.id.gp_guess_like);
        mHistoryGp = view.findViewById(R.id.gp_history);
        // The group is hidden at once, before storage is cleared, so the row disappears even
        // though refreshHistory is not called again.
        view.findViewById(R.id.tv_clear_history).setOnClickListener((v -> {
            AdEventReporter.reportPageClick(TSearchActivity.class, "search_page_delete_btn");
            mHistoryGp.setVisibility(View.GONE);
            mViewModel.clearSearchHistory();
        }));
        // initData comes before refreshAllData so the observers exist before the requests they
        // answer are sent.
        initData();
        refreshAllData(null);
        // The strategy request is posted 200 ms later on the current thread's looper. It therefore
        // runs after the hot-spot and guess-you-like requests have been issued.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.getStrategyRecom();
            }
        }, 200);
    }

    /**
     * Returns one chip per bean in list order; the caller adds them to a layout. The source code
     * is captured by each click listener and sent as search_method. Only guess-you-like chips
     * report an impression, once per chip when it is generated, with its position as the index.
     */
    public List<View> generateHotSpotViews(@NonNull List<THotSpotBean> data, int from) {
        List<View> result = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            THotSpotBean curBean = data.get(i);
            View view = generateHotSpotView(curBean);
            result.add(view);
            if (from == SOURCE_FROM_GUESS_LIKE) {
                AppWidgetShowEvent.build().setPageUid(TSearchActivity.class).putString("widget_uid", "guess_like_search")
                        .putString("widget_title", curBean.content)
                        .putString("widget_index", String.valueOf(i)).report();
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty link means the chip is a keyword: the search runs in place through
                    // the shared view model, carrying a report bundle with page, method and word.
                    if (TextUtils.isEmpty(curBean.link)) {
                        TSearchBehaviorBean bean = new TSearchBehaviorBean();
                        bean.setSearchKey(curBean.content);
                        bean.setSearchMethod(String.valueOf(from));
                        Bundle bundle = new Bundle();
                        bundle.putString("page_uid", TSearchActivity.class.getCanonicalName());
                        bundle.putString("search_method", String.valueOf(from));
                        bundle.putString("search_key_word", curBean.content);
                        bean.setSearchReportBundle(bundle);
                        mViewModel.mFindSearchResult.setValue(bean);
                    } else {
                        AppEvent appEvent = AppWidgetEvent.build("search").setPageUid(TSearchActivity.class)
                                .putString("search_method", String.valueOf(from))
                                .putString("search_key_word", curBean.content)
                                .putString("widget_href", curBean.link);
                        // Links that TRoute treats as HTTP are reported as "h5_page" targets; any
                        // other link is reported as "detail_page".
                        if (TRoute.isHttpPath(curBean.link)) {
                            appEvent.putString("widget_target", "h5_page");
                        } else {
                            appEvent.putString("widget_target", "detail_page");
                        }
                        appEvent.report();
                        // The close event is posted before routing so the search activity is told
                        // to finish as the target page opens.
                        EventDispatcher.getDefault().post(new TSearchActivity.TCloseSearchActivityEvent());
                        TRoute.go(curBean.link);
                    }
                    // History gets the chip text with an empty URL even when the chip had a link.
                    // Tapping that entry later runs a keyword search rather than reopening the
                    // link.
                    mViewModel.addHistory(new TSearchHistoryItem(curBean.content, ""));
                }
            });
        }
        return result;
    }

    /**
     * Re-reads the whole history from the view model and rebuilds the row from scratch. Each chip
     * gets an 8 dp right margin, and the deque's iteration order is the display order.
     */
    public void refreshHistory() {
        Deque<TSearchHistoryItem> historyQueue = mViewModel.getSearchHistoryFromSp();
        // A null deque hides the section; an empty one falls through and is hidden by the
        // child-count check at the end.
        if (null == historyQueue) {
            mHistoryGp.setVisibility(View.GONE);
            return;
        }
        mHistoryFl.removeAllViews();
        int index = 0;
        for (final TSearchHistoryItem tSearchHistoryItem : historyQueue) {
            // index counts added chips; with a limit of 12, the loop breaks when index reaches 12.
            if (index > MAX_HISTORY_SIZE - 1) break;
            View view = generateHistoryItem(tSearchHistoryItem);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
            lp.rightMargin = DensityUtil.dp2px(8);
            mHistoryFl.addView(view, lp);
            index++;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // History entries follow the same two paths as hot-spot chips: an empty URL
                    // searches the stored name, and a non-empty URL reports the click, closes the
                    // search activity and routes there.
                    if (TextUtils.isEmpty(tSearchHistoryItem.getUrl())) {
                        TSearchBehaviorBean bean = new TSearchBehaviorBean();
                        bean.setSearchKey(tSearchHistoryItem.getName());
                        bean.setSearchMethod(String.valueOf(SOURCE_FROM_HISTORY));
                        Bundle bundle = new Bundle();
                        bundle.putString("page_uid", TSearchActivity.class.getCanonicalName());
                        bundle.putString("search_method", String.valueOf(SOURCE_FROM_HISTORY));
                        bundle.putString("search_key_word", tSearchHistoryItem.getName());
                        bean.setSearchReportBundle(bundle);
                        mViewModel.mFindSearchResult.setValue(bean);
                    } else {
                        AppEvent appEvent = AppWidgetEvent.build("search").setPageUid(TSearchActivity.class)
                                .putString("search_method", String.valueOf(SOURCE_FROM_HISTORY))
                                .putString("search_key_word", tSearchHistoryItem.getName())
                                .putString("widget_href", tSearchHistoryItem.getUrl());
                        if (TRoute.isHttpPath(tSearchHistoryItem.getUrl())) {
                            appEvent.putString("widget_target", "h5_page");
                        } else {
                            appEvent.putString("widget_target", "detail_page");
                        }
                        appEvent.report();
                        EventDispatcher.getDefault().post(new TSearchActivity.TCloseSearchActivityEvent());
                        TRoute.go(tSearchHistoryItem.getUrl());
                    }
                    // The tapped item is added again with its stored URL, so a linked history
                    // entry keeps its link.
                    mViewModel.addHistory(tSearchHistoryItem);
                }
            });
        }
        // Visibility is derived from the chips actually added, so an empty deque also hides the
        // section.
        if (mHistoryFl.getChildCount() == 0) mHistoryGp.setVisibility(View.GONE);
        else mHistoryGp.setVisibility(View.VISIBLE);
    }

    private View generateHistoryItem(TSearchHistoryItem item) {
        View ll = LayoutInflater.from(getContext()).inflate(R.layout.search_history_item, null);
        TextView textView = ll.findViewById(R.id.bt_text);
        String text = item.getName();
        // Names over 12 characters keep their first 12 followed by "...", so a 20-character name
        // shows as 15 characters.
        if (item.getName().length() > 12) {
            text = text.substring(0, 12) + "...";
        }
        textView.setText(text);
        return ll;
    }

    /**
     * Uses the same chip layout and 12-character truncation as history items.
     */
    private View generateHotSpotView(THotSpotBean item) {
        View ll = LayoutInflater.from(getContext()).inflate(R.layout.search_history_item, null);
        final TextView textView = ll.findViewById(R.id.bt_text);
        String text = item.content;
        if (item.content.length() > 12) {
            text = text.substring(0, 12) + "...";
        }
        textView.setText(text);
        // icon 0 strips any drawable, 1 puts the hot-spot drawable and 2 the gift drawable at the
        // start of the text. Any other value leaves the layout's drawables unchanged.
        if (item.icon == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (item.icon == 1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.search_ic_hot_spot), null, null, null);
        } else if (item.icon == 2) {
            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.search_result_gift_icon), null, null, null);
        }
        return ll;
    }
}
