package com.lorvelia.im.ui.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import app.toolkit.AppContext;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.entity.TGroupMember;

import java.net.InetAddress;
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

/**
 * The group's "@" pick lists the members the group repository answers and returns the tapped one;
 * the member search shows only the members whose name holds the typed text.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPickTest {

    private static final String MEMBERS = "{\"status\":200,\"result\":["
            + "{\"mid\":31,\"accountName\":\"Li Lei\",\"supplierUserId\":\"r31\"},"
            + "{\"mid\":32,\"accountName\":\"Han Mei\",\"nickName\":\"Meimei\",\"supplierUserId\":\"r32\"}]}";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                if (request.getPath().contains("queryMemberBySupplierIdsAndGroupId") && body.contains("gm77")) {
                    return new MockResponse().setBody(MEMBERS);
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void mentionPickReturnsTheTappedMember() throws Exception {
        Intent intent = new Intent().putExtra("groupId", "gm77");
        TMemberMentionedActivity page = Robolectric.buildActivity(TMemberMentionedActivity.class, intent).setup().get();
        ListView list = page.findViewById(R.id.lv_member);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("Li Lei", list.getAdapter().getItem(0));
        assertEquals("Meimei", list.getAdapter().getItem(1));

        list.performItemClick(null, 1, 1);

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        TGroupMember picked = shadowOf(page).getResultIntent().getParcelableExtra("member");
        assertEquals("r32", picked.getRongId());
    }

    @Test
    public void searchShowsTheMembersWhoseNameHoldsTheText() throws Exception {
        Intent intent = new Intent().putExtra("groupId", "gm77");
        TMemberSearchActivity page = Robolectric.buildActivity(TMemberSearchActivity.class, intent).setup().get();
        ListView list = page.findViewById(R.id.lv_member);
        waitFor(() -> list.getAdapter().getCount() == 2);

        ((EditText) page.findViewById(R.id.et_member_search)).setText("Lei");

        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Li Lei", list.getAdapter().getItem(0));
    }
}
