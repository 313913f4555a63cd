package com.lorvelia.housekeeper.newhome.backlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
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

/**
 * The backlog has one page a tab of its extra; each page lists the items that its API answers for
 * the project and the tab's code, and a page with none shows its tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBacklogActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getPath() + " " + request.getBody().readUtf8();
                requests.add(body);
                String rows = body.contains("\"pay\"")
                        ? "[{\"code\":\"onlinePay\",\"name\":\"Second payment\",\"money\":\"1200\",\"statusMemo\":\"Waiting\"},"
                        + "{\"code\":\"onlinePay\",\"name\":\"Final payment\",\"money\":\"800\"}]"
                        : "[]";
                return new MockResponse().setBody("{\"status\":200,\"result\":" + rows + "}");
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

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
    }

    private static TProjectInfo.TabListBean tab(String code, String name) {
        TProjectInfo.TabListBean tab = new TProjectInfo.TabListBean();
        tab.setCode(code);
        tab.setTabName(name);
        return tab;
    }

    @Test
    public void eachTabListsTheItemsOfItsCode() throws Exception {
        ArrayList<TProjectInfo.TabListBean> tabs = new ArrayList<>();
        tabs.add(tab("sign", "待签约"));
        tabs.add(tab("pay", "待付款"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBacklogActivity.class)
                .putExtra("projectId", "77").putExtra("index", 1).putExtra("tab", tabs);
        TBacklogActivity activity = Robolectric.buildActivity(TBacklogActivity.class, intent).setup().get();
        // The request manager's lifecycle fragment sits beside the pages.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments().stream()
                .filter(p -> p instanceof TBacklogFragment).collect(Collectors.toList());
        assertEquals(2, pages.size());
        TBacklogFragment sign = (TBacklogFragment) pages.stream().filter(p -> "sign".equals(((TBacklogFragment) p).getCode())).findFirst().get();
        TBacklogFragment pay = (TBacklogFragment) pages.stream().filter(p -> "pay".equals(((TBacklogFragment) p).getCode())).findFirst().get();
        RecyclerView payList = pay.getView().findViewById(R.id.id_recycler_view);
        View signTip = sign.getView().findViewById(R.id.ll_tip);
        waitFor(() -> payList.getChildCount() == 2 && signTip.getVisibility() == View.VISIBLE);

        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(requests.stream().anyMatch(r -> r.contains("backlogForDetailList") && r.contains("\"projectId\":\"77\"") && r.contains("\"code\":\"pay\"")));
        assertEquals(2, payList.getChildCount());
        assertEquals("Second payment", ((TextView) payList.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("¥1200", ((TextView) payList.getChildAt(0).findViewById(R.id.txt_price)).getText().toString());
        assertEquals("Final payment", ((TextView) payList.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.VISIBLE, signTip.getVisibility());
        assertEquals("抱歉，没有相关信息", ((TextView) sign.getView().findViewById(R.id.txt_tip)).getText().toString());
    }
}
