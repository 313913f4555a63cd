package com.lorvelia.housekeeper.ugc.pic.prettypic.newimmersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.entity.TPrettyPicSearchBean;
import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.ui.commonslide.DetailDataListener;

import common.PreferenceStore;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The case picture page that the slide pager opens by its route hands a long-pressed picture to its host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCasePrettyPicDetailFragmentTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "openapi"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("querySimilarPic") && URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8).contains("\"oldaid\":6")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"style\":0,\"content\":{\"id\":\"9\"}}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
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

    @Test
    public void aLongPressedPictureIsHandedToItsHostWithItsPath() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment page = (Fragment) ARouter.getInstance().build("/casePicDetail/fragment")
                .withString("path", "http://127.0.0.1/case.jpg").withInt("pid", 5).withString("description", "客厅")
                .navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);

        PhotoView photo = page.getView().findViewById(R.id.photo_view);
        long now = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("http://127.0.0.1/case.jpg", host.pressed);
    }

    @Test
    public void eachPageOffersFindSimilarOnlyForAPictureWithSimilarOnes() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        // The find-similar guide was shown once before, so an answered page hides its guide button.
        PreferenceStore.getInstance().putBoolean("similar_guide", true);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment alone = (Fragment) ARouter.getInstance().build("/casePicDetail/fragment").withInt("pid", 5).navigation();
        Fragment withSimilar = (Fragment) ARouter.getInstance().build("/casePicDetail/fragment").withInt("pid", 6).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, alone).add(android.R.id.content, withSimilar).commitNow();

        View similar = withSimilar.getView().findViewById(R.id.find_similar_pic);
        View similarGuide = withSimilar.getView().findViewById(R.id.find_similar_pic_guide);
        View noSimilar = alone.getView().findViewById(R.id.find_similar_pic);
        for (int i = 0; i < 1000 && (noSimilar.getVisibility() == View.VISIBLE || similarGuide.getVisibility() == View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(View.GONE, noSimilar.getVisibility());
        assertTrue(similar.isShown());
    }

    /** A slide screen as the page's host: it is told of the long-pressed picture. */
    public static class Host extends FragmentActivity implements DetailDataListener {
        String pressed;

        @Override
        public void longPressPic(String url) {
            pressed = url;
        }

        @Override
        public void ugcDataCallBack(TUgcPicDetail ugcPic) {
        }

        @Override
        public void prettyDataCallBack(TPrettyDetailBean imgBean) {
        }

        @Override
        public void onPrettyPicSearchInfoCallBack(List<TPrettyPicSearchBean> bean) {
        }

        @Override
        public void isUgc(boolean isUgc, int albumId, int designerUid, int residential) {
        }
    }
}
