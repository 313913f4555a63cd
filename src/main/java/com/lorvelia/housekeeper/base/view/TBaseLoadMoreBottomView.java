/*
 * Footer view for a RecyclerView that reports load-more progress with a Lottie loading animation,
 * a tappable fail view and an end view. Callers drive it only through setLoadingStatus, which
 * stores the current status and changes which child views are visible. The stored status is also
 * read by the click handler, so taps reach the OnItemClickedListener only while loading has
 * failed.
 */
package com.lorvelia.housekeeper.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.base.R;

public class TBaseLoadMoreBottomView extends FrameLayout {

    public TBaseLoadMoreBottomView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Filled by initViews from the inflated layout; the show methods assume the layout has all
     * four ids.
     */
    LottieAnimationView loadingView;
    View loadMoreWrapper;
    View loadFailView;
    View loadEndView;

    public TBaseLoadMoreBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_base_load_more, this, true);
        // Starting at Init means a first setLoadingStatus(Init) returns early and changes nothing.
        loadingStatus = LoadingStatus.Init;
        // RecyclerView.LayoutParams let this view be used directly as a RecyclerView item, at full
        // width and the height of its content.
        setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        // Must run after the inflate above, since findViewById only searches children that already
        // exist.
        initViews();
    }

    private void initViews() {
        loadMoreWrapper = findViewById(R.id.view_base_load_more_wrapper);
        loadingView = findViewById(R.id.lottie_load_more_loading_view);
        loadFailView = findViewById(R.id.load_more_load_fail_view);
        loadEndView = findViewById(R.id.load_more_load_end_view);
    }

    public enum LoadingStatus {
        Init,//INITIALIZED
        LoadingMore,//LOADING
        LoadMoreSuccess,//LOADED
        LoadMoreFailed,//FAILED
        NoMoreData,// LOADED & no more data
    }

    private LoadingStatus loadingStatus;

    /**
     * The loading animation and fail view are hidden and the end text is shown.
     */
    private void showNoMoreData() {
        loadingView.cancelAnimation();
        loadingView.setVisibility(GONE);
        loadFailView.setVisibility(GONE);
        loadEndView.setVisibility(VISIBLE);
    }

    /**
     * Stops and hides the animation and shows the fail view; the end view's visibility is left as
     * it was.
     */
    private void showLoadFailed() {
        loadingView.cancelAnimation();
        loadingView.setVisibility(GONE);
        loadFailView.setVisibility(VISIBLE);
    }

    /**
     * The animation is shown and started here, and the end view is hidden.
     */
    private void showLoading() {
        loadingView.setVisibility(VISIBLE);
        loadingView.playAnimation();
        loadFailView.setVisibility(GONE);
        loadEndView.setVisibility(GONE);
    }

    @SuppressLint("ResourceType")
    public void setLoadingStatus(LoadingStatus status) {
        // A repeated status is ignored: after LoadMoreFailed, a second LoadMoreFailed returns
        // here, so the views and click listener are not set again.
        if (status == null || status == loadingStatus) return;
        loadingStatus = status;
        // Init and LoadMoreSuccess only record the status and leave every child view as the last
        // state set it.
        if (status == LoadingStatus.LoadingMore) {
            showLoading();
        } else if (status == LoadingStatus.Init) {
            // nothing to update for this state
        } else if (status == LoadingStatus.LoadMoreSuccess) {
            // nothing to update for this state
        } else if (status == LoadingStatus.NoMoreData) {
            showNoMoreData();
        } else if (status == LoadingStatus.LoadMoreFailed) {
            showLoadFailed();
            // Set on the wrapper each time the status becomes LoadMoreFailed; setOnClickListener
            // replaces the earlier listener, so listeners do not stack.
            loadMoreWrapper.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status is checked at click time. After LoadingMore replaces
                    // LoadMoreFailed, a tap does nothing even though the listener stays attached.
                    if (loadingStatus == LoadingStatus.LoadMoreFailed && itemClickedListener != null) {
                        itemClickedListener.onItemClicked(loadingStatus);
                    }
                }
            });
        }
    }

    /**
     * May be null. It is read when the wrapper is tapped, so it can be set before or after a
     * failure.
     */
    OnItemClickedListener itemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener itemClickedListener) {
        this.itemClickedListener = itemClickedListener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(LoadingStatus loadingStatus);
    }

}
