package com.lorvelia.steward.ui.index.cases.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvelia.api.entity.cases.TWorkerQuotesDataBean;
import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The case's quote detail: the header that the case page hands on, one block per room, and the banner that opens
 * and closes the header.
 */
@RunWith(RobolectricTestRunner.class)
public class TCaseMainInfoActivityTest {

    @Test
    public void theQuoteShowsItsHeaderAndOneBlockPerRoom() {
        TWorkerQuotesDataBean quote = new Gson().fromJson("{\"settel_model\":\"全包\",\"items\":["
                + "{\"rname\":\"客厅\",\"roomqinfo\":[]},{\"rname\":\"卧室\",\"roomqinfo\":[]}]}",
                TWorkerQuotesDataBean.class);
        TInfoData info = new TInfoData();
        info.setUser("客户：王");
        info.setTotal("总价：80000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCaseMainInfoActivity.class)
                .putExtra("data", quote).putExtra("info", info);
        TCaseMainInfoActivity activity = Robolectric.buildActivity(TCaseMainInfoActivity.class, intent).setup().get();

        assertEquals("全包", ((TextView) activity.findViewById(R.id.txt_case_info_title)).getText().toString());
        assertEquals("客户：王", ((TextView) activity.findViewById(R.id.txt_case_info_user)).getText().toString());
        assertEquals("总价：80000", ((TextView) activity.findViewById(R.id.txt_case_info_total)).getText().toString());
        LinearLayout root = activity.findViewById(R.id.layout_case_root);
        int rooms = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            rooms += root.getChildAt(i) instanceof TCaseInfoView ? 1 : 0;
        }
        assertEquals(2, rooms);

        View head = activity.findViewById(R.id.layout_case_info_head);
        int before = head.getVisibility();
        activity.findViewById(R.id.btn_case_info_banner_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before == View.VISIBLE ? View.GONE : View.VISIBLE, head.getVisibility());
    }
}
