package com.mirovo.tmui.widget.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mirovo.tmui.R;

/**
 * A text button drawn on a RoundGradientDrawable (see the tmui_* attributes): its fill and border
 * follow the button's pressed / selected / enabled state, and with no radius given it is a pill.
 */
public class TMUIRoundButton extends AppCompatTextView {

    private RoundGradientDrawable mRoundBg;
    private boolean mIsDrawableCenter;

    public TMUIRoundButton(Context context) {
        this(context, null);
    }

    public TMUIRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.TMUIButtonStyle);
    }

    public TMUIRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRoundBg = RoundGradientDrawable.fromAttributeSet(context, attrs, defStyleAttr);
        setBackground(mRoundBg);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
    }

    /** One radius for all corners, in px; the radius no longer follows the height. */
    public void setCornerRadius(float radius) {
        mRoundBg.setIsRadiusAdjustBounds(false);
        mRoundBg.setCornerRadius(radius);
    }

    public void setIsRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        mRoundBg.setIsRadiusAdjustBounds(isRadiusAdjustBounds);
    }

    /** A border of width px in one colour. */
    public void setStrokeData(int width, int color) {
        mRoundBg.setStrokeData(width, ColorStateList.valueOf(color));
    }

    /** A border of width px in a colour resource. */
    public void setStrokeDataResource(int width, int colorRes) {
        setStrokeData(width, ContextCompat.getColor(getContext(), colorRes));
    }

    /** The fill per state (e.g. one colour when selected, another when not). */
    public void setBackgroundColor(ColorStateList colors) {
        mRoundBg.setBgData(colors);
        if (getBackground() != mRoundBg) {
            setBackground(mRoundBg);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        mRoundBg.setBgData(ColorStateList.valueOf(color));
        if (getBackground() != mRoundBg) {
            setBackground(mRoundBg);
        }
    }

    /**
     * With true, the left drawable and the text are drawn together as one group centred in the
     * button (gravity turns to left + vertical centre and onDraw shifts the group).
     */
    public void setIsDrawableCenter(boolean isDrawableCenter) {
        mIsDrawableCenter = isDrawableCenter;
        if (isDrawableCenter) {
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (mIsDrawableCenter && left != null) {
            CharSequence text = getText();
            float body = left.getBounds().width();
            if (text != null && text.length() > 0) {
                body += getCompoundDrawablePadding() + getPaint().measureText(text.toString());
            }
            float space = getWidth() - getPaddingLeft() - getPaddingRight();
            canvas.save();
            canvas.translate(Math.max(0, (space - body) / 2), 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
