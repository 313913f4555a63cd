package com.lorvelia.housekeeper.newucenter.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.housekeeper.newucenter.own.adapter.TOwnCenterHomeItem;
import com.lorvelia.housekeeper.newucenter.own.adapter.TUcenterOwnHomeAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testenv.FreshAppStart;

/**
 * The own tab of a signed-in user with a project shows the project's card with its find-project link, and the
 * service entries that the server lists in their group's slots.
 */
@RunWith(RobolectricTestRunner.class)
public class TOwnCenterFragmentTest {
    private ApiServer server;
    private File data;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("own").toFile();
        answer(data, "cgi/dsp/fls/app/getNewOperateProject", "{\"projectId\":\"1001\"}");
        answer(data, "cgi/dsp/fls/backlogService/backlogForMain", "{\"address\":\"阳光花园3栋1201\",\"area\":120,"
                + "\"room\":\"3室2厅\",\"tabList\":[{\"num\":2,\"tabName\":\"待签约\"},{\"num\":0,\"tabName\":\"待付款\"}]}");
        answer(data, "cgi/gw/opts/entrances", "[{\"groupName\":\"装修工具\",\"groupNum\":2,\"entrances\":["
                + "{\"id\":1,\"title\":\"装修记账\",\"targetUrl\":\"/tally/activity\"},{\"id\":2,\"title\":\"我的收藏\"},"
                + "{\"id\":3,\"title\":\"我的足迹\"},{\"id\":4,\"title\":\"装修计算器\"},{\"id\":5,\"title\":\"装修日记\"}]}]");
        server = ApiServer.start(data, System.out);
        server.pointHosts();
        TUser user = new TUser();
        user.setUserId("9");
        user.token = "tok9";
        FreshAppStart.signIn(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void answer(File data, String path, String result) throws Exception {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"status\":200,\"result\":" + result + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(View view, int id) {
        View found = view == null ? null : view.findViewById(id);
        return found instanceof TextView ? ((TextView) found).getText().toString() : null;
    }

    @Test
    public void showsTheProjectCardAndTheServiceEntries() throws Exception {
        TMainActivity main = Robolectric.buildActivity(TMainActivity.class).setup().get();
        main.findViewById(R.id.ttab_own).performClick();
        RecyclerView home = main.findViewById(R.id.rv_ucenter_own_center);
        RecyclerView entrances = main.findViewById(R.id.rv_ucenter_entrance_center);
        waitFor(() -> "阳光花园3栋1201".equals(text(home.getChildAt(0), R.id.ucenter_my_house_process_on_title))
                && entrances.getChildCount() > 0);

        assertTrue("the find-project link is shown", home.getChildAt(0).findViewById(R.id.tv_find_project).isShown());
        ViewGroup slots = entrances.getChildAt(0).findViewById(R.id.layout_content);
        assertEquals("装修记账", text(slots.getChildAt(0), R.id.tv_entrance_text));
        assertTrue("an entry is shown", slots.getChildAt(0).isShown() && slots.getChildAt(0).getWidth() > 0);
        assertEquals("装修日记", text(slots.getChildAt(4), R.id.tv_entrance_text));
        assertEquals("a slot with no entry", View.INVISIBLE, slots.getChildAt(5).getVisibility());
        slots.getChildAt(1).performClick(); // an entry without a target URL goes nowhere
    }

    /** The user's details that the server answers replace the signed-in user's on the page. */
    @Test
    public void showsTheAnsweredNickname() throws Exception {
        answer(data, "cgi/user/app/detail/info/v2", "{\"uid\":\"9\",\"to8toToken\":\"tok9\",\"userInfo\":{\"authorName\":\"小林\"}}");
        TMainActivity main = Robolectric.buildActivity(TMainActivity.class).setup().get();
        main.findViewById(R.id.ttab_own).performClick();
        waitFor(() -> "小林".equals(text(main.getWindow().getDecorView(), R.id.tv_ucenter_own_username_big)));
    }

    /** The project cards of the other states (new to-dos, community only, no to-dos) carry the find-project link too. */
    @Test
    public void eachProjectCardHasItsFindProjectLink() {
        TUcenterOwnHomeAdapter adapter = new TUcenterOwnHomeAdapter(RuntimeEnvironment.getApplication(), new ArrayList<TOwnCenterHomeItem>(), null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int type : new int[]{1, 11, 12}) {
            assertTrue("card " + type, adapter.onCreateViewHolder(parent, type).itemView.findViewById(R.id.tv_find_project).hasOnClickListeners());
        }
    }

    /** A project card whose room is unset shows only the area, without the separator. */
    @Test
    public void unsetRoomIsLeftOutOfTheProjectCard() {
        TProjectInfo info = new TProjectInfo();
        info.setArea(90);
        ArrayList<TOwnCenterHomeItem> items = new ArrayList<>();
        items.add(new TOwnCenterHomeItem(info, "7", 12));
        TUcenterOwnHomeAdapter adapter = new TUcenterOwnHomeAdapter(RuntimeEnvironment.getApplication(), items, null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 12);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("90㎡", text(holder.itemView, R.id.tv_house_type));
    }
}
