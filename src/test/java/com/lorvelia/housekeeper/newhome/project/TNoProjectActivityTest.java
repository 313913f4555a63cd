package com.lorvelia.housekeeper.newhome.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.project.decoraterequire.TDecorateRequireActivity;
import com.lorvelia.steward.ui.projectmanager.apply.TSendDecorateRequireActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * "No project yet": its send button opens the sign-up page with the page's event codes, and a sign-up that made a
 * project closes the page with that project. The site page of a project loads its address.
 */
@RunWith(RobolectricTestRunner.class)
public class TNoProjectActivityTest {

    @Test
    public void aSignUpFromTheEmptyPageClosesItWithTheNewProject() {
        TNoProjectActivity activity = Robolectric.buildActivity(TNoProjectActivity.class).setup().get();

        activity.findViewById(R.id.send).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TSendDecorateRequireActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("3001225_7_3_1", started.intent.getStringExtra("ptag"));
        assertEquals("3001225_7_2_3", started.intent.getStringExtra("clickNumber"));
        assertTrue(started.intent.getStringExtra("url").contains("action=Apply"));

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("project", "55"));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("55", shadowOf(activity).getResultIntent().getStringExtra("project"));
    }

    @Test
    public void theSitePageLoadsItsAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDecorateRequireActivity.class)
                .putExtra("url", "https://mobileapi.example/index.php?module=Owner&yid=55")
                .putExtra("title", "工地详情");
        TDecorateRequireActivity activity = Robolectric.buildActivity(TDecorateRequireActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.web_content);
        assertEquals("https://mobileapi.example/index.php?module=Owner&yid=55", shadowOf(webView).getLastLoadedUrl());
    }
}
