package com.lorvelia.housekeeper.newmessage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import testenv.FreshAppStart;

/**
 * The message centre screen asks the message API for its rows and the interaction counts, shows
 * each count and the total on its badge and lists the message row; the comment entry and the row
 * open their typed lists; a count shows nothing for none and stops at 99+.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMsgCenterActivityTest {

    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                try {
                    requests.add(path + " " + URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (path.contains("app/msg/aiAgent/list")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"type\":15,\"typeName\":\"Site notices\","
                            + "\"message\":\"Tiling starts Monday\",\"time\":\"1700000000\",\"count\":2,\"iconUrl\":\"\"}]}");
                }
                if (path.contains("app/interactive/msg/list")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"msgId\":\"1\",\"title\":\"commented\","
                            + "\"content\":\"Nice room\",\"extra\":{\"userAvatar\":\"\",\"nickName\":\"Ann\"}},"
                            + "{\"msgId\":\"2\",\"title\":\"liked\",\"content\":\"\",\"extra\":{\"userAvatar\":\"\",\"nickName\":\"Bo\"}}]}");
                }
                if (path.contains("app/system/msg/list")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"msgId\":\"5\",\"minorType\":151,\"title\":\"Picked this week\",\"content\":\"Your diary\","
                            + "\"imageUrl\":\"\",\"sendTime\":1700000000,\"jumpUrl\":\"/locale/diaryDetail?diaryId=1\"},"
                            + "{\"msgId\":\"6\",\"minorType\":151,\"title\":\"Spring offer\",\"content\":\"A free plan\","
                            + "\"imageUrl\":\"\",\"sendTime\":1700090000,\"jumpUrl\":\"/locale/diaryDetail?diaryId=2\"}]}");
                }
                if (path.contains("app/interactive/msg/count")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"msgType\":1,\"count\":3},"
                            + "{\"msgType\":2,\"count\":4},{\"msgType\":3,\"count\":80}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        Application app = RuntimeEnvironment.getApplication();
        // The pages report their views and taps, as the app's start sets up.
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppGlobals.appContext = app;
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        TUserManager.getInstance().clearUser();
        server.shutdown();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsUnreadCountsAndTheMessageRows() throws Exception {
        TMsgCenterActivity activity = Robolectric.buildActivity(TMsgCenterActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 1500 && !"89".contentEquals(((TextView) root.findViewById(R.id.tv_msg_count)).getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // 3 new followers, 4 likes and collects, 80 comments and the row's 2 unread.
        assertEquals("89", text(root, R.id.tv_msg_count));
        assertEquals("3", text(root, R.id.tv_newfollow_num));
        assertEquals("4", text(root, R.id.tv_like_collect_num));
        assertEquals("80", text(root, R.id.tv_comment_num));

        // Each entry beside its count opens its typed list, which shows in its screen.
        int[] entries = {R.id.rl_comment, R.id.rl_like_collect, R.id.rl_newfollow};
        String[] titles = {"评论", "喜欢和收藏", "新增关注"};
        int[] types = {3, 2, 1};
        for (int i = 0; i < entries.length; i++) {
            View entry = root.findViewById(entries[i]);
            assertTrue(titles[i] + " is shown", entry.isShown() && entry.getWidth() > 0 && entry.getHeight() > 0);
            assertTrue(entry.performClick());
            assertOpensTypedList(shadowOf(activity).getNextStartedActivity(), titles[i], types[i]);
        }

        ListView list = root.findViewById(R.id.rc_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof io.rong.imkit.model.UIConversation) row = i;
        }
        assertTrue("the message row is listed", row >= 0);

        // A tap on the row opens that type's message list.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertOpensTypedList(opened, "Site notices", 15);
    }

    private static void assertOpensTypedList(Intent opened, String title, int msgType) {
        assertNotNull("the tap opens a screen", opened);
        assertEquals(TFragmentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(title, opened.getStringExtra("title"));
        assertEquals(msgType, opened.getIntExtra("msgType", 0));
        TFragmentActivity list = Robolectric.buildActivity(TFragmentActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the list shows in its holder", list.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder) instanceof TypeMsgListBaseFragment);
        // An interaction list shows its rows, each with its name, one below another.
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < 1500 && rows.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        View first = rows.getChildAt(0);
        if (msgType == 15) {
            // A picture notice shows its time, picture, title, text and 查看详情 one below another on the screen.
            assertTrue("Picked this week".contentEquals(((TextView) first.findViewById(R.id.tv_title)).getText()));
            Rect above = new Rect();
            for (int id : new int[]{R.id.tv_time, R.id.iv_pic, R.id.tv_title, R.id.tv_desc, R.id.tv_detail}) {
                Rect shown = new Rect();
                assertTrue(first.findViewById(id).getGlobalVisibleRect(shown));
                assertTrue(shown.top >= above.bottom && shown.right <= rows.getWidth());
                above = shown;
            }
        }
        if (msgType > 3) return;
        TextView name = first.findViewById(R.id.tv_username);
        assertTrue("Ann  commented".contentEquals(name.getText()));
        assertTrue("the time stands under the name", first.findViewById(R.id.tv_time).getTop() >= name.getBottom());
    }

    @Test
    public void aRecreatedListKeepsOneListInItsHolder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TFragmentActivity.class).putExtra("msgType", 3);
        TFragmentActivity list = Robolectric.buildActivity(TFragmentActivity.class, intent).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TypeMsgListBaseFragment).count());
    }

    @Test
    public void countsShowNothingForNoneAndCapAt99() {
        TTo8toConversationListFragment list = TTo8toConversationListFragment.createInstance();
        assertEquals("", list.getUnreadCount(0));
        assertEquals("99", list.getUnreadCount(99));
        assertEquals("99+", list.getUnreadCount(100));
    }
}
