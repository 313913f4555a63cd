package com.lorvelia.interaction.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.lorvelia.interaction.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonFollowTest {

    private static int level(CommonFollow follow) {
        Drawable icon = follow.getCompoundDrawables()[0];
        assertTrue(icon instanceof LevelListDrawable);
        assertNotNull("no icon for level " + icon.getLevel(), icon.getCurrent());
        return icon.getLevel();
    }

    @Test
    public void followStatusSwitchesLabelIconAndVisibility() {
        CommonFollow follow = new CommonFollow(RuntimeEnvironment.getApplication());
        follow.setFollowStatus(CommonFollow.STATUS_UNFOLLOW);
        assertEquals("关注", follow.getText().toString());
        assertFalse(follow.isSelected());
        assertEquals(7, level(follow));
        assertEquals(View.VISIBLE, follow.getVisibility());

        follow.setFollowStatus(CommonFollow.STATUS_FOLLOWED);
        assertEquals("", follow.getText().toString());
        assertTrue(follow.isSelected());
        assertEquals(2, level(follow));
        assertEquals(View.INVISIBLE, follow.getVisibility());

        follow.setFollowStatus(CommonFollow.STATUS_INTER_FOLLOW);
        assertEquals(3, level(follow));
    }

    @Test
    public void darkThemeAndLargeSizePickTheirLevels() {
        CommonFollow follow = new CommonFollow(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.size, "large").build());
        follow.updateTheme(CommonFollow.DARK_LIGHT_TEXT_THEME);
        assertEquals(4, level(follow));
        follow.setFollowStatus(CommonFollow.STATUS_FOLLOWED);
        assertEquals(5, level(follow));
        follow.setFollowStatus(CommonFollow.STATUS_INTER_FOLLOW);
        assertEquals(6, level(follow));
    }

    @Test
    public void followedStaysShownWhenNotHiddenOrControlledByCaller() {
        CommonFollow kept = new CommonFollow(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.followedNeedHied, "false").build());
        kept.setFollowStatus(CommonFollow.STATUS_FOLLOWED);
        assertEquals(View.VISIBLE, kept.getVisibility());

        CommonFollow own = new CommonFollow(RuntimeEnvironment.getApplication());
        own.setControlVisibleByOwn(true);
        own.setVisibility(View.GONE);
        own.setFollowStatus(CommonFollow.STATUS_UNFOLLOW);
        assertEquals(View.GONE, own.getVisibility());
    }
}
