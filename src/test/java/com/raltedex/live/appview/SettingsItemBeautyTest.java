package com.raltedex.live.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.raltedex.live.R;
import com.raltedex.live.common.BeautyConfig;
import com.sd.lib.switchbutton.FSwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsItemBeautyTest
{
    @Test
    public void theSwitchShowsAndKeepsWhetherTheRoomsApplyBeauty()
    {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final SettingsItemBeauty item = new SettingsItemBeauty(activity, null);
        final FSwitchButton beautySwitch = item.findViewById(R.id.sb_settings_beauty);

        // The rooms apply beauty, so the row shows, on until turned off.
        assertEquals(View.VISIBLE, item.getVisibility());
        assertTrue(beautySwitch.isChecked());

        beautySwitch.performClick();
        assertFalse(BeautyConfig.getInstance().isEnabled());

        final SettingsItemBeauty again = new SettingsItemBeauty(activity, null);
        assertFalse(((FSwitchButton) again.findViewById(R.id.sb_settings_beauty)).isChecked());
    }
}
