// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.github.CymChad, not served by any registry
// here), written from the project's calls: a RecyclerView adapter over a list of items, with header and footer rows,
// an empty view, item, long and child click listeners, expandable items, and a load-more row with its callbacks.
// Adapter positions run: header row, items, footer row, load-more row; or the empty view alone when the list is
// empty and one is set.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** The view types of the rows the adapter adds itself, kept clear of the items' own types. */
    public static final int HEADER_VIEW = Integer.MIN_VALUE;
    public static final int FOOTER_VIEW = Integer.MIN_VALUE + 1;
    public static final int EMPTY_VIEW = Integer.MIN_VALUE + 2;
    public static final int LOADING_VIEW = Integer.MIN_VALUE + 3;
    private static final int TYPE_HEADER = HEADER_VIEW;
    private static final int TYPE_FOOTER = FOOTER_VIEW;
    private static final int TYPE_EMPTY = EMPTY_VIEW;
    private static final int TYPE_LOAD_MORE = LOADING_VIEW;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected List<T> mData;

    private final int itemLayout;
    private LayoutInflater inflater;
    private MultiTypeDelegate typeDelegate;
    private LinearLayout headers;
    private boolean headerAndEmpty;
    private boolean footerAndEmpty;
    private LinearLayout footers;
    private FrameLayout emptyFrame;
    private RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener childClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private LoadMoreView loadMoreRow = new PlainLoadMoreRow();
    private boolean loadMoreOn;
    private boolean hasNextPage;
    private boolean loading;
    private int preloadCount = 1;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        itemLayout = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    /** Binds a partial update (notifyItemChanged with a payload); nothing by default. */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** A new first page: load-more starts over. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreOn = true;
            hasNextPage = true;
            loading = false;
            loadMoreRow.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    public void replaceData(@NonNull Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(int position, @NonNull Collection<? extends T> newData) {
        mData.addAll(position, newData);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
        redrawIfWasEmpty(newData.size());
    }

    public void addData(@NonNull T data) {
        addData(mData.size(), data);
    }

    public void addData(int position, @NonNull T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
        redrawIfWasEmpty(1);
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        redrawIfWasEmpty(newData.size());
    }

    /** Redraws the item at data position (the header row counted in). */
    public final void refreshNotifyItemChanged(int position) {
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    /** Takes out the item at data position. */
    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    /** When the list had been empty, the empty view gives way to the new rows: redraw all. */
    private void redrawIfWasEmpty(int added) {
        if (mData.size() == added) {
            notifyDataSetChanged();
        }
    }

    // ---- expandable items ----

    /** Inserts the sub items of the expandable item at the adapter position below it; returns how many. */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        int index = position - getHeaderLayoutCount();
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> item = (IExpandable<T>) mData.get(index);
        if (item.isExpanded() || item.getSubItems() == null || item.getSubItems().isEmpty()) {
            item.setExpanded(true);
            return 0;
        }
        item.setExpanded(true);
        List<T> subItems = item.getSubItems();
        mData.addAll(index + 1, subItems);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, subItems.size());
        return subItems.size();
    }

    public int expand(int position, boolean animate) {
        return expand(position);
    }

    public int collapse(int position) {
        return collapse(position, true);
    }

    /** Removes the shown sub items (and theirs) of the expandable item at the adapter position; returns how many. */
    @SuppressWarnings("unchecked")
    public int collapse(int position, boolean animate) {
        int index = position - getHeaderLayoutCount();
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> item = (IExpandable<T>) mData.get(index);
        int removed = 0;
        if (item.isExpanded() && item.getSubItems() != null) {
            for (T sub : item.getSubItems()) {
                int subIndex = mData.indexOf(sub);
                if (subIndex < 0) {
                    continue;
                }
                removed += collapse(subIndex + getHeaderLayoutCount(), false);
                mData.remove(subIndex);
                removed++;
            }
        }
        item.setExpanded(false);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, removed);
        } else {
            notifyDataSetChanged();
        }
        return removed;
    }

    /** Shows this adapter in the list. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** The list this adapter was bound to. */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    // ---- header, footer and empty rows ----

    public int addHeaderView(View header) {
        if (headers == null) {
            headers = rowLayout(header.getContext());
        }
        int index = addToRow(headers, header);
        if (headers.getChildCount() == 1 && !showsEmptyView()) {
            notifyItemInserted(0);
        }
        return index;
    }

    public void removeHeaderView(View header) {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        headers.removeView(header);
        if (headers.getChildCount() == 0 && !showsEmptyView()) {
            notifyItemRemoved(0);
        }
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        headers.removeAllViews();
        if (!showsEmptyView()) {
            notifyItemRemoved(0);
        }
    }

    /** Makes header the only header view. */
    public int setHeaderView(View header) {
        if (headers != null) {
            headers.removeAllViews();
        }
        int index = addHeaderView(header);
        notifyDataSetChanged();
        return index;
    }

    /** The row that holds the header views; null before the first one is added. */
    public LinearLayout getHeaderLayout() {
        return headers;
    }

    /** 1 while any header view is set: all headers share one row. */
    public int getHeaderLayoutCount() {
        return headers == null || headers.getChildCount() == 0 ? 0 : 1;
    }

    public int addFooterView(View footer) {
        if (footers == null) {
            footers = rowLayout(footer.getContext());
        }
        int index = addToRow(footers, footer);
        if (footers.getChildCount() == 1 && !showsEmptyView()) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
        return index;
    }

    /** A footer at index (-1: last) of a footer row laid out in the given orientation (0 horizontal, 1 vertical). */
    public int addFooterView(View footer, int index, int orientation) {
        if (footers == null) {
            footers = rowLayout(footer.getContext());
            footers.setOrientation(orientation);
            footers.setLayoutParams(new RecyclerView.LayoutParams(
                    orientation == LinearLayout.HORIZONTAL ? RecyclerView.LayoutParams.WRAP_CONTENT : RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        if (index < 0 || index > footers.getChildCount()) {
            return addFooterView(footer);
        }
        detach(footer);
        footers.addView(footer, index);
        if (footers.getChildCount() == 1 && !showsEmptyView()) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
        return index;
    }

    /** A footer at index (-1: last) of the footer row. */
    public int addFooterView(View footer, int index) {
        return addFooterView(footer, index, LinearLayout.VERTICAL);
    }

    public void removeFooterView(View footer) {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        footers.removeView(footer);
        if (footers.getChildCount() == 0 && !showsEmptyView()) {
            notifyItemRemoved(getHeaderLayoutCount() + mData.size());
        }
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        footers.removeAllViews();
        notifyDataSetChanged();
    }

    /** Makes footer the only footer view. */
    public int setFooterView(View footer) {
        if (footers != null) {
            footers.removeAllViews();
        }
        int index = addFooterView(footer);
        notifyDataSetChanged();
        return index;
    }

    /** Whether the header row (and the footer row) still show above (below) the empty view. */
    public void setHeaderAndEmpty(boolean headerAndEmpty) {
        setHeaderFooterEmpty(headerAndEmpty, false);
    }

    public void setHeaderFooterEmpty(boolean headerAndEmpty, boolean footerAndEmpty) {
        this.headerAndEmpty = headerAndEmpty;
        this.footerAndEmpty = footerAndEmpty;
        notifyDataSetChanged();
    }

    public int getFooterLayoutCount() {
        return footers == null || footers.getChildCount() == 0 ? 0 : 1;
    }

    /** The layout shown in place of the rows while the list is empty, inflated for the list. */
    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    /** The view shown in place of the rows while the list is empty. */
    public void setEmptyView(View emptyView) {
        boolean first = emptyFrame == null;
        if (first) {
            emptyFrame = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            emptyFrame.setLayoutParams(lp == null
                    ? new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
                    : new RecyclerView.LayoutParams(lp.width, lp.height));
        }
        emptyFrame.removeAllViews();
        detach(emptyView);
        emptyFrame.addView(emptyView);
        if (first && showsEmptyView()) {
            notifyDataSetChanged();
        }
    }

    public View getEmptyView() {
        return emptyFrame;
    }

    private boolean showsEmptyView() {
        return emptyFrame != null && emptyFrame.getChildCount() > 0 && mData.isEmpty();
    }

    private static LinearLayout rowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static int addToRow(LinearLayout row, View view) {
        detach(view);
        row.addView(view);
        return row.getChildCount() - 1;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Tells the item click listener of a click on the item at position; subclasses may filter. */
    public void setOnItemClick(View v, int position) {
        itemClickListener.onItemClick(this, v, position);
    }

    public final OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    final OnItemChildClickListener getOnItemChildClickListener() {
        return childClickListener;
    }

    /** Wires a data row's click to the item listener, with the item's position in the data. */
    protected void bindViewClickListener(final K holder) {
        if (holder != null && itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getLayoutPosition();
                    return position != RecyclerView.NO_POSITION && itemLongClickListener != null
                            && itemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
                }
            });
        }
        if (holder == null || itemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (position != RecyclerView.NO_POSITION && itemClickListener != null) {
                    setOnItemClick(v, position - getHeaderLayoutCount());
                }
            }
        });
    }

    // ---- load more ----

    /** As below, for an adapter already bound to its list. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        setOnLoadMoreListener(listener, recyclerView);
    }

    /** Asks the listener for the next page once the list is scrolled near its end. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreOn = true;
        hasNextPage = true;
        loading = false;
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    /** How many rows before the end the next page is asked for. */
    public void setPreLoadNumber(int preLoadNumber) {
        if (preLoadNumber > 1) {
            preloadCount = preLoadNumber;
        }
    }

    /** The current page is done; the next page may be asked for. */
    public void loadMoreComplete() {
        if (loadMoreRowCount() == 0) {
            return;
        }
        loading = false;
        hasNextPage = true;
        loadMoreRow.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyItemChanged(loadMoreRowPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: shows the end row, or drops the load-more row when gone. */
    public void loadMoreEnd(boolean gone) {
        if (loadMoreRowCount() == 0) {
            return;
        }
        loading = false;
        hasNextPage = false;
        loadMoreRow.setLoadMoreEndGone(gone);
        if (gone) {
            notifyItemRemoved(loadMoreRowPosition());
        } else {
            loadMoreRow.setLoadMoreStatus(LoadMoreView.STATUS_END);
            notifyItemChanged(loadMoreRowPosition());
        }
    }

    /** The page failed: shows the failure row; a tap on it asks again. */
    public void loadMoreFail() {
        if (loadMoreRowCount() == 0) {
            return;
        }
        loading = false;
        loadMoreRow.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyItemChanged(loadMoreRowPosition());
    }

    /** Turns load-more off while the first page does not fill the list. */
    public void disableLoadMoreIfNotFullPage() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        setLoadMoreOn(false);
        final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (manager.findLastCompletelyVisibleItemPosition() + 1 != getItemCount()
                        || manager.findFirstCompletelyVisibleItemPosition() != 0) {
                    setLoadMoreOn(true);
                }
            }
        }, 50);
    }

    public void setEnableLoadMore(boolean enable) {
        setLoadMoreOn(enable);
    }

    /** The load-more row's own view: its layout, and the ids that show each state. */
    public void setLoadMoreView(LoadMoreView loadMoreView) {
        loadMoreRow = loadMoreView;
    }

    private void setLoadMoreOn(boolean on) {
        int before = loadMoreRowCount();
        loadMoreOn = on;
        int after = loadMoreRowCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(loadMoreRowPosition());
        } else if (before == 0 && after == 1) {
            loadMoreRow.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            notifyItemInserted(loadMoreRowPosition());
        }
    }

    private int loadMoreRowPosition() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    /** The adapter position of the load-more row, after the headers, rows and footers. */
    public int getLoadMoreViewPosition() {
        return loadMoreRowPosition();
    }

    private int loadMoreRowCount() {
        if (loadMoreListener == null || !loadMoreOn || mData.isEmpty()) {
            return 0;
        }
        return !hasNextPage && loadMoreRow.isLoadEndMoreGone() ? 0 : 1;
    }

    private void loadMoreIfNear(int position) {
        if (loadMoreRowCount() == 0 || position < getItemCount() - preloadCount
                || loadMoreRow.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        loadMoreRow.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        if (!loading) {
            loading = true;
            if (recyclerView != null) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreListener.onLoadMoreRequested();
                    }
                });
            } else {
                loadMoreListener.onLoadMoreRequested();
            }
        }
    }

    // ---- recycler view ----

    /** No item animation here: rows show as bound. */
    public void openLoadAnimation() {
    }

    /** The same, looked up in the given list. */
    @Nullable
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        BaseViewHolder holder = recyclerView == null ? null : (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.getView(viewId);
    }

    /** The view of the given id in the row at the adapter position, null while that row is not laid out. */
    @Nullable
    public View getViewByPosition(int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.getView(viewId);
    }

    public MultiTypeDelegate getMultiTypeDelegate() {
        return typeDelegate;
    }

    protected void setMultiTypeDelegate(MultiTypeDelegate delegate) {
        typeDelegate = delegate;
    }

    private static boolean isOwnRow(int type) {
        return type == TYPE_HEADER || type == TYPE_FOOTER || type == TYPE_EMPTY || type == TYPE_LOAD_MORE;
    }

    /** A row type that spans the whole width of a grid: the adapter's own rows. */
    protected boolean isFullSpan(int type) {
        return isOwnRow(type);
    }

    /** The full-span rows span the whole width of a grid. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFullSpan(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return previous == null ? 1 : previous.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        if (isOwnRow(holder.getItemViewType())
                && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    /** A row of a staggered grid that spans all its columns. */
    protected void setFullSpan(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return (headerAndEmpty ? getHeaderLayoutCount() : 0) + 1 + (footerAndEmpty ? getFooterLayoutCount() : 0);
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + loadMoreRowCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            int shownHeaders = headerAndEmpty ? getHeaderLayoutCount() : 0;
            if (position < shownHeaders) {
                return TYPE_HEADER;
            }
            return position == shownHeaders ? TYPE_EMPTY : TYPE_FOOTER;
        }
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return TYPE_HEADER;
        }
        int index = position - headerCount;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return index - mData.size() < getFooterLayoutCount() ? TYPE_FOOTER : TYPE_LOAD_MORE;
    }

    /** The view type of the item at data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        inflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case TYPE_LOAD_MORE:
                holder = createLoadMoreHolder(parent);
                break;
            case TYPE_HEADER:
                detach(headers);
                holder = createBaseViewHolder(headers);
                break;
            case TYPE_EMPTY:
                detach(emptyFrame);
                holder = createBaseViewHolder(emptyFrame);
                break;
            case TYPE_FOOTER:
                detach(footers);
                holder = createBaseViewHolder(footers);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = itemLayout;
        if (typeDelegate != null && typeDelegate.getLayoutId(viewType) != 0) {
            layoutId = typeDelegate.getLayoutId(viewType);
        }
        return createBaseViewHolder(parent, layoutId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(inflater.inflate(layoutResId, parent, false));
    }

    /** Makes a holder of the adapter's own holder class K (an inner class too), else a BaseViewHolder. */
    @SuppressWarnings("unchecked")
    private K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    Constructor<?> constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                    constructor.setAccessible(true);
                    return (K) constructor.newInstance(this, view);
                }
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> findHolderClass() {
        for (Class<?> cls = getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    return (Class<?>) raw;
                }
            }
        }
        return null;
    }

    private K createLoadMoreHolder(ViewGroup parent) {
        View row = loadMoreRow.getLayoutId() != 0
                ? LayoutInflater.from(parent.getContext()).inflate(loadMoreRow.getLayoutId(), parent, false)
                : PlainLoadMoreRow.create(parent.getContext());
        final K holder = createBaseViewHolder(row);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadMoreRow.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                    loadMoreRow.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                    notifyItemChanged(loadMoreRowPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        loadMoreIfNear(position);
        int type = holder.getItemViewType();
        if (type == TYPE_LOAD_MORE) {
            loadMoreRow.convert(holder);
        } else if (!isOwnRow(type)) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty() || isOwnRow(holder.getItemViewType())) {
            onBindViewHolder(holder, position);
            return;
        }
        loadMoreIfNear(position);
        convertPayloads(holder, getItem(position - getHeaderLayoutCount()), payloads);
    }

    /** The load-more row: three texts built in code, one shown per state. */
    private static final class PlainLoadMoreRow extends LoadMoreView {
        private static final int LOADING_ID = View.generateViewId();
        private static final int FAIL_ID = View.generateViewId();
        private static final int END_ID = View.generateViewId();

        static View create(Context context) {
            FrameLayout frame = new FrameLayout(context);
            frame.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            frame.addView(text(context, LOADING_ID, "Loading…"));
            frame.addView(text(context, FAIL_ID, "Failed to load, tap to retry"));
            frame.addView(text(context, END_ID, "No more"));
            return frame;
        }

        private static TextView text(Context context, int id, String value) {
            TextView view = new TextView(context);
            view.setId(id);
            view.setText(value);
            view.setPadding(0, 24, 0, 24);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        protected int getLoadingViewId() {
            return LOADING_ID;
        }

        @Override
        protected int getLoadFailViewId() {
            return FAIL_ID;
        }

        @Override
        protected int getLoadEndViewId() {
            return END_ID;
        }
    }
}
