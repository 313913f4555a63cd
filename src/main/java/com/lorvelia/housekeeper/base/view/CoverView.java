/*
 * Dims the whole view with translucent black and cuts a rounded transparent window over one target
 * view at a time, forming a step-by-step guide. Targets queue up through setViewList, and each
 * records its on-screen rect after its first layout. Nothing is drawn until markViewReady has seen
 * as many distinct views as the required count. onDraw highlights the head of the queue and
 * reports it through CoverShowCallback; advanceCover drops the head, bumps the step and, once the
 * queue is empty, reports completion.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.util.CoverGuideManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class CoverView extends View {


    private Paint maskPaint;
    private RectF drawBounds;
    private int cornerRadius;
    private Rect visibleRect;
    private RectF highlightRect;
    private int stepIndex = 0;
    private CoverShowCallback showCallback;
    private ArrayList<View> viewList;
    /**
     * Holds each target's global visible rect as captured after its first layout; onDraw compares
     * it with the target's current rect.
     */
    private HashMap<View, Rect> viewRects;

    public CoverView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //disallow pass through
            }
        });
    }

    public CoverView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void drawCover(Canvas canvas, RectF drawRect) {
        if (drawRect != null) {
            drawBounds.set(0f, 0f, getWidth(), getHeight());
            // Drawing into a layer lets CLEAR wipe only the mask just painted, leaving whatever
            // lies under this view intact.
            int save = canvas.saveLayer(drawBounds, maskPaint);
            if (clearMode == null) {
                clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            }
            canvas.drawRect(drawBounds, maskPaint);
            // The xfermode is set after the full-view fill and removed again right after the hole,
            // so the next draw's fill is not cleared too.
            maskPaint.setXfermode(clearMode);
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, maskPaint);
            maskPaint.setXfermode(null);
            canvas.restoreToCount(save);
        }
    }

    private void initView(Context context) {
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.parseColor("#CC000000"));
        drawBounds = new RectF();
        // 8dp converted to pixels for the current screen density.
        cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        visibleRect = new Rect();
        highlightRect = new RectF();
    }

    PorterDuffXfermode clearMode;


    private int requiredCount;
    private HashSet<View> readyViews;

    public boolean allViewsReady() {
        //仅仅检查数量
        return readyViews != null && readyViews.size() == requiredCount;
    }

    /**
     * 记录已准备好的引导view, 全部就绪后发出通知
     */
    public void markViewReady(View child, int coverRequiredCount) {
        if (allViewsReady()) {
            return;
        }
        // The required count is overwritten on every call until all views are ready, and the set
        // ignores repeated children. With a count of 3, calls for A, B, A, C reach sizes 1, 2, 2,
        // 3, so the key is recorded once, on C.
        requiredCount = coverRequiredCount;
        if (readyViews == null) {
            readyViews = new HashSet<>();
        }
        readyViews.add(child);
        if(allViewsReady()){
            CoverGuideManager.getInstance().recordKey("showKey_dataOk");
        }
    }

    public void advanceCover() {
        if (viewList != null) {
            if (viewList.size() > 0) {
                viewList.remove(0);
            }
            // This is checked after each removal, and also when the queue was already empty. Every
            // further call on an empty queue therefore fires onCoverFinished again.
            if (viewList.size() == 0) {
                if (showCallback != null) {
                    showCallback.onCoverFinished();
                }
            }
            // stepIndex counts advanceCover calls and is the step passed to onCoverShow.
            stepIndex++;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (allViewsReady() && viewList != null && viewList.size() > 0) {
            View view = viewList.get(0);
            if (view != null) {
                view.getGlobalVisibleRect(visibleRect);
                // Before the target's layout listener has fired, the stored Rect is still empty.
                // Its top is then 0, so the check below passes.
                int top = viewRects.get(view).top;
                // A target that has moved up from where it was first laid out hides the cover. A
                // recorded top of 400 with a current top of 300 sets GONE, while a current top of
                // 500 keeps the cover drawn.
                if (top <= visibleRect.top) {
                    highlightRect.set(visibleRect.left, visibleRect.top, visibleRect.right, visibleRect.bottom);
                    drawCover(canvas, highlightRect);
                    if (showCallback != null) {
                        // This runs on every redraw of the current step, so the callback can
                        // receive the same step more than once.
                        showCallback.onCoverShow(stepIndex, highlightRect);
                    }
                } else {
                    setVisibility(GONE);
                }
            }
        }
    }

    public void setOnCoverShowCallback(CoverShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    public void setViewList(View view) {
        if (viewList == null) {
            viewList = new ArrayList<>();
        }
        if (viewRects == null) {
            viewRects = new HashMap<>();
        }
        viewRects.put(view, new Rect());
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the rect is captured from the first layout pass
                // only.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                view.getGlobalVisibleRect(viewRects.get(view));
            }
        });
        viewList.add(view);
    }

    public interface CoverShowCallback {

        void onCoverShow(int step, RectF area);

        void onCoverFinished();
    }
}
