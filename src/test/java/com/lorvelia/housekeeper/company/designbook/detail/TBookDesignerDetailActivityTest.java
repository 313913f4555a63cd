package com.lorvelia.housekeeper.company.designbook.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerCase;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testenv.FreshAppStart;

/**
 * A design-book designer's page: its works tab lists the designer's works once, also after the page is
 * built anew (as on a turn of the screen); its free booking opens the booking page once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBookDesignerDetailActivityTest {

    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                asked.add(body);
                if (body.contains("action=index")) {
                    return ok("{\"nick\":\"Lin\",\"feeRand\":\"300/m\"}");
                }
                if (body.contains("action=caseList") && ("&" + body + "&").contains("&page=1&")) {
                    // A full page of twenty works: "Oak flat" for the first build of the page, "Grey loft" after.
                    String name = asked.stream().filter(b -> b.contains("action=caseList")).count() == 1 ? "Oak flat" : "Grey loft";
                    return ok("[" + String.join(",", Collections.nCopies(20, "{\"id\":41,\"name\":\"" + name + "\"}")) + "]");
                }
                return ok("[]");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.designbook", "http://127.0.0.1:" + server.getPort());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.designbook");
        server.shutdown();
    }

    private static MockResponse ok(String data) {
        return new MockResponse().setBody("{\"errorCode\":0,\"data\":" + data + "}");
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<?> works(ActivityController<TBookDesignerDetailActivity> controller) {
        RecyclerView list = controller.get().findViewById(R.id.book_design_case_list);
        return list == null || list.getAdapter() == null ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void theWorksAreListedOnceAfterThePageIsBuiltAnew() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBookDesignerDetailActivity.class).putExtra("uid", "9");
        ActivityController<TBookDesignerDetailActivity> controller = Robolectric.buildActivity(TBookDesignerDetailActivity.class, intent).setup();
        idleUntil(() -> works(controller).size() == 20);

        controller.recreate();
        idleUntil(() -> works(controller).stream().anyMatch(w -> "Grey loft".equals(((TDesignerCase) w).name)));
        assertEquals(20, works(controller).size());
    }

    @Test
    public void theFreeBookingOpensTheBookingPageOnce() throws Exception {
        FreshAppStart.initRouter(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBookDesignerDetailActivity.class).putExtra("uid", "9");
        TBookDesignerDetailActivity activity = Robolectric.buildActivity(TBookDesignerDetailActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_free_design).performClick();

        List<Intent> started = new ArrayList<>();
        idleUntil(() -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(next);
            }
            return started.stream().anyMatch(i -> i.getComponent().getClassName().endsWith(".TWebCollectDetailActivity"));
        });
        assertEquals(1, started.size());
        assertTrue(started.get(0).getStringExtra("url"), started.get(0).getStringExtra("url").contains("/tuiguang/mfsj/index.html"));
    }
}
