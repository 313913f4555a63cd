package com.lorvelia.housekeeper.homemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import testenv.FreshAppStart;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.CircularView;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.homemanager.adapter.HomeManagerRvAdapter;
import com.lorvelia.housekeeper.homemanager.bean.DecorationStrategyProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.HomeManagerMultiBean;
import com.lorvelia.housekeeper.homemanager.bean.HomeQuotationProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.MyHomeHouseTypeProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.housekeeper.homemanager.fragment.HomeManagerReadyFragment;
import com.lorvelia.housekeeper.homemanager.fragment.HomeManagerSignFragment;
import com.lorvelia.housekeeper.strategy.activity.TStrategyDoubleListActivity;
import com.lorvelia.tianeye.Tianeye;
import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The house manager (`/homemanager/main`) asks for the user's current home, shows its head, and
 * opens the page of the project's stage, which asks for that stage's sections and lists them (the
 * quotation with its total and parts), ending with the guides' card that opens the guides' list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class HomeManagerActivityTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private volatile boolean stageFails;
    private volatile String designers = "";

    @Before
    public void setUp() throws Exception {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        // the container takes its extras through ARouter's injection
        FreshAppStart.initRouter(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (!entrances.isEmpty() && path.startsWith("/cgi/homeManager/stage/page")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{" + entrances + "}}");
                }
                try {
                    sent.put(path.split("\\?")[0], URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                String result = "null";
                if (stageFails && path.startsWith("/cgi/homeManager/stage/page")) {
                    return new MockResponse().setResponseCode(500);
                }
                if (path.startsWith("/cgi/homeManager/myHome/current")) {
                    result = "{\"homeId\":5,\"projectId\":9,\"stage\":1,\"cityId\":12,\"area\":90,\"buildingName\":\"阳光小区\"}";
                } else if (path.startsWith("/cgi/homeManager/myHome/config")) {
                    result = "{\"topValueMsg\":\"装修省心每一步\"}";
                } else if (path.startsWith("/cgi/homeManager/stage/page")) {
                    result = "{" + designers + "\"serviceableComp\":[{\"companyId\":3,\"companySettingName\":\"木作工坊\",\"subBusinessCooperationStatus\":1,"
                            + "\"evaluationLevel\":4.8,\"evaluationNum\":126,\"avgPriceDetail\":\"均价12.6万\",\"townName\":\"南山区\"},"
                            + "{\"companyId\":4,\"companySettingName\":\"匠心装饰\"}]}";
                } else if (path.startsWith("/cgi/homeManager/quotation/calculate")) {
                    result = "{\"simple\":{\"title\":\"简装\",\"totalPrice\":80000,\"baseTotalPrice\":80000,"
                            + "\"materialPrice\":36000,\"auxiliaryPrice\":20000,\"manualPrice\":24000},"
                            + "\"hardcover\":{\"title\":\"精装\",\"totalPrice\":0,\"baseTotalPrice\":0}}";
                } else if (path.startsWith("/cgi/homeManager/case/similar")) {
                    result = "[]";
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private volatile String entrances = "";

    @Test
    public void eachGroupOfValuePointsListsItsOwnEntrances() throws Exception {
        entrances = "\"entrances\":[{\"groupName\":\"服务\",\"entrances\":[{\"title\":\"量房\"}]},"
                + "{\"groupName\":\"权益\",\"entrances\":[{\"title\":\"验房\"},{\"title\":\"监理\"}]}]";
        HomeManagerActivity activity = Robolectric.buildActivity(HomeManagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        pager.setCurrentItem(2, false);
        Fragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof HomeManagerSignFragment) {
                page = f;
            }
        }
        RecyclerView list = (RecyclerView) page.getView();
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.enjoyable_value_points_rv) != null);
        // each row is read while bound: a later answer's notifyDataSetChanged may rebind this holder to row 1
        RecyclerView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.enjoyable_value_points_rv);
        assertEquals(1, first.getAdapter().getItemCount());
        list.scrollToPosition(1);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        RecyclerView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.enjoyable_value_points_rv);
        assertEquals(2, second.getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void houseManagerShowsTheCurrentHomeAndItsStagePage() throws Exception {
        HomeManagerActivity activity = Robolectric.buildActivity(HomeManagerActivity.class).setup().get();

        TextView subTitle = activity.findViewById(R.id.my_home_sub_title);
        waitFor(() -> "装修省心每一步".contentEquals(subTitle.getText()));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        assertEquals(0, pager.getCurrentItem());

        Fragment page = activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof HomeManagerReadyFragment);
        RecyclerView list = (RecyclerView) page.getView();
        waitFor(() -> {
            List<HomeManagerMultiBean> rows = ((HomeManagerRvAdapter) list.getAdapter()).getData();
            return !rows.isEmpty() && rows.get(rows.size() - 1) instanceof DecorationStrategyProviderBean;
        });
        // the ready page: the quotation for the home's area, then the companies that serve it
        List<HomeManagerMultiBean> rows = ((HomeManagerRvAdapter) list.getAdapter()).getData();
        HomeQuotationProviderBean quotation = null;
        int companies = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof HomeQuotationProviderBean) {
                quotation = (HomeQuotationProviderBean) rows.get(i);
            }
            if (companies < 0 && rows.get(i) instanceof PagerBean.ServiceableCompDTOExtend) {
                companies = i;
            }
        }
        assertTrue(rows.toString(), quotation != null && quotation.bean != null && companies >= 0);

        // the quotation card shows the total and each of its parts
        waitFor(() -> list.findViewById(R.id.manual_price) != null);
        assertEquals("8.00", ((TextView) list.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("3.60万", ((TextView) list.findViewById(R.id.material_price)).getText().toString());
        assertEquals("2.00万", ((TextView) list.findViewById(R.id.auxiliary_price)).getText().toString());
        assertEquals("2.40万", ((TextView) list.findViewById(R.id.manual_price)).getText().toString());

        // the house card of a home without its plan is a card, and the company card follows it
        int houseCard = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof MyHomeHouseTypeProviderBean) {
                houseCard = i;
            }
        }
        assertTrue(rows.toString(), houseCard >= 0 && companies == houseCard + 1);
        list.scrollToPosition(houseCard);
        final int at = houseCard;
        waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        View card = list.findViewHolderForAdapterPosition(at).itemView;
        assertTrue("a card, not a screen: " + card.getHeight(), card.getHeight() > 0 && card.getHeight() < list.getHeight() / 2);
        assertTrue(card.findViewById(R.id.tv_title).getHeight() > 0 && card.findViewById(R.id.home_my_txt).getHeight() > 0);

        // the company card's first row shows the company's name, and its score line whole beside the district
        list.scrollToPosition(companies);
        waitFor(() -> list.findViewById(R.id.decoration_company_name) != null);
        assertEquals("木作工坊", ((TextView) list.findViewById(R.id.decoration_company_name)).getText().toString());
        TextView score = list.findViewById(R.id.decoration_company_star_number);
        assertEquals("4.80\u2000126条\u2000均价12.6万", score.getText().toString());
        assertEquals("南山区", ((TextView) list.findViewById(R.id.decoration_company_distance)).getText().toString());
        assertEquals(score.getText().toString(), 0, score.getLayout().getEllipsisCount(0));

        String stageAsked = sent.get("/cgi/homeManager/stage/page");
        assertTrue(stageAsked, stageAsked.contains("\"stage\":1") && stageAsked.contains("\"homeId\":5")
                && stageAsked.contains("\"projectId\":9"));
    }

    @Test
    public void aDesignerWithoutAnAuthorIsListedWithItsPrice() throws Exception {
        designers = "\"serviceableDesigner\":[{\"serviceInfo\":{\"servicePrice\":\"180元/㎡\"}}],";
        HomeManagerActivity activity = Robolectric.buildActivity(HomeManagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) page.getView();
        waitFor(() -> {
            List<HomeManagerMultiBean> rows = ((HomeManagerRvAdapter) list.getAdapter()).getData();
            return !rows.isEmpty() && rows.get(rows.size() - 1) instanceof DecorationStrategyProviderBean;
        });
        List<HomeManagerMultiBean> rows = ((HomeManagerRvAdapter) list.getAdapter()).getData();
        int row = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof PagerBean.ServiceableDesignerDTOExtend) {
                row = i;
            }
        }
        assertTrue(rows.toString(), row >= 0);
        list.scrollToPosition(row);
        final int at = row;
        waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        RecyclerView designerList = list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.recycler_view);
        waitFor(() -> designerList.findViewById(R.id.txt_sub_title) != null);
        assertEquals("180元/㎡", ((TextView) designerList.findViewById(R.id.txt_sub_title)).getText().toString());
    }

    @Test
    public void theStagePageEndsWithTheGuidesCardThatOpensTheGuides() throws Exception {
        HomeManagerActivity activity = Robolectric.buildActivity(HomeManagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) page.getView();
        waitFor(() -> {
            List<HomeManagerMultiBean> rows = ((HomeManagerRvAdapter) list.getAdapter()).getData();
            return !rows.isEmpty() && rows.get(rows.size() - 1) instanceof DecorationStrategyProviderBean;
        });
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        waitFor(() -> list.findViewHolderForAdapterPosition(last) != null);

        View card = list.findViewHolderForAdapterPosition(last).itemView;
        assertTrue("a card, not a screen: " + card.getHeight(), card.getHeight() > 0 && card.getHeight() < list.getHeight() / 2);
        assertEquals("装修攻略", ((TextView) card.findViewById(R.id.tv_preparation_advance_title)).getText().toString());
        assertTrue(card.findViewById(R.id.home_my_icon4).getWidth() > 0 && card.findViewById(R.id.home_my_txt4).getWidth() > 0);

        card.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TStrategyDoubleListActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aRefreshWhoseStageRequestFailsListsEachSectionOnce() throws Exception {
        HomeManagerActivity activity = Robolectric.buildActivity(HomeManagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        HomeManagerReadyFragment page = (HomeManagerReadyFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        HomeManagerRvAdapter adapter = (HomeManagerRvAdapter) ((RecyclerView) page.getView()).getAdapter();
        waitFor(() -> !adapter.getData().isEmpty() && adapter.getData().get(adapter.getData().size() - 1) instanceof DecorationStrategyProviderBean);
        int loaded = adapter.getData().size();
        HomeManagerMultiBean end = adapter.getData().get(loaded - 1);

        // the refresh's stage request fails: the page is built again from what it had, not added to it
        stageFails = true;
        page.refreshData2();
        waitFor(() -> !adapter.getData().isEmpty() && adapter.getData().get(adapter.getData().size() - 1) instanceof DecorationStrategyProviderBean
                && adapter.getData().get(adapter.getData().size() - 1) != end);
        assertEquals(adapter.getData().toString(), loaded, adapter.getData().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChosenQuotationWithoutATotalLeavesTheRingEmpty() throws Exception {
        HomeManagerActivity activity = Robolectric.buildActivity(HomeManagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0).getView();
        waitFor(() -> list.findViewById(R.id.manual_price) != null);
        assertEquals("2.40万", ((TextView) list.findViewById(R.id.manual_price)).getText().toString());

        // the type picker's second entry, the hardcover quotation, whose answer has no total
        list.findViewById(R.id.ll_sub_title_root).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup sheet = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((TMUISmoothWheelView) ((ViewGroup) sheet.getChildAt(1)).getChildAt(0)).setCurrentItem(1);
        ((ViewGroup) sheet.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("精装报价", ((TextView) list.findViewById(R.id.tv_sub_title)).getText().toString());

        // the ring shows no split of the simple quotation: at 3 o'clock, where its material arc was, it is grey
        CircularView ring = list.findViewById(R.id.quotation);
        Bitmap drawn = Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(drawn));
        int side = Math.min(ring.getWidth(), ring.getHeight());
        assertEquals(Integer.toHexString(drawn.getPixel(ring.getWidth() / 2 + side / 2 - 15, ring.getHeight() / 2)),
                0xFFEEEEEE, drawn.getPixel(ring.getWidth() / 2 + side / 2 - 15, ring.getHeight() / 2));
    }
}
