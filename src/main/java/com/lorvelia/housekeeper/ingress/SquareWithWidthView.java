/*
 * An ImageView whose measured height always equals its measured width, whatever height the parent
 * allows; IngressUserTagView uses it as the stage cell background.
 */
package com.lorvelia.housekeeper.ingress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class SquareWithWidthView extends ImageView {

    public SquareWithWidthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareWithWidthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The image view measures normally first, so the width follows the parent spec; only the
        // height is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高度取宽度，保持正方形
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

}
