package lib.live.room.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import core.live.room.state.LiveConfig;

/**
 * The room's info, as the server answers it, sets what the room's reports and gifts read from
 * LiveConfig.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomBusinessTest
{
    private HttpServer server;

    @After
    public void tearDown()
    {
        LiveConfig.getInstance().reset();
        System.clearProperty("supreme.host.live");
        server.stop(0);
    }

    @Test
    public void roomInfoSetsTheRoomsTypeClassAndAnchor() throws Exception
    {
        final byte[] answer = ("{\"status\":1,\"room_id\":5,\"group_id\":\"g5\",\"live_type\":2,\"live_class\":\"decor\","
                + "\"author_type\":\"cmp\",\"podcast\":{\"user\":{\"user_id\":\"anchor5\"}}}").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        final RoomBusiness business = new RoomBusiness("room");
        business.setRoomId(5);
        business.requestRoomInfo();
        for (int i = 0; i < 1500 && LiveConfig.getInstance().getRoomInfo() == null; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        final LiveConfig config = LiveConfig.getInstance();
        assertEquals("g5", config.getGroupId());
        assertEquals(2, config.getLiveType());
        assertEquals("decor", config.getLiveClass());
        assertTrue(config.isCompanyUser());
        assertEquals("anchor5", config.getPrivateChatUserId());
    }
}
