package com.mirovo.tmui.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMUIFloatLayoutTest {

    private TMUIFloatLayout layout;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        layout = new TMUIFloatLayout(context);
        layout.setChildHorizontalSpacing(10);
        layout.setChildVerticalSpacing(20);
        for (int i = 0; i < 5; i++) {
            View tag = new View(context);
            tag.setLayoutParams(new ViewGroup.LayoutParams(100, 40));
            layout.addView(tag);
        }
    }

    private void layOut(int width) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, width, layout.getMeasuredHeight());
    }

    @Test
    public void wrapsChildrenThatDoNotFitOntoTheNextRow() {
        layOut(330);

        assertArrayEquals(new int[]{3, 2}, layout.getmItemNumberInEachLine());
        assertEquals(40 + 20 + 40, layout.getMeasuredHeight());
        View third = layout.getChildAt(2);
        assertEquals(220, third.getLeft());
        View fourth = layout.getChildAt(3);
        assertEquals(0, fourth.getLeft());
        assertEquals(60, fourth.getTop());
    }

    @Test
    public void maxLinesLeavesTheRestOut() {
        layout.setMaxLines(1);
        layOut(330);

        assertArrayEquals(new int[]{3}, layout.getmItemNumberInEachLine());
        assertEquals(40, layout.getMeasuredHeight());
        assertEquals(0, layout.getChildAt(4).getWidth());
    }
}
