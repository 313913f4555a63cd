/*
 * Vertical letter index. onDraw splits the height into equal cells, one per entry in letters.
 * dispatchTouchEvent maps the touch y to a cell and reports that entry to the listener when it
 * changes. The two share selectedIndex and touching: touch updates them and calls invalidate, and
 * drawing highlights the selected entry and shades the background while touched.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndexView extends View {


    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }

    String[] letters = new String[]{
            "↑", "A", "B", "C", "D", "F", "G", "H",
            "J", "K", "L", "M", "N", "Q", "S", "T", "W", "X", "Y", "Z"};

    /**
     * -1 means no entry is highlighted or reported yet.
     */
    int selectedIndex = -1;
    Paint paint = new Paint();
    boolean touching = false;

    public IndexView(Context context) {
        super(context);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (touching) {
            canvas.drawColor(Color.parseColor("#30000000"));
        }
        int height = getHeight();
        int width = getWidth();
        // Float division: cells match the touch mapping in dispatchTouchEvent exactly.
        float singleHeight = height / (float) letters.length;

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.parseColor("#666666"));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            // Text is half the cell height, and the baseline computed below sits at the cell's
            // bottom edge, singleHeight * (i + 1).
            paint.setTextSize(singleHeight / 2);

            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }

            float x = width / 2 - paint.measureText(letters[i]) / 2;
            float y = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], x, y, paint);
            // reset clears the bold and color left by a selected entry; the next pass sets
            // everything again.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final OnTouchingLetterChangedListener listener = this.listener;
        // These copies hold the state from before this event, so the comparisons below use the
        // previous selection.
        final int selectedIndex = this.selectedIndex;
        // With height 400 and y 130, 130 / 400 * 20 = 6.5 truncates to 6, the entry "G". A y just
        // above the top, such as -10, also gives 0, since the cast truncates toward zero. A y at
        // or below the bottom gives 20 or more and is ignored.
        final int touchIndex = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // The selection is cleared on lift or cancel so the same letter fires again on the
                // next press.
                this.selectedIndex = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (selectedIndex != touchIndex && listener != null
                        && touchIndex >= 0 && touchIndex < letters.length) {
                    listener.onTouchingLetterChanged(letters[touchIndex]);
                    this.selectedIndex = touchIndex;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedIndex != touchIndex && listener != null
                        && touchIndex >= 0 && touchIndex < letters.length) {
                    listener.onTouchingLetterChanged(letters[touchIndex]);
                    this.selectedIndex = touchIndex;
                    invalidate();
                }
                break;
        }
        // super is not called and true is always returned, so this view consumes every event and
        // onTouchEvent is not reached from here.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    OnTouchingLetterChangedListener listener;

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }
}
