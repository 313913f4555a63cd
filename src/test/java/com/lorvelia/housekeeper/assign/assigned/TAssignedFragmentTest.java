package com.lorvelia.housekeeper.assign.assigned;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.assign.assigned.selectcompany.TAssignedSelectCompanyActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.entity.MsgUnreadEvent;
import com.lorvelia.im.ui.chat.TGoodDialogTest;
import com.lorvelia.tianeye.Tianeye;
import com.obtenor.tmui.common.view.TMUINineGridView;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import app.lib.event.bus.EventDispatcher;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testenv.FreshAppStart;

/**
 * The plan page's progress float is a MotionLayout: it runs to its end (folded) while the list
 * scrolls and back to its start once the list rests at the top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAssignedFragmentTest {

    /** A 2x2 red PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAFklEQVR4nGP8z8DAwMDAxMDAwMDAAAANHQEDasKb6QAAAABJRU5ErkJggg==");

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("tls/dispatch/finish?")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"companyList\":[{\"companyName\":\"A\",\"groupId\":1,"
                            + "\"designerInformationLabel\":\"Nordic\",\"msgCount\":2,\"imMessage\":[{\"text\":\"Hi\",\"avatar\":\"" + server.url("/img/a.png") + "\"},{\"text\":\"Draft soon\"}],"
                            + "\"designerCaseList\":[{\"thumbnail\":\"" + server.url("/img/a.png") + "\"},{\"caseCover\":\"" + server.url("/img/b.png") + "\"}]},{\"companyName\":\"B\",\"groupId\":2},"
                            + "{\"companyName\":\"C\",\"groupId\":3,\"caseId\":\"8\",\"drawingTime\":\"3 days\",\"designerInformationLabel\":\"Modern\"}],"
                            + "\"rightBottomFirstTip\":\"Plan progress\",\"schemeListButtonMap\":"
                            + "{\"showProgressReminder\":{\"buttonStatus\":true,\"buttonRouter\":\"/dispatch/progress\"},"
                            + "\"showChoiceDesigner\":{\"buttonStatus\":true,\"buttonRouter\":\"\"},\"showSpeakPlan\":{\"buttonStatus\":true}}}}");
                }
                if (request.getPath().contains("tls/dispatch/finish/case?")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"caseTitle\":\"Loft\"},{\"caseTitle\":\"Villa\"}]}");
                }
                if (request.getPath().startsWith("/img/")) {
                    return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG));
                }
                if (request.getPath().contains("tls/company/add/list?")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"companyId\":61,\"companyName\":\"North\",\"score\":\"3.5\"},"
                            + "{\"companyId\":62,\"companyName\":\"South\",\"score\":\"5\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c1");
        server.shutdown();
    }

    /** Opens the plan page and waits until its plans are shown. */
    private ActivityController<AppCompatActivity> openLoadedPage() throws Exception {
        if (!Tianeye.isInitialized()) { // the float's show report
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = page.get();
        TAssignedFragment fragment = new TAssignedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The page loads its plans itself once resumed; a pull to refresh on top would load them twice at once, and
        // the later answer would rebuild the list under the rows a test holds.
        TextView tip = activity.findViewById(R.id.tv_base_l);
        for (int i = 0; i < 1000 && !"Plan progress".contentEquals(tip.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Plan progress", tip.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void eachPlanRowShowsTheCompanyBesideItsAvatarWithTheDesignerLabelBelow() throws Exception {
        ActivityController<AppCompatActivity> page = openLoadedPage();
        RecyclerView list = page.get().findViewById(R.id.recycler_view);
        View row = list.getChildAt(0);
        TextView name = row.findViewById(R.id.tv_company_name);
        View avatar = row.findViewById(R.id.iv_company_avatar);
        View label = row.findViewById(R.id.iv_designer_info);
        assertEquals("A", name.getText().toString());
        assertTrue("the name has a size", name.getWidth() > 0 && name.getHeight() > 0);
        int[] at = new int[2];
        avatar.getLocationInWindow(at);
        int avatarRight = at[0] + avatar.getWidth();
        name.getLocationInWindow(at);
        int nameLeft = at[0];
        int nameBottom = at[1] + name.getHeight();
        label.getLocationInWindow(at);
        assertTrue("the avatar has a size", avatar.getWidth() > 0);
        assertTrue("the name stands right of the avatar", nameLeft >= avatarRight);
        assertTrue("the label lies below the name", label.getHeight() > 0 && at[1] >= nameBottom);
        assertEquals("B", ((TextView) list.getChildAt(1).findViewById(R.id.tv_company_name)).getText().toString());
        assertTrue("the rows stand one below another", list.getChildAt(1).getTop() >= row.getBottom());
        page.destroy();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The list's row at this position, scrolled onto the screen. */
    private static View rowAt(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void withUnreadMessagesThePageListsBothDesignersTheFinishedRowTheButtonsAndBothCases() throws Exception {
        ActivityController<AppCompatActivity> page = openLoadedPage();
        RecyclerView list = page.get().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        View first = rowAt(list, 0);
        waitFor(() -> ((ImageView) first.findViewById(R.id.iv_icon)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((TextView) first.findViewById(R.id.iv_im_count)).getText().toString());
        String[] names = {"A", "B", "C"};
        for (int i = 0; i < names.length; i++) {
            View row = rowAt(list, i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_company_name)).getText().toString());
            assertTrue("row " + i + " is a row, not a screen", row.getHeight() < list.getHeight());
            TextView line = row.findViewById(R.id.tv_case_more);
            assertTrue("row " + i + "'s message line shows", line.isShown() && line.getHeight() > 0);
        }
        View buttons = rowAt(list, 3);
        Rect appoint = onScreen(buttons.findViewById(R.id.rb_appoint_company));
        Rect select = onScreen(buttons.findViewById(R.id.rb_select_company));
        assertTrue("the buttons stand side by side", appoint.width() > 0 && select.left >= appoint.right && select.top == appoint.top);
        RecyclerView cases = rowAt(list, 4).findViewById(R.id.recycler_view);
        waitFor(() -> cases.getChildCount() == 2);
        assertEquals("Villa", ((TextView) cases.getChildAt(1).findViewById(R.id.tv_case_name)).getText().toString());
        assertTrue("both cases show", cases.getChildAt(1).getRight() <= cases.getWidth()
                && cases.getChildAt(0).findViewById(R.id.iv_case_cover).getHeight() > 0);
        page.destroy();
    }

    @Test
    public void theUnreadLineLiesWholeOverTheLastCasePicture() throws Exception {
        ActivityController<AppCompatActivity> page = openLoadedPage();
        TMUINineGridView cases = rowAt(page.get().findViewById(R.id.recycler_view), 0).findViewById(R.id.nineGridView);
        waitFor(() -> cases.getChildCount() == 2 && cases.getChildAt(1).findViewById(R.id.iv_case_more).isShown());
        ViewGroup last = (ViewGroup) cases.getChildAt(1);
        TextView line = last.findViewById(R.id.iv_case_more);
        View picture = last.findViewById(R.id.iv_image);
        assertEquals("查看 2条\n未读消息", line.getText().toString());
        assertTrue("the picture fills its cell", picture.getWidth() == last.getWidth() && picture.getHeight() == last.getHeight());
        assertTrue("the line is drawn over the picture", last.indexOfChild(line) > last.indexOfChild(picture));
        assertTrue("the line fits in the cell", onScreen(last).contains(onScreen(line))
                && line.getLayout().getHeight() <= line.getHeight() - line.getTotalPaddingTop() - line.getTotalPaddingBottom());
        assertEquals(View.GONE, cases.getChildAt(0).findViewById(R.id.iv_case_more).getVisibility());
        page.destroy();
    }

    @Test
    public void aGroupMessageShowsItsCountOnTheFinishedRowAndPlaysItsChatButton() throws Exception {
        ActivityController<AppCompatActivity> page = openLoadedPage();
        View row = rowAt(page.get().findViewById(R.id.recycler_view), 2);
        EventDispatcher.getDefault().post(new MsgUnreadEvent("3", 2));
        LottieAnimationView chat = row.findViewById(R.id.im_finish_animation);
        waitFor(() -> chat.getComposition() != null);
        TextView count = row.findViewById(R.id.iv_finish_im_count);
        assertEquals("2", count.getText().toString());
        assertTrue(count.isShown());
        page.destroy();
    }

    @Test
    public void theFinishedRowIsACardWhoseWordsStandApart() throws Exception {
        ActivityController<AppCompatActivity> page = openLoadedPage();
        RecyclerView list = page.get().findViewById(R.id.recycler_view);
        View row = rowAt(list, 2);
        assertEquals("C", ((TextView) row.findViewById(R.id.tv_company_name)).getText().toString());
        float density = row.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(44 * density), row.findViewById(R.id.iv_company_avatar).getHeight());
        assertTrue("a row, not a screen", row.getHeight() < list.getHeight());
        int[] words = {R.id.tv_company_name, R.id.iv_designer_info, R.id.tv_on_time_desc, R.id.tv_case_like,
                R.id.tv_case_unlike, R.id.rb_notify_address};
        for (int i = 0; i < words.length; i++) {
            Rect word = onScreen(row.findViewById(words[i]));
            assertTrue(row.getResources().getResourceEntryName(words[i]), word.width() > 0 && word.height() > 0);
            for (int j = i + 1; j < words.length; j++) {
                assertTrue(row.getResources().getResourceEntryName(words[j]), !Rect.intersects(word, onScreen(row.findViewById(words[j]))));
            }
        }
        page.destroy();
    }

    @Test
    public void choosingOwnDesignersListsTheCompaniesWithTheirStarsAndRefusesAnEmptyChoice() throws Exception {
        ActivityController<AppCompatActivity> page = openLoadedPage();
        Application app = RuntimeEnvironment.getApplication();
        FreshAppStart.initRouter(app);
        rowAt(page.get().findViewById(R.id.recycler_view), 3).findViewById(R.id.rb_select_company).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        TAssignedSelectCompanyActivity select = Robolectric.buildActivity(TAssignedSelectCompanyActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView companies = select.findViewById(R.id.recycler_view);
        waitFor(() -> companies.getChildCount() == 2);
        assertEquals("South", ((TextView) companies.getChildAt(1).findViewById(R.id.tv_company_name)).getText().toString());
        // Each company's stars fill its score's share of the grey ones: 3.5 of 5, then all 5.
        int[] filled = {7000, 10000};
        for (int i = 0; i < 2; i++) {
            RatingBar stars = companies.getChildAt(i).findViewById(R.id.company_star);
            LayerDrawable layers = (LayerDrawable) stars.getProgressDrawable();
            assertTrue(layers.findDrawableByLayerId(android.R.id.background).getIntrinsicWidth() > 0);
            assertEquals(filled[i], layers.findDrawableByLayerId(android.R.id.progress).getLevel());
        }
        select.findViewById(R.id.rb_submit).performClick();
        assertEquals("至少要选1位设计师哦~", ShadowToast.getTextOfLatestToast());
        page.destroy();
    }

    @Test
    public void theProgressFloatFoldsWhileTheListScrollsAndUnfoldsAtTheTop() throws Exception {
        ActivityController<AppCompatActivity> page = openLoadedPage();
        AppCompatActivity activity = page.get();
        MotionLayout progressFloat = activity.findViewById(R.id.motion_layout);
        assertEquals(View.VISIBLE, progressFloat.getVisibility());

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Method scrollState = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        scrollState.setAccessible(true);
        scrollState.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        TGoodDialogTest.runTransition(progressFloat, 1f);
        assertEquals(1f, progressFloat.getProgress(), 0f);

        scrollState.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        TGoodDialogTest.runTransition(progressFloat, 0f);
        assertEquals(0f, progressFloat.getProgress(), 0f);
        assertTrue(progressFloat.isShown());
        page.destroy();
    }
}
