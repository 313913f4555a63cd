package com.raltedex.live.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.model.App_profitActModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveUserProfitExchangeAdapterTest
{
    @Test
    public void aRecordShowsWhatWasExchangedWhenAndTheTicketsGained()
    {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final App_profitActModel.RecordItem record = new App_profitActModel.RecordItem();
        record.ticketTitle = "Diamonds";
        record.logTimeStr = "2024-05-01 10:00";
        record.ticket = 50;
        final List<App_profitActModel.RecordItem> records = new ArrayList<>();
        records.add(record);

        final RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new LiveUserProfitExchangeAdapter(records));
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        final View row = list.getChildAt(0);
        assertEquals("Diamonds", ((TextView) row.findViewById(R.id.tv_diamonds)).getText().toString());
        assertEquals("2024-05-01 10:00", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("+50", ((TextView) row.findViewById(R.id.tv_add_number)).getText().toString());
    }
}
