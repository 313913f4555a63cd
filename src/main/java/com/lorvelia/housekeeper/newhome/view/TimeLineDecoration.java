package com.lorvelia.housekeeper.newhome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical timeline left of a list's rows: a line at the left distance through each row the
 * callback draws it for (from the first row's marker down, to the last row's marker), and the
 * row's marker on it. The callback gives each row's insets, marker and marker offset.
 */
public class TimeLineDecoration extends RecyclerView.ItemDecoration {
    /** Position types: a middle row, the timeline's first row, its last row. */
    public static final int TYPE_MIDDLE = 0;
    public static final int TYPE_START = 1;
    public static final int TYPE_END = 2;

    private final Context mContext;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLeftDistance;
    private Callback mCallback;

    public interface Callback {
        int getPositionType(int position);

        boolean isDrawTimeLine(int position);

        int getMarkerOffset(int position);

        Rect getItemRect(int position);

        Drawable getMarker(int position);
    }

    public TimeLineDecoration(Context context) {
        mContext = context;
    }

    public TimeLineDecoration setLineColor(int colorRes) {
        mPaint.setColor(mContext.getResources().getColor(colorRes));
        return this;
    }

    public TimeLineDecoration setLineWidth(float width) {
        mPaint.setStrokeWidth(width);
        return this;
    }

    public TimeLineDecoration setLeftDistance(int leftDistance) {
        mLeftDistance = leftDistance;
        return this;
    }

    public TimeLineDecoration setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (mCallback != null && position != RecyclerView.NO_POSITION) {
            Rect rect = mCallback.getItemRect(position);
            if (rect != null) {
                outRect.set(rect);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mCallback == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !mCallback.isDrawTimeLine(position)) {
                continue;
            }
            Drawable marker = mCallback.getMarker(position);
            int markerTop = child.getTop() + mCallback.getMarkerOffset(position);
            int markerHeight = marker != null ? marker.getIntrinsicHeight() : 0;
            int type = mCallback.getPositionType(position);
            float top = type == TYPE_START ? markerTop + markerHeight / 2f : child.getTop();
            float bottom = type == TYPE_END ? markerTop + markerHeight / 2f : child.getBottom();
            canvas.drawLine(mLeftDistance, top, mLeftDistance, bottom, mPaint);
            if (marker != null) {
                int half = marker.getIntrinsicWidth() / 2;
                marker.setBounds(mLeftDistance - half, markerTop, mLeftDistance + half, markerTop + markerHeight);
                marker.draw(canvas);
            }
        }
    }
}
