package com.raltedex.module_live.appview.gift.animator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.module_live.animator.AnimatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RoomGiftViewAnimatorTest
{
    @Test
    public void animatedGiftShowsItsTitleAndFliesItsPlaneOnceLaidOut()
    {
        final Activity room = Robolectric.buildActivity(Activity.class).setup().visible().get();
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
        room.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AnimatorView.State.PrepareSuccess, view.getState());
        // else each frame moves the clock on by itself and the flight ends at once
        ShadowChoreographer.setPaused(true);
        view.play();
        assertEquals(AnimatorView.State.Playing, view.getState());

        // flown in, the plane holds in the middle of the room, its picture and title on it
        final View plane = view.findViewById(R.id.fl_animator);
        for (int i = 0; i < 28; i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        final int[] at = new int[2];
        plane.getLocationOnScreen(at);
        assertEquals(View.VISIBLE, plane.getVisibility());
        assertNotNull(plane.getBackground());
        assertTrue(plane.getWidth() > 0 && plane.getHeight() > 0);
        assertEquals(RoomGiftViewAnimator.getCenteredLeft(plane), at[0]);
        assertEquals(RoomGiftViewAnimator.getCenteredTop(plane), at[1]);
        assertNotNull(((ImageView) view.findViewById(R.id.iv_screw1)).getDrawable());
        assertSame(plane, view.findViewById(R.id.tv_gift_desc).getParent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFerrarisTitleReadsWholeOnBothCars()
    {
        final Activity room = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final CustomMsgGift gift = new CustomMsgGift();
        gift.setAnim_type("ferrari");
        gift.setTop_title("Ann sent a Ferrari");
        final RoomGiftViewAnimatorCarFerrari view = new RoomGiftViewAnimatorCarFerrari(room, null);
        view.setData(gift);
        room.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.tv_gift_desc, R.id.tv_gift_desc_car_up})
        {
            final TextView title = view.findViewById(id);
            assertEquals("Ann sent a Ferrari", title.getText().toString());
            final int space = title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight();
            final float needed = title.getPaint().measureText("Ann sent a Ferrari");
            assertTrue(needed + " in " + space, needed <= space);
        }
    }
}
