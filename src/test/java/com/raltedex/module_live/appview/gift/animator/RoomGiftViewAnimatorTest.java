package com.raltedex.module_live.appview.gift.animator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.module_live.animator.AnimatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomGiftViewAnimatorTest
{
    @Test
    public void animatedGiftShowsItsTitleAndPlaysOnceLaidOut()
    {
        final Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        final CustomMsgGift gift = new CustomMsgGift();
        gift.setAnim_type("plane1");
        gift.setTop_title("Ann sent a plane");
        assertFalse(gift.isNormal());
        assertEquals(1, gift.getType());

        final RoomGiftViewAnimatorPlane1 view = new RoomGiftViewAnimatorPlane1(room, null);
        view.setData(gift);
        assertEquals("Ann sent a plane", ((TextView) view.findViewById(R.id.tv_gift_desc)).getText().toString());

        view.prepare();
        assertEquals(AnimatorView.State.Preparing, view.getState());
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        assertEquals(AnimatorView.State.PrepareSuccess, view.getState());
        view.play();
        assertEquals(AnimatorView.State.Playing, view.getState());
    }
}
