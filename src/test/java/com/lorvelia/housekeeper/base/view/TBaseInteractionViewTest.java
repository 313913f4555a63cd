package com.lorvelia.housekeeper.base.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.util.AttributeSet;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TShareView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An interaction view's text takes the colour and the size that its layout gives. */
@RunWith(RobolectricTestRunner.class)
public class TBaseInteractionViewTest {

    @Test
    public void theLayoutsTextColourAndSizeReachTheText() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.actTextColor, "#ff0000")
                .addAttribute(R.attr.actTextSize, "14px")
                .build();
        TShareView view = new TShareView(RuntimeEnvironment.getApplication(), attrs);

        assertEquals(Color.RED, view.getTv().getCurrentTextColor());
        assertEquals(14f, view.getTv().getTextSize(), 0.01f);
    }
}
