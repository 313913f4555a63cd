package com.lorvelia.housekeeper.diary.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The diary book's count shows "x" and then the count's digits, most significant first. */
@RunWith(RobolectricTestRunner.class)
public class TCountTextViewTest {

    private static int digitRes(TCountTextView view, int slot) {
        ImageView digit = (ImageView) view.getChildAt(slot + 1);
        return digit.getDrawable() == null ? 0 : shadowOf(digit.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheCountsDigitsAndKeepsThemPastNineHundredNinetyNine() {
        TCountTextView view = new TCountTextView(RuntimeEnvironment.getApplication());
        assertEquals(4, view.getChildCount());

        view.setCount(507);
        assertEquals(R.drawable.number_5, digitRes(view, 0));
        assertEquals(R.drawable.number_0, digitRes(view, 1));
        assertEquals(R.drawable.number_7, digitRes(view, 2));

        view.setCount(42);
        assertEquals(R.drawable.number_4, digitRes(view, 0));
        assertEquals(R.drawable.number_2, digitRes(view, 1));
        assertNull(((ImageView) view.getChildAt(3)).getDrawable());

        view.setCount(1000);
        assertEquals(R.drawable.number_4, digitRes(view, 0));

        view.setCount(0);
        assertNull(((ImageView) view.getChildAt(1)).getDrawable());
    }
}
