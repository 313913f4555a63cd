package com.lorvelia.housekeeper.ucenter.ui.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testenv.FreshAppStart;

/** The profile screen shows its rows across the screen below its bar and a picked birthday in its row; the nickname screen's save button shows its word. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TOwnInfoActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"9\"}", TUser.class));
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"uid\":\"9\",\"userInfo\":{\"authorName\":\"Xiao\",\"nick\":\"Xiao\"}}}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    @Test
    public void theProfileRowsStandBelowTheBarAcrossTheScreenWithTheNicknameRowShown() throws Exception {
        TOwnInfoActivity activity = Robolectric.buildActivity(TOwnInfoActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.activity_owner_info_recycler);
        for (int i = 0; i < 1000 && rows.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View bar = activity.findViewById(R.id.actionbar);
        assertEquals("用户信息", ((TextView) bar.findViewById(R.id.action_bar_tv_left)).getText().toString());
        assertEquals("the rows span the screen", ((View) rows.getParent()).getWidth(), rows.getWidth());
        assertTrue("the rows lie below the bar", rows.getTop() >= bar.getBottom() && rows.getHeight() > 0);
        View nickRow = rows.getChildAt(1);
        TextView title = nickRow.findViewById(R.id.item_owner_info_activity_item_title);
        TextView nick = nickRow.findViewById(R.id.item_owner_info_activity_item_content_tv);
        assertEquals("昵称", title.getText().toString());
        assertTrue("the title is laid out", title.getWidth() > 0 && title.getHeight() > 0);
        assertEquals("Xiao", nick.getText().toString());
        assertTrue("the nickname stands right of the title", nick.getLeft() >= title.getRight() && nick.getWidth() > 0);
        assertTrue("the rows stand one below another", nickRow.getTop() >= rows.getChildAt(0).getBottom());
    }

    @Test
    public void aBirthdayPickedForAProfileWithoutOneIsShownInItsRow() throws Exception {
        TOwnInfoActivity activity = Robolectric.buildActivity(TOwnInfoActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.activity_owner_info_recycler);
        for (int i = 0; i < 1000 && (rows.getChildCount() < 6 || !"Xiao".contentEquals(
                ((TextView) rows.getChildAt(1).findViewById(R.id.item_owner_info_activity_item_content_tv)).getText())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        rows.getChildAt(5).performClick();
        java.util.ArrayList<View> submit = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT);
        submit.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView birthday = rows.getChildAt(5).findViewById(R.id.item_owner_info_activity_item_content_tv);
        assertTrue(birthday.getText().toString(), birthday.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void theNicknameScreensSaveButtonShowsItsWordOnAFillThatTellsItsStates() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TEditPersonalNickNameActivity.class).putExtra("result", "Xiao");
        TEditPersonalNickNameActivity activity = Robolectric.buildActivity(TEditPersonalNickNameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView save = activity.findViewById(R.id.btn_submit);
        assertEquals("保存", save.getText().toString());
        assertTrue("the button has a size", save.getWidth() > 0 && save.getHeight() > 0);
        ColorStateList fill = ((GradientDrawable) save.getBackground()).getColor();
        assertNotEquals("enabled and disabled fills differ",
                fill.getColorForState(new int[]{android.R.attr.state_enabled}, 0),
                fill.getColorForState(new int[]{-android.R.attr.state_enabled}, 0));
        assertNotEquals("the word stands out from the fill", save.getCurrentTextColor(),
                fill.getColorForState(save.getDrawableState(), 0));
    }
}
