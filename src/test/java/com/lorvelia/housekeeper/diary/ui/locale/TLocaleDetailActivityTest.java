package com.lorvelia.housekeeper.diary.ui.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleDetailFragment5;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.Map;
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
 * A diary book's page asks the diary API for the book, then its list asks for the book's diaries
 * and shows each diary the server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLocaleDetailActivityTest {

    private static final String BOOK = "{\"status\":200,\"result\":{\"id\":\"88\",\"bookInfo\":{\"id\":\"88\",\"title\":\"Our flat\"},"
            + "\"userInfo\":{\"uid\":5,\"authorName\":\"Lin\"}}}";
    private static final String PAGE = "{\"status\":200,\"result\":{\"total\":1,\"maxSize\":100,\"snapshotId\":\"s1\","
            + "\"diaryInfos\":[{\"id\":\"901\",\"offset\":0,\"diaryTitle\":\"Tiles laid\",\"content\":\"The bathroom is tiled\","
            + "\"firstStageId\":2,\"firstStageName\":\"Plumbing\",\"auditStatus\":\"1\"}]}}";

    private MockWebServer server;
    private final StringBuilder paths = new StringBuilder();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                synchronized (paths) {
                    paths.append(path).append(' ').append(request.getBody().readUtf8()).append('\n');
                }
                if (path.contains("dir/diarybook/detail/info")) {
                    return new MockResponse().setBody(BOOK);
                }
                if (path.contains("dir/detail/diaryPage")) {
                    return new MockResponse().setBody(PAGE);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        // The diary group's route table waits with screens that are not in yet; the list page's
        // route stands in its place.
        java.lang.reflect.Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        @SuppressWarnings("unchecked") Map<String, RouteMeta> table = (Map<String, RouteMeta>) routes.get(null);
        table.put("/locale/fragment2/diaryDetail", RouteMeta.build(RouteType.FRAGMENT, TLocaleDetailFragment5.class,
                "/locale/fragment2/diarydetail", "locale", null, -1, Integer.MIN_VALUE));
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheDiaryThatTheServerAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleDetailActivity.class)
                .putExtra("localeid", "88");
        TLocaleDetailActivity activity = Robolectric.buildActivity(TLocaleDetailActivity.class, intent).setup().get();

        waitFor(() -> activity.mDiaryBookTabHelper.getFragment() != null
                && activity.mDiaryBookTabHelper.getFragment().getView() != null);
        TLocaleDetailFragment5 list = activity.mDiaryBookTabHelper.getFragment();
        RecyclerView recycler = list.getView().findViewById(R.id.recycler_diary_list);
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        synchronized (paths) {
            assertTrue(paths.toString(), paths.toString().contains("diaryBookId=88"));
        }

        TLocaleDetailItem item = (TLocaleDetailItem) ((com.chad.library.adapter.base.BaseQuickAdapter) recycler.getAdapter()).getItem(0);
        assertEquals("901", item.diaryDetail.getId());
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        View row = recycler.getLayoutManager().findViewByPosition(0);
        assertNotNull(row);
        assertEquals("Tiles laid", ((TextView) row.findViewById(R.id.tv_diary_title)).getText().toString());
        assertEquals("Our flat", ((TextView) activity.findViewById(R.id.tv_diary_book_name)).getText().toString());
    }
}
