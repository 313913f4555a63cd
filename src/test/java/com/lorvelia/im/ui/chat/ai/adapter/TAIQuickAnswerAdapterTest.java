package com.lorvelia.im.ui.chat.ai.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;
import com.lorvelia.im.ui.chat.ai.data.BaseQuickAnswerItem;
import com.lorvelia.im.ui.chat.ai.data.QuickAnswerStyleItem;
import com.lorvelia.im.ui.chat.ai.data.QuickAnswerTimeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TAIQuickAnswerAdapterTest
{
    @Test
    public void eachItemIsBoundByTheProviderOfItsType()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuickAnswerTimeItem time = new QuickAnswerTimeItem("this week");
        time.setSelected(true);
        List<BaseQuickAnswerItem> items = new ArrayList<>();
        items.add(new QuickAnswerStyleItem(null, "Nordic"));
        items.add(time);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        TAIQuickAnswerAdapter<BaseQuickAnswerItem> adapter = new TAIQuickAnswerAdapter<>(items);
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(BaseQuickAnswerItem.TYPE_STYLE, adapter.getItemViewType(0));
        assertEquals(BaseQuickAnswerItem.TYPE_TIME, adapter.getItemViewType(1));
        View style = list.getChildAt(0);
        View row = list.getChildAt(1);
        assertEquals("Nordic", ((TextView) style.findViewById(R.id.tv_title)).getText().toString());
        assertNull(style.findViewById(R.id.tv_time));
        TextView timeText = row.findViewById(R.id.tv_time);
        assertNotNull(timeText);
        assertEquals("this week", timeText.getText().toString());
        assertEquals(0xFF333533, timeText.getCurrentTextColor());
    }
}
