package com.lorvelia.tally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvelia.tally.list.TBuyFromActivity;
import com.lorvelia.tally.list.TListAddActivity;

import java.time.Duration;
import java.util.List;

import app.tally.PieSlice;
import app.tally.PieSliceBuilder;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules under the tally: the chart's slices, its price format, the form's rules and the place picker. */
@RunWith(RobolectricTestRunner.class)
public class TallyRulesTest {

    private static TallyData2 data(String total, String... prices) {
        StringBuilder sb = new StringBuilder("{\"totalCost\":\"" + total + "\",\"categoryTallyVOs\":[");
        for (int i = 0; i < prices.length; i++) {
            sb.append(i == 0 ? "" : ",").append("{\"category1\":").append(i + 1)
                    .append(",\"categoryName1\":\"c").append(i + 1).append("\",\"color\":\"#112233\",")
                    .append("\"categoryTotalCost\":\"").append(prices[i]).append("\"}");
        }
        return new Gson().fromJson(sb.append("]}").toString(), TallyData2.class);
    }

    @Test
    public void slicesFollowEachOtherAndTheLastClosesTheCircle() {
        List<PieSlice> equal = new PieSliceBuilder().buildSlices(data("300", "100", "100", "100"));
        assertEquals(120, equal.get(0).getSweepAngle());
        assertEquals(120, equal.get(1).getStartAngle());
        assertEquals(240, equal.get(2).getStartAngle());
        assertEquals(120, equal.get(2).getSweepAngle());

        // Earlier slices are cut down to whole degrees; the last takes the rest.
        List<PieSlice> uneven = new PieSliceBuilder().buildSlices(data("100", "33.3", "33.3", "33.4"));
        assertEquals(119, uneven.get(0).getSweepAngle());
        assertEquals(119, uneven.get(1).getSweepAngle());
        assertEquals(122, uneven.get(2).getSweepAngle());
        assertEquals(2, uneven.get(1).getCategoryId());
    }

    @Test
    public void pricesAreCutNotRounded() {
        assertEquals("￥12.9", PieSliceBuilder.formatPrice(1, 12.99));
        assertEquals("￥1,234.0", PieSliceBuilder.formatPrice(0, 1234));
        assertEquals("￥1,234", PieSliceBuilder.formatPrice(2, 1234.9));
    }

    @Test
    public void aNameOverTenCharactersIsRejectedBeforeAnyRequest() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        Intent intent = new Intent().putExtra("type", "tally");
        TListAddActivity add = Robolectric.buildActivity(TListAddActivity.class, intent).setup().get();
        EditText name = add.findViewById(R.id.listValue1);
        name.setText("A name far too long");
        ((TextView) add.findViewById(R.id.listValue2)).setText("150");
        ((TextView) add.findViewById(R.id.listValue3)).setText("Acme");
        ((TextView) add.findViewById(R.id.listValue4)).setText("5L");
        ((TextView) add.findViewById(R.id.listValue8)).setText("1");
        add.findViewById(R.id.barConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("名称不能超过10个字", String.valueOf(name.getError()));
        assertTrue(!add.isFinishing());

        // A price of zero breaks its number rule in the same way.
        name.setText("Paint");
        EditText price = add.findViewById(R.id.listValue2);
        price.setText("0");
        add.findViewById(R.id.barConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入0.1元～999.99万之间的数", String.valueOf(price.getError()));
        assertTrue(!add.isFinishing());
        assertEquals(0, server.getRequestCount());
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private static View subItem(ListView list, int group, int child) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup rows = list.getChildAt(group).findViewById(R.id.expandContext);
        return ((ViewGroup) rows.getChildAt(child / 3)).getChildAt(child % 3);
    }

    @Test
    public void placePickerOpensTheGroupAndReturnsThePlaceOrAsksForOther() {
        TBuyFromActivity picker = Robolectric.buildActivity(TBuyFromActivity.class).setup().get();
        ListView list = picker.findViewById(R.id.expandListView);
        subItem(list, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.expandContext).getVisibility());

        // Opening the second group closes the first.
        list.getChildAt(1).findViewById(R.id.expandItem).performClick();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.expandContext).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.expandContext).getVisibility());

        subItem(list, 1, 1).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(257, shadowOf(picker).getResultCode());
        assertEquals("线下卖场-居然之家", shadowOf(picker).getResultIntent().getStringExtra("buy_from"));
        assertEquals("502", shadowOf(picker).getResultIntent().getStringExtra("buy_from_subid"));

        // "Other" (the group's last place) returns 258 and only the group, for the place editor.
        TBuyFromActivity other = Robolectric.buildActivity(TBuyFromActivity.class).setup().get();
        ListView otherList = other.findViewById(R.id.expandListView);
        subItem(otherList, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        subItem(otherList, 0, 3).performClick();
        assertEquals(258, shadowOf(other).getResultCode());
        assertEquals("线上网站", shadowOf(other).getResultIntent().getStringExtra("buy_from"));
        assertNotNull(shadowOf(other).getResultIntent().getStringExtra("buy_from_id"));
        assertNull(shadowOf(other).getResultIntent().getStringExtra("product_id"));
    }
}
