package com.lorvelia.housekeeper.base.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import com.lorvelia.housekeeper.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A long description folds to its line limit and shows every line once expanded.
 */
@RunWith(RobolectricTestRunner.class)
public class TExpandTextViewTest {

    private static int measure(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Test
    public void aLongDescriptionFoldsToItsLineLimitAndUnfoldsWhenExpanded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxLines, "2")
                .addAttribute(R.attr.textSize, "14sp")
                .build();
        TExpandTextView view = new TExpandTextView(activity, attrs);
        view.setUseExpandHeight(true);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            text.append("The living room opens onto the garden.\n");
        }
        view.setText(text.toString());

        int folded = measure(view);
        view.setExpand(true);
        int unfolded = measure(view);

        assertTrue("folded " + folded, folded > 0);
        assertTrue("folded " + folded + ", unfolded " + unfolded, unfolded > folded * 3);
    }
}
