/*
 * FrameLayout that paints a speech-bubble shape behind its children through TMUIBubbleHelper. The
 * helper's constructor reads the bubble attributes and sets this view's padding to match the
 * bubble insets. onSizeChanged, invalidate and postInvalidate all rebuild the bubble path, and
 * onDraw paints it under the children. State is saved as a Bundle holding the helper's fields and
 * the superclass state under "instanceState".
 */
package com.obtenor.tmui.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TMUIBubbleLayout extends FrameLayout {

    private TMUIBubbleHelper bubbleHelper;

    /**
     * Only the attribute-taking constructors exist, so the layout is meant to be inflated or built
     * with an AttributeSet, which may be null.
     */
    public TMUIBubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMUIBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 取消硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 确保onDraw()方法被调用
        setWillNotDraw(false);
        // 获取属性
        bubbleHelper = new TMUIBubbleHelper(context, attrs, defStyleAttr, this);
    }

    /**
     * 设置气泡位置及大小等参数
     */
    public TMUIBubbleHelper getBubbleHelper() {
        return bubbleHelper;
    }

    /**
     * 刷新界面
     */
    @Override
    public void invalidate() {
        // Rebuilding the path before scheduling the redraw keeps the bubble in step with the
        // helper's current settings.
        bubbleHelper.updatePath();
        super.invalidate();
    }


    @Override
    public void postInvalidate() {
        bubbleHelper.updatePath();
        super.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bubble is drawn after the background and before the children, which the framework
        // dispatches afterwards.
        bubbleHelper.drawBubble(canvas);
    }

    /**
     * 恢复bubble view状态和父类view状态
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Non-Bundle state was not produced by onSaveInstanceState below and goes straight to the
        // superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            bubbleHelper.restoreState(state);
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
        return bubbleHelper.saveState(super.onSaveInstanceState());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The helper needs the new size to place the rectangle and triangle, so it rebuilds the
        // path here.
        bubbleHelper.updateSize(w, h, oldw, oldh);
    }
}
