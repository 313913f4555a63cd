package com.lorvelia.housekeeper.base.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The star rating: a new level asks for the stars to be drawn again.
 */
@RunWith(RobolectricTestRunner.class)
public class TRatingBar2Test {

    @Test
    public void aNewLevelAfterDrawingRedrawsTheStars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TRatingBar2 bar = new TRatingBar2(activity, null);
        bar.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getMeasuredWidth(), bar.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        assertFalse(bar.isDirty());

        bar.setLevel(7);

        assertTrue(bar.isDirty());
    }
}
