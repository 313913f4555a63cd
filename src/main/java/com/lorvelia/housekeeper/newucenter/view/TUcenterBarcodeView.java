/*
 * Draws four white L-shaped corner marks, each made of two rounded bars with a fixed stroke and
 * length, at the corners of a rectangle. The rectangle's size comes from XML attributes rather
 * than from layout. initAttributes reads that size once, from the constructor. When either
 * dimension is missing or not positive, no paint or bounds are created and onDraw draws nothing.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lorvelia.housekeeper.R;

import common.DensityUtil;

import com.journeyapps.barcodescanner.Size;

public class TUcenterBarcodeView extends View {
    /**
     * Converted from dp once, when the class loads; all four corners share these sizes.
     */
    private static final int strokeWidth = DensityUtil.dp2px(2);
    private static final int cornerLength = DensityUtil.dp2px(28);
    private static final int cornerRadius = DensityUtil.dp2px(2);
    private Size bounds;
    Paint paint;

    public TUcenterBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        initAttributes(attrs);
    }

    protected void initAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.zxing_camera_preview);
        // Index 1 is read as width and index 0 as height. An absent attribute yields -1, which
        // fails the positive check below.
        int width = (int) attributes.getDimension(1, -1);
        int height = (int) attributes.getDimension(0, -1);
        attributes.recycle();
        if (width > 0 && height > 0) {
            bounds = new Size(width, height);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Coordinates use the attribute size, so the marks sit at the view's own corners only when
        // its laid-out size matches that size.
        if (bounds != null) {
            RectF leftTopRect;
            RectF leftTopCornerRect;
            // Top-left: a vertical bar strokeWidth wide and cornerLength tall, then a horizontal
            // bar with the sizes swapped, both starting at the origin.
            leftTopRect = new RectF(0, 0, strokeWidth, cornerLength);
            leftTopCornerRect = new RectF(0, 0, cornerLength, strokeWidth);


            canvas.drawRoundRect(leftTopRect, cornerRadius, cornerRadius, paint);
            canvas.drawRoundRect(leftTopCornerRect, cornerRadius, cornerRadius, paint);

            RectF leftBottomRect;
            RectF leftBottomCornerRect;
            // Bottom-left bars are anchored to the attribute height, so their bottom edges sit at
            // bounds.height.
            leftBottomRect = new RectF(0, bounds.height - cornerLength, strokeWidth, bounds.height);
            leftBottomCornerRect = new RectF(0, bounds.height - strokeWidth, cornerLength, bounds.height);

            canvas.drawRoundRect(leftBottomRect, cornerRadius, cornerRadius, paint);
            canvas.drawRoundRect(leftBottomCornerRect, cornerRadius, cornerRadius, paint);

            RectF rightTopRect;
            RectF rightTopCornerRect;
            // On the right side the first rect of each pair is the horizontal bar and the second
            // the vertical one. For example, the top-right horizontal bar spans from width minus
            // cornerLength to width.
            rightTopRect = new RectF(bounds.width - cornerLength, 0, bounds.width, strokeWidth);
            rightTopCornerRect = new RectF(bounds.width - strokeWidth, 0, bounds.width, cornerLength);

            canvas.drawRoundRect(rightTopRect, cornerRadius, cornerRadius, paint);
            canvas.drawRoundRect(rightTopCornerRect, cornerRadius, cornerRadius, paint);

            RectF rightBottomRect;
            RectF rightBottomCornerRect;
            rightBottomRect = new RectF(bounds.width - cornerLength, bounds.height - strokeWidth, bounds.width, bounds.height);
            rightBottomCornerRect = new RectF(bounds.width - strokeWidth, bounds.height - cornerLength, bounds.width, bounds.height);

            canvas.drawRoundRect(rightBottomRect, cornerRadius, cornerRadius, paint);
            canvas.drawRoundRect(rightBottomCornerRect, cornerRadius, cornerRadius, paint);
        }
    }

}
