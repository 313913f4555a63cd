/*
 * Builds and paints a speech-bubble Path for a host view: a rounded rectangle inset by padding,
 * plus a triangle ("look") sticking out of one side. The constructor reads styled attributes, sets
 * up a fill paint and pads the host to match the bubble insets. The host must call updateSize when
 * resized and updatePath before redrawing; drawBubble then paints the last path built. saveState
 * and restoreState keep the sizing fields across a host state round-trip in a Bundle.
 */
package com.obtenor.tmui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.obtenor.tmui.common.R;

import java.lang.ref.WeakReference;

import common.DensityUtil;

public class TMUIBubbleHelper {

    /**
     * Weak reference so the helper does not keep the host view alive.
     */
    private final WeakReference<View> viewRef;
    private final Paint paint;
    private final Path path;
    private Look look;
    private int lookPosition;
    private int lookWidth;
    private int lookLength;
    /**
     * Fraction of the bubble side at which the look is placed; any value above 0 takes priority
     * over lookPosition.
     */
    private float lookPercent;
    private boolean showShadow;
    private int shadowColor;
    private int shadowRadius;
    private int bubbleRadius;
    private int padding;
    private int backgroundColor;
    private int width;
    private int height;

    public TMUIBubbleHelper(Context context, AttributeSet attrs, int defStyleAttr, View view) {
        viewRef = new WeakReference<>(view);
        // defStyleRes is 0, so values come only from the XML attributes, the theme style given by
        // defStyleAttr, or the code defaults in readAttributes.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TMUIBubbleLayout, defStyleAttr, 0);
        readAttributes(array);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
        updatePadding();
    }

    private void readAttributes(TypedArray a) {
        // If the host is gone no attributes are read and the fields stay at their Java defaults,
        // but the array is still recycled below.
        if (viewRef.get() != null) {
            View view = viewRef.get();
            look = Look.getType(a.getInt(R.styleable.TMUIBubbleLayout_tmui_lookAt, Look.BOTTOM.value));
            lookPosition = a.getDimensionPixelOffset(R.styleable.TMUIBubbleLayout_tmui_lookPosition, 0);
            lookPercent = a.getFloat(R.styleable.TMUIBubbleLayout_tmui_lookPercent, 0);
            showShadow = a.getBoolean(R.styleable.TMUIBubbleLayout_tmui_showShadow, false);
            lookWidth = a.getDimensionPixelOffset(R.styleable.TMUIBubbleLayout_tmui_lookWidth, DensityUtil.dp2px(14));
            lookLength = a.getDimensionPixelOffset(R.styleable.TMUIBubbleLayout_tmui_lookLength, DensityUtil.dp2px(7));
            shadowRadius = a.getDimensionPixelOffset(R.styleable.TMUIBubbleLayout_tmui_shadowRadius, DensityUtil.dp2px(15));
            bubbleRadius = a.getDimensionPixelOffset(R.styleable.TMUIBubbleLayout_tmui_radius,
                    view.getContext().getResources().getDimensionPixelOffset(R.dimen.tmui_radius_middle));
            padding = a.getDimensionPixelOffset(R.styleable.TMUIBubbleLayout_tmui_bubblePadding,
                    view.getContext().getResources().getDimensionPixelOffset(R.dimen.tmui_main_margin));
            shadowColor = a.getColor(R.styleable.TMUIBubbleLayout_tmui_shadowColor,
                    view.getContext().getResources().getColor(R.color.tmui_config_color_15_pure_black));
            backgroundColor = a.getColor(R.styleable.TMUIBubbleLayout_tmui_backgroundColor, Color.WHITE);
        }
        a.recycle();
    }

