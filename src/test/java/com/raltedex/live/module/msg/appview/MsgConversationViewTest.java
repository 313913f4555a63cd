package com.raltedex.live.module.msg.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.chat.msg.CustomMsgPrivateText;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.ConversationListModel;
import com.raltedex.live.module.msg.model.SystemMessageBean;
import com.raltedex.live.module.msg.model.UnreadStateModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import core.lib.common.im.IMManager;

@RunWith(RobolectricTestRunner.class)
public class MsgConversationViewTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final String body;
            try (InputStream in = exchange.getRequestBody())
            {
                final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                body = bytes.toString("UTF-8");
            }
            synchronized (requests)
            {
                requests.add(body);
            }
            final String answer = body.contains("act=user_base_info")
                    ? "{\"status\":1,\"list\":[{\"user_id\":\"u42\",\"nick_name\":\"Peer Forty-two\"}]}"
                    : "{\"status\":1,\"classify\":[{}],\"system_message\":{\"name\":\"System\",\"content\":\"Welcome\"}}";
            final byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(RecyclerView list, int position, int id)
    {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static int row(RecyclerView list, String peer)
    {
        final FRecyclerAdapter<?> adapter = (FRecyclerAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++)
        {
            final Object item = adapter.getDataHolder().get(i);
            if (item instanceof ConversationListModel && peer.equals(((ConversationListModel) item).getPeer()))
            {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theConversationListShowsTheSystemMessageThenEachPeerByNameAndATapReachesTheCallback() throws Exception
    {
        final CustomMsgPrivateText msg = new CustomMsgPrivateText();
        msg.setText("See you tonight");
        IMManager.getInstance().sendPrivateMsg("u42", msg, null);

        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final MsgConversationView view = new MsgConversationView(activity, null);
        final List<Object> clicked = new ArrayList<>();
        view.setConversationCallback(new MsgConversationView.ConversationCallback()
        {
            @Override
            public void onSystemMessageClick(SystemMessageBean item)
            {
                clicked.add(item);
            }

            @Override
            public void onRefreshStateChanged(boolean isRefreshing)
            {
            }

            @Override
            public void onConversationClick(ConversationListModel item)
            {
                clicked.add(item);
            }

            @Override
            public void onConversationLongClick(ConversationListModel item)
            {
            }

            @Override
            public void onUnreadStateChanged(UnreadStateModel data)
            {
            }
        });
        activity.setContentView(view);

        final RecyclerView list = view.findViewById(R.id.rv_conversation);
        // other tests' private messages may be in the IM too: the peer's row is looked up
        waitFor(() -> row(list, "u42") > 0 && "Peer Forty-two".equals(text(list, row(list, "u42"), R.id.tv_nickname)));
        final int row = row(list, "u42");
        assertTrue(String.join(" ", requests).contains("act=user_message_home"));
        assertEquals("Welcome", text(list, 0, R.id.tv_content));
        assertEquals("Peer Forty-two", text(list, row, R.id.tv_nickname));
        assertEquals("See you tonight", text(list, row, R.id.tv_content));
        assertEquals(View.VISIBLE, view.findViewById(R.id.view_menu).getVisibility());

        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertEquals("u42", ((ConversationListModel) clicked.get(0)).getPeer());
    }
}
