/*
 * A fixed two-column grid of toggleable text labels. setLabels rebuilds one TextView per non-empty
 * string and computes the row count. onMeasure sizes the view from the fixed cell size and gaps,
 * and onLayout places the children row by row, left cell then right. Each label stores its
 * selected state as a Boolean tag, swaps its background on click, and passes its text and new
 * state to the optional listener.
 */
package com.lorvelia.housekeeper.newhome;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import java.util.List;

import app.toolkit.ScreenUtils;

public class CommentLabelView extends ViewGroup {
    private Context context;
    /**
     * onLayout adds the horizontal gap only for column index 1, and onMeasure adds exactly one
     * gap, so more columns would misplace the cells.
     */
    private final int columns = 2;//一行两列，列数不能修改
    private int itemWidth;
    private int itemHeight;
    private int rowCount;
    private int horizontalGap;
    private int verticalGap;
    private int paddingPx;

    private OnItemClickListener2 listener;

    public interface OnItemClickListener2 {
        /**
         * @param checkedLabel label文本内容
         * @param isCheck      当前label是否选中
         */
        void onItemClick(String checkedLabel, boolean isCheck);
    }


    public CommentLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        horizontalGap = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics()));
        int margin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics()));
        // Cell width is the screen width, minus a 22 dp margin on each side and one 14 dp gap,
        // split between two columns. On a 1080 px screen at density 3 this gives (1080 - 132 - 42)
        // / 2 = 453 px. It depends on the screen width, not on the parent's measured width.
        itemWidth = (ScreenUtils.getScreenWidth() - 2 * margin - horizontalGap) / columns;
        itemHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, getResources().getDisplayMetrics()));
        verticalGap = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics()));
        paddingPx = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));

    }


    /**
     * Null or empty strings add no view, so the child count can be smaller than the label list.
     */
    private void setDefView(String str) {
        if (!TextUtils.isEmpty(str)) {
            TextView textView = new TextView(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth, itemHeight);
            textView.setText(str);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setPadding(paddingPx, paddingPx, paddingPx, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setBackgroundResource(R.drawable.nh_grey_stroke_bg);
            // The click handler casts the tag to boolean, so the tag must hold a Boolean from
            // creation on.
            textView.setTag(false);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(0xff878b99);
            textView.setLayoutParams(params);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A true tag means selected. A click on a selected label clears the tag and
                    // restores the outline background; a click on an unselected one sets the tag
                    // and applies the solid background.
                    if ((boolean) view.getTag()) {//点击后取消选中
                        textView.setTag(false);
                        textView.setBackgroundResource(R.drawable.nh_grey_stroke_bg);
                        if (listener != null) {
                            listener.onItemClick(textView.getText().toString(), false);
                        }
                    } else {
                        textView.setTag(true);
                        textView.setBackgroundResource(R.drawable.nh_grey_solid_bg);
                        if (listener != null) {
                            listener.onItemClick(textView.getText().toString(), true);
                        }
                    }
                }
            });
            addView(textView);
        }

    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                setDefView(labels.get(i));
            }
        }
        // Ceiling division: 5 labels give 5 / 2 + 1 = 3 rows, and 4 labels give 2.
        rowCount = getChildCount() / columns + (getChildCount() % columns != 0 ? 1 : 0);//总行数向上取整
    }

    public void refresh() {
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        if (childCount > 0) {
            int index = 0;
            for (int rowNum = 0; rowNum < rowCount; rowNum++) {
                for (int columnNum = 0; columnNum < columns; columnNum++) {
                    // Column 0 starts at x 0 and column 1 at itemWidth plus one horizontal gap.
                    // Each row steps down by itemHeight plus verticalGap, so row 2 starts at 2 *
                    // itemHeight + 2 * verticalGap.
                    int left = columnNum * itemWidth + (columnNum == 1 ? columnNum * horizontalGap : 0);
                    int top = rowNum * itemHeight + (rowNum > 0 ? rowNum * verticalGap : 0);
                    int right = left + itemWidth;
                    int bottom = top + itemHeight;
                    // The last row may be half full, so this check stops placing views once the
                    // children run out.
                    if (index < childCount) {
                        getChildAt(index++).layout(left, top, right, bottom);
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by the super call is replaced by one computed from cell sizes alone. For
        // example, 3 rows give a height of 3 * itemHeight + 2 * verticalGap.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            int pw = itemWidth * columns + horizontalGap;
            int ph = itemHeight * rowCount + verticalGap * (rowCount - 1);
            setMeasuredDimension(pw, ph);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }
}
