package com.lorvelia.housekeeper.base.custom.headview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class THeadViewTest {

    @Test
    public void showsTheBadgeOnlyForAnIdentifiedUser() {
        THeadView view = new THeadView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(com.lorvelia.housekeeper.base.R.attr.identify_position, "0").build());
        // the badge sits over the head image, at the corner the layout asks for
        assertEquals(1, view.indexOfChild(view.getIdentifyImageView()));
        assertEquals(Gravity.TOP | Gravity.START,
                ((FrameLayout.LayoutParams) view.getIdentifyImageView().getLayoutParams()).gravity);

        view.loadImages("", 1, "http://127.0.0.1:1/badge.png");
        assertEquals(View.VISIBLE, view.getIdentifyImageView().getVisibility());
        view.loadImages("", 0, "http://127.0.0.1:1/badge.png");
        assertEquals(View.GONE, view.getIdentifyImageView().getVisibility());

        // an identify type that the launch config doesn't know shows no badge
        view.getIdentifyImageView().setVisibility(View.VISIBLE);
        assertNull(view.refreshIdentify("http://127.0.0.1:1/head.png", 3, 0));
        assertEquals(View.GONE, view.getIdentifyImageView().getVisibility());
    }
}
