package com.raltedex.live.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.raltedex.live.R;
import com.raltedex.live.event.GiftSelectEvent;
import com.raltedex.live.model.LiveGiftModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.lib.event.bus.EventDispatcher;

@RunWith(RobolectricTestRunner.class)
public class LiveSendGiftViewTest
{
    @Test
    public void tappedGiftIsSelectedUntilAnotherTabSelects() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final LiveSendGiftView view = new LiveSendGiftView(activity, null);
        activity.setContentView(view);
        view.setTabIndex(1);
        final List<Object> selected = new ArrayList<>();
        view.setGiftCallback((model, tabIndex) ->
        {
            selected.add(model);
            selected.add(tabIndex);
        });
        final File icon = File.createTempFile("gift", ".png");
        try (FileOutputStream out = new FileOutputStream(icon))
        {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as the live server's gift_list holds them
        final List<LiveGiftModel> gifts = new ArrayList<>();
        for (int i = 0; i < 10; i++)
        {
            gifts.add(new Gson().fromJson("{\"id\":\"g" + i + "\",\"name\":\"gift " + i + "\",\"diamonds\":" + 10 * (i + 1)
                    + ",\"is_much\":" + (i == 2 ? 1 : 0) + ",\"icon\":\"" + icon.getAbsolutePath() + "\"}", LiveGiftModel.class));
        }
        view.setDataGift(gifts);
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());

        final RecyclerView firstPage = (RecyclerView) ((android.view.ViewGroup) view.findViewById(R.id.vpg_content)).getChildAt(0);
        assertEquals(8, firstPage.getAdapter().getItemCount());
        final View cell = firstPage.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("30", ((TextView) cell.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("gift 2", ((TextView) cell.findViewById(R.id.tv_gift_name)).getText().toString());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.tv_is_much).getVisibility());
        assertEquals(View.GONE, firstPage.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_is_much).getVisibility());
        final ImageView picture = cell.findViewById(R.id.iv_gift);
        for (int i = 0; i < 1500 && picture.getDrawable() == null; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(picture.getDrawable());
        cell.performClick();

        assertSame(gifts.get(2), view.getSelectedGift());
        assertSame(gifts.get(2), selected.get(0));
        assertEquals(1, selected.get(1));

        EventDispatcher.getInstance().post(new GiftSelectEvent(1));
        assertSame(gifts.get(2), view.getSelectedGift());
        EventDispatcher.getInstance().post(new GiftSelectEvent(0));
        assertNull(view.getSelectedGift());
    }
}
