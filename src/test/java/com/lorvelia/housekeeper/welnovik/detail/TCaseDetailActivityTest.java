package com.lorvelia.housekeeper.welnovik.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.commentsdk.view.TCommentListActivity;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.module_share.ui.MSTHelloShareActivity;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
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
 * The case detail asks the case API for the one case it was opened with and shows it: its pictures
 * and, below them on the screen, its title; its company in the title bar, whose right icon opens the
 * share sheet; its comment button opens the comments of the case the detail answered. Opened without a
 * comment to show, it opens no comment list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCaseDetailActivityTest {

    private MockWebServer server;
    private final List<String> detailRequests = new CopyOnWriteArrayList<>();
    private volatile boolean caseMissing;
    private volatile String budgetFields = "";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("css/agg/single/detail/v2") && caseMissing) {
                    return new MockResponse().setResponseCode(404);
                }
                if (request.getPath().contains("css/agg/single/detail/v2")) {
                    detailRequests.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"caseId\":5,\"caseSource\":2,"
                            + "\"title\":\"Quiet oak flat\",\"preface\":\"Light wood, white walls\","
                            + budgetFields + "\"companyId\":31,\"companyName\":\"Oakline Studio\",\"area\":\"89㎡\","
                            + "\"detailPic\":[{\"zoneName\":\"Living room\",\"picData\":[{\"path\":\"p1\",\"webpThumb\":\"p1\","
                            + "\"width\":300,\"height\":200},{\"path\":\"p2\",\"webpThumb\":\"p2\",\"width\":300,\"height\":200}]}]}}");
                }
                if (request.getPath().contains("ics/mobile/interaction/objectBatchCount")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"objectId\":5,\"commentNum\":2}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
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
    public void showsTheCaseItWasOpenedWith() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCaseDetailActivity.class)
                .putExtra("caseId", 5).putExtra("type", 2);
        TCaseDetailActivity activity = Robolectric.buildActivity(TCaseDetailActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.id_list);

        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertTrue(detailRequests.get(0), detailRequests.get(0).contains("\"caseId\":\"5\""));
        @SuppressWarnings("unchecked")
        List<Object> items = ((com.chad.library.adapter.base.BaseQuickAdapter<Object, ?>) list.getAdapter()).getData();
        TCaseDetail shown = null;
        for (Object item : items) {
            if (item instanceof TCaseDetail.TCaseDetailHeadItem) {
                shown = ((TCaseDetail.TCaseDetailHeadItem) item).data;
            }
        }
        assertEquals("Quiet oak flat", shown.title);
        TextView barName = activity.findViewById(R.id.base_action_bar).findViewById(R.id.tv_name);
        assertEquals("Oakline Studio", barName.getText().toString());
        assertEquals(5, activity.caseId);

        View pictures = activity.findViewById(R.id.rv_banner);
        TextView title = activity.findViewById(R.id.txt_title);
        assertTrue(pictures.getHeight() > 0 && pictures.getHeight() < list.getHeight());
        assertTrue(title.getGlobalVisibleRect(new Rect()) && "Quiet oak flat".contentEquals(title.getText()));
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(TCommentListActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aBudgetWithoutAPaymentWayShowsJustTheBudget() throws Exception {
        budgetFields = "\"iconStyle\":1,\"budget\":\"10万\",";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCaseDetailActivity.class)
                .putExtra("caseId", 5).putExtra("type", 2);
        TCaseDetailActivity activity = Robolectric.buildActivity(TCaseDetailActivity.class, intent).setup().visible().get();

        waitFor(() -> activity.findViewById(R.id.rv_house_info) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_house_info)).getChildCount() > 0);
        View first = ((RecyclerView) activity.findViewById(R.id.rv_house_info)).getChildAt(0);
        assertEquals("10万", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theCommentButtonOpensTheCommentsOfTheCaseTheDetailAnswered() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCaseDetailActivity.class)
                .putExtra("caseId", 5).putExtra("type", 2);
        TCaseDetailActivity activity = Robolectric.buildActivity(TCaseDetailActivity.class, intent).setup().visible().get();
        View comment = activity.findViewById(R.id.img_comment);
        Intent[] opened = new Intent[1];

        // the button opens nothing until the case's counts have come
        waitFor(() -> {
            comment.performClick();
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (TCommentListActivity.class.getName().equals(started.getComponent().getClassName())) {
                    opened[0] = started;
                }
            }
            return opened[0] != null;
        });
        assertEquals(5, opened[0].getIntExtra("objectId", -1));
        assertEquals("companyCase", opened[0].getStringExtra("type"));
    }

    @Test
    public void theBarsShareIconOpensTheShareSheet() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCaseDetailActivity.class)
                .putExtra("caseId", 5).putExtra("type", 2);
        TCaseDetailActivity activity = Robolectric.buildActivity(TCaseDetailActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.id_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        View share = activity.findViewById(R.id.action_bar_iv_right);

        assertTrue(share.isShown());
        share.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MSTHelloShareActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aCaseThatCannotBeLoadedShowsItsErrorAcrossThePage() throws Exception {
        caseMissing = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCaseDetailActivity.class)
                .putExtra("caseId", 501).putExtra("type", 2);
        TCaseDetailActivity activity = Robolectric.buildActivity(TCaseDetailActivity.class, intent).setup().visible().get();

        waitFor(() -> activity.findViewById(R.id.tv_tip) != null && activity.findViewById(R.id.tv_tip).isShown());
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.findViewById(R.id.root_view);
        TextView tip = activity.findViewById(R.id.tv_tip);
        View error = (View) tip.getParent();
        View icon = error.findViewById(R.id.iv_tip);
        assertEquals("服务器开小差了", tip.getText().toString());
        assertEquals("请稍后再重试", ((TextView) error.findViewById(R.id.tv_sub_tip)).getText().toString());
        assertEquals(page.getWidth(), error.getWidth());
        assertEquals(page.getHeight(), error.getHeight());
        assertTrue(icon.getWidth() > 0 && icon.getWidth() <= page.getWidth() / 2);
        assertTrue(tip.getRight() <= page.getWidth() && tip.getWidth() >= tip.getPaint().measureText("服务器开小差了"));
        assertEquals(View.GONE, activity.findViewById(R.id.pv_count_down_house_case_activity_detail).getVisibility());
    }
}
