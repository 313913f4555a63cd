package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.js.UrlParamParser;
import jsbridge2.JsMessage;
import route.TbtRouteInterceptor;

/**
 * The url methods a web page's address carries, handed to their handlers as the bridge does it: the
 * page url's query parsed into the message's params.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlMethodHandlersTest {

    private static JsMessage message(String url) {
        return new JsMessage(url, UrlParamParser.parseQueryToJson(url));
    }

    @Test
    public void aPageUrlsNavTitleBecomesTheScreensTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new NavTitleHandler().handle(activity,
                message("https://m.site.example/p?x=1&t8t_nav_title=%E8%A3%85%E4%BF%AE%20home"));
        assertEquals("装修 home", activity.getTitle().toString());

        // An empty title leaves the one shown.
        new NavTitleHandler().handle(activity, message("https://m.site.example/p?t8t_nav_title="));
        assertEquals("装修 home", activity.getTitle().toString());

        // A stray percent sign is no escape: the title shown stays, and the handler does not throw.
        new NavTitleHandler().handle(activity, message("https://m.site.example/p?t8t_nav_title=50%"));
        assertEquals("装修 home", activity.getTitle().toString());
    }

    @Test
    public void theRouteInterceptorClaimsOnlyAppRouterUrls() {
        TbtRouteInterceptor interceptor = new TbtRouteInterceptor();
        assertTrue(interceptor.intercept(null, message("to8to://tbtrouter/app/main?tab=1")));
        assertFalse(interceptor.intercept(null, message("https://m.site.example/to8to://tbtrouter")));
        assertFalse(interceptor.intercept(null, message("")));
    }
}
