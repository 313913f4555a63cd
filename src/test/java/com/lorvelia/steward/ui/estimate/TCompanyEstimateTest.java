package com.lorvelia.steward.ui.estimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import com.lorvelia.housekeeper.R;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rating a project's company: the level, the two scores and the text are sent for the project's
 * company at its stage, and the screen closes with RESULT_OK; a text under 15 characters is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TCompanyEstimateTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    /** The next request to the path within the time: a late request of an earlier test may reach this server too. */
    private RecordedRequest next(String path, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        for (RecordedRequest r; (r = server.takeRequest(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null; ) {
            if (r.getPath().startsWith(path)) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void theRatingIsSentForTheProjectsCompanyAndTooShortATextIsNot() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith("/cgi/comment/submit")
                        ? new MockResponse().setBody("{\"errorCode\":0,\"data\":\"ok\"}") : new MockResponse().setResponseCode(404);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyEstimate.class)
                .putExtra("yid", "77").putExtra("progressId", "3").putExtra("companyId", "9");
        TCompanyEstimate activity = Robolectric.buildActivity(TCompanyEstimate.class, intent).setup().get();
        ((RadioGroup) activity.findViewById(R.id.estimateRadio)).check(R.id.checkbox_good);
        ((RatingBar) activity.findViewById(R.id.ratingBarDesign)).setRating(4);
        ((RatingBar) activity.findViewById(R.id.ratingBarService)).setRating(5);
        EditText text = activity.findViewById(R.id.estimateEdit);

        text.setText("too short");
        activity.mActionBarLayout.getConfirmBtn().performClick();
        assertNull(next("/cgi/comment/submit", 300));

        text.setText("The workers were careful and on time.");
        activity.mActionBarLayout.getConfirmBtn().performClick();
        RecordedRequest request = next("/cgi/comment/submit", 5000);
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        String body = request.getBody().readUtf8();
        assertTrue(request.getPath().startsWith("/cgi/comment/submit"));
        assertTrue(body, body.contains("comId=9") && body.contains("productId=77") && body.contains("progress=3")
                && body.contains("comLevel=1") && body.contains("designScore=4") && body.contains("ServiceScore=5")
                && body.contains("estimateContent=The"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
