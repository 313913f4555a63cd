/*
 * Builds the hot tab of the home feed: on top of the feed list from BaseFeedFragment it adds a
 * header holding up to five topic cards and a horizontal row of entrance items, and draws a thin
 * divider under feed rows. The header is inflated once in onCreateLazyView and kept in
 * mLayoutRoot, so it must exist before request runs. Only a first-page request refreshes the
 * header. It loads hot topics first and then, whether that succeeds or fails, the entrances,
 * passing on whether any card was filled so the entrance step can keep or remove the header.
 * Clicks and exposures of entrance items are reported to CommunityReporter.
 */
package com.lorvelia.housekeeper.community.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.AppConfigApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.community.api.CommunityApi;
import com.lorvelia.housekeeper.community.entity.TopicRecommend;
import com.lorvelia.housekeeper.community.ui.adapter.KingKongAdapter;
import com.lorvelia.housekeeper.community.view.CommunityTopicCardView;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import netcallback.ApiCallback;

import java.util.List;

import app.community.feed.CommunityReporter;
import app.community.feed.FeedDividerDecorations;

/**
 * 首页热门
 */
@Route(path = "/community/homeHotFeed")
public class HomeHotFeedFragment extends BaseFeedFragment {

    public static final int defaultIndex = 0;

    private View mLayoutRoot;
    private View mLayoutCard;
    /**
     * Fixed card slots, filled in order from the hot-topic response; the array length of 5 caps
     * how many topics are shown.
     */
    private final CommunityTopicCardView[] topicCardViews = new CommunityTopicCardView[5];
    private RecyclerView mKingKongRecyclerView;

