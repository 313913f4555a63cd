package com.lorvelia.housekeeper.welnovik.pkscheme;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.welnovik.View.vote.VoteView;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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
import org.robolectric.annotation.Config;

/**
 * The PK scheme page shows the companies' schemes of the collection it asks for, and a vote goes
 * out for the company tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TPKSchemeActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "openapi"};
    private static final String DETAIL = "{\"collectionId\":7,\"voteStatus\":false,\"bidStatus\":false,"
            + "\"companyCaseList\":[{\"caseTitle\":\"Bright loft\",\"caseContent\":\"Open kitchen\",\"companyId\":11,"
            + "\"companyShortName\":\"Alpha\",\"caseImageVOList\":[{\"schemeName\":\"Scheme A\",\"imageUrl\":\"http://127.0.0.1/a.jpg\","
            + "\"thumbnailUrl\":\"http://127.0.0.1/a.jpg\",\"imageDescription\":\"Warm wood\",\"photoId\":1}]},"
            + "{\"caseTitle\":\"Quiet flat\",\"caseContent\":\"Grey tiles\",\"companyId\":12,\"companyShortName\":\"Beta\"}],"
            + "\"companyVoteList\":[{\"companyId\":11,\"companyShortName\":\"Alpha\",\"voteNum\":3},"
            + "{\"companyId\":12,\"companyShortName\":\"Beta\",\"voteNum\":1}]}";

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                requests.add(path + " " + request.getBody().readUtf8());
                if (path.endsWith("css/app/case/collection/detail")) {
                    return ok(DETAIL);
                }
                if (path.endsWith("css/app/case/collection/more")) {
                    return ok("[]");
                }
                return ok("null");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<View> laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        for (View view : laidOut(root)) {
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    private static TPKSchemeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPKSchemeActivity.class);
        intent.putExtra("collectionId", "7");
        return Robolectric.buildActivity(TPKSchemeActivity.class, intent).setup().get();
    }

    @Test
    public void thePageShowsTheSchemesOfTheCollectionItAsksFor() throws Exception {
        View root = open().getWindow().getDecorView();

        waitFor(() -> shown(root).containsAll(Arrays.asList("Alpha", "Beta", "Bright loft", "Open kitchen", "Scheme A")));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("css/app/case/collection/detail") && r.contains("7")));
    }

    @Test
    public void aTappedCompanyGetsTheVote() throws Exception {
        View root = open().getWindow().getDecorView();
        waitFor(() -> laidOut(root).stream().anyMatch(v -> v instanceof VoteView && ((VoteView) v).getChildCount() == 2));
        VoteView vote = (VoteView) laidOut(root).stream().filter(v -> v instanceof VoteView).findFirst().get();

        vote.getChildAt(1).performClick();

        waitFor(() -> requests.stream().anyMatch(r -> r.contains("collection/user/vote") && r.contains("12")));
        waitFor(() -> shown(vote).containsAll(Arrays.asList("3", "2", "60%", "40%")));
    }
}
