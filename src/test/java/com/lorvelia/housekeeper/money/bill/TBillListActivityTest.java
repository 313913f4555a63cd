package com.lorvelia.housekeeper.money.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.money.bill.widgit.TDatePickDialogFragment;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The wallet's bill list asks for the first page of records and shows them by month: a header
 * with the month's income and expenses, then each record, income with "+" and expenses with "-".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBillListActivityTest {

    // mid-month times (seconds), so the month is the same in every time zone
    private static final long NOV_15 = 1763208000L;
    private static final long OCT_15 = 1760529600L;

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static List<String> shownTexts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        int[] ids = {R.id.bill_tv_header_date, R.id.bill_tv_header_income, R.id.bill_tv_header_expenses,
                R.id.bill_tv_item_source, R.id.bill_tv_item_pay};
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                TextView text = list.getChildAt(i).findViewById(id);
                if (text != null) {
                    texts.add(text.getText().toString());
                }
            }
        }
        return texts;
    }

    @Test
    public void billsAreShownByMonth() throws Exception {
        TBillListActivity activity = Robolectric.buildActivity(TBillListActivity.class).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/acc/record/order/queryAll"));
        String asked = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(asked, asked.contains("\"page\":1") && asked.contains("\"size\":30")
                && asked.contains("createTime_desc"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{"
                + "\"recordOrderPageVOS\":["
                + "{\"createTime\":" + OCT_15 + ",\"recordType\":2,\"amount\":35.5,\"recordChildTypeName\":\"Deposit\"},"
                + "{\"createTime\":" + NOV_15 + ",\"recordType\":1,\"amount\":1200,\"recordChildTypeName\":\"Refund\"}],"
                + "\"amountSumBeans\":[{\"month\":\"2025-11\",\"inAmount\":\"1200\",\"outAmount\":\"0\"}],"
                + "\"recordTypeMapVOS\":[{\"name\":\"Refund\",\"code\":\"R1\"}]}}"));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> shown = shownTexts(list);
        for (int i = 0; i < 1000 && !shown.contains("Deposit"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            shown = shownTexts(list);
        }
        // newest month first, each header before its records
        assertEquals(shown.toString(), 10, shown.size());
        assertEquals("2025年11月", shown.get(0));
        assertEquals("收入 ￥1200", shown.get(1));
        assertEquals("支出 ￥0", shown.get(2));
        assertEquals("Refund", shown.get(3));
        assertEquals("+1,200", shown.get(4));
        assertEquals("2025年10月", shown.get(5));
        assertEquals("收入 ￥0", shown.get(6));
        assertEquals("Deposit", shown.get(8));
        assertEquals("-35.5", shown.get(9));

        // a record opens its detail, which shows its type and signed amount
        View refund = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView source = list.getChildAt(i).findViewById(R.id.bill_tv_item_source);
            if (source != null && "Refund".contentEquals(source.getText())) {
                refund = list.getChildAt(i);
            }
        }
        // a record's row holds its amount at the right of its name, on the name's line
        TextView name = refund.findViewById(R.id.bill_tv_item_source);
        TextView amount = refund.findViewById(R.id.bill_tv_item_pay);
        assertTrue(amount.getLeft() + " " + name.getRight(), amount.getLeft() >= name.getRight()
                && amount.getTop() < name.getBottom() && amount.getBottom() > name.getTop());
        refund.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TBillDetailActivity.class.getName(), opened.getComponent().getClassName());
        TBillDetailActivity detail = Robolectric.buildActivity(TBillDetailActivity.class, opened).setup().get();
        ViewGroup rows = detail.findViewById(R.id.money_bill_detail_rows);
        List<String> detailTexts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            detailTexts.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        assertTrue(detailTexts.toString(), detailTexts.contains("交易类型    Refund") && detailTexts.contains("金额    +1,200"));
    }

    private static String page(long time, String name) {
        return "{\"status\":200,\"result\":{\"recordOrderPageVOS\":[{\"createTime\":" + time
                + ",\"recordType\":2,\"amount\":5,\"recordChildTypeName\":\"" + name + "\"}],\"amountSumBeans\":[]}}";
    }

    @Test
    public void theMonthHeadsFilterIconOpensThePickerAndThePickedMonthsBillsAreShown() throws Exception {
        TBillListActivity activity = Robolectric.buildActivity(TBillListActivity.class).setup().get();
        assertTrue(server.takeRequest(10, TimeUnit.SECONDS).getPath().startsWith("/cgi/acc/record/order/queryAll"));
        server.enqueue(new MockResponse().setBody(page(OCT_15, "Deposit")));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 1000 && !shownTexts(list).contains("Deposit"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // the month head's filter icon shows, and a tap on it opens the picker
        View filter = list.getChildAt(0).findViewById(R.id.bill_iv_header_filter);
        assertTrue("the filter icon has a size", filter.getWidth() > 0 && filter.getHeight() > 0);
        filter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TDatePickDialogFragment picker =
                (TDatePickDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date_pick");
        View sure = picker.getView().findViewById(R.id.txt_dialog_sure);
        assertTrue("the picker's 确定 has a size", sure.getWidth() > 0 && sure.getHeight() > 0);
        sure.performClick();

        // the picker starts at this month: the bills are asked from its first second, and shown
        Calendar month = Calendar.getInstance();
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
        long first = month.getTimeInMillis() / 1000;
        String asked = URLDecoder.decode(server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8(), "UTF-8");
        assertTrue(asked, asked.contains("\"createTime_gte\":" + first));
        server.enqueue(new MockResponse().setBody(page(first + 3600, "Refund")));
        List<String> shown = shownTexts(list);
        for (int i = 0; i < 1000 && !shown.contains("Refund"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            shown = shownTexts(list);
        }
        assertTrue(shown.toString(), shown.contains("Refund") && !shown.contains("Deposit"));
    }
}
