package com.lorvelia.housekeeper.company.nearby;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;

/**
 * A PingFang regular text with a white outline drawn under the glyphs, so the text stays readable
 * on a map.
 */
public class StrokeTMUIPingFangRegularTextView extends TMUIPingFangRegularTextView {

    private boolean drawingStroke;

    public StrokeTMUIPingFangRegularTextView(Context context) {
        super(context);
    }

    public StrokeTMUIPingFangRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTMUIPingFangRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int fill = getCurrentTextColor();
        drawingStroke = true;
        setTextColor(Color.WHITE);
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        super.onDraw(canvas);
        setTextColor(fill);
        getPaint().setStyle(Paint.Style.FILL);
        drawingStroke = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // The colour swaps in onDraw would otherwise schedule another draw each frame.
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
