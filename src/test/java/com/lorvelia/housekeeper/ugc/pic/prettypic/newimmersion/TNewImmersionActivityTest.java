package com.lorvelia.housekeeper.ugc.pic.prettypic.newimmersion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.supreme.sdk.utils.Utils;

import common.PreferenceStore;

import java.net.InetAddress;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A picture's page, opened by its id: the picture detail's description shows, drawn light over the page's dark ground. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TNewImmersionActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("efp/xiaoguotu/app/detail/v2")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"oldaid\":77,\"authorName\":\"Editor\","
                            + "\"desc\":\"Warm light over the oak floor\",\"detailPic\":[{\"pid\":77,\"width\":300,\"height\":200}]}}");
                }
                if (request.getPath().contains("querySimilarPic")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"style\":0,\"content\":{\"id\":\"78\"}}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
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

    /** Whether the view, drawn over black, draws anything light. */
    private static boolean drawsLight(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        view.draw(canvas);
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (Color.red(bitmap.getPixel(x, y)) > 128) return true;
            }
        }
        return false;
    }

    @Test
    public void showsThePicturesDescriptionOverTheDarkPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TNewImmersionActivity.class).putExtra("id", 77);
        TNewImmersionActivity activity = Robolectric.buildActivity(TNewImmersionActivity.class, intent).setup().visible().get();
        View bottom = (View) activity.findViewById(R.id.bottom_comment_fragment).getParent();
        View description = ((ViewGroup) bottom).findViewById(R.id.tv_des);

        waitFor(() -> description.isShown() && description.getHeight() > 0 && drawsLight(description));
    }

    @Test
    public void aPictureWithSimilarOnesOffersFindSimilar() throws Exception {
        // The find-similar guide was shown once before, so the answered page hides its guide button.
        PreferenceStore.getInstance().putBoolean("similar_guide", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TNewImmersionActivity.class).putExtra("id", 77);
        TNewImmersionActivity activity = Robolectric.buildActivity(TNewImmersionActivity.class, intent).setup().visible().get();
        View pager = activity.getWindow().getDecorView();

        waitFor(() -> pager.findViewById(R.id.find_similar_pic_guide) != null
                && pager.findViewById(R.id.find_similar_pic_guide).getVisibility() == View.GONE);
        assertTrue(activity.findViewById(R.id.find_similar_pic).isShown());
    }
}
