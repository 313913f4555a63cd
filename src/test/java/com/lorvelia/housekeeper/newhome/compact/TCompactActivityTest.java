package com.lorvelia.housekeeper.newhome.compact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The project's contracts: one request for the project answers the waiting, signed and terminated
 * lists, each shown in its tab; a waiting contract opens only once its video has been watched, else
 * the page asks the owner to watch it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCompactActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path;
                try {
                    path = URLDecoder.decode(request.getPath(), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                requests.add(path);
                if (path.contains("ZxbVideo")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":{\"isRead\":0}}}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"code\":1,\"data\":{"
                        + "\"wait_list\":[{\"ht_name\":\"Kitchen works\",\"contractCode\":\"C-1\",\"yid\":66,\"id\":5}],"
                        + "\"effect_list\":[{\"ht_name\":\"Design\",\"yid\":66,\"id\":3},{\"ht_name\":\"Floors\",\"yid\":66,\"id\":4}],"
                        + "\"cancel_list\":[]}}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
    }

    private RecyclerView tab(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return ((View) pager.getChildAt(index)).findViewById(R.id.compact_recycler);
    }

    @Test
    public void eachTabShowsItsContractsAndAnUnwatchedVideoComesFirst() throws Exception {
        TCompactActivity activity = Robolectric.buildActivity(TCompactActivity.class,
                new Intent().putExtra("yid", "66")).setup().get();
        ViewPager pager = activity.findViewById(R.id.compact_vp);
        idleUntil(() -> pager.getChildCount() == 3
                && ((RecyclerView) pager.getChildAt(1).findViewById(R.id.compact_recycler)).getAdapter().getItemCount() > 0);

        String asked = requests.stream().filter(r -> r.contains("Contract")).findFirst().orElse("");
        assertTrue(asked, asked.contains("yid=66") && asked.contains("act=1"));
        assertEquals(2, tab(pager, 1).getAdapter().getItemCount());
        RecyclerView waiting = tab(pager, 0);
        assertEquals(1, waiting.getAdapter().getItemCount());
        waiting.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        waiting.layout(0, 0, 1080, 1920);
        View row = waiting.getChildAt(0);
        assertEquals("Kitchen works", ((TextView) row.findViewById(R.id.tv_1)).getText().toString());

        row.performClick();
        String prompt = activity.getString(R.string.check_video);
        idleUntil(() -> prompt.equals(message()));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("ZxbVideo") && r.contains("yid=66")));
        assertEquals(prompt, message());
    }

    private static String message() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }
}
