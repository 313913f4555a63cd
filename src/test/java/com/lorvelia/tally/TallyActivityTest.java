package com.lorvelia.tally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.list.TList;
import com.lorvelia.supreme.sdk.utils.Utils;
import com.lorvelia.tally.list.TListAddActivity;
import com.lorvelia.tally.list.TListModifyActivity;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tally.list.TProductActivity;

import java.net.URLDecoder;
import java.time.Duration;

import java.util.function.BooleanSupplier;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tally: the summary lists each category from the server, and a record added on the add
 * screen is posted with its bar's 保存 and, after the reload, shows in the summary.
 */
@RunWith(RobolectricTestRunner.class)
public class TallyActivityTest {

    private static final String ONE_CATEGORY = "{\"status\":200,\"result\":{\"totalCost\":\"300.0\","
            + "\"categoryTallyVOs\":[{\"category1\":2,\"categoryName1\":\"Tiles\",\"color\":\"#FF8800\","
            + "\"categoryTotalNum\":1,\"categoryTotalCost\":\"300.0\",\"productVOS\":[{\"id\":\"7\","
            + "\"name\":\"Floor tile\",\"brand\":\"Acme\",\"spec\":\"60x60\",\"totalPrice\":\"300.0\"}]}]}}";
    private static final String TWO_CATEGORIES = "{\"status\":200,\"result\":{\"totalCost\":\"450.0\","
            + "\"categoryTallyVOs\":[{\"category1\":2,\"categoryName1\":\"Tiles\",\"color\":\"#FF8800\","
            + "\"categoryTotalNum\":1,\"categoryTotalCost\":\"300.0\",\"productVOS\":[]},"
            + "{\"category1\":5,\"categoryName1\":\"Paint\",\"color\":\"#0088FF\",\"categoryTotalNum\":1,"
            + "\"categoryTotalCost\":\"150.0\",\"productVOS\":[]}]}}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        // As the app's start does: the click reports go to a closed port on this machine.
        Utils.init(RuntimeEnvironment.getApplication());
        System.setProperty("supreme.host.collector", "http://127.0.0.1:9");
        Tianeye.getInstance().setApplicationId("test-app");
        Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String titles(RecyclerView list) {
        // The first pass after a change measures with the list's previous count: lay out twice.
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(((TextView) list.getChildAt(i).findViewById(R.id.txt_title)).getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void summaryListsCategoriesAndANewRecordShowsAfterSaving() throws Exception {
        server.enqueue(new MockResponse().setBody(ONE_CATEGORY));
        ActivityController<TallyActivity> controller = Robolectric.buildActivity(TallyActivity.class).setup();
        TallyActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.tally_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Tiles;", titles(list));
        assertTrue(server.takeRequest().getPath().startsWith("/cgi/views/tally/list"));

        // "Record" opens the add screen in tally mode.
        activity.findViewById(R.id.img_record).performClick();
        Intent addIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TListAddActivity.class.getName(), addIntent.getComponent().getClassName());
        assertEquals("tally", addIntent.getStringExtra("type"));

        // The add screen posts the record; its result makes the summary reload.
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"score\":0}}"));
        TListAddActivity add = Robolectric.buildActivity(TListAddActivity.class, addIntent).setup().get();
        ((TextView) add.findViewById(R.id.listValue1)).setText("Wall paint");
        ((TextView) add.findViewById(R.id.listValue2)).setText("150");
        ((TextView) add.findViewById(R.id.listValue3)).setText("Acme");
        ((TextView) add.findViewById(R.id.listValue4)).setText("5L");
        ((TextView) add.findViewById(R.id.listValue8)).setText("1");
        // Each picker opens a moment after its field is tapped; its choice comes back as 257.
        add.findViewById(R.id.listValue5).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent placePicker = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(placePicker, 257, new Intent().putExtra("buy_from", "Online-Tmall")
                .putExtra("buy_from_id", "1").putExtra("buy_from_subid", "2"));
        add.findViewById(R.id.listValue6).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent productPicker = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(TProductActivity.class.getName(), productPicker.getComponent().getClassName());
        shadowOf(add).receiveResult(productPicker, 257, new Intent().putExtra("product_id", "5")
                .putExtra("product_name", "Paint").putExtra("product_subid", "51")
                .putExtra("product_suname", "Wall"));
        assertEquals("Paint-Wall", ((TextView) add.findViewById(R.id.listValue6)).getText().toString());
        assertEquals("保存", ((TextView) add.findViewById(R.id.barConfirm)).getText().toString());
        add.findViewById(R.id.barConfirm).performClick();
        RecordedRequest create = server.takeRequest();
        assertTrue(create.getPath().startsWith("/cgi/views/tally/create"));
        String body = URLDecoder.decode(create.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("\"name\":\"Wall paint\"") && body.contains("\"category1\":\"5\"")
                && body.contains("\"buyPlaceName\":\"Tmall\"") && body.contains("\"totalPrice\":\"150\""));
        waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        server.enqueue(new MockResponse().setBody(TWO_CATEGORIES));
        shadowOf(activity).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Tiles;Paint;", titles(list));
    }

    @Test
    public void aRecordTappedOpensItsEditScreenTitledForTheTallyAndDeletesIt() throws Exception {
        server.enqueue(new MockResponse().setBody(ONE_CATEGORY));
        TallyActivity activity = Robolectric.buildActivity(TallyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tally_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Tiles;", titles(list));
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView detail = activity.findViewById(R.id.detail_recycler);
        detail.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        detail.layout(0, 0, 1080, detail.getMeasuredHeight());
        detail.getChildAt(0).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;

        TListModifyActivity modify = Robolectric.buildActivity(TListModifyActivity.class, edit).setup().get();
        assertEquals("编辑记账清单", ((TextView) modify.findViewById(R.id.action_bar_tv_left)).getText().toString());
        assertEquals("Floor tile", ((TextView) modify.findViewById(R.id.listValue1)).getText().toString());
        server.takeRequest();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":\"1\"}"));
        modify.findViewById(R.id.list_edit_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.takeRequest().getPath().startsWith("/cgi/views/product/deleteForUser"));
        waitFor(modify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // Opened without a tally record, the screen keeps the shopping list's title.
        TListModifyActivity plain = Robolectric.buildActivity(TListModifyActivity.class).setup().get();
        assertEquals("编辑购物清单", ((TextView) plain.findViewById(R.id.action_bar_tv_left)).getText().toString());
    }

    @Test
    public void anEditedRemarkIsBroadcastWithTheSavedRecord() throws Exception {
        server.enqueue(new MockResponse().setBody(ONE_CATEGORY.replace("\"totalPrice\":\"300.0\"}",
                "\"totalPrice\":\"300.0\",\"description\":\"Old note\",\"buyPlaceTypeName\":\"Online\","
                + "\"buyPlaceName\":\"Tmall\",\"categoryName2\":\"Floor\",\"num\":1}")));
        TallyActivity activity = Robolectric.buildActivity(TallyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tally_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        titles(list);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView detail = activity.findViewById(R.id.detail_recycler);
        detail.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        detail.layout(0, 0, 1080, detail.getMeasuredHeight());
        detail.getChildAt(0).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;

        TListModifyActivity modify = Robolectric.buildActivity(TListModifyActivity.class, edit).setup().get();
        ((TextView) modify.findViewById(R.id.listValue7)).setText("New note");
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":\"1\"}"));
        modify.findViewById(R.id.barConfirm).performClick();
        waitFor(modify::isFinishing);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("New note", ((TList) sent.getSerializableExtra("list_edt")).getRemark());
    }

    @Test
    public void aCategoryTappedShowsItsRecordsAndOneWithoutRecordsKeepsTheSummary() throws Exception {
        server.enqueue(new MockResponse().setBody(ONE_CATEGORY.replace("}]}]}}", "}]},"
                + "{\"category1\":5,\"categoryName1\":\"Paint\",\"color\":\"#0088FF\",\"categoryTotalNum\":0,"
                + "\"categoryTotalCost\":\"0\",\"productVOS\":[]}]}}")));
        TallyActivity activity = Robolectric.buildActivity(TallyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tally_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Tiles;Paint;", titles(list));
        RecyclerView detail = activity.findViewById(R.id.detail_recycler);

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isShown());
        assertTrue(!detail.isShown());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isShown());
        assertEquals(1, detail.getAdapter().getItemCount());
        View page = activity.findViewById(R.id.scrollView);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        page.layout(0, 0, 1080, page.getMeasuredHeight());
        View row = detail.getChildAt(0);
        TextView name = row.findViewById(R.id.name);
        assertEquals("Floor tile", name.getText().toString());
        // Brand and name on one line, the spec under them, the price at the row's right edge.
        assertTrue(row.findViewById(R.id.brand).getRight() < name.getLeft());
        assertTrue(row.findViewById(R.id.size).getTop() >= name.getBottom());
        assertTrue(name.getRight() < row.findViewById(R.id.price).getLeft());
        assertEquals(1080 - row.getPaddingEnd(), row.findViewById(R.id.price).getRight());
    }

    @Test
    public void theRingChartIsAsHighAsItsLayoutSays() throws Exception {
        server.enqueue(new MockResponse().setBody(ONE_CATEGORY));
        TallyActivity activity = Robolectric.buildActivity(TallyActivity.class).setup().get();
        activity.findViewById(R.id.scrollView).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(Math.round(300 * activity.getResources().getDisplayMetrics().density),
                activity.findViewById(R.id.ring_chart).getMeasuredHeight());
        // the summary's request is answered here, else a late one reaches the next test's server
        RecyclerView list = activity.findViewById(R.id.tally_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
