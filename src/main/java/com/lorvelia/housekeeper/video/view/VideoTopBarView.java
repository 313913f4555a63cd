/*
 * Top bar for a video screen: a search bar whose marquee rotates search hints, plus a publish
 * button. When the host context is a LifecycleOwner, the bar follows its lifecycle. Pause and stop
 * halt the marquee and store the next hint index in the static KeyWordIndex, and resume restarts
 * scrolling. flipperText loads the hint list for mCurrentId and starts it at that stored index.
 * Tapping a marquee item opens search with the hint at that position, falling back to an empty
 * hint.
 */
package com.lorvelia.housekeeper.video.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.obtenor.tmui.common.view.SearchActionListener;
import com.obtenor.tmui.common.view.TMUIMarqueeView;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;

import app.community.feed.CommunityReporter;
import common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoTopBarView extends LinearLayout implements LifecycleObserver, View.OnClickListener {
    private final Context context;
    private final TMUISearchBar searchBar;
    private final View btPublish;
    private List<TSearchBarHintBean.TSearchHintWithUrlBean> keyWordList;
    /**
     * Selects which hint list TSearchUtil returns; starts at 3 and is changed only by
     * updateFlipperText.
     */
    private int mCurrentId = 3;

    public VideoTopBarView(Context context) {
        this(context, null);
    }

    public VideoTopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View rootView = View.inflate(context, R.layout.t_video_layout_top_bar, this);
        searchBar = rootView.findViewById(R.id.base_search_bar);
        btPublish = rootView.findViewById(R.id.base_bt_publish);
        btPublish.setOnClickListener(this);
        // Registration happens only for a LifecycleOwner context; otherwise the annotated
        // lifecycle methods are never called and the marquee is not paused or resumed
        // automatically.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        searchBar.setSearchBarClickListener(new SearchActionListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onMarqueeClick(Object item, int position) {
                // The position is checked against keyWordList before use; an empty or out-of-range
                // lookup falls back to a bean with empty word and url, so search still opens and
                // the report still runs.
                TSearchBarHintBean.TSearchHintWithUrlBean hintWithUrlBean = null;
                if (ObjectUtil.isNotEmpty(keyWordList)) {
                    if (!CollectionUtils.isOutOfRange(keyWordList, position)) {
                        hintWithUrlBean = keyWordList.get(position);
                    }
                }
                if (hintWithUrlBean == null) {
                    hintWithUrlBean = new TSearchBarHintBean.TSearchHintWithUrlBean("", "");
                }
                // Casts the context to Activity without a check, so this view must live in an
                // Activity.
                TSearchActivity.startActivityWithShareElement((Activity) context, 0, hintWithUrlBean, "", searchBar.getMSearchRl(), false, "page_community", 3, true);
                CommunityReporter.reportSearch(hintWithUrlBean.word, hintWithUrlBean.url);
            }
        });

        // The View superclass constructor applies the tag from the layout attributes, so a
        // "caseChannel" tag set in XML is visible here; it hides the left title and publish button
        // and drops the search bar's left margin.
        if (getTag() != null) {
            if ("caseChannel".equals((String) getTag())) {
                rootView.findViewById(R.id.tv_left_title).setVisibility(GONE);
                btPublish.setVisibility(GONE);
                LinearLayout.LayoutParams soLayoutParams = (LinearLayout.LayoutParams) searchBar.getLayoutParams();
                soLayoutParams.leftMargin = 0;
                searchBar.setLayoutParams(soLayoutParams);
            }
        }
    }

    private void flipperText() {
        List<TSearchBarHintBean.TSearchHintWithUrlBean> hintList = TSearchUtil.getSearchBarHintList(mCurrentId);
        List<String> flipper_text_list = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(hintList)) {
            for (TSearchBarHintBean.TSearchHintWithUrlBean data : hintList) {
                flipper_text_list.add(data.word);
            }
        }

        // keyWordList is replaced only when at least one hint exists, so an empty result keeps the
        // old hints and marquee text; the first index is set before the data so the new list
        // starts from the saved position.
        if (flipper_text_list.size() > 0) {
            keyWordList = hintList;
            if (searchBar.getInnerMarqueeView() != null) {
                searchBar.getInnerMarqueeView().setFirstDataIndex(KeyWordIndex);
            }
            searchBar.setMarqueeDataList(flipper_text_list);
        }
    }

    // Hint index the marquee continues from after it was paused
    public static int KeyWordIndex;

    /**
     * Stores the index after the one on screen, e.g. paused on index 2 means the marquee resumes
     * from 3; the field is static, so every instance shares it.
     */
    private void pauseMarquee() {
        TMUIMarqueeView marqueeView = searchBar.getInnerMarqueeView();
        if (marqueeView != null) {
            marqueeView.stopScroll();
            KeyWordIndex = marqueeView.getDisplayDataIndex() + 1;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btPublish) {
            // Publishing is offered only from an Activity context, after the login check passes,
            // and navigates with request code 875.
            if (context instanceof Activity) {
                LoginChecker.checkLoginValid(context, () -> {
                    TRoute.obtain("/index/publish").navigation((Activity) context, 875);
                });
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        pauseMarquee();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        TMUIMarqueeView marqueeView = searchBar.getInnerMarqueeView();
        if (marqueeView != null) {
            marqueeView.startScroll();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        pauseMarquee();
    }

    /**
     * When the id changes, scrolling stops before the switch; the list reloads even for an
     * unchanged id.
     */
    public void updateFlipperText(int currentId) {
        if (currentId != mCurrentId) {
            TMUIMarqueeView marqueeView = searchBar.getInnerMarqueeView();
            if (marqueeView != null) {
                marqueeView.stopScroll();
            }
            mCurrentId = currentId;
        }
        flipperText();
    }
}
