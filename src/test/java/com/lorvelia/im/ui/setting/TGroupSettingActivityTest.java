package com.lorvelia.im.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.toolkit.AppContext;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;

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

/** The group's settings: each row reads its title from the layout, beside the value the screen binds. */
@RunWith(RobolectricTestRunner.class)
public class TGroupSettingActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("imd/query/group/data/by/group/id")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"groupId\":\"g31\",\"groupType\":2,\"gName\":\"翻新施工群\",\"headimgUrl\":\""
                            + server.url("/a.png") + "\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void eachRowShowsItsTitleBesideItsValue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TGroupSettingActivity page = Robolectric.buildActivity(TGroupSettingActivity.class,
                new Intent(app, TGroupSettingActivity.class).putExtra("groupId", "g31")).setup().get();
        TMUISuperTextView name = page.findViewById(R.id.group_setting_name);
        waitFor(() -> "翻新施工群".equals(name.getRightString()));

        assertEquals("翻新施工群", name.getRightString());
        assertEquals("群名称", name.getLeftString());
        assertEquals("置顶聊天", ((TMUISuperTextView) page.findViewById(R.id.group_setting_topping)).getLeftString());
        assertEquals("消息免打扰", ((TMUISuperTextView) page.findViewById(R.id.group_setting_no_disturb)).getLeftString());
        assertEquals("城市", ((TMUISuperTextView) page.findViewById(R.id.group_setting_city)).getLeftString());
    }
}
