/*
 * Shows a two-column staggered grid of recommended feed cards. The grid is seeded from a response
 * in the fragment arguments and grows page by page, through a POST to the strategy search list
 * endpoint, when the user scrolls to the end. The fragment and its inner adapter share one bean
 * list: each load-more result is appended to it, and setLoadingStatus then refreshes the cards and
 * the footer row. Like taps pass a login check and go to the interaction manager, and like events
 * received over the event bus update the matching card. Card shows and clicks are reported as
 * widget events.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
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
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.housekeeper.strategy.bean.TStrategyDetailRecommendInfoResponse;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TStrategyDetailRecommendImageFragment extends TBaseUiFragment {
    private static final String IMAGE_MODULE_CODE = "beautyChart";
    private static final String MODULE_CODE_DIARY = "diary";
    private static final String MODULE_CODE_DESIGNER_COMPANY_CASE = "companyCase";
    private static final String MODULE_CODE_DESIGNER_OLD_STRATEGY = "article";
    private RecommendImageAdapter recommendImageAdapter;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * The adapter is given this same list instance, so appending to it in requestMoreData is what
     * makes new pages appear. It stays null when the arguments carry no feed list, which sends
     * onViewCreated to the empty view.
     */
    List<TStrategyDetailRecommendInfoResponse.FeedVosBean> beanList;
    private String strategyName;
    private String itemId;
    View rootView;

    private int currentScrollState;
    /**
     * Holds one slot per span. It is allocated on the first scroll callback and refilled in place
     * after that.
     */
    private int[] lastPositions;
    /**
     * Largest last-visible adapter position across both spans. onScrolled updates it and
     * onScrollStateChanged reads it; the footer row counts as a position.
     */
    private int lastVisibleItemPosition;
    RecyclerView recyclerView;

    /**
     * Drives paging. onScrolled keeps the last visible position current, and when scrolling comes
     * to rest with that position at or past the final row, a request is made.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Asks the layout manager to recompute span assignments on every scroll state change.
            // Gap handling is turned off in onViewCreated, so the layout manager does not
            // rebalance columns by itself.
            staggeredGridLayoutManager.invalidateSpanAssignments();
            currentScrollState = newState;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // totalItemCount includes the footer. With 20 cards the count is 21, so the request
            // fires once position 20, the footer, is the last visible one. It fires only when the
            // list is idle and at least one child is laid out.
            if (visibleItemCount > 0 && currentScrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 1) {
                // Only Init and LoadMoreSuccess start a request. Scrolling therefore starts no
                // second request while LoadingMore, and does not retry after NoMoreData or
                // LoadMoreFailed; a failed page is retried by tapping the footer.
                if (loadingStatus == LoadingStatus.Init || loadingStatus == LoadingStatus.LoadMoreSuccess) {
                    requestMoreData();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (lastPositions == null) {
                // Sized once from the span count, which is two here. findLastVisibleItemPositions
                // writes one entry per span into this array.
                lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            }
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            // Example: if the left column's last visible item is 17 and the right column's is 18,
            // the value becomes 18.
            lastVisibleItemPosition = findMax(lastPositions);

        }
    };

    /**
     * Returns the largest entry, starting from the first. Here it receives the per-span array,
     * which has two elements.
     */
    private int findMax(int[] lastPositions) {
        int maxSize = lastPositions[0];
        for (int value : lastPositions) {
            if (value > maxSize) {
                maxSize = value;
            }

        }
        return maxSize;
    }

    /**
     * Packs the initial response, the keyword and the item id under the keys that onCreate reads
     * back. The keyword becomes strategyName and is sent as the search keyword when more pages
     * load.
     */
    public static Fragment newInstance(String keyword, String itemId, TStrategyDetailRecommendInfoResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("initList", response);
        bundle.putString("strategyName", keyword);
        bundle.putString("itemId", itemId);
        Fragment fragment = new TStrategyDetailRecommendImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; state
     * comes from the arguments set in newInstance.
     */
    public TStrategyDetailRecommendImageFragment() {

    }

    /**
     * Page number for the next load-more request. It starts at 2 and advances only after a
     * non-empty page, so a failed or empty response leaves it unchanged.
     */
    private int pageIndex = 2;
    /**
     * Shared paging state. Scrolling reads it to decide whether to request, and every change is
     * mirrored into the adapter so the footer text follows it.
     */
    private LoadingStatus loadingStatus = LoadingStatus.Init;

    /**
     * Marks the load as in progress before sending, so later idle-scroll callbacks do not start a
     * duplicate while this one is pending. It asks for 20 items of page pageIndex, filtered by
     * strategyName, with the current user id. On success a non-empty page is appended to the
     * shared list and status returns to Init, which lets the next scroll load further. An empty or
     * null page ends paging with NoMoreData.
     */
    private void requestMoreData() {
        loadingStatus = LoadingStatus.LoadingMore;
        recommendImageAdapter.setLoadingStatus(loadingStatus);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("perPage", 20);
        map.put("keyWord", strategyName);
        map.put("scope", 0);
        map.put("uid", TUserManager.getInstance().getuid());
        NetManager.getFragmentGroupManager(this).request(new TCommonJavaC2PostRequest(map, "search/strategy/info/list", TStrategyDetailRecommendInfoResponse.class), new ResponseCallback<TStrategyDetailRecommendInfoResponse>() {
            @Override
            public void onSuccess(TStrategyDetailRecommendInfoResponse response) {
                if (response == null || response.getFeedVos() == null || response.getFeedVos().isEmpty()) {
                    loadingStatus = LoadingStatus.NoMoreData;
                } else {
                    pageIndex++;
                    loadingStatus = LoadingStatus.Init;
                    beanList.addAll(response.getFeedVos());
                }
                // setLoadingStatus calls notifyDataSetChanged, which shows the appended cards and
                // redraws the footer in one pass.
                recommendImageAdapter.setLoadingStatus(loadingStatus);

            }

            @Override
            public void onError(ApiError error) {
                loadingStatus = LoadingStatus.LoadMoreFailed;
                recommendImageAdapter.setLoadingStatus(loadingStatus);
                // The page stays the same on failure, so a retry asks for the failed page again.

            }
        }).execute();
    }

    /**
     * Per-content flag keyed by referId as a string. A click sends a like or unlike only when the
     * entry is absent or false.
     */
    Map<String, Boolean> priseInfo = new HashMap<>();

    /**
     * Acts only after LoginHelper reports a valid login; an invalid login does nothing. The like
     * event is built from the parsed content id, the adapter position, the type and this class's
     * canonical name, which onLikeEvent uses to recognise its own events. contentId comes from
     * String.valueOf of an int referId, so parseInt receives digits.
     */
    final void try2Prise(TStrategyDetailRecommendInfoResponse.FeedVosBean bean, String type, String contentId, int position) {
        LoginHelper.checkLogin(getContext(), new login.callback.LoginCallback() {
            @Override
            public void onLoginInvalid() {
            }

            @Override
            public void onLoginValid() {
                TLikeEvent tLikeEvent = new TLikeEvent(true, 0, "", Integer.parseInt(contentId), "", true, position, TStrategyDetailRecommendImageFragment.class.getCanonicalName(), type);
                InteractionManager.getInstance().like(tLikeEvent, null);
            }
        });
    }

    /**
     * Mirrors try2Prise: it builds the event with false flags and sends it through cancelLike
     * instead of like.
     */
    final void try2UnPrise(TStrategyDetailRecommendInfoResponse.FeedVosBean bean, String type, String contentId, int position) {
        LoginHelper.checkLogin(getContext(), new login.callback.LoginCallback() {
            @Override
            public void onLoginInvalid() {
            }

            @Override
            public void onLoginValid() {
                TLikeEvent tLikeEvent = new TLikeEvent(false, 0, "", Integer.parseInt(contentId), "", false, position, TStrategyDetailRecommendImageFragment.class.getCanonicalName(), type);
                InteractionManager.getInstance().cancelLike(tLikeEvent, null);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are the arguments written by newInstance. Without them strategyName, itemId and
        // the list all stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            TStrategyDetailRecommendInfoResponse response = bundle.getParcelable("initList");
            // A response without a feed list leaves beanList null, and onViewCreated then shows
            // the empty view.
            if (response != null && response.getFeedVos() != null) {
                this.beanList = response.getFeedVos();
            }
            strategyName = bundle.getString("strategyName");
            itemId = bundle.getString("itemId");
        }
        // Paired with unregister in onDestroy, so like events arrive for the whole fragment
        // lifetime, not just while the view exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because onViewCreated and showEmptyView look up their views through it.
        rootView = inflater.inflate(R.layout.fragment_tstrategy_detail_recommend_image, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Updates one card from a like or unlike event. Events whose source path contains this class's
     * name use the event position directly. Any other event is matched by comparing each bean's
     * referId with the event's object id, and is ignored if none matches. After that, the count
     * moves by one on success, the liked state is set from the event, and only that row is
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent event) {
        if (event == null) {
            return;
        }
        int indexOf = event.getPosition();

        if (beanList == null) {
            return;
        }
        // Example: an event raised elsewhere for object 42 finds the first bean whose referId is
        // 42, say at index 5, and updates index 5.
        if (TextUtils.isEmpty(event.getSourcePath()) || !event.getSourcePath().contains(TStrategyDetailRecommendImageFragment.class.getCanonicalName())) {
            int index = 0;
            boolean find = false;
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getReferId() == event.getmObjectId()) {
                    index = i;
                    find = true;
                    break;
                }
            }
            if (!find) {
                return;
            }
            indexOf = index;
        } else {
            // Positions at or beyond the list size are ignored.
            if (beanList.size() <= indexOf) {
                return;
            }
        }

        TStrategyDetailRecommendInfoResponse.FeedVosBean.InteractionBean interaction = beanList.get(indexOf).getInteraction();
        if (event.isSuccess()) {
            if (event.isLike()) {
                interaction.setNum(interaction.getNum() + 1);
            } else {
                interaction.setNum(interaction.getNum() - 1);
            }
        }
        // Status follows event.isLike() whether or not the event succeeded, while the count above
        // changes only on success.
        interaction.setStatus(event.isLike());
        recommendImageAdapter.notifyItemChanged(indexOf);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without seed items no adapter or scroll listener is set up, so paging never starts on
        // this screen.
        if (beanList == null || beanList.isEmpty()) {
            showEmptyView();
            return;
        }
        recyclerView = rootView.findViewById(R.id.fragment_strategy_detail_recommend_image_recycler_view);
        // Two vertical columns. GAP_HANDLING_NONE stops the layout manager from moving items
        // between columns on its own, which is why the scroll listener invalidates span
        // assignments.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // The adapter receives the fragment's own list, so beanList.addAll in requestMoreData
        // reaches it. It starts in Init, so the footer shows its initial prompt.
        recommendImageAdapter = new RecommendImageAdapter(itemId, LoadingStatus.Init, beanList);
        recyclerView.setAdapter(recommendImageAdapter);
        recyclerView.addOnScrollListener(onScrollListener);
        // Reports a show event the first time each card becomes visible. The hasReported flag
        // lives on the bean itself, so scrolling away and back, or rebinding, does not report
        // again.
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                if (beanList == null) {
                    return;
                }
                TStrategyDetailRecommendInfoResponse.FeedVosBean bean = beanList.get(position);
                if (bean == null) {
                    return;
                }
                if (recommendImageAdapter != null) {
                    if (!bean.isHasReported()) {
                        AppEvent appWidgetEvent = AppWidgetEvent.build("appWidgetShow")
                                .setPageUid(TStrategyDetailRecommendImageFragment.class.getCanonicalName()).putString("widget_uid", "recommend_list")
                                .putString("article_type", "strategy").putString("article_id", itemId)
                                .putString("content_type", recommendImageAdapter.getContentType(bean)).putInt("content_id", bean.getReferId());
                        appWidgetEvent.report();
                        bean.setHasReported(true);
                    }

                }

            }
        });
    }

    /**
     * Relies on rootView from onCreateView. It only makes the empty view visible and leaves the
     * list untouched.
     */
    @Override
    public void showEmptyView() {
        rootView.findViewById(R.id.fragment_strategy_detail_recommend_image_empty_view).setVisibility(View.VISIBLE);
    }

    /**
     * Adapter over the shared bean list plus one trailing footer row that shows the paging status.
     * Card positions equal list indices, and the footer sits at index size.
     */
    class RecommendImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_FOOTER = 0;
        private static final int TYPE_ITEM = 1;
        /**
         * This is the same list object as the fragment's beanList, received through the
         * constructor.
         */
        List<TStrategyDetailRecommendInfoResponse.FeedVosBean> beanList;
        private LoadingStatus loadingStatus;
        private String itemId;

        public RecommendImageAdapter(String itemId, LoadingStatus loadingStatus, List<TStrategyDetailRecommendInfoResponse.FeedVosBean> beanList) {
            this.itemId = itemId;
            this.loadingStatus = loadingStatus;
            this.beanList = beanList;
        }

        private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
            final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            return layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams;
        }

        /**
         * Example: 20 beans give 21 rows, the last being the footer. An empty or null list gives
         * no rows at all, not even a footer.
         */
        @Override
        public int getItemCount() {
            if (beanList == null || beanList.isEmpty()) {
                return 0;
            } else {
                return beanList.size() + 1;
            }

        }

        @Override
        public int getItemViewType(int position) {
            // Only the last row is the footer, so every row below size maps straight to beanList.
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }

        /**
         * Makes the footer span both columns, so it sits on its own line below the grid.
         */
        protected void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            if (viewType == TYPE_FOOTER) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                p.setFullSpan(true);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof RecommendImageViewHolder) {
                RecommendImageViewHolder recommendImageViewHolder = (RecommendImageViewHolder) holder;
                final TStrategyDetailRecommendInfoResponse.FeedVosBean bean = beanList.get(position);
                // The card is cleared first, so nothing from a recycled item remains. Any missing
                // nested object (cover, author, identify, interaction) throws here and is swallowed,
                // leaving the rest of the card cleared. The click listener below is set outside the
                // try so the card still opens its target.
                recommendImageViewHolder.icon.setImageResource(R.drawable.default_pic_shape);
                recommendImageViewHolder.authorAvatar.setImageDrawable(null);
                recommendImageViewHolder.authorIdentity.setVisibility(View.GONE);
                recommendImageViewHolder.description.setText("");
                recommendImageViewHolder.authorName.setText("");
                recommendImageViewHolder.likeCount.setText("");
                recommendImageViewHolder.likeCount.setVisibility(View.GONE);
                recommendImageViewHolder.likeIcon.setSelected(false, false);
                recommendImageViewHolder.likeIcon.setOnClickListener(null);
                recommendImageViewHolder.videoPlayIcon.setVisibility(View.GONE);
                try {
                    // The cover height is set before the image loads, so each card reserves its
                    // space. Width is half of the screen minus 32dp, and height follows the
                    // cover's ratio, clamped between 3:4 and 4:3 of that width.
                    int imgWidth = bean.getCover().getWidth();
                    int imgHeight = bean.getCover().getHeight();

                    int dp32 = DensityUtils.dp2px(getContext(), 32.0F);
                    int desHeight = 0;

                    int halfScreenSize = (ScreenUtils.getScreenWidth() - dp32) / 2;
                    // Example with a 1080px screen and 32dp as 96px: half width is (1080 - 96) / 2
                    // = 492. Missing sizes give 492 * 4 / 3 = 656. An 800x600 cover has rate 0.75,
                    // inside the range, giving 369. A 1000x400 cover has rate 0.4 and is clamped
                    // to 492 * 3 / 4 = 369. A 500x1000 cover has rate 2 and is clamped to 656.
                    if (imgHeight <= 0 || imgWidth <= 0) {
                        halfScreenSize = BigDecimal.valueOf(halfScreenSize * 1.0d * 4d / 3d).intValue();
                    } else {
                        double rate = imgHeight * 1.0d / (imgWidth);
                        if (rate < 0.75) {
                            desHeight = BigDecimal.valueOf(halfScreenSize * 1.0d * 3d / 4d).intValue();
                        } else if (rate > 4d / 3d) {
                            desHeight = BigDecimal.valueOf(halfScreenSize * 1.0d * 4d / 3d).intValue();
                        } else {
                            desHeight = BigDecimal.valueOf(halfScreenSize * 1.0d * imgHeight / (imgWidth)).intValue();
                        }
                        // A computed height of zero keeps the half width, so the cover becomes
                        // square.
                        if (desHeight > 0) {
                            halfScreenSize = desHeight;
                        }
                    }

                    ViewGroup.LayoutParams layoutParams = ((RecommendImageViewHolder) holder).icon.getLayoutParams();
                    layoutParams.height = halfScreenSize;
                    ((RecommendImageViewHolder) holder).icon.setLayoutParams(layoutParams);

                    String imgUrl = bean.getAuthor().getIdentify().getImgUrl();

                    // The identity badge shows only when the author's identity has an image URL.
                    if (TextUtils.isEmpty(imgUrl)) {
                        recommendImageViewHolder.authorIdentity.setVisibility(View.GONE);
                    } else {
                        recommendImageViewHolder.authorIdentity.setVisibility(View.VISIBLE);
                        ImageLoader.with(holder.itemView.getContext()).asBitmap().load(imgUrl).into(recommendImageViewHolder.authorIdentity);
                    }

                    ImageLoader.with(holder.itemView.getContext()).load(bean.getCover().getImgUrl()).radius(4).placeholder(R.drawable.default_pic_shape).into(recommendImageViewHolder.icon);
                    ImageLoader.with(holder.itemView.getContext()).asBitmap().load(bean.getAuthor().getImgUrl()).into(recommendImageViewHolder.authorAvatar);
                    recommendImageViewHolder.description.setText(bean.getCover().getTitle());
                    recommendImageViewHolder.authorName.setText(bean.getAuthor().getName());

                    int praiseNums = bean.getInteraction().getNum();
                    String text = "";
                    // Example: zero or a negative count hides the label, 537 shows 537, and 1000
                    // or more shows 999+.
                    if (praiseNums > 0 && praiseNums < 1000) {
                        text = String.valueOf(praiseNums);
                        recommendImageViewHolder.likeCount.setVisibility(View.VISIBLE);
                    } else if (praiseNums >= 1000) {
                        text = "999+";
                        recommendImageViewHolder.likeCount.setVisibility(View.VISIBLE);
                    } else {
                        recommendImageViewHolder.likeCount.setVisibility(View.GONE);
                    }
                    recommendImageViewHolder.likeCount.setText(text);

                    // Reflects the stored liked state, which onLikeEvent updates before redrawing
                    // this row.
                    recommendImageViewHolder.likeIcon.setSelected(bean.getInteraction().isStatus(), false);

                    if (isVideo(bean)) {
                        recommendImageViewHolder.videoPlayIcon.setVisibility(View.VISIBLE);
                    } else {
                        recommendImageViewHolder.videoPlayIcon.setVisibility(View.GONE);
                    }
                    // The like listener is attached only after every field above has been read. A
                    // card whose data threw earlier keeps the null listener set while clearing.
                    recommendImageViewHolder.likeIcon.setOnClickListener(new PriseClickListener(bean, position));
                } catch (Exception e) {
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the bean's target URL, then reports a click with the same fields
                        // as the show event in onViewCreated's tracker.
                        TRoute.go(bean.getTargetUrl());

                        AppEvent appWidgetEvent = AppWidgetEvent.build("appWidgetClick")
                                .setPageUid(TStrategyDetailRecommendImageFragment.class.getCanonicalName()).putString("widget_uid", "recommend_list")
                                .putString("article_type", "strategy").putString("article_id", itemId)
                                .putString("content_type", getContentType(bean)).putInt("content_id", bean.getReferId());
                        appWidgetEvent.report();
                    }
                });
            }


            // Footer text follows the adapter's own copy of the status, which setLoadingStatus
            // updates; each of the four statuses gets its own text.
            if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (loadingStatus == LoadingStatus.LoadingMore) {
                    footViewHolder.contentView.setText("努力加载中...");
                } else if (loadingStatus == LoadingStatus.Init) {
                    footViewHolder.contentView.setText("上拉加载");
                } else if (loadingStatus == LoadingStatus.NoMoreData) {
                    footViewHolder.contentView.setText("- 到底啦 -");
                } else if (loadingStatus == LoadingStatus.LoadMoreFailed) {
                    footViewHolder.contentView.setText("加载错误,点击重试");
                    // Tapping retries the failed page. The listener stays on the view after the
                    // status changes, so the check inside stops a tap from starting a request once
                    // the state has moved on.
                    footViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (loadingStatus == LoadingStatus.LoadMoreFailed) {
                                requestMoreData();
                            }
                        }
                    });
                }
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any type other than TYPE_ITEM inflates the footer layout.
            if (viewType == TYPE_ITEM) {
                return new RecommendImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_strategy_detail_recommend_image, parent, false));
            } else {
                return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strategy_detail_recommend_footview, parent, false));
            }

        }

        /**
         * Full span is applied on attach, when the holder already carries staggered layout params
         * from the recycler view.
         */
        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            if (isStaggeredGridLayout(holder)) {
                handleLayoutIfStaggeredGridLayout(holder, holder.getLayoutPosition());
            }

        }

        /**
         * A card counts as video when its bizType maps to a video type, or otherwise when its
         * set's dataType is 1. A null bizType makes the switch throw, and the catch then returns
         * false without checking the set.
         */
        private boolean isVideo(TStrategyDetailRecommendInfoResponse.FeedVosBean bean) {
            if (bean == null) {
                return false;
            }
            try {
                String videoType = getVideoType(bean.getBizType());
                if (!TextUtils.isEmpty(videoType)) {
                    return true;
                } else {
                    if (bean.getSet().getDataType() == 1) {
                        return true;
                    }
                }

            } catch (Exception e) {
            }
            return false;

        }

        /**
         * Maps four bizType codes to video type names. Any other code gives an empty string, which
         * isVideo reads as not a video. A null bizType throws a NullPointerException from the
         * string switch.
         */
        public String getVideoType(String bizType) {
            String videoType = "";
            switch (bizType) {
                case "b0037":
                    videoType = "video";
                    break;
                case "b0038":
                    videoType = "ugc_video";
                    break;
                case "b0039":
                    videoType = "pugc_video";
                    break;
                case "b0041":
                    videoType = "ogc_video";
                    break;
            }
            return videoType;

        }

        /**
         * Supplies the content_type value for both show and click reports. Example: bizType b0038
         * with moduleCode diary ends as sheet, because the module code wins; with an unlisted
         * module code it stays ugc_video. A null bizType or moduleCode makes a switch throw, and
         * the catch returns what was set so far, which is empty for a null bizType.
         */
        public String getContentType(TStrategyDetailRecommendInfoResponse.FeedVosBean bean) {
            String contentType = "";
            if (bean == null) {
                return "";
            }

            try {

                //比较bizType
                String bizType = bean.getBizType();
                contentType = getVideoType(bizType);

                String moduleCode = bean.getModuleCode();

                //moduleCode比对，命中时覆盖bizType得到的类型
                switch (moduleCode) {
                    case MODULE_CODE_DESIGNER_COMPANY_CASE: {//公司案例
                        contentType = "case";
                        break;
                    }
                    case MODULE_CODE_DESIGNER_OLD_STRATEGY: {//攻略
                        contentType = "article";
                        break;
                    }
                    case MODULE_CODE_DIARY: {//日记
                        contentType = "sheet";
                        break;
                    }
                    case IMAGE_MODULE_CODE: {//效果图
                        contentType = "des_photo";
                        break;
                    }
                    default: {//其他
                    }
                }
            } catch (Exception e) {
            }
            return contentType;
        }


        /**
         * Holds the card views, found once per inflated item layout so binding does not look them
         * up again.
         */
        class RecommendImageViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            ImageView authorAvatar;
            TAnimateLikeView likeIcon;
            TextView description;
            TextView likeCount;
            TextView authorName;
            ImageView authorIdentity;
            ImageView videoPlayIcon;

            public RecommendImageViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_icon);
                likeIcon = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_like_icon);
                likeCount = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_like_tv);
                authorAvatar = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_author_icon);
                authorIdentity = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_author_identity);
                description = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_description);
                authorName = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_author_name);
                videoPlayIcon = itemView.findViewById(R.id.layout_item_strategy_detail_recommend_image_video_play_icon);
            }
        }

        /**
         * Every status change rebinds all rows, which also brings in beans the fragment appended
         * to the shared list.
         */
        public void setLoadingStatus(LoadingStatus loadingStatus) {
            this.loadingStatus = loadingStatus;
            notifyDataSetChanged();
        }

        /**
         * Bound with the bean and its position at bind time. When
         * TLoginRetardationActivity.checkLogin returns false it toggles: a liked card is unliked
         * and an unliked card is liked, each only when priseInfo holds no true entry for the
         * referId. When it returns true, a listener is registered with LocationManager2's login
         * helper instead, and nothing is sent yet.
         */
        class PriseClickListener implements View.OnClickListener {
            private final TStrategyDetailRecommendInfoResponse.FeedVosBean bean;
            private final int position;

            PriseClickListener(TStrategyDetailRecommendInfoResponse.FeedVosBean bean, int position) {
                this.bean = bean;
                this.position = position;
            }

            @Override
            public void onClick(View v) {

                if (!TLoginRetardationActivity.checkLogin(getContext())) {

                    Boolean priseState = priseInfo.get(String.valueOf(bean.getReferId()));
                    if (bean.getInteraction().isStatus()) {
                        if (priseState == null || !priseState) {
                            try2UnPrise(bean, bean.getModuleCode(), String.valueOf(bean.getReferId()), position);
                        }
                    } else {
                        if (priseState == null || !priseState) {
                            try2Prise(bean, bean.getModuleCode(), String.valueOf(bean.getReferId()), position);
                        }
                    }
                } else {
                    LocationManager2.getInstance().getLoginHelper().addCallback(new PriseLoginListener());
                }
            }

            /**
             * On login success it always sends a like, whatever the card's current state. Closing
             * the login does nothing.
             */
            class PriseLoginListener implements LoginListener {

                @Override
                public void onSuccess() {
                    try2Prise(bean, bean.getModuleCode(), String.valueOf(bean.getReferId()), position);
                }

                @Override
                public void onClose() {

                }
            }
        }

        /**
         * Single text view for the paging status, set on every bind of the footer.
         */
        class FootViewHolder extends RecyclerView.ViewHolder {

            private final TextView contentView;

            public FootViewHolder(@NonNull View itemView) {
                super(itemView);
                contentView = itemView.findViewById(R.id.item_strategy_detail_recommend_footview_content);
            }
        }
    }
}
