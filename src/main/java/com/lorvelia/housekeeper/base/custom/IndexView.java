/*
 * Draws a vertical column of letter strings in equal-height slots and reports the matching index
 * string as the finger slides over them. setData supplies two parallel arrays: mLetters is what
 * gets drawn, and mIndexes holds what the listener receives for the same position.
 * onAttachedToWindow rejects missing, empty or mismatched arrays, so setData must run before the
 * view is attached. dispatchTouchEvent maps the touch y to a slot index and calls the listener
 * only when that slot changes.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.lorvelia.housekeeper.base.R;

/**
 * 字母索引Bar
 */
public class IndexView extends View {

    /**
     * One paint shared by every letter, configured once in initPaint.
     */
    private Paint mPaint;
    /**
     * -1 means no letter is touched; it is reset on ACTION_UP and ACTION_CANCEL so the next touch
     * always reports.
     */
    private int mTouchedIndex = -1;
    private OnTouchingLetterChangedListener mListener;
    /**
     * Parallel to mIndexes: entry i is drawn in slot i, and mIndexes[i] is reported when slot i is
     * touched.
     */
    protected String[] mLetters;
    protected String[] mIndexes;

    private int mTextColor;//色值
    private float mTextSize;//字体大小
    /**
     * Only Typeface.BOLD turns on fake bold in initPaint; any other value draws normal weight.
     */
    private int mTextStyle = Typeface.BOLD;//字体样式 1--加粗；其他--正常

    public IndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexView);
        mTextColor = typedArray.getColor(R.styleable.IndexView_text_color, Color.BLACK);
        // Default size of 11sp, converted to pixels with the current display metrics.
        float defTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        mTextSize = typedArray.getDimension(R.styleable.IndexView_text_size, defTextSize);
        mTextStyle = typedArray.getInt(R.styleable.IndexView_textStyle, Typeface.BOLD);
        typedArray.recycle();

        initPaint();
    }

    private void initPaint() {
        // A resolved color of 0 is treated as unset and replaced with black.
        if (mTextColor == 0) {
            mTextColor = Color.BLACK;
        }
        // Any size under one pixel falls back to the same 11sp default used in the constructor.
        if (mTextSize < 1) {
            mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        }
        mPaint = new Paint();
        mPaint.setColor(mTextColor);
        mPaint.setTypeface(Typeface.DEFAULT);
        mPaint.setAntiAlias(true);

        // Bold is simulated on the default typeface rather than by switching to a bold typeface.
        if (mTextStyle == Typeface.BOLD) {
            mPaint.setFakeBoldText(true);
        }
    }


    public void setData(String[] letters, String[] indexes) {
        this.mLetters = letters;
        this.mIndexes = indexes;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        final float y = ev.getY();
        final int oldIndex = mTouchedIndex;
        final IndexView.OnTouchingLetterChangedListener listener = mListener;
        // Slot index from the y position, e.g. height 260 and 26 letters with y 35 gives 35/260*26
        // = 3.5, truncated to 3; y past the bottom gives an index of at least length.
        final int currentIndex = (int) (y / getHeight() * mLetters.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moves that stay inside the current slot do not call the listener again.
                if (oldIndex != currentIndex) {
                    if (listener != null) {
                        // Indexes outside the array, from a finger dragged past either end, are
                        // ignored and mTouchedIndex keeps its old value.
                        if (currentIndex >= 0 && currentIndex < mLetters.length) {
                            listener.onTouchingLetterChanged(mIndexes[currentIndex]);
                            mTouchedIndex = currentIndex;
                            invalidate();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchedIndex = -1;
                invalidate();
                break;
        }
        // Consuming every event keeps the MOVE, UP and CANCEL events of the gesture coming to this
        // view.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLetters == null || mLetters.length == 0
                || mIndexes == null || mIndexes.length == 0
                || mLetters.length != mIndexes.length) {
            throw new IllegalStateException("illegal letters or illegal indexes");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();
        final int width = getWidth();
        // Float division: slots match the touch mapping in dispatchTouchEvent exactly.
        final float singleHeight = height / (float) mLetters.length;
        for (int i = 0; i < mLetters.length; i++) {
            mPaint.setTextSize(mTextSize);
            final String letter = mLetters[i];
            float xPos = width / 2.0F - mPaint.measureText(letter) / 2.0F;
            // The baseline sits at the bottom of slot i, e.g. height 260 with 26 letters puts
            // letter 0's baseline at y 10 and letter 1's at y 20.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letter, xPos, yPos, mPaint);
        }
    }

    public void setOnTouchingLetterChangedListener(IndexView.OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.mListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {

        void onTouchingLetterChanged(String letter);
    }
}
