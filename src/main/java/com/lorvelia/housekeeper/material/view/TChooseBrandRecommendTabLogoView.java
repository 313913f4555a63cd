/*
 * Image view that draws its image and then strokes a thin circular ring over it, centred in the
 * view.
 */
package com.lorvelia.housekeeper.material.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import common.DensityUtil;

public class TChooseBrandRecommendTabLogoView extends AppCompatImageView {
    private Paint paint;

    public TChooseBrandRecommendTabLogoView(Context context) {
        super(context);
        init(context);
    }

    public TChooseBrandRecommendTabLogoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        paint = new Paint();
        paint.setColor(Color.parseColor("#F6F8F6"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke style makes the paint outline the circle rather than fill it, so the image stays
        // visible inside the ring.
        paint.setStrokeWidth(DensityUtil.dp2px(1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
      // The radius uses only the width, so the ring fits a square view; with a 40 px width and
      // dp2px(1) of 3 px the radius is 20 - 3 = 17, and the stroke, centred on that path, reaches
      // 18.5 px, inside the edge.
      canvas.drawCircle(getWidth()>>1,getHeight()>>1, (getWidth()>>1)-DensityUtil.dp2px(1),paint);

    }
}
