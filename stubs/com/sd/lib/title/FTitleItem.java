// Stand-in for com.sd.lib.title.FTitleItem (com.sd.lib title bar library): one item of a title bar (left, middle or
// right) with an image and a text. e() and d() give its text config (c_2: a(text), a(unit, size), m(color),
// e(min width)), a() its image config (b_2: k(image), j(width), c(height), e(min width)): the names the code calls.
package com.sd.lib.title;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FTitleItem extends LinearLayout
{
    private final ImageView mImage;
    private final TextView mText;

    public FTitleItem(Context context)
    {
        super(context);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        mText = new TextView(context);
        mImage.setVisibility(GONE);
        mText.setVisibility(GONE);
        addView(mImage);
        addView(mText);
    }

    public ImageView imageLeft()
    {
        return mImage;
    }

    public ImageView imageConfig()
    {
        return mImage;
    }

    public TextView titleText()
    {
        mText.setVisibility(VISIBLE);
        return mText;
    }

    public View viewConfig()
    {
        return this;
    }

    public TextConfig textConfig()
    {
        return new TextConfig();
    }

    public TextConfig actionText()
    {
        return new TextConfig();
    }

    public c_2 e()
    {
        return new c_2();
    }

    public c_2 d()
    {
        return new c_2();
    }

    public b_2 a()
    {
        return new b_2();
    }

    public class TextConfig
    {
        public TextConfig setText(CharSequence text)
        {
            mText.setText(text);
            mText.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
            return this;
        }

        public TextConfig setTextSize(int unit, float size)
        {
            mText.setTextSize(unit, size);
            return this;
        }

        public TextConfig setTextColor(int color)
        {
            mText.setTextColor(color);
            return this;
        }

        public TextConfig setTypeface(Typeface typeface)
        {
            mText.setTypeface(typeface);
            return this;
        }

        public TextConfig setWidth(int width)
        {
            mText.setWidth(width);
            return this;
        }

        public FTitleItem item()
        {
            return FTitleItem.this;
        }
    }

    public class c_2
    {
        public c_2 a(String text)
        {
            textConfig().setText(text);
            return this;
        }

        public c_2 a(int unit, float size)
        {
            mText.setTextSize(unit, size);
            return this;
        }

        public c_2 m(int color)
        {
            mText.setTextColor(color);
            return this;
        }

        public c_2 e(int minWidth)
        {
            setMinimumWidth(minWidth);
            return this;
        }

        public FTitleItem item()
        {
            return FTitleItem.this;
        }
    }

    public class b_2
    {
        /**
         * Shows the image; 0 hides it.
         */
        public b_2 k(int resId)
        {
            mImage.setImageResource(resId);
            mImage.setVisibility(resId == 0 ? GONE : VISIBLE);
            return this;
        }

        public b_2 j(int width)
        {
            mImage.getLayoutParams().width = width;
            mImage.requestLayout();
            return this;
        }

        public b_2 c(int height)
        {
            mImage.getLayoutParams().height = height;
            mImage.requestLayout();
            return this;
        }

        public b_2 e(int minWidth)
        {
            setMinimumWidth(minWidth);
            return this;
        }

        public FTitleItem item()
        {
            return FTitleItem.this;
        }
    }
}
