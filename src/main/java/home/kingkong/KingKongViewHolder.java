/*
 * Shows a horizontal row of entrance icons, each a fifth of the screen wide, with an indicator
 * that slides as the row scrolls. It reports each entrance's exposure once and can play a
 * forward-and-back scroll hint. bindView must run first: it finds the views, creates the adapter
 * and installs both scroll listeners. bindEntrances then loads the data and sets scrollRange,
 * which the indicator listener and the hint animation both read. showAnim starts the hint by
 * sending a message to scrollHandler, which scrolls forward and schedules the return.
 */
package home.kingkong;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.CoverGuideManager;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.index.home.module.adapter.THomeEntranceAdapter;
import com.lorvelia.housekeeper.index.home.planB.UnreadMessageManager;
import com.lorvelia.housekeeper.index.home.viewmodel.AdSlot;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;
import binding.HomeRefreshCallback;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import app.util.toast.TsdkLogger;

import java.util.List;

public class KingKongViewHolder extends BaseHomeCard<AdSlot<List<TNewAdEntity>>> {
    /**
     * Message codes for scrollHandler: forwardWhat starts the hint and backWhat returns the row.
     */
    private final int forwardWhat = 257;
    private final int backWhat = 258;
    private final String adKey = "";
    private THomeEntranceAdapter adapter;
    /**
     * Pixel distance the row can scroll past its first five items, set in bindEntrances.
     */
    private float scrollRange;
    private float itemWidth;
    /**
     * Running sum of the horizontal scroll deltas the indicator listener receives.
     */
    private float scrollOffset;
    /**
     * Distance in pixels the indicator travels across the full scrollRange.
     */
    private int paddingPx;
    private View containerView, indicatorGroup, indicatorView;
    private RecyclerView recyclerView;

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Example: a 1080 px screen with 8 entries gives itemWidth 216 and scrollRange 648; at
            // scrollOffset 324 the indicator moves half of paddingPx, and at the end all of it.
            scrollOffset += dx;
            // indicatorView is found last in bindView, so scrolls before then only add to the
            // offset.
            if (indicatorView != null) {
                indicatorView.setTranslationX((scrollOffset / scrollRange) * 1.f * paddingPx);
            }
        }

    };

    @SuppressLint("HandlerLeak")
    private final Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clearing all pending messages before each step collapses repeated showAnim calls: a
            // new forward step drops any queued return and schedules a fresh one.
            scrollHandler.removeCallbacksAndMessages(null);
            switch (msg.what) {
                case forwardWhat:
                    // Scrolls the full scrollRange on a decelerating curve, then returns 700 ms
                    // later on an accelerating one.
                    recyclerView.smoothScrollBy((int) scrollRange, 0, new DecelerateInterpolator(0.8f));
                    scrollHandler.sendEmptyMessageDelayed(backWhat, 700);
                    break;
                case backWhat:
                    recyclerView.smoothScrollBy((int) -scrollRange, 0, new AccelerateInterpolator(0.6f));
                    break;
            }
        }
    };

    public KingKongViewHolder(TBaseUiFragment fragment) {
        super(fragment);
    }

    @Override
    public String getAdKey() {
        return adKey;
    }

    @Override
    public void bindView(View container, int position) {
        super.bindView(container, position);
        containerView = itemView.findViewById(R.id.layout_home_kingkong);
        // Fits five items per screen width, e.g. 1080 px gives 216 px each; bindEntrances uses
        // this for scrollRange.
        itemWidth = ScreenUtils.getScreenWidth() / 5.f;
        indicatorGroup = itemView.findViewById(R.id.group_kingkong_indicator);
        paddingPx = DensityUtil.dp2px(10);
        recyclerView = itemView.findViewById(R.id.rv_home_kingkong);
        // The adapter starts with null data; bindEntrances supplies the list.
        adapter = new THomeEntranceAdapter(null, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        // A second listener reports entrance exposure, separate from the indicator listener.
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                // The tracked position indexes the adapter's current data list.
                THomeKingKongBean.EntrancesBean.Entrances entrances = adapter.getData().get(position);
                int mPosition=0;
                // If getPosition throws, the stack trace is printed and the report uses position
                // 0.
                try {
                    mPosition = entrances.getPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The flag is set on the entrance object before reporting, so each entrance object
                // is reported at most once even when tracked again.
                if (!entrances.isShowReported()) {
                    entrances.setShowReported(true);
                    String redPointType = "";
                    if (entrances.isShowRedPoint()) {
                        UnreadMessageManager messageManager = UnreadMessageManager.getInstance();
                        String unreadStr = messageManager.formatUnreadCount(messageManager.getUnreadTotal());
                        if (messageManager.containsText(entrances.getTargetUrl(), "/dispatch/main")) {
                            if (!TextUtils.isEmpty(unreadStr)) {
                                redPointType = "";
                            }
                        } else {
                            redPointType = "";
                        }

                    }
                    HomeTracker.HomeReport.ShowReport.showKingKongButton(entrances.getId(), entrances.getImgUrl(), entrances.getTargetUrl(), entrances.getTitle(), mPosition, entrances.getReportType(), entrances.getGroupNum(),"",redPointType);
                }
            }
        });

        indicatorView = itemView.findViewById(R.id.view_home_kingkong_indicator);
    }

    @Override
    public void bindViewModel(LiveData<AdSlot<List<TNewAdEntity>>> liveData, @NonNull LifecycleOwner owner) {

    }

    public THomeEntranceAdapter getKingKongAdapter() {
        return adapter;
    }

    public void bindEntrances(THomeKingKongBean.EntrancesBean bean) {
        // Null, missing or empty entrances hide the card and return, leaving the previous adapter
        // data and scrollRange untouched.
        if (bean == null || bean.getEntrances() == null || bean.getEntrances().size() <= 0) {
            if (containerView != null) {
                containerView.setVisibility(View.GONE);
            }
            return;
        }
        if (containerView != null) {
            containerView.setVisibility(View.VISIBLE);
        }
        List<THomeKingKongBean.EntrancesBean.Entrances> list = bean.getEntrances();
        int size = list.size();
        // adapter and indicatorGroup are used without null checks, so bindView must already have
        // run.
        adapter.setNewData(list);
        // Example: 8 entries with 216 px items give (8-5)*216 = 648 px; the indicator group shows
        // only with more than five entries, when the row can scroll.
        scrollRange = (size - 5) * itemWidth;
        indicatorGroup.setVisibility(size > 5 ? View.VISIBLE : View.GONE);
        if (recyclerView != null) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TsdkLogger.infoTagged("THomeKingKongHelper", "run() smoothScrollBy 1 bank>> ");
                    recyclerView.smoothScrollBy(0, 0);
                }
            }, 800);
        }
    }


    @Override
    public HomeRefreshCallback getHomeRefreshCallback() {
        return refreshCallback;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showAnim() {
        // Runs only when the row holds more than five items; e.g. with scrollRange 648 the hint
        // moves 648 px forward and back.
        if (adapter != null && adapter.getItemCount() > 5) {
            scrollHandler.sendEmptyMessage(forwardWhat);
            CoverGuideManager.getInstance().onVisibilityChanged(true);
        }
    }
}
