package com.lorvelia.housekeeper.newucenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings row reads its styleable by index: each attribute must reach its own view. */
@RunWith(RobolectricTestRunner.class)
public class SettingSwitchItemTest {

    @Test
    public void rowShowsTheTitlesAndLinesItsAttributesName() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.settingTitle, "Push")
                .addAttribute(R.attr.settingSubTitle, "New replies")
                .addAttribute(R.attr.settingShowTopLine, "false")
                .build();
        SettingSwitchItem item = new SettingSwitchItem(context, attrs);

        assertEquals("Push", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("New replies", item.getTvsubTitle().getText().toString());
        assertEquals(View.GONE, item.topLine.getVisibility());
        assertEquals(View.VISIBLE, item.bottomLine.getVisibility());
        assertFalse(item.getSwitchStatus());
    }
}
