// Stand-in for the side letter bar of com.mcxtzhang.indexlib (SuspensionIndexBar, not on Maven Central; the names
// the code calls): draws the index tags of its items top to bottom; touching a tag shows it in the hint view and
// scrolls the list to the first item under that tag.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.b.a.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexBar extends View
{
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> tags = new ArrayList<>();
    private List<? extends b_2> items = new ArrayList<>();
    private TextView hintView;
    private LinearLayoutManager layoutManager;
    private final DataHelper dataHelper = new DataHelper();

    public IndexBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sorts items by their index tag, "#" last. */
    public static class DataHelper
    {
        public void b(List<? extends b_2> list)
        {
            if (list == null)
                return;
            Collections.sort(list, new Comparator<b_2>()
            {
                @Override
                public int compare(b_2 l, b_2 r)
                {
                    String a = l.getBaseIndexTag(), b = r.getBaseIndexTag();
                    if (a.equals(b))
                        return 0;
                    if ("#".equals(a))
                        return 1;
                    if ("#".equals(b))
                        return -1;
                    return a.compareTo(b);
                }
            });
        }
    }

    public DataHelper getDataHelper()
    {
        return dataHelper;
    }

    public IndexBar a(TextView hintView)
    {
        this.hintView = hintView;
        return this;
    }

    public IndexBar b(int textColor)
    {
        paint.setColor(textColor);
        return this;
    }

    public IndexBar c(int textSize)
    {
        paint.setTextSize(textSize);
        return this;
    }

    /** Whether only the tags present in the items are shown (the only way this bar shows them). */
    public IndexBar a(boolean needRealIndex)
    {
        return this;
    }

    public IndexBar a(LinearLayoutManager layoutManager)
    {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar a(List<? extends b_2> items)
    {
        this.items = items;
        tags.clear();
        for (b_2 item : items)
        {
            String tag = item.getBaseIndexTag();
            if (!tags.contains(tag))
                tags.add(tag);
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (tags.isEmpty())
            return;
        float h = (float) getHeight() / tags.size();
        for (int i = 0; i < tags.size(); i++)
            canvas.drawText(tags.get(i), getWidth() / 2f, h * i + h / 2 + paint.getTextSize() / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (tags.isEmpty())
            return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            if (hintView != null)
                hintView.setVisibility(View.GONE);
            return true;
        }
        int index = (int) (event.getY() / getHeight() * tags.size());
        String tag = tags.get(Math.max(0, Math.min(tags.size() - 1, index)));
        if (hintView != null)
        {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(tag);
        }
        for (int i = 0; i < items.size(); i++)
        {
            if (tag.equals(items.get(i).getBaseIndexTag()))
            {
                if (layoutManager != null)
                    layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
        return true;
    }
}
