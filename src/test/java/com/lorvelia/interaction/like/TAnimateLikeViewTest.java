package com.lorvelia.interaction.like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The like view shows the liked icon in place of the plain one when liked without animation, and
 * the plain one again when the like is taken back.
 */
@RunWith(RobolectricTestRunner.class)
public class TAnimateLikeViewTest {

    @Test
    public void likedStateSwapsTheIcons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TAnimateLikeView like = new TAnimateLikeView(activity);

        like.setSelected(true, false);
        assertTrue(like.isSelected());
        assertEquals(View.GONE, like.mDefaultLikeIv.getVisibility());
        assertEquals(1f, like.mSelectLikeIv.getAlpha(), 0f);

        like.setSelected(false, false);
        assertEquals(View.VISIBLE, like.mDefaultLikeIv.getVisibility());
        assertEquals(0f, like.mSelectLikeIv.getAlpha(), 0f);
    }
}
