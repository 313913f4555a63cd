package com.lorvelia.housekeeper.base.live.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;

import apiserver.ApiServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testenv.FreshAppStart;

/** A card's /fan/livePopList link opens the popularity list, which lists the live server's answer; a row opens its user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLivePopListActivityTest {
    private ApiServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 500 && !met; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    @Test
    public void theCardsLinkOpensTheListAndARowItsUser() throws Exception {
        File data = Files.createTempDirectory("pop").toFile();
        File answer = new File(data, "live/mapi/index.php.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), ("{\"status\":1,\"data\":[{\"num\":1,\"uid\":301,\"identityId\":0,\"score\":\"980\","
                + "\"nickName\":\"木作小王\"},{\"num\":2,\"uid\":502,\"identityId\":2,\"score\":\"640\",\"nickName\":\"安居装饰\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        server = ApiServer.start(data, new PrintStream(log, true, "UTF-8"));
        server.pointHosts();
        Application app = RuntimeEnvironment.getApplication();
        FreshAppStart.initRouter(app);

        TRoute.go("to8to://tbtbuilder/fan/livePopList?roomId=11");
        Intent[] routed = new Intent[1];
        waitFor(() -> (routed[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(TLivePopListActivity.class.getName(), routed[0].getComponent().getClassName());
        TLivePopListActivity list = Robolectric.buildActivity(TLivePopListActivity.class, routed[0]).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(log.toString("UTF-8"), log.toString("UTF-8").contains("roomId=11"));
        assertEquals("安居装饰", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_item_name)).getText().toString());
        assertEquals("人气值 640", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_item_pop)).getText().toString());

        rows.getChildAt(0).performClick();
        waitFor(() -> (routed[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(TUcenterHomePageActivity.class.getName(), routed[0].getComponent().getClassName());
        assertEquals("301", String.valueOf(routed[0].getExtras().get("target_uid")));
    }
}
