// Stand-in for the section-title decoration of com.mcxtzhang.indexlib (SuspensionIndexBar, not on Maven Central; the
// names the code calls): above the first list item of each index tag it leaves room and draws the tag as a title.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.b.a.b_2;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration
{
    private List<? extends b_2> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int titleHeight;
    private int colorTitleBg;
    private int colorTitleFont;
    private int headerViewCount;

    public SuspensionDecoration(Context context, List<? extends b_2> datas)
    {
        this.datas = datas;
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight)
    {
        this.titleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color)
    {
        this.colorTitleBg = color;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int size)
    {
        paint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color)
    {
        this.colorTitleFont = color;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int count)
    {
        this.headerViewCount = count;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends b_2> datas)
    {
        this.datas = datas;
        return this;
    }

    /** The title shown above the item at the adapter position, or null for none. */
    private String titleAt(int position)
    {
        int index = position - headerViewCount;
        if (datas == null || index < 0 || index >= datas.size() || !datas.get(index).isShowSuspension())
            return null;
        String tag = datas.get(index).getSuspensionTag();
        if (index > 0 && tag != null && tag.equals(datas.get(index - 1).getSuspensionTag()))
            return null;
        return tag;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        outRect.set(0, titleAt(parent.getChildAdapterPosition(view)) != null ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            View child = parent.getChildAt(i);
            String title = titleAt(parent.getChildAdapterPosition(child));
            if (title == null)
                continue;
            int bottom = child.getTop();
            paint.setColor(colorTitleBg);
            c.drawRect(parent.getPaddingLeft(), bottom - titleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            paint.setColor(colorTitleFont);
            c.drawText(title, child.getPaddingLeft() + parent.getPaddingLeft(), bottom - (titleHeight - paint.getTextSize()) / 2, paint);
        }
    }
}