    /**
     * Feeds the horizontal entrance row; its data is replaced on each successful entrance load
     * that finds group 2.
     */
    private KingKongAdapter mKingKongAdapter;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static HomeHotFeedFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeHotFeedFragment feedFragment = new HomeHotFeedFragment();
        feedFragment.setArguments(bundle);
        return feedFragment;
    }

    @Override
    protected RecyclerView.ItemDecoration onCreateItemDecoration() {

        // The paint and divider height are built once here and captured by the decoration, so each
        // draw pass reuses them; the height is 0.5 dp converted to pixels for the attached
        // context.
        Paint paint = new Paint();
        paint.setColor(
                ResourcesCompat.getColor(getResources(),
                        R.color.community_item_decoration_home_hot_feed, null));

        final int dividerHeight = FeedDividerDecorations.dpToPx(
                this.mAttachContext, 0.5f);

        return new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.save();
                final int childCount = parent.getChildCount();
                // Only attached children are walked, so dividers follow the rows currently laid
                // out as the list scrolls.
                for (int idx = 0; idx < childCount; idx++) {
                    View child = parent.getChildAt(idx);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    int position = params.getViewLayoutPosition();

                    // Layout position 0 gets no divider; while the header is attached that is the
                    // header row, otherwise it is the first feed item.
                    if (position != 0) {
                        int left = child.getLeft();
                        // The strip starts at the child's bottom edge, spans the child's
                        // left-to-right width and is dividerHeight tall.
                        int top = child.getBottom();
                        int right = child.getRight();
                        int bottom = top + dividerHeight;

                        c.drawRect(left, top, right, bottom, paint);
                    }
                }

                c.restore();
            }
        };
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);

        // The header is built after the base call, since addHeader attaches it through
        // mBaseFeedAdapter.
        addHeader();
    }

    /**
     * Inflates the header once, caches the five card views and the entrance row, wires click and
     * exposure reporting, then attaches the header with setHeaderAndEmpty(true) so it still shows
     * while the feed is empty.
     */
    private void addHeader() {

        mLayoutRoot = View.inflate(this.mAttachContext,
                R.layout.community_item_hot_header, null);

        mLayoutCard = mLayoutRoot.findViewById(R.id.group_cards);
        topicCardViews[0] = mLayoutRoot.findViewById(R.id.layout_card1);
        topicCardViews[1] = mLayoutRoot.findViewById(R.id.layout_card2);
        topicCardViews[2] = mLayoutRoot.findViewById(R.id.layout_card3);
        topicCardViews[3] = mLayoutRoot.findViewById(R.id.layout_card4);
        topicCardViews[4] = mLayoutRoot.findViewById(R.id.layout_card5);

        mKingKongRecyclerView = mLayoutRoot.findViewById(R.id.recyclerview);
        mKingKongRecyclerView.setLayoutManager(new LinearLayoutManager(this.mAttachContext, LinearLayoutManager.HORIZONTAL, false));
        mKingKongRecyclerView.setAdapter(mKingKongAdapter = new KingKongAdapter());
        mKingKongAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item ends the click before any routing or reporting.
            final AppEntrance.EntrancesBean item = mKingKongAdapter.getItem(position);
            if (item == null) return;
            TRoute.go(item.getTargetUrl());
            //运营位点击事件
            CommunityReporter.HotFeedReporter.getInstance().reportEntranceClick(position, item);
        });
        //运营位曝光事件
        mKingKongRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                // Called with the position of each entrance item as it becomes visible; a null
                // item is skipped.
                final AppEntrance.EntrancesBean item = mKingKongAdapter.getItem(position);
                if (item == null) return;

                CommunityReporter.HotFeedReporter.getInstance().reportEntranceShow(position, item);
            }
        });

        mBaseFeedAdapter.setHeaderAndEmpty(true);
        mBaseFeedAdapter.addHeaderView(mLayoutRoot);
    }

    @Override
    public void request(final int pageNum, int pageSize) {
        super.request(pageNum, pageSize);

        // Only the first page refreshes the header; later pages only go through the base request.
        if (pageNum == 1) {

            CommunityApi.getHotTopics(this.mAttachContext, new ApiCallback<List<TopicRecommend>>() {
                @Override
                public void onSuccess(List<TopicRecommend> topicRecommends, int code) {

                    boolean findOperatePos = false;
                    // dataSize stays 0 when the code is not positive, which later tells
                    // loadKingKong there are no cards.
                    int dataSize = 0;

                    // A positive code is handled as success; any other code hides the whole card
                    // group but still moves on to the entrance load.
                    if (code > 0) {

                        // The number of returned topics is capped at the five card slots; for
                        // example 3 topics fill cards 0 to 2 and leave 2 empty slots.
                        dataSize = Math.min(topicRecommends.size(), topicCardViews.length);

                        int emptySize = topicCardViews.length - dataSize;
                        mLayoutCard.setVisibility(View.VISIBLE);

                        for (int idx = 0; idx < dataSize; idx++) {
                            topicCardViews[idx].setVisibility(View.VISIBLE);
                            topicCardViews[idx].setTopicRecommend(topicRecommends.get(idx));
                        }

                        // Starts at the first unused slot, for example with 3 topics idx runs over
                        // 3 and 4. Each slot is made invisible rather than gone, so the filled
                        // cards keep their positions, and it is cleared so an older topic does not
                        // stay on it.
                        for (int idx = topicCardViews.length - emptySize; idx < topicCardViews.length; idx++) {
                            if (emptySize > 0) {
                                topicCardViews[idx].setVisibility(View.INVISIBLE);
                                topicCardViews[idx].clear();
                            }
                        }

                        //添加到布局上
                        if (mBaseFeedAdapter.getHeaderLayoutCount() == 0) {
                            // An earlier load may have removed the header; it is re-added only
                            // when no header is present, so it is never added twice.
                            mBaseFeedAdapter.addHeaderView(mLayoutRoot);
                        }
                    } else {
                        mLayoutCard.setVisibility(View.GONE);
                    }
                    //无论话题卡片是否获取到, 都接着请求运营位
                    loadKingKong(dataSize > 0 || findOperatePos);
                }

                @Override
                public void onError(ApiError apiError) {
                    // On failure the cards are hidden and the entrance load runs with no cards, so
                    // if entrances also fail the header is removed.
                    mLayoutCard.setVisibility(View.GONE);
                    loadKingKong(false);
                }
            });

        }
    }

    /**
     * Fetches entrance groups and shows the group numbered 2 in the horizontal row. When entrances
     * cannot be shown after a non-positive code or an error, hasCards decides whether the header
     * stays (there are cards) or is removed (nothing left to show).
     */
    private void loadKingKong(boolean hasCards) {
        AppConfigApi.getAppEntrances(this.mAttachContext, "7!710!71001!16", new ApiCallback<List<AppEntrance>>() {
            @Override
            public void onSuccess(List<AppEntrance> appEntrances, int code) {

                if (code > 0) {

                    final AppEntrance appEntrance = CollectionUtils.find(appEntrances, t -> t.getGroupNum() == 2);

                    // A missing or empty group leaves the row's visibility and the header as they
                    // already are.
                    if (appEntrance != null && appEntrance.getEntrances().size() > 0) {

                        mKingKongRecyclerView.setVisibility(View.VISIBLE);

                        mKingKongAdapter.setNewData(appEntrance.getEntrances());

                        //添加到布局上
                        if (mBaseFeedAdapter.getHeaderLayoutCount() == 0) {
                            mBaseFeedAdapter.addHeaderView(mLayoutRoot);
                        }
                    }

                } else {
                    // The row is hidden. The header is dropped only when there are no cards
                    // either; otherwise it is restored if missing. onError below does the same.
                    mKingKongRecyclerView.setVisibility(View.GONE);
                    if (!hasCards) {
                        mBaseFeedAdapter.removeHeaderView(mLayoutRoot);
                    } else if (mBaseFeedAdapter.getHeaderLayoutCount() == 0) {
                        mBaseFeedAdapter.addHeaderView(mLayoutRoot);
                    }
                }

            }

            @Override
            public void onError(ApiError apiError) {
                mKingKongRecyclerView.setVisibility(View.GONE);
                if (!hasCards) {
                    mBaseFeedAdapter.removeHeaderView(mLayoutRoot);
                } else if (mBaseFeedAdapter.getHeaderLayoutCount() == 0) {
                    mBaseFeedAdapter.addHeaderView(mLayoutRoot);
                }
            }
        });
    }

}