    protected void updatePath() {
        // The shadow layer is only set, never cleared, here; the hosts switch to a software layer
        // so it is rendered.
        if (showShadow) {
            // draw shadow with software layer only
            int shadowDy = DensityUtil.dp2px(1);
            paint.setShadowLayer(shadowRadius, shadowDy, shadowDy, shadowColor);
        }

        // The rectangle is inset by padding on every side plus lookLength on the side carrying the
        // look. Example: BOTTOM, 200x100, padding 10, lookLength 7 gives left 10, top 10, right
        // 190, bottom 83.
        int left = padding + (look == Look.LEFT ? lookLength : 0);
        int top = padding + (look == Look.TOP ? lookLength : 0);
        int right = width - padding - (look == Look.RIGHT ? lookLength : 0);
        int bottom = height - padding - (look == Look.BOTTOM ? lookLength : 0);

        paint.setColor(backgroundColor);
        path.reset();

        int position = lookPosition;
        switch (look) { // set look position according to parameters
            case LEFT:
            case RIGHT:
                // the external priority of look percent over look position
                if (lookPercent > 0 && height > 0) {
                    // Example: LEFT, height 100, padding 10 gives a span of 80; a lookPercent of
                    // 0.25 puts the look at 20 px along the side.
                    position = (int) ((bottom - top) * lookPercent);
                }
                // Neither percent nor position set (or a zero result): centre the look, e.g. 80 /
                // 2 = 40.
                if (position <= 0) {
                    position = (int) ((bottom - top) / 2f);
                }

                break;
            case TOP:
            case BOTTOM:
            default:
                // the external priority of look percent over look position
                if (lookPercent > 0 && width > 0) {
                    position = (int) ((right - left) * lookPercent);
                }
                if (position <= 0) {
                    position = (int) ((right - left) / 2f);
                }
                break;
        }

        // prepare variables to determine points position
        // 为了尽可能移动到中间，在兼容小气泡的情况下，才使用最小的可能，所以做大小比较，如果气泡太小，指向位置移动到中间
        int leftLimit = Math.max(Math.min(padding + position - lookWidth / 2,
                bottom - top - lookWidth - bubbleRadius), bubbleRadius + padding);
        int topLimit = Math.max(Math.min(padding + position - lookWidth / 2,
                right - left - lookWidth - bubbleRadius), padding + bubbleRadius);
        RectF bubble = new RectF(left, top, right, bottom);
        // Rectangle and triangle are separate contours of one path, filled together with the same
        // paint.
        path.addRoundRect(bubble, bubbleRadius, bubbleRadius, Path.Direction.CCW);

        switch (look) {
            case TOP:
                // From the start point on the top edge, go half the width right and lookLength up
                // to the tip, then back down to the edge.
                path.moveTo(topLimit, top);
                path.rLineTo(lookWidth / 2f, -lookLength);
                path.rLineTo(lookWidth / 2f, lookLength);
                break;
            case LEFT:
                path.moveTo(left, leftLimit);
                path.rLineTo(-lookLength, lookWidth / 2f);
                path.rLineTo(lookLength, lookWidth / 2f);
                break;
            case RIGHT:
                path.moveTo(right, leftLimit);
                path.rLineTo(lookLength, lookWidth / 2f);
                path.rLineTo(-lookLength, lookWidth / 2f);
                break;
            case BOTTOM:
            default:
                path.moveTo(topLimit, bottom);
                path.rLineTo(lookWidth / 2f, lookLength);
                path.rLineTo(lookWidth / 2f, -lookLength);
                break;
        }

        // Closes the triangle back to its start, forming the base along the bubble edge.
        path.close();
    }

    /**
     * 更新Padding
     */
    public void updatePadding() {
        // Mirrors the insets used in updatePath, so children are laid out inside the rectangle and
        // not under the triangle. setPadding replaces any padding given to the host in XML.
        int p = padding;
        if (viewRef.get() != null) {
            View view = viewRef.get();
            switch (look) {
                case TOP:
                    view.setPadding(p, p + lookLength, p, p);
                    break;
                case LEFT:
                    view.setPadding(p + lookLength, p, p, p);
                    break;
                case RIGHT:
                    view.setPadding(p, p, p + lookLength, p);
                    break;
                case BOTTOM:
                default:
                    view.setPadding(p, p, p, p + lookLength);
                    break;
            }
        }
    }

    /**
     * Draws whatever updatePath last built; before the first updateSize, width and height are 0
     * and the rectangle is empty or inverted.
     */
    protected void drawBubble(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    /**
     * Reads the keys written by saveState; a missing key reads as 0. look, lookPercent,
     * showShadow, padding and backgroundColor are not restored and keep their constructor values.
     * The path is not rebuilt here; the next invalidate or size change does that.
     */
    public void restoreState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            lookPosition = bundle.getInt("mLookPosition");
            lookWidth = bundle.getInt("mLookWidth");
            lookLength = bundle.getInt("mLookLength");
            shadowColor = bundle.getInt("mShadowColor");
            shadowRadius = bundle.getInt("mShadowRadius");
            bubbleRadius = bundle.getInt("mBubbleRadius");
            width = bundle.getInt("mWidth");
            height = bundle.getInt("mHeight");
        }
    }

    /**
     * The superclass state goes under "instanceState", which the host views unwrap in
     * onRestoreInstanceState.
     */
    public Parcelable saveState(Parcelable superState) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", superState);
        bundle.putInt("mLookPosition", lookPosition);
        bundle.putInt("mLookWidth", lookWidth);
        bundle.putInt("mLookLength", lookLength);
        bundle.putInt("mShadowColor", shadowColor);
        bundle.putInt("mShadowRadius", shadowRadius);
        bundle.putInt("mBubbleRadius", bubbleRadius);
        bundle.putInt("mWidth", width);
        bundle.putInt("mHeight", height);
        return bundle;
    }


    protected void updateSize(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        updatePath();
    }
    /**
     * Side of the bubble the triangle points out of; value matches the integer used by the
     * tmui_lookAt attribute.
     */
    public enum Look {
        LEFT(1), TOP(2), RIGHT(3), BOTTOM(4);

        int value;

        Look(int value) {
            this.value = value;
        }

        /**
         * Unknown values fall back to BOTTOM, which is also the attribute default.
         */
        public static Look getType(int value) {
            switch (value) {
                case 1:
                    return LEFT;
                case 2:
                    return TOP;
                case 3:
                    return RIGHT;
                case 4:
                default:
                    return BOTTOM;
            }
        }
    }
}
