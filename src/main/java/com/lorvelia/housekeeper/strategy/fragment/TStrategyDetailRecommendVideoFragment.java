/*
 * Shows a two-column staggered grid of recommended video cards, fetched page by page from the
 * search/strategy/info/list endpoint with the strategy name from the arguments as the keyword.
 * loadMoreData appends each page to beanList, a list the fragment shares with
 * RecommendVideoAdapter, and pushes a LoadingStatus into the adapter, whose footer row shows that
 * status and offers a retry after a failed page. The scroll listener starts the next page when the
 * grid comes to rest with the footer in view and the status allows it. Tapping a card routes to
 * its target and reports a click, and tapping the heart sends a like or unlike through
 * InteractionManager. TLikeEvent messages received over EventBus update the stored count and state
 * of the matching card, and each card is reported once as shown.
 */
package com.lorvelia.housekeeper.strategy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mirovo.tmui.util.DisplayHelper;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import interaction.InteractionManager;
import com.lorvelia.interaction.event.TLikeEvent;
import app.toolkit.ScreenUtils;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.strategy.bean.TStrategyDetailRecommendInfoResponse;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Built through newInstance, whose bundle onCreate reads; without arguments strategyName and
 * itemId stay null.
 */
public class TStrategyDetailRecommendVideoFragment extends Fragment {
    /**
     * Sent as the keyWord parameter of every page request.
     */
    private String strategyName;
    /**
     * Reported as article_id in both the show and click events.
     */
    private String itemId;
    RecyclerView recyclerView;
    View rootView;
    private RecommendVideoAdapter recommendVideoAdapter;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * One slot per span, filled by findLastVisibleItemPositions; allocated on the first scroll
     * event.
     */
    private int[] lastPositions;
    /**
     * Largest adapter position among the spans' last visible items, refreshed by onScrolled and
     * read by onScrollStateChanged.
     */
    private int lastVisibleItemPosition;
    private int currentScrollState;
    /**
     * Returns the largest entry; with the two spans ending at positions [19, 20] it returns 20.
     * The array is never empty here because its length is the span count.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Drops the cached column assignments and requests a layout, so the columns can be
            // rebalanced whenever the scroll state changes.
            staggeredGridLayoutManager.invalidateSpanAssignments();
            currentScrollState = newState;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // Loads only when the list has children, is idle, and the last visible position has
            // reached the last row, which is the footer. With 20 cards the total is 21, so
            // position 20 must be visible.
            if (visibleItemCount > 0 && currentScrollState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItemPosition >= totalItemCount - 1) {
                // LoadingMore, NoMoreData and LoadMoreFailed all stop a new request here, so a
                // page already in flight is not requested twice and a failed page is retried only
                // from the footer.
                if (loadingStatus != LoadingStatus.Init && loadingStatus != LoadingStatus.LoadMoreSuccess) {
                    return;
                }
                loadMoreData();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The layout manager already exists when this first runs, because onViewCreated sets
            // it before adding this listener.
            if (lastPositions == null) {
                lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            }
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            lastVisibleItemPosition = findMax(lastPositions);

        }
    };

    /**
     * Keyed by referId as a string; a like or unlike is sent only when the map holds no true entry
     * for that card.
     */
    Map<String, Boolean> priseInfo = new HashMap<>();
    private int pageIndex = 1;

    /**
     * False until the first response of any kind arrives; decides whether an empty or failed
     * response shows a full-page view or only changes the footer.
     */
    private boolean hasInit = false;
    /**
     * Fragment-side status read by the scroll listener. Each change is copied into the adapter
     * with setLoadingStatus, which keeps a separate field for the footer.
     */
    private LoadingStatus loadingStatus = LoadingStatus.Init;

