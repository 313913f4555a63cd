package com.raltedex.module_live.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.tianeye.Tianeye;
import com.raltedex.live.R;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.interfaces.InteractionData;
import com.raltedex.live.module.common.interfaces.LiveInteractionCommunication;
import com.raltedex.live.module.common.model.UserModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import core.live.room.state.LiveConfig;

@RunWith(RobolectricTestRunner.class)
public class RoomViewerFinishViewTest
{
    private HttpServer server;
    private boolean startedTianeye;

    @After
    public void tearDown() throws Exception
    {
        server.stop(0);
        if (startedTianeye)
        {
            // Leaves the event kit as found, so a later test that starts it sees a first start.
            final java.lang.reflect.Field initialized = Tianeye.class.getDeclaredField("initialized");
            initialized.setAccessible(true);
            initialized.setBoolean(null, false);
        }
        LiveConfig.getInstance().reset();
        LiveInteractionCommunication.mInstance.setLiveInteractionListener(null);
        LiveInteractionCommunication.mInstance.setCallbackListener(null);
    }

    @Test
    public void theEndedShowNamesTheAnchorAndFollowsAndCloses() throws Exception
    {
        // The follow and close taps report widget events; they go to this machine.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange ->
        {
            final byte[] bytes = "{}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("supreme.host.collector", "http://127.0.0.1:" + server.getAddress().getPort());
        if (!Tianeye.isInitialized())
        {
            startedTianeye = true;
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        final File avatar = File.createTempFile("anchor", ".png");
        try (FileOutputStream out = new FileOutputStream(avatar))
        {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final UserModel anchor = new UserModel();
        anchor.setUser_id("anchor7");
        anchor.setNick_name("Nina");
        anchor.setHead_image(avatar.getAbsolutePath());
        final Video_get_videoResponse.PodcastModel podcast = new Video_get_videoResponse.PodcastModel();
        podcast.setUser(anchor);
        final Video_get_videoResponse room = new Video_get_videoResponse();
        room.setPodcast(podcast);
        LiveConfig.getInstance().setRoomInfo(room);
        LiveConfig.getInstance().setUserId("anchor7");
        // The host app answers each follow/unfollow at once, as its server would.
        final List<String> asked = new ArrayList<>();
        LiveInteractionCommunication.mInstance.setLiveInteractionListener((operation, data) ->
        {
            asked.add(operation + ":" + data.getUserId());
            final InteractionData answer = new InteractionData();
            answer.setSuccess(true);
            answer.followStatus = operation == 6 ? 1 : 0;
            LiveInteractionCommunication.mInstance.getCallbackListener().onCallback(operation, answer);
        });

        final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final RoomViewerFinishView view = new RoomViewerFinishView(activity, null);
        activity.setContentView(view);

        assertEquals("Nina", ((TextView) view.findViewById(R.id.tv_nick_name)).getText().toString());
        final ImageView head = view.findViewById(R.id.civ_head_img);
        for (int i = 0; i < 1500 && head.getDrawable() == null; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(head.getDrawable());

        final TextView follow = view.findViewById(R.id.tv_follow);
        follow.performClick();
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        assertEquals("关注", follow.getText().toString());
        assertEquals("6:anchor7,7:anchor7", String.join(",", asked));

        view.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
