/*
 * Lays out category tags in wrapped rows, capped at maxLine rows. onMeasure first hides tag
 * wrappers whose inner view is gone. It then places the children left to right, starting a new row
 * when the next child would pass the width inside the padding. A child that would start a row past
 * maxLine is removed from the layout. setData builds a CategoryAdapter, and that adapter colors
 * tags by position in a cycle of seven, while a trailing more item keeps plain colors.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.HomeTabTitleModel;
import com.sd.lib.utils.b_2;
import com.sd.lib.utils.extend.i;
import com.sd.lib.utils.v.e_2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

public class LiveCategoryFlowLayout extends TagFlowLayout
{
    private CategoryAdapter adapter;
    private List<HomeTabTitleModel> data;
    /**
     * This defaults to 0, and any wrap raises currentLine to at least 2. Until setMaxLine is
     * called, every child that would wrap is removed and only the first row stays.
     */
    private int maxLine;

    /**
     * The row count found by the last measure pass; it is reset to 1 at the start of each pass.
     */
    private int currentLine;

    public LiveCategoryFlowLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LiveCategoryFlowLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public LiveCategoryFlowLayout(Context context)
    {
        super(context);
    }

    public HomeTabTitleModel getItem(int position)
    {
        return b_2.a(data, position);
    }

    public void notifyDataChanged()
    {
        if (adapter != null)
        {
            adapter.notifyDataChanged();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // A TagView wrapper is hidden when the view inside it is gone, so the loop below skips it.
        // Every child is cast to TagView, so only TagView children may be added here.
        int count = getChildCount();
        for (int i = 0; i < count; i++)
        {
            TagView child = (TagView) getChildAt(i);
            if (child.getVisibility() != View.GONE)
            {
                if (child.getTagView().getVisibility() == View.GONE)
                {
                    child.setVisibility(View.GONE);
                }
            }
        }

        int totalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int totalWidthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int totalHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int totalHeightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        currentLine = 1;
        int widthOneLine = 0;
        int heightOneLine = 0;

        int width = 0;
        int height = 0;

        // widthOneLine and heightOneLine track the open row. width keeps the widest finished row
        // and height sums the finished rows. No step after the loop closes the last row, so every
        // path closes it on reaching the last index.
        for (int i = 0 ; i < count; i++)
        {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE)
            {
                // A gone child at the end still closes the open row; otherwise that row's height
                // would be lost.
                if (i == count - 1)
                {
                    width = Math.max(widthOneLine, width);
                    height += heightOneLine;
                }
                continue;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child
                    .getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: 300 px wide with 10 px padding on each side leaves 280. Tags 100 and 120
            // wide make a row of 220, and a third tag 70 wide gives 290 > 280, so it starts row 2.
            if (widthOneLine + childWidth > totalWidth - getPaddingLeft() - getPaddingRight())
            {
                currentLine++;
                if (currentLine > maxLine)
                {
                    // line limit reached: drop the child that would start a new line
                    currentLine--;
                    removeViewAt(i);
                    // Index and count step back because the next child moves into slot i after the
                    // removal. Each later child is then tried against the same full row, so a
                    // narrow one can still fit and be kept.
                    i--;
                    count--;
                    // If the removed child was the last, the open row is closed here, because the
                    // check after the if is skipped.
                    if (i == count - 1)
                    {
                        width = Math.max(widthOneLine, width);
                        height += heightOneLine;
                    }
                    continue;
                } else
                {
                    // The finished row goes into width and height, and this child opens the new
                    // row.
                    width = Math.max(width, widthOneLine);
                    height += heightOneLine;
                    widthOneLine = childWidth;
                    heightOneLine = childHeight;
                }
            } else
            {
                widthOneLine += childWidth;
                heightOneLine = Math.max(heightOneLine, childHeight);
            }
            if (i == count - 1)
            {
                width = Math.max(widthOneLine, width);
                height += heightOneLine;
            }
        }

        // EXACTLY keeps the parent's size; any other mode uses the content size plus padding. For
        // example, rows 40 and 36 high with 8 px padding at top and bottom give a height of 92.
        totalWidth = totalWidthMode == View.MeasureSpec.EXACTLY ? totalWidth : width
                + getPaddingLeft() + getPaddingRight();
        totalHeight = totalHeightMode == View.MeasureSpec.EXACTLY ? totalHeight : height
                + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(totalWidth, totalHeight);
    }

    public void setData(List<HomeTabTitleModel> data)
    {
        // Lists are compared by reference, so a list changed in place counts as the same list.
        boolean changed = this.data != data;
        this.data = data;
        if (adapter == null || changed)
        {
            // Created on the first call and whenever a different list is given; calls with the
            // same list only notify.
            adapter = new CategoryAdapter(data);
            setAdapter(adapter);
        } else
        {
            adapter.notifyDataChanged();
        }
    }

    /**
     * This only sets the field and requests no layout, so the new value applies on the next
     * measure pass.
     */
    public void setMaxLine(int maxLine)
    {
        this.maxLine = maxLine;
    }

    private static class CategoryAdapter extends TagAdapter<HomeTabTitleModel>
    {
        private CategoryAdapter(List<HomeTabTitleModel> datas)
        {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, HomeTabTitleModel t)
        {
            // A fresh view is inflated for each position with no reuse, and the model is kept as
            // its tag.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_category, parent, false);
            view.setTag(t);
            TextView text = (TextView) view.findViewById(R.id.tv_category);

            Resources res = parent.getContext().getResources();

            // Colors cycle by position: position 9 gives 9 % 7 = 2, the third pair of colors.
            int type = position % 7;
            // These defaults stay only when type matches no case, which happens only for the -1
            // set below.
            int bgColor = res.getColor(R.color.transparent);
            int textColor = res.getColor(R.color.black);

            // The more item keeps the default colors only when it is the last entry. Anywhere else
            // it is colored by position like any tag.
            if (position == getCount() - 1 && isMoreItem(t))
            {
                type = -1;
            }

            switch (type)
            {
                case 0:
                    bgColor = res.getColor(R.color.live_category_bg_0);
                    textColor = res.getColor(R.color.live_category_text_0);
                    break;
                case 1:
                    bgColor = res.getColor(R.color.live_category_bg_1);
                    textColor = res.getColor(R.color.live_category_text_1);
                    break;
                case 2:
                    bgColor = res.getColor(R.color.live_category_bg_2);
                    textColor = res.getColor(R.color.live_category_text_2);
                    break;
                case 3:
                    bgColor = res.getColor(R.color.live_category_bg_3);
                    textColor = res.getColor(R.color.live_category_text_3);
                    break;
                case 4:
                    bgColor = res.getColor(R.color.live_category_bg_4);
                    textColor = res.getColor(R.color.live_category_text_4);
                    break;
                case 5:
                    bgColor = res.getColor(R.color.live_category_bg_5);
                    textColor = res.getColor(R.color.live_category_text_5);
                    break;
                case 6:
                    bgColor = res.getColor(R.color.live_category_bg_6);
                    textColor = res.getColor(R.color.live_category_text_6);
                    break;
            }

            text.setText(t.getTitle());
            text.setTextColor(textColor);
            i drawable = new i();
            drawable.b(bgColor).a((float) e_2.a(20.0F));
            view.setBackgroundDrawable(drawable);
            return view;
        }

        private boolean isMoreItem(HomeTabTitleModel model)
        {
            // Both the id of -1 and the title 更多 must match; either one alone leaves the item a
            // normal tag.
            return model.getClassified_id() == -1 && "更多".equals(model.getTitle());
        }
    }
}
