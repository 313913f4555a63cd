package com.lorvelia.housekeeper.welnovik.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.entity.CommunityPictureDataEvent;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.supreme.sdk.utils.Utils;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The PK case page shows each company's picture blocks; a tapped picture opens the viewer on every
 * company's pictures, at the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TPKCaseActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "openapi"};
    private static final String DETAIL = "{\"projectInfo\":{\"cityEstate\":\"Lakeside\"},\"companyCaseList\":["
            + "{\"companyShortName\":\"Alpha\",\"companyId\":11,\"caseContent\":["
            + "{\"type\":1,\"title\":\"Living\",\"caseImageVOList\":[{\"imageUrl\":\"a1\",\"thumbnailUrl\":\"a1\"},{\"imageUrl\":\"a2\",\"thumbnailUrl\":\"a2\"}]},"
            + "{\"type\":2,\"title\":\"Our idea\",\"description\":\"Light first\"},"
            + "{\"type\":1,\"title\":\"Kitchen\",\"caseImageVOList\":[{\"imageUrl\":\"a3\",\"thumbnailUrl\":\"a3\"}]}]},"
            + "{\"companyShortName\":\"Beta\",\"companyId\":12,\"caseContent\":["
            + "{\"type\":1,\"title\":\"Hall\",\"caseImageVOList\":[{\"imageUrl\":\"b1\",\"thumbnailUrl\":\"b1\"}]}]}]}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getRequestUrl().encodedPath().endsWith("css/app/case/collection/detailV2")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":" + DETAIL + "}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        Utils.init(RuntimeEnvironment.getApplication());
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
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

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The picture of the shown picture block with the given title, or null. */
    private static View picture(View root, String title) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View view : all) {
            if (view.getId() == R.id.tv_title && view.isShown() && title.contentEquals(((TextView) view).getText())) {
                while (!(view.getParent() instanceof RecyclerView)) {
                    view = (View) view.getParent();
                }
                return view.findViewById(R.id.iv_banner_content);
            }
        }
        return null;
    }

    @Test
    public void aTappedPictureOpensTheViewerOnEveryCompanysPicturesAtThatPicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPKCaseActivity.class);
        intent.putExtra("collectionId", "7");
        TPKCaseActivity activity = Robolectric.buildActivity(TPKCaseActivity.class, intent).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> picture(root, "Living") != null);
        RecyclerView list = root.findViewById(R.id.rv_company_scheme);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> picture(root, "Kitchen") != null);

        // a3, the first picture of Alpha's second block
        picture(root, "Kitchen").performClick();

        assertEquals(TCommunityPictureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        CommunityPictureDataEvent event = EventBus.getDefault().getStickyEvent(CommunityPictureDataEvent.class);
        assertEquals(Arrays.asList("a1", "a2", "a3", "b1"), event.sImgOriginPaths);
        assertEquals(2, event.sImgSelectPos);
    }
}
