package com.lorvelia.housekeeper.company.designer.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.company.decoration.model.TDecorationProposalViewModel;
import com.lorvelia.housekeeper.company.designer.TCompanyDesignerViewModel;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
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
import org.robolectric.util.ReflectionHelpers;

/**
 * The designer's page (a designer of the company page) opens with its bar and asks the designer it
 * is opened with, then shows the designer's name and title; its works tab lists the designer's works two to a
 * row, and its introduction tab the introduction, ideas and honours under their headings; an empty page after a
 * full page of proposals ends the proposals' list under the rows shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCompanyDesignerDetailActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private volatile String designer = "{\"companyId\":7,\"designerId\":71,"
            + "\"designerName\":\"Wang\",\"jobTitle\":\"Chief designer\",\"workExperience\":8,"
            + "\"designerIntroduction\":\"Eight years of flats\",\"designIdeas\":\"Light first\",\"awards\":\"Silver 2023\"}";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dcs/designer/getDesignerDetail")) {
                    try {
                        asked.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    return new MockResponse().setBody("{\"status\":200,\"result\":" + designer + "}");
                }
                if (request.getPath().contains("dcs/designer/getDesignerCase")) {
                    // One page of two works; the pages after it are empty.
                    String body = request.getBody().readUtf8().replace("%22", "\"").replace("%3A", ":");
                    return new MockResponse().setBody(!body.matches("(?s).*\"page\":1\\b.*") ? "{\"status\":200,\"result\":[]}"
                            : "{\"status\":200,\"total\":2,\"result\":[" + work(41, "Oak flat") + "," + work(42, "Grey loft") + "]}");
                }
                if (request.getPath().contains("presaleService/queryPageDesignReport")) {
                    // A first page of ten proposals, as many as a page holds; the page after it is empty.
                    String body = request.getBody().readUtf8();
                    StringBuilder rows = new StringBuilder();
                    for (int i = 1; body.matches("(?s).*\"page\":1\\b.*") && i <= 10; i++) {
                        rows.append(i > 1 ? "," : "").append("{\"label\":\"Proposal ").append(i).append("\",\"projectId\":\"p").append(i).append("\"}");
                    }
                    return new MockResponse().setBody("{\"status\":200,\"result\":[" + rows + "]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        server.shutdown();
    }

    private static String work(int id, String title) {
        return "{\"style\":0,\"content\":{\"id\":\"" + id + "\",\"type\":\"b0026\",\"router\":\"to8to://tbtbuilder/welnovik/case/detail/act?caseId="
                + id + "\"},\"cover\":{\"title\":\"" + title + "\",\"width\":300,\"height\":200},\"bottom\":{\"title\":\"Wang\"}}";
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idleUntil(View root, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void opensAndShowsTheDesignerItIsOpenedWith() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyDesignerDetailActivity.class)
                .putExtra("companyId", 7)
                .putExtra("designerId", 71);
        View root = Robolectric.buildActivity(TCompanyDesignerDetailActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Wang") && shows(root, "Chief designer"));
        assertTrue(asked.get(0), asked.get(0).contains("\"designerId\":71") && asked.get(0).contains("\"companyId\":7"));
    }

    @Test
    public void aDesignerAnsweredWithoutDataLeavesThePageOpen() throws Exception {
        designer = "\"\"";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyDesignerDetailActivity.class)
                .putExtra("companyId", 7)
                .putExtra("designerId", 71);
        TCompanyDesignerDetailActivity activity = Robolectric.buildActivity(TCompanyDesignerDetailActivity.class, intent)
                .setup().get();
        TCompanyDesignerViewModel model = ReflectionHelpers.getField(activity, "mViewModel");
        idleUntil(activity.getWindow().getDecorView(), () -> model.getDesignerDetailLiveData().getValue() != null
                && model.getDesignerDetailLiveData().getValue().status == 1);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theWorksTabShowsBothWorksAndTheIntroductionItsHeadings() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyDesignerDetailActivity.class)
                .putExtra("companyId", 7)
                .putExtra("designerId", 71);
        TCompanyDesignerDetailActivity activity = Robolectric.buildActivity(TCompanyDesignerDetailActivity.class, intent)
                .setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Oak flat") && shows(root, "Grey loft"));
        RecyclerView works = activity.findViewById(R.id.rv_designer_work);
        assertTrue("the list fills the tab", works.getHeight() > 0 && works.getWidth() == root.getWidth());
        View first = works.getChildAt(0);
        View second = works.getChildAt(1);
        assertTrue("the works stand side by side", first.getHeight() > 0 && second.getLeft() >= first.getRight());

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        idleUntil(root, () -> shows(root, "Silver 2023") && activity.findViewById(R.id.designer_honor_description).getHeight() > 0);
        for (int id : new int[]{R.id.designer_introduce, R.id.designer_idea, R.id.designer_honor}) {
            TextView heading = activity.findViewById(id);
            assertTrue("a heading has its words", heading.isShown() && heading.getText().length() > 0 && heading.getHeight() > 0);
        }
    }

    @Test
    public void anEmptyPageAfterAFullPageOfProposalsEndsTheList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyDesignerDetailActivity.class)
                .putExtra("companyId", 7)
                .putExtra("designerId", 71);
        TCompanyDesignerDetailActivity activity = Robolectric.buildActivity(TCompanyDesignerDetailActivity.class, intent)
                .setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        View root = activity.getWindow().getDecorView();
        RecyclerView proposals = activity.findViewById(R.id.rv_fragment_decoration_proposal_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) proposals.getAdapter();
        idleUntil(root, () -> adapter.getData().size() == 10);

        TDecorationProposalViewModel model = ViewModelProviders.of(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TDecorationProposalListFragment).findFirst().get()).get(TDecorationProposalViewModel.class);
        idleUntil(root, () -> {
            proposals.scrollToPosition(adapter.getItemCount() - 1);
            return model.getProposalListLiveData().getValue() != null && model.getProposalListLiveData().getValue().isEmpty();
        });
        LoadMoreView loadMore = ReflectionHelpers.getField(adapter, "loadMoreRow");
        assertTrue("the list ends, not fails", loadMore.getLoadMoreStatus() != LoadMoreView.STATUS_FAIL);
        assertTrue(adapter.getData().size() == 10 && shows(root, "Proposal 10"));
    }
}
