package com.lorvelia.housekeeper.designer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The designer's collection list (`/designer/collection/list`) asks for its first page and shows
 * it; a tapped item, once confirmed, goes to the chat it was opened for as a card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDesignerCollectionListActivityTest {
    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c2"};
    private MockWebServer server;
    private final AtomicReference<String> asked = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String result = "null";
                if (request.getPath().contains("designer/collection/list")) {
                    try {
                        asked.set(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    result = "{\"total\":1,\"list\":[{\"id\":3,\"title\":\"Quiet oak study\",\"authorName\":\"Lin\","
                            + "\"description\":\"Warm wood\",\"coverImg\":\"http://127.0.0.1/c.jpg\",\"webUrl\":\"http://127.0.0.1/a/3\"}]}";
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        RongIM.getInstance().setSendMessageListener(null);
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void itemsAreShownAndAConfirmedOneIsSentToTheChat() throws Exception {
        AtomicReference<Message> sent = new AtomicReference<>();
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public Message onSend(Message message) {
                sent.set(message);
                return null;
            }

            @Override
            public boolean onSent(Message message, io.rong.imkit.RongIM.SentMessageErrorCode code) {
                return false;
            }
        });
        Intent intent = new Intent().putExtra("targetId", "u7").putExtra("conversationType", 1).putExtra("targetName", "Mr. Wu");
        TDesignerCollectionListActivity activity = Robolectric.buildActivity(TDesignerCollectionListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_t_designer_collection_list_recycler_view);
        waitFor(() -> asked.get() != null);
        assertTrue(asked.get(), asked.get().contains("\"page\":1"));
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.item_designer_collection_list_title_tv) != null;
        });
        View row = list.getChildAt(0);
        assertEquals("Quiet oak study", ((TextView) row.findViewById(R.id.item_designer_collection_list_title_tv)).getText().toString());
        assertNotNull(activity.findViewById(R.id.item_designer_collection_list_foot_view_content));

        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发送给Mr. Wu", ((TextView) dialog.findViewById(R.id.dialog_designer_collection_list_send_title_tv)).getText().toString());
        dialog.findViewById(R.id.dialog_designer_collection_list_send_positive_tv).performClick();
        RichContentMessage card = (RichContentMessage) sent.get().getContent();
        assertEquals("u7", sent.get().getTargetId());
        assertEquals("Quiet oak study", card.getTitle());
        assertEquals("http://127.0.0.1/a/3", card.getUrl());
        assertTrue(activity.isFinishing());
    }
}
