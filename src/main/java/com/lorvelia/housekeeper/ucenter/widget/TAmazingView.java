/*
 * Lays seven invisible tap cells over a FrameLayout on a grid taken from the measured size. Each
 * tap appends that cell's tag to a string, one cell clears the string, and one exact string makes
 * onClick throw. The cells are built at the first measure pass, so width and height must be set
 * before addButtonViews runs. The listener setter and its interface do nothing.
 */
package com.lorvelia.housekeeper.ucenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class TAmazingView extends FrameLayout implements View.OnClickListener {
    private final Context context;
    private int width;
    private int height;

    public TAmazingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TAmazingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Starts as null, so a tap before any reset appends to "null" (tag 1 gives "null1"); a match
     * is only possible after the reset cell has been tapped.
     */
    private String tagSequence;

    public void setOnAmazingEvent(OnAmazingEventListener onAmazingEvent) {
    }

    public interface OnAmazingEventListener {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are saved so addButtonViews can size the cells; because the cells are
        // added once, later size changes do not move them.
        height = MeasureSpec.getSize(heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // The cells are added once, at the first measure pass.
        if (getChildCount() == 0) {
            addButtonViews();
        }
    }

    // Invisible tap targets on a 10-column, 3-row grid; each tag is appended to the tap sequence
    private void addButtonViews() {
        View view1 = new View(context);
        view1.setTag(1);
        // Each cell is width/10 by height/3, with left = column × width/10 and top = row ×
        // height/3, and the right and bottom margins fill the rest. For width 1000 and height 300,
        // view1 is 100 × 100 with left 200 and top 0: column 2, row 0.
        LayoutParams layoutParams1 = new LayoutParams(width / 10, height / 3);
        layoutParams1.setMargins((int) (width * (2.0 / 10)), (int) (height * (0 / 3.0)), (int) (width * 0.7f), (int) ((2 - 0) / 3.0 * height));
        view1.setLayoutParams(layoutParams1);
        view1.setOnClickListener(this);
        addView(view1);

        View view2 = new View(context);
        view2.setTag(5);
        LayoutParams layoutParams2 = new LayoutParams(width / 10, height / 3);
        // Column 2, row 2 (0-based).
        layoutParams2.setMargins((int) (width * (2.0 / 10)), (int) (height * (2 / 3.0)), (int) (width * 0.7f), (int) (height * ((2 - 2) / 3.0)));
        view2.setLayoutParams(layoutParams2);
        view2.setOnClickListener(this);
        addView(view2);

        View view3 = new View(context);
        view3.setTag(11);
        LayoutParams layoutParams3 = new LayoutParams(width / 10, height / 3);
        // Column 1, row 1.
        layoutParams3.setMargins((int) (width * (1.0 / 10)), (int) (height * (1 / 3.0)), (int) (width * 0.8f), (int) (height * ((2 - 1) / 3.0)));
        view3.setLayoutParams(layoutParams3);
        view3.setOnClickListener(this);
        addView(view3);

        View view4 = new View(context);
        view4.setTag(17);
        LayoutParams layoutParams4 = new LayoutParams(width / 10, height / 3);
        // Column 3, row 1.
        layoutParams4.setMargins((int) (width * (3.0 / 10)), (int) (height * (1 / 3.0)), (int) (width * 0.6f), (int) (height * ((2 - 1) / 3.0)));
        view4.setLayoutParams(layoutParams4);
        view4.setOnClickListener(this);
        addView(view4);

        View view5 = new View(context);
        view5.setTag(31);
        LayoutParams layoutParams5 = new LayoutParams(width / 10, height / 3);
        // Column 8, row 1.
        layoutParams5.setMargins((int) (width * (8.0 / 10)), (int) (height * (1 / 3.0)), (int) (width * 0.1f), (int) (height * ((2 - 1) / 3.0)));
        view5.setLayoutParams(layoutParams5);
        view5.setOnClickListener(this);
        addView(view5);

        View view6 = new View(context);
        view6.setTag(41);
        LayoutParams layoutParams6 = new LayoutParams(width / 10, height / 3);
        // Column 6, row 1.
        layoutParams6.setMargins((int) (width * (6.0 / 10)), (int) (height * (1 / 3.0)), (int) (width * 0.3f), (int) (height * ((2 - 1) / 3.0)));
        view6.setLayoutParams(layoutParams6);
        view6.setOnClickListener(this);
        addView(view6);

        View view7 = new View(context);
        // -1 marks the reset cell in the bottom-right corner, column 9, row 2.
        view7.setTag(-1);
        LayoutParams layoutParams7 = new LayoutParams(width / 10, height / 3);
        layoutParams7.setMargins((int) (width * (9.0 / 10)), (int) (height * (2 / 3.0)), (int) (width * 0.0f), (int) (height * ((2 - 2) / 3.0)));
        view7.setLayoutParams(layoutParams7);
        view7.setOnClickListener(this);
        addView(view7);
    }

    @Override
    public void onClick(View view) {
        // setTag stored an autoboxed Integer, and this cast unboxes it.
        int clickValue = (int) view.getTag();
        if (clickValue == -1) {
            tagSequence = "";
        } else {
            // A multi-digit tag adds all its digits, so tapping 11 and then 5 appends "115"; the
            // string keeps no break between taps.
            tagSequence += clickValue;
        }
        // Secret tap sequence entered
        if ("11551117111731413141".equals(tagSequence)) {
            // Throwing null raises a NullPointerException from inside the click handler.
            throw null;
        }
    }
}
