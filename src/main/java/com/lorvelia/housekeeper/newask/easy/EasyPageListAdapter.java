package com.lorvelia.housekeeper.newask.easy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list's adapter: header views, then the rows of the current PagedList (each bound by
 * onBindViewHolder), then a load-more footer (loading, or the end once loadMoreEnd is called; a
 * tap on it while loading calls the load fail listener);
 * with no rows, the empty view (after the headers when setHeaderAndEmpty(true)). Positions given to
 * the item click listener and to getItem are row positions, without the headers.
 */
public abstract class EasyPageListAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener<T, VH extends BaseViewHolder> {
        void onItemClick(EasyPageListAdapter<T, VH> adapter, View view, int position);
    }

    public interface RequestLoadFailListener {
        void onRequestLoadFail();
    }

    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_EMPTY = -2000;
    private static final int TYPE_FOOTER = -3000;

    protected Context mContext;
    private final AsyncPagedListDiffer<T> mDiffer;
    private final List<View> mHeaders = new ArrayList<>();
    private View mEmptyView;
    private boolean mHeaderAndEmpty;
    private boolean mLoadEnd;
    private OnItemClickListener<T, VH> mOnItemClickListener;
    private RequestLoadFailListener mRequestLoadFailListener;
    private BaseLoadMoreView mLoadMoreView;

    protected EasyPageListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        mDiffer = new AsyncPagedListDiffer<>(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + mHeaders.size(), toPosition + mHeaders.size());
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                notifyItemRangeChanged(position + mHeaders.size(), count, payload);
            }
        }, new AsyncDifferConfig.Builder<>(diffCallback).build());
    }

    /** The layout of a row of the given view type. */
    public abstract int getLayoutId(int viewType);

    public abstract void onBindViewHolder(VH holder, T item);

    /** The view type of the row at this row position. */
    protected int getDataItemType(int position) {
        return 0;
    }

    public void submitList(PagedList<T> pagedList) {
        mLoadEnd = false;
        mDiffer.submitList(pagedList);
    }

    @Nullable
    public T getItem(int position) {
        if (position < 0 || position >= mDiffer.getItemCount()) {
            return null;
        }
        return mDiffer.getItem(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T, VH> listener) {
        mOnItemClickListener = listener;
    }

    public void setRequestLoadFailListener(RequestLoadFailListener listener) {
        mRequestLoadFailListener = listener;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    /** The empty view, shown after the headers when headerAndEmpty. */
    public void setEmptyView(View emptyView, boolean headerAndEmpty) {
        setHeaderAndEmpty(headerAndEmpty);
        setEmptyView(emptyView);
    }

    public void setHeaderAndEmpty(boolean headerAndEmpty) {
        mHeaderAndEmpty = headerAndEmpty;
    }

    public void addHeaderView(View header) {
        if (!mHeaders.contains(header)) {
            mHeaders.add(header);
            notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View header) {
        if (mHeaders.remove(header)) {
            notifyDataSetChanged();
        }
    }

    /** A footer of the list's own instead of the default one. */
    public void setLoadMoreView(BaseLoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    /** The page came in: the footer shows loading until the next one. */
    public void loadMoreComplete() {
        notifyDataSetChanged();
    }

    /** No more pages: the footer shows the end. */
    public void loadMoreEnd() {
        mLoadEnd = true;
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return mDiffer.getItemCount() == 0 && mEmptyView != null;
    }

    private int headerCount() {
        return showsEmpty() && !mHeaderAndEmpty ? 0 : mHeaders.size();
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return headerCount() + 1;
        }
        int rows = mDiffer.getItemCount();
        return mHeaders.size() + rows + (rows > 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerCount();
        if (position < headers) {
            return TYPE_HEADER - position;
        }
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        int row = position - headers;
        return row < mDiffer.getItemCount() ? getDataItemType(row) : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType <= TYPE_HEADER && viewType > TYPE_EMPTY) {
            return new BaseViewHolder(wrap(parent));
        }
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(wrap(parent));
        }
        if (viewType == TYPE_FOOTER) {
            View footer = LayoutInflater.from(mContext).inflate(mLoadMoreView != null ? mLoadMoreView.getLayoutId() : R.layout.ask_easy_quick_view_load_more, parent, false);
            // A tap on the footer while more is to come asks for the page again.
            footer.setOnClickListener(v -> {
                if (!mLoadEnd && mRequestLoadFailListener != null) {
                    mRequestLoadFailListener.onRequestLoadFail();
                }
            });
            return new BaseViewHolder(footer);
        }
        View row = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return createRowHolder(row);
    }

    @SuppressWarnings("unchecked")
    private BaseViewHolder createRowHolder(View row) {
        BaseViewHolder holder = new BaseViewHolder(row);
        row.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - headerCount();
            if (mOnItemClickListener != null && position >= 0) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    /** A header or empty view sits in a frame of its own, so that it can be bound again after a refresh. */
    private static View wrap(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type <= TYPE_HEADER && type > TYPE_EMPTY) {
            attach((FrameLayout) holder.itemView, mHeaders.get(TYPE_HEADER - type));
        } else if (type == TYPE_EMPTY) {
            attach((FrameLayout) holder.itemView, mEmptyView);
        } else if (type == TYPE_FOOTER && mLoadMoreView != null) {
            holder.itemView.findViewById(mLoadMoreView.getLoadingViewId()).setVisibility(mLoadEnd ? View.GONE : View.VISIBLE);
            holder.itemView.findViewById(mLoadMoreView.getLoadEndViewId()).setVisibility(mLoadEnd ? View.VISIBLE : View.GONE);
            holder.itemView.findViewById(mLoadMoreView.getLoadFailViewId()).setVisibility(View.GONE);
        } else if (type == TYPE_FOOTER) {
            holder.itemView.findViewById(R.id.load_more_loading_view).setVisibility(mLoadEnd ? View.GONE : View.VISIBLE);
            holder.itemView.findViewById(R.id.loading_progress).setVisibility(mLoadEnd ? View.GONE : View.VISIBLE);
            holder.itemView.findViewById(R.id.load_more_load_end_view).setVisibility(mLoadEnd ? View.VISIBLE : View.GONE);
            holder.itemView.findViewById(R.id.load_more_load_fail_view).setVisibility(View.GONE);
        } else {
            T item = mDiffer.getItem(position - headerCount());
            if (item != null) {
                onBindViewHolder((VH) holder, item);
            }
        }
    }

    private static void attach(FrameLayout frame, View view) {
        if (view.getParent() == frame) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frame.removeAllViews();
        frame.addView(view);
    }
}
