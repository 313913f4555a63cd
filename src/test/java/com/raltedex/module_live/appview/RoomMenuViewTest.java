package com.raltedex.module_live.appview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomViewerBottomBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomMenuViewTest
{
    @Test
    public void aMenuMarksUnreadWithADotAndNewWithItsWordAndNothingElse()
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RoomMenuView menu = ViewRoomViewerBottomBinding.inflate(LayoutInflater.from(activity)).menuSendGift;
        final View dot = menu.findViewById(R.id.iv_unread);
        final View word = menu.findViewById(R.id.tv_new);

        menu.setTextUnread("3");
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals(View.INVISIBLE, word.getVisibility());

        menu.setTextUnread("");
        assertEquals(View.INVISIBLE, dot.getVisibility());
        assertEquals(View.VISIBLE, word.getVisibility());

        menu.setTextUnread(null);
        assertEquals(View.INVISIBLE, dot.getVisibility());
        assertEquals(View.INVISIBLE, word.getVisibility());
    }
}
