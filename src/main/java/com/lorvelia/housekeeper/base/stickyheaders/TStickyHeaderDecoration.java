package com.lorvelia.housekeeper.base.stickyheaders;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.diary.ui.adapter.StickyHeaderProvider;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

/**
 * Draws a text header above the first row of each group of a list (the provider's header ids
 * tell the groups); the header of the group at the top stays pinned there until the next group's
 * header pushes it up.
 */
public class TStickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderProvider provider;
    private final int headerHeight = DensityUtils.dp2px(36);
    private final int textStart = DensityUtils.dp2px(15);
    private final Paint background = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TStickyHeaderDecoration(StickyHeaderProvider provider) {
        this.provider = provider;
        background.setColor(Color.parseColor("#F5F6FA"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(DensityUtils.dp2px(14));
        textPaint.setFakeBoldText(true);
    }

    private boolean startsGroup(int position) {
        long id = provider.getHeaderId(position);
        return id != -1 && (position == 0 || provider.getHeaderId(position - 1) != id);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (provider.getHeaderId(position) == -1) {
                continue;
            }
            int top;
            if (i == 0) {
                // the top row's header stays pinned, pushed up by the next group's first row
                top = 0;
                View next = i + 1 < parent.getChildCount() ? parent.getChildAt(i + 1) : null;
                int nextPosition = next == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(next);
                if (nextPosition != RecyclerView.NO_POSITION && startsGroup(nextPosition)) {
                    top = Math.min(0, next.getTop() - 2 * headerHeight);
                }
            } else if (startsGroup(position)) {
                top = child.getTop() - headerHeight;
            } else {
                continue;
            }
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, background);
            CharSequence text = provider.headerTextAt(position);
            if (text != null) {
                float baseline = top + (headerHeight - textPaint.descent() - textPaint.ascent()) / 2;
                c.drawText(text.toString(), parent.getPaddingLeft() + textStart, baseline, textPaint);
            }
        }
    }
}
