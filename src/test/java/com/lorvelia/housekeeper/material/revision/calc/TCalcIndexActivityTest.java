package com.lorvelia.housekeeper.material.revision.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The material calculator: the server names the brands, scenes and sizes (and which sizes a brand
 * has in a scene); the typed area and the choices go to the server's calculation, whose answer the
 * result page shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCalcIndexActivityTest {

    private static final String INFO = "{\"status\":200,\"result\":{\"categoryType\":1,"
            + "\"brandList\":[{\"brandId\":7,\"brandName\":\"Acme\"}],"
            + "\"usedScenesList\":[{\"usedScenesId\":3,\"usedScenesName\":\"Kitchen\"}],"
            + "\"sizeList\":[{\"id\":11,\"sizeStr\":\"600x600\"},{\"id\":12,\"sizeStr\":\"800x800\"}],"
            + "\"ruleMap\":{\"7_3\":[11]}}}";
    private static final String RESULT = "{\"status\":200,\"result\":{\"needTotal\":\"59片\",\"areaOfEach\":\"0.36㎡/片\","
            + "\"totalArea\":\"20㎡\",\"lossArea\":\"1㎡\",\"priceRange\":\"¥1000-¥2000\","
            + "\"goodsList\":[{\"goodsName\":\"Acme tile\",\"priceStr\":\"¥1000\"}]}}";

    private MockWebServer server;
    private final StringBuilder spend = new StringBuilder();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getPath();
                if (path.contains("calc/chooseBrand")) {
                    return new MockResponse().setBody(INFO);
                }
                if (path.contains("calc/spend")) {
                    try {
                        synchronized (spend) {
                            spend.append(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                        }
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                    return new MockResponse().setBody(RESULT);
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
        // The material group's route table waits with screens that are not in yet; the result
        // page's route stands in its place.
        java.lang.reflect.Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        @SuppressWarnings("unchecked") Map<String, RouteMeta> table = (Map<String, RouteMeta>) routes.get(null);
        table.put("/material/calc/result", RouteMeta.build(RouteType.ACTIVITY, TCalcResultActivity.class,
                "/material/calc/result", "material", null, -1, Integer.MIN_VALUE));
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

    /** Opens the calculator and waits for its four steps (brand, scene, size, area) to be laid out. */
    private RecyclerView open(TCalcIndexActivity[] holder) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCalcIndexActivity.class).putExtra("categoryId", 5);
        TCalcIndexActivity activity = Robolectric.buildActivity(TCalcIndexActivity.class, intent).setup().get();
        holder[0] = activity;
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static View step(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("step " + position, holder);
        return holder.itemView.findViewById(id);
    }

    private static View choice(RecyclerView list, int position, int index) {
        RecyclerView row = (RecyclerView) step(list, position, R.id.recycler_view);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 200);
        return row.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.tv_content);
    }

    @Test
    public void aBrandHasOnlyItsSizesInAScene() throws Exception {
        TCalcIndexActivity[] holder = new TCalcIndexActivity[1];
        RecyclerView list = open(holder);

        ((ViewGroup) step(list, 0, R.id.flow_layout)).getChildAt(0).performClick();
        choice(list, 1, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Brand 7 in scene 3 comes only in the first size: the second can't be picked.
        assertTrue(choice(list, 2, 0).isEnabled());
        assertFalse(choice(list, 2, 1).isEnabled());
    }

    @Test
    public void anAreaOfZeroIsRefused() throws Exception {
        TCalcIndexActivity[] holder = new TCalcIndexActivity[1];
        RecyclerView list = open(holder);
        ((ViewGroup) step(list, 0, R.id.flow_layout)).getChildAt(0).performClick();
        choice(list, 1, 0).performClick();
        choice(list, 2, 0).performClick();
        ((EditText) step(list, 3, R.id.et_square)).setText("0");

        holder[0].findViewById(R.id.btn_calc).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("面积不能为0", ShadowToast.getTextOfLatestToast());
        synchronized (spend) {
            assertEquals("", spend.toString());
        }
    }
}
