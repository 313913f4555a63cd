package com.lorvelia.housekeeper.assign.before;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The area bar keeps the chosen area within 0..300 m² and moves its label to the bar's end. */
@RunWith(RobolectricTestRunner.class)
public class TAreaSelectViewTest {

    @Test
    public void chosenAreaIsClampedAndLabelled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TAreaSelectView view = new TAreaSelectView(activity, Robolectric.buildAttributeSet().build());
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 600, view.getMeasuredHeight());

        view.setCurr(450);

        assertEquals(300, view.getCurr());
        TextView label = view.findViewById(R.id.area_progress_text);
        assertEquals("300m\u00B2", label.getText().toString());
        View progress = view.findViewById(R.id.area_progress);
        assertEquals(600, ((FrameLayout.LayoutParams) progress.getLayoutParams()).leftMargin);
    }

    @Test
    public void areaSetBeforeLayoutIsShownOnceLaidOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TAreaSelectView view = new TAreaSelectView(activity, Robolectric.buildAttributeSet().build());

        view.setCurr(150);
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 600, view.getMeasuredHeight());

        assertEquals(150, view.getCurr());
        TextView label = view.findViewById(R.id.area_progress_text);
        assertEquals("150m\u00B2", label.getText().toString());
    }
}
