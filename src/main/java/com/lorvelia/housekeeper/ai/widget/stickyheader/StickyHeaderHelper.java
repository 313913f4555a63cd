package com.lorvelia.housekeeper.ai.widget.stickyheader;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

/**
 * Pins a header over a list: while the list scrolls, the nearest item at or above the first
 * visible one whose model class has a registered binder is drawn into the header container.
 * Items without a binder show no header.
 */
public class StickyHeaderHelper {

    private static final WeakHashMap<RecyclerView, Boolean> disabled = new WeakHashMap<>();

    public static void attach(RecyclerView recyclerView, ViewGroup headerContainer, int topOffset) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                update(rv, headerContainer, topOffset);
            }
        });
        update(recyclerView, headerContainer, topOffset);
    }

    /** A disabled list keeps its header hidden until it is enabled and scrolled again. */
    public static void setEnabled(boolean enabled, RecyclerView recyclerView) {
        if (enabled) {
            disabled.remove(recyclerView);
        } else {
            disabled.put(recyclerView, Boolean.TRUE);
        }
    }

    /** The binder registered for the model class of the item at index, holding that item; else null. */
    @SuppressWarnings("unchecked")
    public static <T> StickyHeaderViewBinder<T> transferToStickyHeaderModel(StickyDataSource<T> source, int index) {
        T item = source.getItem(index);
        if (item == null) {
            return null;
        }
        Class<? extends StickyHeaderViewBinder<T>> binderClass = StickyHeaderRegistry.getBinderClass((Class<T>) item.getClass());
        if (binderClass == null) {
            return null;
        }
        try {
            StickyHeaderViewBinder<T> binder = binderClass.newInstance();
            binder.setModel(item);
            return binder;
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static void update(RecyclerView recyclerView, ViewGroup headerContainer, int topOffset) {
        if (headerContainer == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (disabled.containsKey(recyclerView) || !(adapter instanceof StickyDataSource)
                || !(layoutManager instanceof LinearLayoutManager)) {
            headerContainer.setVisibility(View.GONE);
            return;
        }
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        StickyHeaderViewBinder<Object> binder = null;
        for (int i = first; i >= 0 && binder == null; i--) {
            binder = ((StickyDataSource<Object>) adapter).transferToStickyHeaderModel(i);
            if (binder != null && i == first) {
                View firstView = layoutManager.findViewByPosition(first);
                // The header item itself still shows in full: no pinned copy yet.
                if (firstView != null && firstView.getTop() >= topOffset) {
                    binder = null;
                    break;
                }
            }
        }
        if (binder == null) {
            headerContainer.setVisibility(View.GONE);
            return;
        }
        View view = binder.obtainView(recyclerView, recyclerView.getContext());
        if (view.getParent() != headerContainer) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            headerContainer.removeAllViews();
            headerContainer.addView(view);
        }
        binder.setContainerView(headerContainer);
        binder.bind();
        headerContainer.setVisibility(View.VISIBLE);
    }
}
