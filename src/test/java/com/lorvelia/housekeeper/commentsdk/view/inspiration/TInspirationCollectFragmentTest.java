package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.newucenter.own.subpage.TUcenterMyCollectionActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testenv.FreshAppStart;

/** The collect page's pinned title row stands exactly over the list's first title row, so one title shows. */
@RunWith(RobolectricTestRunner.class)
public class TInspirationCollectFragmentTest {
    private ApiServer server;

    @After
    public void tearDown() {
        TUserManager.getInstance().clearUser();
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
    public void thePinnedTitleCoversTheListsFirstTitle() throws Exception {
        File data = Files.createTempDirectory("collect").toFile();
        File answer = new File(data, "cgi/ics/inspiration/libraryListNew.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), ("{\"status\":200,\"result\":{\"myCreate\":[{\"id\":41,\"title\":\"客厅灵感\"},"
                + "{\"id\":42,\"title\":\"厨房收纳\"}],\"myCollect\":[{\"id\":51,\"title\":\"北欧卧室\"}],\"myRecommend\":[]}}")
                .getBytes(StandardCharsets.UTF_8));
        server = ApiServer.start(data, System.out);
        server.pointHosts();
        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"9\"}", TUser.class));

        TUcenterMyCollectionActivity page = Robolectric.buildActivity(TUcenterMyCollectionActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 1);
        TextView listTitle = list.getChildAt(0).findViewById(R.id.tv_decoration_title);
        TextView pinnedTitle = page.findViewById(R.id.shc).findViewById(R.id.tv_decoration_title);
        assertEquals("我创建的灵感集", listTitle.getText().toString());

        int[] listAt = new int[2];
        int[] pinnedAt = new int[2];
        listTitle.getLocationInWindow(listAt);
        pinnedTitle.getLocationInWindow(pinnedAt);
        assertEquals(listAt[0], pinnedAt[0]);
        assertEquals(list.getChildAt(0).getWidth(), ((View) pinnedTitle.getParent()).getWidth());
    }
}