    /**
     * Sets LoadingMore before sending, so the scroll listener will not start a second request
     * while this one is pending. The request is tied to this fragment through NetManager's
     * fragment group.
     */
    private void loadMoreData() {
        // Returns early until onViewCreated has built the adapter.
        if (recommendVideoAdapter == null) {
            return;
        }
        loadingStatus = LoadingStatus.LoadingMore;
        recommendVideoAdapter.setLoadingStatus(loadingStatus);
        HashMap<String, Object> parms = new HashMap<>();
        // pageIndex starts at 1 and goes up after every successful response. A failed page is
        // therefore requested again on retry.
        parms.put("page", pageIndex);
        parms.put("perPage", 20);
        parms.put("keyWord", strategyName);
        parms.put("scope", 8);
        parms.put("uid", TUserManager.getInstance().getuid());

        NetManager.getFragmentGroupManager(this).request(new TCommonJavaC2PostRequest<TStrategyDetailRecommendInfoResponse>(
                parms, "search/strategy/info/list",
                TStrategyDetailRecommendInfoResponse.class), new ResponseCallback<TStrategyDetailRecommendInfoResponse>() {
            @Override
            public void onSuccess(TStrategyDetailRecommendInfoResponse result) {
                // A null result, a null list and an empty list all count as empty. On the first
                // response the empty view is shown and the status stays LoadingMore, so the scroll
                // listener sends no further requests. On later responses NoMoreData ends paging.
                if (result == null || result.getFeedVos() == null || result.getFeedVos().isEmpty()) {
                    if (!hasInit) {
                        showEmptyView();
                    } else {
                        loadingStatus = LoadingStatus.NoMoreData;
                    }
                } else {
                    // A non-empty page resets the status to Init, so the next rest at the footer
                    // loads again. The new items go into the shared list, and setLoadingStatus
                    // below redraws the whole adapter.
                    loadingStatus = LoadingStatus.Init;
                    beanList.addAll(result.getFeedVos());
                }
                hasInit = true;
                // Advances on empty pages as well as full ones.
                pageIndex++;
                recommendVideoAdapter.setLoadingStatus(loadingStatus);
            }

            @Override
            public void onError(ApiError error) {
                // A first failure shows the error view and leaves the status at LoadingMore
                // without telling the adapter. A later failure switches the footer to its retry
                // text.
                if (!hasInit) {
                    showErrorView();
                } else {
                    loadingStatus = LoadingStatus.LoadMoreFailed;
                    recommendVideoAdapter.setLoadingStatus(loadingStatus);
                }
                // Set on failure too, so any later failure affects only the footer.
                hasInit = true;
            }
        }).start();
    }

