package com.lorvelia.housekeeper.commentsdk.view.clickabledecration;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Drives a {@link StickyHeadContainer} from a list: the rows whose view type is one of the given
 * types are title rows; the last one scrolled past is pinned, and the next one pushes it up. The
 * listener hears {@code onClick()} when no title row is above the top (hide the header) and
 * {@code onClickAt(offset)} with how far the header is pushed up (0 when it is not).
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer container;
    private final int[] stickyTypes;
    private ClickableDecorationListener listener;

    public StickyItemDecoration(StickyHeadContainer container, int... stickyTypes) {
        this.container = container;
        this.stickyTypes = stickyTypes;
    }

    public void setOnStickyChangeListener(ClickableDecorationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int titlePosition = RecyclerView.NO_POSITION;
        for (int position = first; position >= 0; position--) {
            if (isSticky(adapter.getItemViewType(position))) {
                titlePosition = position;
                break;
            }
        }
        if (titlePosition == RecyclerView.NO_POSITION) {
            if (listener != null) {
                listener.onClick();
            }
            return;
        }
        int headers = adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount() : 0;
        container.onDataChange(titlePosition - headers);
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > titlePosition && isSticky(adapter.getItemViewType(position))) {
                if (child.getTop() < container.getHeight()) {
                    offset = child.getTop() - container.getHeight();
                }
                break;
            }
        }
        if (listener != null) {
            listener.onClickAt(offset);
        }
    }

    private boolean isSticky(int viewType) {
        for (int type : stickyTypes) {
            if (type == viewType) {
                return true;
            }
        }
        return false;
    }
}
