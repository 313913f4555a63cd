/*
 * Adds one footer row after the items a subclass supplies, and the footer shows the current
 * load-more status held in mLoadMore. Subclasses provide the count, view types, holders and
 * binding for the data rows, while this class handles the last position itself. Callers switch the
 * status with the show* methods, and each one rebinds only the footer. Tapping the footer switches
 * it to loading and asks the registered listener for more data, unless the status is empty or no
 * more data.
 */
package com.lorvelia.housekeeper.welnovik.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import paging.LoadMoreState;

public abstract class TLoadMoreAdapter extends RecyclerView.Adapter implements View.OnClickListener {


    /**
     * Text put into the footer's empty layout when the status is empty; it is read at bind time,
     * so a new value shows on the next footer rebind.
     */
    private String mEmptyTxt = "无相关案例";
    OnLoadMoreListener mLoadMoreListener;

    public abstract int getItemType(int position);

    public abstract RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract int getCount();

    public abstract void onBindView(RecyclerView.ViewHolder holder, int position);


    /**
     * View type reserved for the footer; a subclass's getItemType must not return 100, or
     * onCreateViewHolder would build a footer holder for that data row.
     */
    public static final int TYPE_MORE = 100;
    public LoadMoreState mLoadMore;
    public Context mContext;

    public TLoadMoreAdapter(Context mContext) {
        this.mContext = mContext;
        mLoadMore = new LoadMoreState();
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so it exists even when getCount() is 0, which is how the
        // empty state gets shown at position 0.
        return getCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position: with 5 data rows getItemCount() is 6 and
        // position 5 returns TYPE_MORE.
        if (position == getItemCount() - 1) {
            return TYPE_MORE;
        } else {
            return getItemType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This position always has type TYPE_MORE, so its holder was built as a LoadMoreHolder and
        // the cast holds; the click listener is set again on every bind.
        if (position == getItemCount() - 1) {
            ((LoadMoreHolder) holder).setData();
            holder.itemView.setOnClickListener(this);
        } else {
            onBindView(holder, position);
        }
    }

    @Override
    public void onClick(View v) {

        // Taps in the empty or no-more-data states do nothing; in any other state, network error
        // included, the footer first switches to loading so the spinner shows before the listener
        // starts the request.
        if (mLoadMore.isEmpty() || mLoadMore.isNoMoreData()) {
            return;
        }
        showLoading();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.OnLoadMore();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            View moreView = LayoutInflater.from(mContext).inflate(R.layout.house_case_item_load_more, parent, false);
            // Under a staggered grid the footer is made full-span so it stretches across all
            // columns instead of sitting in one.
            if (moreView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) moreView.getLayoutParams();
                layoutParams.setFullSpan(true);
                moreView.setLayoutParams(layoutParams);
            }
            return new LoadMoreHolder(moreView);
        }
        return onCreateView(parent, viewType);
    }

    public void showEmpty() {
        // Each show* method resets the state before setting its own flag, then rebinds only the
        // footer, whose position getCount() is one past the last data row.
        mLoadMore.reset();
        mLoadMore.setEmpty(true);
        this.notifyItemChanged(getCount());
    }

    public void showNoMoreData() {
        mLoadMore.reset();
        mLoadMore.setNoMoreData(true);
        this.notifyItemChanged(getCount());
    }

    public void showLoading() {
        mLoadMore.reset();
        mLoadMore.setLoading(true);
        this.notifyItemChanged(getCount());
    }

    public void showNetError() {
        mLoadMore.reset();
        mLoadMore.setNetError(true);
        this.notifyItemChanged(getCount());
    }

    public void setEmptyTxt(String txt) {
        mEmptyTxt = txt;
    }

    public class LoadMoreHolder extends RecyclerView.ViewHolder {

        private final TextView msg;
        private final ProgressBar progressBar;
        private final View emptyView;
        private final TextView emptyTxt;

        LoadMoreHolder(View itemView) {
            super(itemView);
            msg = (TextView) itemView.findViewById(R.id.tv_msg);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            emptyView = itemView.findViewById(R.id.layout_empty);
            emptyTxt = (TextView) itemView.findViewById(R.id.empty_txt);
        }

        private void setData() {

            // The empty layout is hidden first so it only appears in the empty branch; the checks
            // run in the order network error, no more data, empty, loading, and the first match
            // wins, so if no flag is set the text and spinner keep their previous values.
            emptyView.setVisibility(View.GONE);
            if (mLoadMore.isNetError()) {
                progressBar.setVisibility(View.GONE);
                msg.setText("加载失败，请点击重试");
                // When the network type reported is 0, a second message replaces the one just set.
                if (AppUtils.getNetworkType(mContext) == 0) {
                    msg.setText("网络未连接，请检查网络连接后点击重试");
                }
            } else if (mLoadMore.isNoMoreData()) {
                progressBar.setVisibility(View.GONE);
                msg.setText("— 到底啦 —");
            } else if (mLoadMore.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                emptyTxt.setText(mEmptyTxt);
                msg.setText("");
                progressBar.setVisibility(View.GONE);
            } else if (mLoadMore.isLoading()) {
                msg.setText("努力加载中");
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    /**
     * Called from the footer tap after the footer has been switched to loading.
     */
    public interface OnLoadMoreListener {
        void OnLoadMore();
    }
}
