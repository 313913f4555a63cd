package com.mirovo.tmui.widget.round;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMUIRoundButtonTest {

    private static TMUIRoundButton laidOut(TMUIRoundButton button, int width, int height) {
        button.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, width, height);
        // The background takes the view's size when the view is drawn.
        button.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
        return button;
    }

    @Test
    public void withoutARadiusItIsAPillAndAGivenRadiusStays() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        TMUIRoundButton pill = laidOut(new TMUIRoundButton(activity), 200, 60);
        assertEquals(30f, ((GradientDrawable) pill.getBackground()).getCornerRadius(), 0.01f);

        TMUIRoundButton fixed = new TMUIRoundButton(activity);
        fixed.setCornerRadius(8);
        laidOut(fixed, 200, 60);
        assertEquals(8f, ((GradientDrawable) fixed.getBackground()).getCornerRadius(), 0.01f);
    }
}
