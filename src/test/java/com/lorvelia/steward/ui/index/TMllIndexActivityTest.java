package com.lorvelia.steward.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.shopmall.TShoppingMallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mall's home: its page loads with the app's parameters, and a link on it opens in the mall screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TMllIndexActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("supreme.host.web");
    }

    @Test
    public void theMallPageLoadsAndItsLinksOpenTheMallScreen() {
        System.setProperty("supreme.host.web", "http://127.0.0.1:9/web");
        TMllIndexActivity activity = Robolectric.buildActivity(TMllIndexActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);

        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:9/web/mall?") && loaded.contains("pro_sourceid=104"));

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:9/web/mall/goods/7");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TShoppingMallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/web/mall/goods/7", next.getStringExtra("url"));
    }
}
