package com.lorvelia.housekeeper.index.home.planB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.view.TrayView;

import apiserver.ApiServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The recommend list's head shows the home's entrances from /cgi/gw/opts/index/entrances: text entrances (style 1)
 * in their row, picture entrances (styles 2 and 7) in the trays, which then take the text row's place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class THomeRecommendFragmentTest {

    private ApiServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private View headWith(String entrances) throws Exception {
        File data = Files.createTempDirectory("entrances").toFile();
        File answer = new File(data, "cgi/gw/opts/index/entrances.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), ("{\"status\":200,\"result\":{\"topEntrances\":" + entrances + "}}").getBytes(StandardCharsets.UTF_8));
        File feed = new File(data, "cgi/gw/feed/chunk/v4.json");
        feed.getParentFile().mkdirs();
        Files.write(feed.toPath(), "{\"status\":200,\"result\":[{\"style\":0,\"cover\":{\"title\":\"吊顶\"}}]}".getBytes(StandardCharsets.UTF_8));
        server = ApiServer.start(data, System.out);
        server.pointHosts();
        ARouter.init(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        THomeRecommendFragment home = new THomeRecommendFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View root = host.getWindow().getDecorView();
        for (long end = System.currentTimeMillis() + 10_000; !shows(root, "装修报价") && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return root;
    }

    @Test
    public void textEntrancesShowInTheirRow() throws Exception {
        View root = headWith("[{\"style\":1,\"entrances\":[{\"id\":1,\"title\":\"免费设计\"},{\"id\":2,\"title\":\"装修报价\"}]}]");

        assertTrue(shows(root, "免费设计"));
        assertTrue(shows(root, "装修报价"));
        assertTrue(root.findViewById(R.id.recycler_view).isShown());
    }

    @Test
    public void pictureEntrancesShowInTheTraysInsteadOfTheTextRow() throws Exception {
        View root = headWith("[{\"style\":2,\"entrances\":[{\"id\":1,\"title\":\"免费设计\"},{\"id\":2,\"title\":\"装修报价\"}]},"
                + "{\"style\":7,\"entrances\":[{\"id\":3,\"title\":\"效果图\"},{\"id\":4,\"title\":\"装修日记\"}]}]");

        TrayView top = root.findViewById(R.id.top_tray_view);
        assertTrue(top.isShown());
        assertEquals(2, top.getChildCount());
        assertTrue(shows(root, "效果图"));
        // The small tray's cell holds its picture over its title, both inside the cell.
        View title = ((ViewGroup) root.findViewById(R.id.top_tray_view2)).findViewById(R.id.txt_title);
        View cover = ((View) title.getParent()).findViewById(R.id.img_cover);
        assertTrue("the picture stands over the title", cover.getHeight() > 0 && cover.getBottom() <= title.getTop());
        assertTrue("the title lies inside its cell", title.getHeight() > 0 && title.getBottom() <= ((View) title.getParent()).getHeight());
        assertEquals(View.GONE, root.findViewById(R.id.ll_tray).getVisibility());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
