package com.lorvelia.housekeeper.video.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.video.entity.LabelInfoSection;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The label list is the video config's label groups, each group's name followed by its labels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class LabelViewModelTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("eas/video/config")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"tags\":["
                            + "{\"typeName\":\"Style\",\"typeList\":[{\"tagName\":\"Nordic\"},{\"tagName\":\"Loft\"}]},"
                            + "{\"typeName\":\"Room\",\"typeList\":[{\"tagName\":\"Kitchen\"}]}]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : new String[]{"c1", "c2", "java"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    @Test
    public void eachGroupsNameIsFollowedByItsLabels() throws Exception {
        LabelViewModel model = new LabelViewModel();
        model.getLabelList();
        for (int i = 0; i < 1500 && model.getLabelInfoSectionList().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<LabelInfoSection> list = model.getLabelInfoSectionList().getValue();
        assertTrue(String.valueOf(list), list != null);
        List<String> rows = new ArrayList<>();
        for (LabelInfoSection section : list) {
            rows.add(section.isHeader ? "# " + section.header : section.t.getName());
        }
        assertEquals("[# Style, Nordic, Loft, # Room, Kitchen]", rows.toString());
    }
}
