package com.raltedex.module_live.appview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.module_live.animator.AnimatorView;
import com.raltedex.module_live.appview.gift.gif.RoomGiftViewPlaySvga;
import com.raltedex.module_live.model.GifConfigModel;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.DeflaterOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RoomSeqGiftControlViewTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * An SVGA 2.x file: a deflated MovieEntity whose params give a 100x100 view box, 20 fps and 10 frames.
     */
    private File svga() throws Exception
    {
        final ByteBuffer params = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN);
        params.put((byte) 0x0D).putFloat(100f).put((byte) 0x15).putFloat(100f).put((byte) 0x18).put((byte) 20).put((byte) 0x20).put((byte) 10);
        final ByteArrayOutputStream file = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(file))
        {
            out.write(new byte[]{0x12, 14});
            out.write(params.array());
        }
        final File f = folder.newFile("gift.svga");
        Files.write(f.toPath(), file.toByteArray());
        return f;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void bigGiftsPlayTheirSvgaOneAfterAnother() throws Exception
    {
        final String url = svga().toURI().toURL().toString();
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final RoomSeqGiftControlView view = new RoomSeqGiftControlView(activity, null);
        activity.setContentView(view);

        for (int i = 0; i < 2; i++)
        {
            final GifConfigModel config = new GifConfigModel();
            config.setAnimation_type(1);
            config.setPlay_count(1);
            config.setType(2);
            config.setUrl(url);
            final CustomMsgGift gift = new CustomMsgGift();
            gift.setTop_title("gift " + i);
            gift.setAnim_cfg(Collections.singletonList(config));
            view.onReceiveMsg(new IMMessage(new FIMConversation("room", FIMConversationType.Group), gift, "u1", 0));
        }

        final List<AnimatorView> seen = new ArrayList<>();
        waitFor(() -> {
            for (int i = 0; i < view.getChildCount(); i++)
            {
                final View child = view.getChildAt(i);
                if (child instanceof RoomGiftViewPlaySvga && !seen.contains(child))
                {
                    // the next one comes only once the one before has played through
                    for (AnimatorView before : seen)
                    {
                        assertEquals(AnimatorView.State.Complete, before.getState());
                    }
                    seen.add((AnimatorView) child);
                }
            }
            return seen.size() == 2 && seen.get(1).getState() == AnimatorView.State.Complete;
        });
        assertEquals(2, seen.size());
        assertEquals(AnimatorView.State.Complete, seen.get(1).getState());
    }

    @Test
    public void aBigGiftWhoseFileFailsLeavesTheRoomAndTheNextPlays() throws Exception
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final RoomSeqGiftControlView view = new RoomSeqGiftControlView(activity, null);
        activity.setContentView(view);
        final String[] urls = {new File(folder.getRoot(), "missing.gif").toURI().toURL().toString(), svga().toURI().toURL().toString()};
        for (int i = 0; i < 2; i++)
        {
            final GifConfigModel config = new GifConfigModel();
            config.setAnimation_type(i);
            config.setPlay_count(1);
            config.setUrl(urls[i]);
            final CustomMsgGift gift = new CustomMsgGift();
            gift.setAnim_cfg(Collections.singletonList(config));
            view.onReceiveMsg(new IMMessage(new FIMConversation("room", FIMConversationType.Group), gift, "u1", 0));
        }

        final AnimatorView[] svga = new AnimatorView[1];
        waitFor(() -> {
            if (view.getChildCount() == 1 && view.getChildAt(0) instanceof RoomGiftViewPlaySvga)
            {
                svga[0] = (AnimatorView) view.getChildAt(0);
            }
            return svga[0] != null && svga[0].getState() == AnimatorView.State.Complete;
        });
        assertEquals(AnimatorView.State.Complete, svga[0].getState());
    }
}