    /**
     * The bundle is the only path by which onCreate receives these two values.
     */
    public static TStrategyDetailRecommendVideoFragment newInstance(String strategyName, String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString("strategyName", strategyName);
        bundle.putString("itemId", itemId);
        TStrategyDetailRecommendVideoFragment fragment = new TStrategyDetailRecommendVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Depends on rootView set in onCreateView; showErrorView works the same way.
     */
    private void showEmptyView() {
        this.rootView.findViewById(R.id.fragment_strategy_detail_recommend_image_empty_view).setVisibility(View.VISIBLE);
    }

    private void showErrorView() {
        this.rootView.findViewById(R.id.fragment_strategy_detail_recommend_image_error_view).setVisibility(View.VISIBLE);
    }

    /**
     * Renders one card per bean followed by a single footer row, and renders no rows at all while
     * the list is empty.
     */
    class RecommendVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same list object as the fragment's beanList, passed in at construction, so items
         * added by loadMoreData appear after the next notify.
         */
        List<TStrategyDetailRecommendInfoResponse.FeedVosBean> beanList;
        private String itemId;
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_FOOTER = 0;
        /**
         * Separate from the fragment's field of the same name; after construction only
         * setLoadingStatus changes it.
         */
        private LoadingStatus loadingStatus;

        public RecommendVideoAdapter(String itemId, LoadingStatus status, List<TStrategyDetailRecommendInfoResponse.FeedVosBean> list) {
            this.itemId = itemId;
            loadingStatus = status;
            beanList = list;
        }

        /**
         * True only when the item's params come from a StaggeredGridLayoutManager, which keeps the
         * cast in handleLayoutIfStaggeredGridLayout valid.
         */
        private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                return true;
            }
            return false;
        }


        @Override
        public int getItemCount() {
            // An empty list gives 0 rows, so no footer is drawn before the first page arrives or
            // after an empty first page.
            if (beanList == null || beanList.isEmpty()) {
                return 0;
            }
            return beanList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last row is always the footer. With 21 rows, position 20 is TYPE_FOOTER and
            // positions 0 to 19 map straight to beanList indexes.
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return TYPE_ITEM;
        }

        /**
         * Makes the footer span both columns, so it sits alone under the grid; card rows keep
         * their single-column params.
         */
        protected void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_FOOTER) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                p.setFullSpan(true);
                return;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                     int position) {
            // Card rows index beanList directly with the adapter position; the footer position
            // never reaches this branch because of its view type.
            if (holder instanceof ImageViewHolder) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

                TStrategyDetailRecommendInfoResponse.FeedVosBean bean = beanList.get(position);
                // The card is cleared first, so nothing from a recycled item remains. An exception
                // anywhere in this block, such as a null cover, author, interaction or identify,
                // skips the rest of the binding. The item click listener below is still attached.
                imageViewHolder.coverImage.setImageResource(R.drawable.default_pic_shape);
                imageViewHolder.authorAvatar.setImageDrawable(null);
                imageViewHolder.authorIdentityIcon.setVisibility(View.GONE);
                imageViewHolder.descriptionText.setText("");
                imageViewHolder.authorNameText.setText("");
                imageViewHolder.likeCountText.setVisibility(View.GONE);
                imageViewHolder.likeIcon.setSelected(false, false);
                imageViewHolder.likeIcon.setOnClickListener(null);
                try {
                    int imgW = bean.getCover().getWidth();
                    int imgH = bean.getCover().getHeight();

                    // Card width is the screen width minus 32dp, halved for two columns. If 32dp
                    // is 96px on a 1080px screen, viewW is (1080 - 96) / 2 = 492.
                    int itemViewW = DisplayHelper.dp2px(getContext(), 32);
                    int totalW = ScreenUtils.getScreenWidth() - itemViewW;
                    int viewW = totalW / 2;

                    // Cover height follows the image ratio, clamped between 3:4 and 4:3
                    int viewH = viewW;
                    // With viewW 492, a 1000x500 image (ratio 0.5) is clamped to 492*3/4 = 369,
                    // and a 1000x2000 image (ratio 2) is clamped to 656. A 900x1000 image keeps
                    // its ratio: 492*1000/900 = 546.67, truncated by intValue to 546. Zero or
                    // missing sizes take the else branch and also get 656.
                    if (imgW > 0 && imgH > 0) {
                        int scaledH;
                        double x = 1.0 * imgH / imgW;

                        if (x < 0.75) {
                            scaledH = BigDecimal.valueOf(1.0 * viewW * 3 / 4).intValue();
                        } else if (x > 4.0 / 3.0) {
                            scaledH = BigDecimal.valueOf(1.0 * viewW * 4 / 3).intValue();
                        } else {
                            scaledH = BigDecimal.valueOf(1.0 * viewW * imgH / imgW).intValue();
                        }
                        if (scaledH > 0) {
                            viewH = scaledH;
                        }
                    } else {
                        viewH = BigDecimal.valueOf(1.0 * viewW * 4 / 3).intValue();
                    }
                    // The cover height is fixed from the bean's sizes before the image request
                    // starts, not from the loaded bitmap.
                    ViewGroup.LayoutParams params = ((ImageViewHolder) holder).coverImage.getLayoutParams();
                    params.height = viewH;
                    ((ImageViewHolder) holder).coverImage.setLayoutParams(params);

                    ImageLoader.with(holder.itemView.getContext())
                            .load(bean.getCover().getImgUrl())
                            .roundedCorners(4)
                            .placeholder(R.drawable.default_pic_shape)
                            .into(imageViewHolder.coverImage);

                    ImageLoader.with(holder.itemView.getContext())
                            .circleCrop()
                            .load(bean.getAuthor().getImgUrl())
                            .into(imageViewHolder.authorAvatar);

                    imageViewHolder.descriptionText.setText(bean.getCover().getTitle());
                    imageViewHolder.authorNameText.setText(bean.getAuthor().getName());

                    int likeCount = bean.getInteraction().getNum();
                    String contentText = "";
                    // Counts from 1 to 999 show as they are, counts of 1000 and above show 999+,
                    // and zero or negative counts hide the label. The text is set in every case,
                    // so a recycled view never keeps an old number.
                    if (likeCount > 0 && likeCount < 1000) {
                        contentText = String.valueOf(likeCount);
                        imageViewHolder.likeCountText.setVisibility(View.VISIBLE);
                    } else if (likeCount >= 1000) {
                        contentText = "999+";
                        imageViewHolder.likeCountText.setVisibility(View.VISIBLE);
                    } else {
                        imageViewHolder.likeCountText.setVisibility(View.GONE);
                    }
                    imageViewHolder.likeCountText.setText(contentText);
                    imageViewHolder.likeIcon.setSelected(bean.getInteraction().isStatus(), false);

                    imageViewHolder.playIcon.setVisibility(View.VISIBLE);
                    String identityUrl = bean.getAuthor().getIdentify().getImgUrl();
                    // A null or empty URL hides the badge; otherwise the badge is loaded
                    // circle-cropped.
                    if (TextUtils.isEmpty(identityUrl)) {
                        imageViewHolder.authorIdentityIcon.setVisibility(View.GONE);
                    } else {
                        imageViewHolder.authorIdentityIcon.setVisibility(View.VISIBLE);
                        ImageLoader.with(holder.itemView.getContext())
                                .circleCrop()
                                .load(identityUrl)
                                .into(imageViewHolder.authorIdentityIcon);
                    }

                    // Captures this bind's bean and position. When checkLogin returns false, the
                    // card's current isStatus chooses between unlike and like. Otherwise the login
                    // flow is requested, and a successful login always leads to a like, whatever
                    // the card's state.
                    imageViewHolder.likeIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TLoginRetardationActivity.checkLogin(getContext())) {
                                // The referId is turned into a string to match the priseInfo keys;
                                // try2Prise and try2UnPrise parse it back to an int.
                                Boolean b = priseInfo.get(String.valueOf(bean.getReferId()));
                                if (bean.getInteraction().isStatus()) {
                                    if (b == null || !b) {
                                        try2UnPrise(bean, bean.getModuleCode(), String.valueOf(bean.getReferId()),
                                                position);
                                    }
                                } else {
                                    if (b == null || !b) {
                                        try2Prise(bean, bean.getModuleCode(), String.valueOf(bean.getReferId()),
                                                position);
                                    }
                                }
                            } else {
                                LocationManager2.getInstance().getLoginHelper().requestLogin(new LoginListener() {
                                    @Override
                                    public void onSuccess() {
                                        try2Prise(bean, bean.getModuleCode(), String.valueOf(bean.getReferId()),
                                                position);
                                    }

                                    @Override
                                    public void onClose() {

                                    }
                                });
                            }

                        }
                    });


                } catch (Exception e) {

                }
                // Routes to the card's target URL, then reports appWidgetClick with the adapter's
                // itemId as article_id and the biz type mapped by getContentType.
                imageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TRoute.go(bean.getTargetUrl());
                        AppWidgetEvent.build("appWidgetClick").setPageUid(TStrategyDetailRecommendVideoFragment.class.getCanonicalName())
                                .putString("widget_uid", "list")
                                .putString("article_type", "strategy")
                                .putString("article_id", itemId)
                                .putString("content_type", getContentType(bean))
                                .putInt("content_id", bean.getReferId())
                                .report();
                    }
                });
            }

            if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The text follows the adapter's loadingStatus; a status not listed here leaves
                // the footer's current text in place.
                if (loadingStatus == LoadingStatus.LoadingMore) {
                    footViewHolder.contentText.setText("努力加载中...");
                } else if (loadingStatus == LoadingStatus.Init) {
                    footViewHolder.contentText.setText("上拉加载");
                } else if (loadingStatus == LoadingStatus.NoMoreData) {
                    footViewHolder.contentText.setText("- 到底啦 -");
                } else if (loadingStatus == LoadingStatus.LoadMoreFailed) {
                    footViewHolder.contentText.setText("加载错误,点击重试");
                    // The listener stays on the footer view after the status changes, so each
                    // click re-checks the status. Only the failed state starts loadMoreData, which
                    // sets LoadingMore at once and so blocks repeated taps.
                    footViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (loadingStatus == LoadingStatus.LoadMoreFailed) {
                                loadMoreData();
                            }
                        }
                    });
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                          int viewType) {
            // Any type other than TYPE_ITEM, that is TYPE_FOOTER, gets the footer layout.
            if (viewType == TYPE_ITEM) {
                return new ImageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_item_strategy_detail_recommend_image, parent, false));
            }
            return new FootViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_strategy_detail_recommend_footview, parent, false));
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Full-span setup runs on attach, when the staggered params are in place;
            // getLayoutPosition tells whether this holder is the footer.
            if (isStaggeredGridLayout(holder)) {
                int position = holder.getLayoutPosition();
                handleLayoutIfStaggeredGridLayout(holder, position);
            }
        }

        /**
         * Biz type codes matched against the bean's biz type; resolveContentType and
         * getContentType map them to content type names for reporting.
         */
        public static final String UGC_VIDEO_BIZ_TYPE = "b0037";

        public static final String UGC_VIDEO_HOME_BIZ_TYPE = "b0038";

        public static final String PUGC_M_BIZ_TYPE = "b0039";

        public static final String OGC_VIDEO_BIZ_TYPE = "b0041";

        /**
         * A null biztype throws NullPointerException from the string switch; an unknown code gives
         * an empty string.
         */
        private String resolveContentType(String biztype) {

            String res = "";
            switch (biztype) {
                case UGC_VIDEO_BIZ_TYPE:
                    res = "video";
                    break;
                case UGC_VIDEO_HOME_BIZ_TYPE:
                    res = "ugc_video";
                    break;
                case PUGC_M_BIZ_TYPE:
                    res = "pugc_video";
                    break;
                case OGC_VIDEO_BIZ_TYPE:
                    res = "ogc_video";
                    break;
                default:
            }

            return res;
        }

        /**
         * Uses the same mapping as resolveContentType. A null bean, a null biz type (its string
         * switch throws, and the exception is caught here) or an unknown code all yield an empty
         * string, so the report calls always get a value.
         */
        public String getContentType(TStrategyDetailRecommendInfoResponse.FeedVosBean bean) {
            if (bean == null) {
                return "";
            }

            String contentType = "";
            try {
                switch (bean.getBizType()) {
                    case TStrategyDetailRecommendVideoFragment.RecommendVideoAdapter.OGC_VIDEO_BIZ_TYPE:
                        contentType = "ogc_video";
                        break;
                    case TStrategyDetailRecommendVideoFragment.RecommendVideoAdapter.PUGC_M_BIZ_TYPE:
                        contentType = "pugc_video";
                        break;
                    case TStrategyDetailRecommendVideoFragment.RecommendVideoAdapter.UGC_VIDEO_BIZ_TYPE:
                        contentType = "video";
                        break;
                    case TStrategyDetailRecommendVideoFragment.RecommendVideoAdapter.UGC_VIDEO_HOME_BIZ_TYPE:
                        contentType = "ugc_video";
                        break;
                    default:
                }
            } catch (Exception e) {

            }
            return contentType;
        }

        /**
         * Stores the new status and rebinds every row, footer included.
         */
        public void setLoadingStatus(LoadingStatus loadmoreFinish) {
            this.loadingStatus = loadmoreFinish;
            if (recommendVideoAdapter != null) {
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Sends a like only after LoginHelper reports a valid login; an invalid login does nothing.
     * referId must parse as an int, which holds because callers build it with String.valueOf from
     * getReferId. The event carries the bind position, the simple name of
     * TStrategyDetailRecommendImageFragment and the module code, and InteractionManager gets no
     * callback.
     */
    final void try2Prise(TStrategyDetailRecommendInfoResponse.FeedVosBean bean, final String moduleCode, final String referId,
                         final int position) {
        LoginHelper.checkLogin(getContext(), new login.callback.LoginCallback() {
            @Override
            public void onLoginInvalid() {
            }

            @Override
            public void onLoginValid() {
                TLikeEvent event = new TLikeEvent(true, 0, "", Integer.parseInt(referId), "", true,
                        position, TStrategyDetailRecommendImageFragment.class.getSimpleName(), moduleCode);
                InteractionManager.getInstance().like(event, null);
            }
        });
    }

    /**
     * Mirrors try2Prise, building the event with false flags and calling cancelLike instead of
     * like.
     */
    final void try2UnPrise(TStrategyDetailRecommendInfoResponse.FeedVosBean bean, final String moduleCode, final String referId,
                           final int position) {
        LoginHelper.checkLogin(getContext(), new login.callback.LoginCallback() {
            @Override
            public void onLoginInvalid() {
            }

            @Override
            public void onLoginValid() {
                TLikeEvent event = new TLikeEvent(false, 0, "", Integer.parseInt(referId), "", false,
                        position, TStrategyDetailRecommendImageFragment.class.getSimpleName(), moduleCode);

                InteractionManager.getInstance().cancelLike(event, null);
            }
        });
    }

    /**
     * Looks up every card view once when the holder is created, so binding needs no view lookups.
     */
    private class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        TAnimateLikeView likeIcon;
        TextView likeCountText;
        ImageView authorAvatar;
        ImageView authorIdentityIcon;
        TextView descriptionText;
        TextView authorNameText;
        ImageView playIcon;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_icon);
            likeIcon = itemView
                    .findViewById(R.id.layout_item_strategy_detail_recommend_image_like_icon);
            likeCountText = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_like_tv);
            authorAvatar = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_author_icon);
            authorIdentityIcon = itemView
                    .findViewById(R.id.layout_item_strategy_detail_recommend_image_author_identity);
            descriptionText = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_description);
            authorNameText = itemView
                    .findViewById(R.id.layout_item_strategy_detail_recommend_image_author_name);
            playIcon = itemView
                    .findViewById(R.id.layout_item_strategy_detail_recommend_image_video_play_icon);
        }
    }

    private class FootViewHolder extends RecyclerView.ViewHolder {
        private final TextView contentText;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.item_strategy_detail_recommend_footview_content);
        }
    }

    /**
     * Reads the arguments from newInstance and registers with EventBus before any view exists.
     * onDestroy unregisters, so like events arrive for the fragment's whole life.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            strategyName = arguments.getString("strategyName");
            itemId = arguments.getString("itemId");
        }
        EventBus
                .getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in rootView because onViewCreated, showEmptyView and showErrorView all find their
        // views through it.
        rootView = inflater.inflate(R.layout.fragment_tstrategy_detail_recommend_image, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus
                .getDefault().unregister(this);
    }

    /**
     * Card data for every loaded page, in load order. It is shared with the adapter and read by
     * onLikeEvent and the exposure tracker.
     */
    List<TStrategyDetailRecommendInfoResponse.FeedVosBean> beanList = new ArrayList<>();

    /**
     * Delivered on the main thread, so the list and the adapter are changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent event) {
        if (event == null) {
            return;
        }

        int position = event.getPosition();
        if (beanList == null) {
            return;
        }
        // If the source path is empty or lacks this class's simple name, the event's position is
        // ignored and the first card whose referId equals the event's object id is used; no match
        // ends the handler. Otherwise the event's position is used after a check against the list
        // size.
        if (TextUtils.isEmpty(event.getSourcePath())
                || !event.getSourcePath().contains(TStrategyDetailRecommendVideoFragment.class.getSimpleName())) {
            boolean canUpdate = false;
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getReferId() == event.getmObjectId()) {
                    canUpdate = true;
                    position = i;
                    break;
                }
            }
            if (!canUpdate) {
                return;
            }
        } else {
            if (beanList.size() <= position) {
                return;
            }
        }
        TStrategyDetailRecommendInfoResponse.FeedVosBean.InteractionBean bean = beanList.get(position)
                .getInteraction();

        // The count moves by one only on a successful event, so 5 becomes 6 on a like and 4 on an
        // unlike. The liked state follows isLike even on failure. notifyItemChanged then rebinds
        // that card, whose adapter position equals its list index.
        if (event.isSuccess()) {
            if (event.isLike()) {
                bean.setNum(bean.getNum() + 1);
            } else {
                bean.setNum(bean.getNum() - 1);
            }
        }
        bean.setStatus(event.isLike());
        recommendVideoAdapter.notifyItemChanged(position);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = this.rootView.findViewById(R.id.fragment_strategy_detail_recommend_image_recycler_view);
        // Two vertical columns; the scroll listener sizes lastPositions from this span count.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The adapter receives the fragment's list object itself, so later additions need only a
        // notify.
        recommendVideoAdapter = new RecommendVideoAdapter(itemId, LoadingStatus.Init, beanList);
        recyclerView.setAdapter(recommendVideoAdapter);
        recyclerView.addOnScrollListener(onScrollListener);
        // Reports appWidgetShow the first time onTrack fires for a card. The hasReported flag
        // lives on the bean, so recycling or scrolling back does not report that card again.
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View v, int position) {
                if (beanList == null) {
                    return;
                }
                TStrategyDetailRecommendInfoResponse.FeedVosBean bean = beanList.get(position);
                if (bean == null) {
                    return;
                }
                if (recommendVideoAdapter == null) {
                    return;
                }
                if (!bean.isHasReported()) {
                    AppWidgetEvent.build("appWidgetShow").setPageUid(TStrategyDetailRecommendVideoFragment.class.getCanonicalName())
                            .putString("widget_uid", "list")
                            .putString("article_type", "strategy")
                            .putString("article_id", itemId)
                            .putString("content_type", recommendVideoAdapter.getContentType(bean))
                            .putInt("content_id", bean.getReferId())
                            .report();
                    bean.setHasReported(true);
                }

            }
        });

        // Requests page 1 once the adapter and both listeners are in place, because loadMoreData
        // returns early without the adapter.
        loadMoreData();
    }
}
