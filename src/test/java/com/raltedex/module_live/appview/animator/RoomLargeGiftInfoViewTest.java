package com.raltedex.module_live.appview.animator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgLargeGift;
import com.raltedex.module_live.animator.AnimatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomLargeGiftInfoViewTest
{
    @Test
    public void largeGiftNoticeShowsItsLineAndRunsOnceLaidOut()
    {
        final Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        final CustomMsgLargeGift notice = new CustomMsgLargeGift();
        notice.setDesc("Ann sent a rocket in room 12");

        final RoomLargeGiftInfoView view = new RoomLargeGiftInfoView(room, null);
        view.setData(notice);
        assertEquals("Ann sent a rocket in room 12", ((TextView) view.findViewById(R.id.tv_content)).getText().toString());

        view.prepare();
        view.play();
        assertEquals(AnimatorView.State.Preparing, view.getState());
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 80);
        view.play();
        assertEquals(AnimatorView.State.Playing, view.getState());
    }
}
