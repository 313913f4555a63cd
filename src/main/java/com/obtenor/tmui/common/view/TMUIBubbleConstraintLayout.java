/*
 * ConstraintLayout that paints a speech-bubble shape behind its children by delegating to
 * TMUIBubbleHelper. The constructor creates the helper, which reads the bubble attributes and pads
 * this view so children sit inside the bubble. Size changes and every invalidate or postInvalidate
 * rebuild the helper's path, and onDraw paints it. Instance state is saved and restored as a
 * Bundle that wraps the superclass state under "instanceState".
 */
package com.obtenor.tmui.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TMUIBubbleConstraintLayout extends ConstraintLayout {

    private TMUIBubbleHelper tmuiBubbleHelper;

    public TMUIBubbleConstraintLayout(Context context) {
        this(context, null);
    }

    public TMUIBubbleConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMUIBubbleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // ViewGroups skip onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false);
        // Created after super so the helper's constructor can set padding on this fully built
        // view.
        tmuiBubbleHelper = new TMUIBubbleHelper(context, attrs, defStyleAttr, this);
    }

    /**
     * 设置气泡位置及大小等参数
     */
    public TMUIBubbleHelper getBubbleHelper() {
        return tmuiBubbleHelper;

    }

    /**
     * 刷新界面
     */
    @Override
    public void invalidate() {
        // The path is rebuilt before scheduling the redraw, so the next onDraw sees the helper's
        // current parameters and size.
        tmuiBubbleHelper.updatePath();
        super.invalidate();
    }

    @Override
    public void postInvalidate() {
        tmuiBubbleHelper.updatePath();
        super.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Painted after the background but before the children, which the framework draws
        // afterwards, so the bubble lies beneath them.
        tmuiBubbleHelper.drawBubble(canvas);
    }

    /**
     * 恢复bubble view状态和父类view状态
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The helper reads its own keys from the Bundle, and the superclass gets back the state
        // stored inside it.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            tmuiBubbleHelper.restoreState(state);
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * 保存bubble view状态和父类view状态
     */
    @Override
    public Parcelable onSaveInstanceState() {
        return tmuiBubbleHelper.saveState(super.onSaveInstanceState());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stores the new size and rebuilds the path, since the bubble geometry depends on width
        // and height.
        tmuiBubbleHelper.updateSize(w, h, oldw, oldh);
    }
}
