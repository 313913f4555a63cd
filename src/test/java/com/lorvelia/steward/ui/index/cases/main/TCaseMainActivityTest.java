package com.lorvelia.steward.ui.index.cases.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.company.TCompanyDetailBase;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.discover.company.TFindCompanyRouteActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.TCaseTabLayout;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.ui.index.cases.adapter.CasePicManager;
import com.lorvelia.steward.ui.index.cases.fragment.TCaseBaseFragment;
import com.lorvelia.steward.ui.index.cases.fragment.TCaseMaterialFragment;

import java.net.InetAddress;

import layout.ItemRange;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The case detail: the case that case/data answers for the "yid" extra, its header, a tab per
 * section that has data (design, quality checks, materials, owners' comments), and the material
 * drawer that goes to a material.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCaseMainActivityTest {

    private static final String CASE = "{\"errorCode\":0,\"data\":{"
            + "\"head\":{\"headTitle\":\"Garden flat\",\"oarea\":90,\"style_name\":\"Modern\",\"endTime\":60,"
            + "\"address\":\"Lake Road 1\",\"offer_price\":\"12.5万\",\"offer_status\":2},"
            + "\"designer\":{\"nick\":\"Lin\",\"sex\":1},\"worker\":{\"nick\":\"Zhou\"},\"jianli\":{\"nick\":\"Qian\"},"
            + "\"designPlan\":{\"data\":{\"roomlist\":[{\"roomname\":\"Kitchen\",\"url\":\"http://127.0.0.1:1/k.jpg\"},"
            + "{\"roomname\":\"Study\",\"url\":\"http://127.0.0.1:1/s.jpg\"}]}},"
            + "\"qaDiary\":[{\"gcjdname\":\"Plumbing\",\"jlname\":\"Qian\",\"content\":\"Pipes pass\",\"picture\":[]}],"
            + "\"main\":[{\"name\":\"Tiles\",\"count\":3}],\"sup\":[{\"name\":\"Glue\",\"count\":2}],"
            + "\"workerComment\":[{\"nick\":\"Owner Wu\",\"memo\":\"Tidy work\",\"ctime\":0}]}}";

    private MockWebServer server;
    private String answer;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/case/data") && request.getBody().readUtf8().contains("yid=31")) {
                    return new MockResponse().setBody(answer);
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

    private TCaseMainActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCaseMainActivity.class).putExtra("yid", "31");
        TCaseMainActivity activity = Robolectric.buildActivity(TCaseMainActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View error = activity.findViewById(R.id.layout_error);
        long deadline = System.currentTimeMillis() + 10000;
        while (pager.getAdapter() == null && error.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The texts of a tab's row, bound as the tab's list binds it. */
    private static String row(TCaseBaseFragment tab, int position) {
        RecyclerView list = tab.getView().findViewById(R.id.id_recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return texts(holder.itemView);
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        if (view instanceof ViewPager) {
            PagerAdapter pages = ((ViewPager) view).getAdapter();
            StringBuilder all = new StringBuilder();
            for (int i = 0; i < pages.getCount(); i++) {
                all.append(texts((View) pages.instantiateItem((ViewPager) view, i)));
            }
            return all.toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void showsTheCaseWithATabPerSection() throws Exception {
        answer = CASE;
        TCaseMainActivity activity = open();

        assertEquals("Garden flat", ((TextView) activity.findViewById(R.id.txt_case_home)).getText().toString());
        assertEquals("90㎡ / Modern", ((TextView) activity.findViewById(R.id.txt_case_home_info)).getText().toString());
        assertEquals("工期：60天", ((TextView) activity.findViewById(R.id.txt_case_time)).getText().toString());
        assertEquals("Lin", ((TextView) activity.findViewById(R.id.txt_case_name_design)).getText().toString());
        TCaseTabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("设计方案|质检记录|材料清单|业主评价|", texts(tabs));

        ViewPager pager = activity.findViewById(R.id.view_pager);
        PagerAdapter pages = pager.getAdapter();
        assertEquals(4, pages.getCount());
        assertEquals("Kitchen|Study|", row((TCaseBaseFragment) pages.instantiateItem(pager, 0), 1));
        assertTrue(row((TCaseBaseFragment) pages.instantiateItem(pager, 1), 1).startsWith("Plumbing|Qian|"));
        TCaseBaseFragment materials = (TCaseBaseFragment) pages.instantiateItem(pager, 2);
        assertEquals("Tiles|x3|", row(materials, 1));
        assertEquals("Glue|x2|", row(materials, 2));
        assertTrue(row((TCaseBaseFragment) pages.instantiateItem(pager, 3), 1).contains("Owner Wu|") );
    }

    @Test
    public void theDrawerListsMainThenSupportingMaterialsAndGoesToOne() throws Exception {
        answer = CASE;
        TCaseMainActivity activity = open();
        RecyclerView drawer = activity.findViewById(R.id.id_list_view);
        RecyclerView.Adapter adapter = drawer.getAdapter();
        assertEquals(4, adapter.getItemCount());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(drawer, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            names.append(texts(holder.itemView));
            if (i == 3) {
                holder.itemView.performClick();
            }
        }
        assertEquals("主材|Tiles (3)|辅材|Glue (2)|", names.toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertTrue(pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()) instanceof TCaseMaterialFragment);
    }

    @Test
    public void aFailedAnswerOffersToTryAgain() throws Exception {
        answer = "{\"errorCode\":500,\"errorMsg\":\"busy\"}";
        TCaseMainActivity activity = open();
        View error = activity.findViewById(R.id.layout_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        answer = CASE;
        error.performClick();
        assertEquals(View.GONE, error.getVisibility());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        long deadline = System.currentTimeMillis() + 10000;
        while (pager.getAdapter() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void aTapOnTheBarOfACaseWithNoSectionsLeavesThePageAsItIs() throws Exception {
        answer = "{\"errorCode\":0,\"data\":{\"head\":{\"headTitle\":\"Garden flat\"},\"designer\":{},\"worker\":{},"
                + "\"jianli\":{},\"qaDiary\":[],\"main\":[],\"sup\":[],\"workerComment\":[]}}";
        TCaseMainActivity activity = open();
        activity.findViewById(R.id.layout_case_main_bar).performClick();
        assertEquals("Garden flat", ((TextView) activity.findViewById(R.id.txt_case_home)).getText().toString());
    }

    @Test
    public void aPageRecreatedOnARotationShowsTheCaseInItsTabs() throws Exception {
        answer = CASE;
        ActivityController<TCaseMainActivity> controller = Robolectric.buildActivity(TCaseMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TCaseMainActivity.class).putExtra("yid", "31")).setup();
        for (int pass = 0; pass < 2; pass++) {
            ViewPager pager = controller.get().findViewById(R.id.view_pager);
            long deadline = System.currentTimeMillis() + 10000;
            while (pager.getAdapter() == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            if (pass == 0) {
                controller.recreate();
            }
        }
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        assertEquals("Kitchen|Study|", row((TCaseBaseFragment) pager.getAdapter().instantiateItem(pager, 0), 1));
    }

    /** Taps a part of a tab's head row (the page's header above it lets the taps through). */
    private static void tapHead(TCaseBaseFragment tab, int id) {
        RecyclerView list = tab.getView().findViewById(R.id.id_recycler_view);
        RecyclerView.ViewHolder head = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        head.itemView.findViewById(id).performClick();
    }

    @Test
    public void theHeadOpensTheOfferedQuoteAndTheRouteToTheSite() throws Exception {
        answer = CASE;
        TCaseMainActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        tapHead((TCaseBaseFragment) pager.getAdapter().instantiateItem(pager, 3), R.id.layout_case_head_pay);
        Intent quote = shadowOf(activity).getNextStartedActivity();
        assertEquals(TCaseMainInfoActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("总价：12.5万", ((TInfoData) quote.getSerializableExtra("info")).getTotal());
        tapHead((TCaseBaseFragment) pager.getAdapter().instantiateItem(pager, 0), R.id.layout_case_head_address);
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(TFindCompanyRouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("Lake Road 1", ((TCompanyDetailBase) route.getSerializableExtra("company")).getAdds());
    }

    @Test
    public void theDesignPlansFollowTheBigPicturesPaging() throws Exception {
        answer = CASE;
        TCaseMainActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        row((TCaseBaseFragment) pager.getAdapter().instantiateItem(pager, 0), 1);
        ViewPager plans = CasePicManager.getInstance().getViewPager();
        assertEquals(0, plans.getCurrentItem());
        EventBus.getDefault().post(new ItemRange(info -> { }, 1, 14));
        assertEquals(1, plans.getCurrentItem());
    }

    @Test
    public void theTabLineLandsUnderTheTabASwipeSettlesOn() throws Exception {
        answer = CASE;
        TCaseMainActivity activity = open();
        TCaseTabLayout tabs = activity.findViewById(R.id.tab_layout);
        View line = tabs.getChildAt(tabs.getChildCount() - 1);
        tabs.moveIndicatorTo(1);
        float underSecondTab = line.getTranslationX();

        activity.onPageScrolled(0, 0.97f, 0);
        activity.onPageScrolled(1, 0f, 0);

        assertEquals(underSecondTab, line.getTranslationX(), 0f);
    }
}
