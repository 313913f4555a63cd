// Stand-in for com.sd.lib.switchbutton.FSwitchButton (com.sd.lib switch button library): a switch drawn as a track
// and a thumb; a tap toggles it and tells the callback. a(...) is setChecked under the name the code calls.
package com.sd.lib.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FSwitchButton extends View implements SwitchButton
{
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    private OnCheckedChangeCallback mCallback;

    public FSwitchButton(Context context)
    {
        this(context, null);
    }

    public FSwitchButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setChecked(!mChecked, true, true);
            }
        });
    }

    @Override
    public boolean isChecked()
    {
        return mChecked;
    }

    @Override
    public boolean setChecked(boolean checked, boolean anim, boolean notify)
    {
        if (mChecked == checked)
            return false;
        mChecked = checked;
        invalidate();
        if (notify && mCallback != null)
            mCallback.onCheckedChanged(checked, this);
        return true;
    }

    public boolean a(boolean checked, boolean anim, boolean notify)
    {
        return setChecked(checked, anim, notify);
    }

    public void setOnCheckedChangeCallback(OnCheckedChangeCallback callback)
    {
        mCallback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        final float h = getHeight();
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(mChecked ? Color.parseColor("#22C787") : Color.parseColor("#D8D8D8"));
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        final float cx = mChecked ? getWidth() - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 2, mPaint);
    }
}
