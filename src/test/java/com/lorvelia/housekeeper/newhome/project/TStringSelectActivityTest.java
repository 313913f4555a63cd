package com.lorvelia.housekeeper.newhome.project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The pick-one list shows the given strings and its hint, and a tap hands the picked position back. */
@RunWith(RobolectricTestRunner.class)
public class TStringSelectActivityTest {

    @Test
    public void tapOnARowReturnsItsPosition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TStringSelectActivity.class)
                .putStringArrayListExtra("item", new ArrayList<>(Arrays.asList("Wood", "Tile", "Stone")))
                .putExtra("maxCount", 1)
                .putExtra("choiceHint", "Pick a floor");
        TStringSelectActivity activity = Robolectric.buildActivity(TStringSelectActivity.class, intent).setup().get();

        assertEquals("Pick a floor", ((TextView) activity.findViewById(R.id.txt_choose_hint)).getText().toString());
        ListView list = activity.findViewById(R.id.list_select);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.getActionBarConfirm().getVisibility());

        list.performItemClick(null, 1, list.getItemIdAtPosition(1));

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertArrayEquals(new int[]{1}, TSelectActivity.getResultData(shadow.getResultIntent().getExtras()));
    }
}
