package com.lorvelia.housekeeper.welnovik;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells a tap on a RecyclerView's item by the item's layout position; the touch still reaches the
 * item's own views.
 */
public class TCommonOnItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** An adapter's item taps and long presses, with the item's holder. */
    public interface CommonItemTouchCallback {
        void onItemClick(int position, RecyclerView.ViewHolder holder);

        default void onItemLongClick(int position, RecyclerView.ViewHolder holder) {
        }
    }

    private final GestureDetector detector;
    private OnItemClickListener listener;

    public TCommonOnItemTouchListener(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector.onTouchEvent(e) && listener != null) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            int position = child == null ? RecyclerView.NO_POSITION : rv.getChildLayoutPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position);
            }
        }
        return false;
    }
}
