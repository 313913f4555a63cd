package com.lorvelia.housekeeper.diary.ui.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.StartApp;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.housekeeper.diary.ui.adapter.TLocaleDetailAdapter;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleDetailFragment5;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import testenv.FreshAppStart;

/**
 * A diary book's page: it asks for the book and shows its title and facts under its bar, then asks for the page of
 * diaries around the one it was opened with, and lists those diaries, each row's timeline beside its text; a diary
 * row's comment field sends what the user typed; a reader's urge button stands small in the corner and sends the
 * urge; the 装修清单 row opens a white sheet listing every product of the book; 目录 opens a white sheet of the book's
 * stages and diaries, where a tap on a diary closes the sheet and scrolls the page to it, the list following the
 * folded head, and which marks the diary on the screen, none once the page is scrolled past the diaries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLocaleDetailActivityTest {

    private MockWebServer server;
    private final List<String> comments = new CopyOnWriteArrayList<>();
    private final List<String> urges = new CopyOnWriteArrayList<>();
    private final List<String> directories = new CopyOnWriteArrayList<>();
    /** What the diary page's answer adds after its diaries. */
    private volatile String pageEnd = "";

    @Before
    public void setUp() throws Exception {
        // The book holds no diary written before its page opens: the writer keeps one for its book's page, and the
        // uploads that earlier tests left in the process's queue are listed on it too.
        app.diary3.DiaryTextFormatter.getInstance().removeIntent("77");
        app.community.feed.FakeFeedHelper.getInstance().getTasks().clear();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("ics/interaction/v2/comment/add")) {
                    comments.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":\"{\\\"id\\\":9,\\\"commentPid\\\":0}\"}");
                }
                if (path.contains("dir/diarybook/detail/info")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":\"77\",\"name\":\"Our flat\","
                            + "\"userInfo\":{\"uid\":9,\"nickname\":\"Ann\"},\"bookInfo\":{\"id\":\"77\",\"title\":\"Our flat\","
                            + "\"cityName\":\"Shenzhen\",\"styleName\":\"Nordic\",\"area\":\"89\",\"budget\":\"15\",\"productSum\":\"1200.5\"}}}");
                }
                if (path.contains("dir/urge/update")) {
                    urges.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":\"Urged\"}");
                }
                if (path.contains("views/diaryBook/product/list")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"totalNum\":2,\"totalCost\":1200.5,\"products\":["
                            + "{\"id\":\"71\",\"name\":\"Floor tiles\",\"brand\":\"Marco\",\"spec\":\"800x800\",\"totalPrice\":\"900.5\"},"
                            + "{\"id\":\"72\",\"name\":\"Basin tap\",\"brand\":\"Jomoo\",\"totalPrice\":\"300\"}]}}");
                }
                if (path.contains("dir/detail/directory")) {
                    directories.add(path);
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"stageInfos\":["
                            + "{\"firstStageName\":\"Start\",\"firstStageId\":1,\"subDirectoryList\":[{\"text\":\"The walls came down\",\"diaryId\":501}]},"
                            + "{\"firstStageName\":\"Pipes\",\"firstStageId\":2,\"subDirectoryList\":[{\"text\":\"The pipes went in\",\"diaryId\":502}]}]}}");
                }
                if (path.contains("dir/detail/diaryPage")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":2,\"maxSize\":100,\"snapshotId\":\"s1\","
                            + "\"diaryInfos\":[{\"id\":\"501\",\"offset\":0,\"content\":\"The walls came down\",\"firstStageName\":\"Start\"},"
                            + "{\"id\":\"502\",\"offset\":1,\"content\":\"The pipes went in\",\"firstStageName\":\"Pipes\"}]" + pageEnd + "}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        // The page's list is its route fragment; the group's table ("locale") names screens still pending, so its
        // one route is registered as that table does.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/locale/fragment2/diaryDetail", RouteMeta.build(RouteType.FRAGMENT,
                TLocaleDetailFragment5.class, "/locale/fragment2/diarydetail", "locale", null, -1, Integer.MIN_VALUE)));
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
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

    @Test
    public void showsTheBookAndListsTheDiariesItsApiAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleDetailActivity.class)
                .putExtra("localeid", "77");
        TLocaleDetailActivity activity = Robolectric.buildActivity(TLocaleDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.recycler_diary_list) != null);
        assertEquals("Our flat", ((TextView) activity.findViewById(R.id.tv_diary_book_name)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_diary_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);

        TLocaleDetailAdapter adapter = (TLocaleDetailAdapter) list.getAdapter();
        TLocaleDetailItem first = adapter.getItem(0);
        assertEquals("The walls came down", first.diaryDetail.getContent());
        assertEquals("502", adapter.getItem(1).diaryDetail.getId());
    }

    @Test
    public void theBooksNameAndFactsStandUnderTheBar() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleDetailActivity.class)
                .putExtra("localeid", "77");
        TLocaleDetailActivity activity = Robolectric.buildActivity(TLocaleDetailActivity.class, intent).setup().visible().get();
        TextView name = activity.findViewById(R.id.tv_diary_book_name);
        TextView facts = activity.findViewById(R.id.tv_desc);
        waitFor(() -> "Our flat".contentEquals(name.getText()) && name.getHeight() > 0 && facts.getHeight() > 0);
        assertEquals("Shenzhen  |  Nordic  |  89m²  |  15万", facts.getText().toString());

        View bar = activity.findViewById(R.id.diary_navibar);
        int[] barAt = new int[2];
        int[] nameAt = new int[2];
        int[] factsAt = new int[2];
        bar.getLocationInWindow(barAt);
        name.getLocationInWindow(nameAt);
        facts.getLocationInWindow(factsAt);
        int screen = activity.getWindow().getDecorView().getHeight();
        assertTrue("the name stands under the bar", nameAt[1] >= barAt[1] + bar.getHeight());
        assertTrue("the facts stand under the name, on the screen",
                factsAt[1] >= nameAt[1] + name.getHeight() && factsAt[1] + facts.getHeight() <= screen);
    }

    @Test
    public void aDiaryRowsTimelineStandsBesideItsText() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleDetailActivity.class)
                .putExtra("localeid", "77");
        TLocaleDetailActivity activity = Robolectric.buildActivity(TLocaleDetailActivity.class, intent).setup().visible().get();
        waitFor(() -> activity.findViewById(R.id.expand_text_view) != null);
        View text = activity.findViewById(R.id.expand_text_view);
        View dot = ((View) text.getParent().getParent()).findViewById(R.id.item_point1);
        waitFor(() -> text.getHeight() > 0 && dot.isShown() && dot.getHeight() > 0);

        int[] textAt = new int[2];
        int[] dotAt = new int[2];
        text.getLocationInWindow(textAt);
        dot.getLocationInWindow(dotAt);
        assertTrue("the dot stands left of the text", dotAt[0] + dot.getWidth() <= textAt[0]);
        assertTrue("the dot stands beside the text's first line",
                dotAt[1] >= textAt[1] && dotAt[1] + dot.getHeight() <= textAt[1] + text.getHeight());
    }

    @Test
    public void aDiaryRowSendsTheCommentTypedInItAndRefusesAnEmptyOne() throws Exception {
        TUser user = new TUser();
        user.setUserId("9");
        FreshAppStart.signIn(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleDetailActivity.class)
                .putExtra("localeid", "77");
        TLocaleDetailActivity activity = Robolectric.buildActivity(TLocaleDetailActivity.class, intent).setup().visible().get();
        waitFor(() -> activity.findViewById(R.id.et_comment) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        EditText field = activity.findViewById(R.id.et_comment);
        waitFor(field::isShown);

        // A tap focuses the field; the keyboard's action key gives the action the field names.
        assertTrue(field.requestFocus());
        EditorInfo keyboard = new EditorInfo();
        field.onCreateInputConnection(keyboard);
        field.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        field.setText("Lovely walls");
        field.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        waitFor(() -> !comments.isEmpty());
        assertEquals(1, comments.size());
        assertTrue(comments.get(0), comments.get(0).contains("Lovely walls") && comments.get(0).contains("\"objectId\":\"501\""));
    }

    /** Touches the view's window down then up at the centre of the view, as a finger does. */
    private static void tapAt(TLocaleDetailActivity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReaderSeesTheUrgeButtonInTheCornerAndItAloneSendsAnUrge() throws Exception {
        TUser reader = new TUser();
        reader.setUserId("5");
        FreshAppStart.signIn(reader);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleDetailActivity.class)
                .putExtra("localeid", "77");
        TLocaleDetailActivity activity = Robolectric.buildActivity(TLocaleDetailActivity.class, intent).setup().visible().get();
        View urge = activity.findViewById(R.id.urge_update_root_view);
        View text = activity.findViewById(R.id.tv_diary_book_name);
        waitFor(() -> urge.isShown() && urge.getHeight() > 0 && "Our flat".contentEquals(((TextView) text).getText()));

        View screen = activity.getWindow().getDecorView();
        View bottomBar = activity.findViewById(R.id.layout_bottom_interaction);
        int[] urgeAt = new int[2];
        int[] barAt = new int[2];
        urge.getLocationInWindow(urgeAt);
        bottomBar.getLocationInWindow(barAt);
        assertTrue("the button is small", urge.getWidth() * 4 <= screen.getWidth() && urge.getHeight() * 4 <= screen.getHeight());
        assertTrue("it stands at the right, over the bottom bar",
                urgeAt[0] + urge.getWidth() > screen.getWidth() * 3 / 4 && urgeAt[1] + urge.getHeight() <= barAt[1]);
        assertEquals("催更", ((TextView) activity.findViewById(R.id.tv_urge_update)).getText().toString());

        tapAt(activity, text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("a tap on the book's name sends no urge", urges.isEmpty());
        tapAt(activity, urge);
        waitFor(() -> !urges.isEmpty());
        assertTrue(urges.get(0), urges.get(0).contains("%22id%22%3A77") || urges.get(0).contains("\"id\":77"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theMaterialListShowsEveryProductOnItsWhiteSheet() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleDetailActivity.class)
                .putExtra("localeid", "77");
        TLocaleDetailActivity activity = Robolectric.buildActivity(TLocaleDetailActivity.class, intent).setup().visible().get();
        View material = activity.findViewById(R.id.layout_material);
        waitFor(material::isShown);
        material.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog");
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerView);
        // the count and sum at the head, then a row for each product
        // frames pass until the rows are laid out
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return list.getChildCount() == 3 && list.getChildAt(2).getHeight() > 0 && !list.isLayoutRequested();
        });

        View root = list;
        while (!(root instanceof com.mirovo.tmui.widget.round.TMUIRoundRelativeLayout)) {
            root = (View) root.getParent();
        }
        assertTrue("the sheet has its own background", root.getBackground() != null);
        assertTrue("it spans the screen's width", root.getWidth() == activity.getWindow().getDecorView().getWidth());
        View second = list.getChildAt(2);
        assertEquals("Basin tap", ((TextView) second.findViewById(R.id.tv_product_name)).getText().toString());
        assertTrue("the second product's row stands under the first, in sight in the list",
                second.getTop() >= list.getChildAt(1).getBottom() && second.getTop() < list.getHeight());
        TextView price = list.getChildAt(1).findViewById(R.id.tv_price);
        TextView name = list.getChildAt(1).findViewById(R.id.tv_product_name);
        int[] priceAt = new int[2];
        int[] nameAt = new int[2];
        price.getLocationInWindow(priceAt);
        name.getLocationInWindow(nameAt);
        assertTrue("the price stands apart from the name", priceAt[0] >= nameAt[0] + name.getWidth());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp", shadows = StartApp.Draws.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theContentsSheetListsTheStagesAndATapOnADiaryScrollsThePageToIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleDetailActivity.class)
                .putExtra("localeid", "77");
        TLocaleDetailActivity activity = Robolectric.buildActivity(TLocaleDetailActivity.class, intent).setup().visible().get();
        View menu = activity.findViewById(R.id.layout_menu);
        // The sheet takes the stages the page holds when it opens: wait until the directory's answer reached the page.
        waitFor(() -> menu.isShown() && !directories.isEmpty()
                && !((List<?>) ReflectionHelpers.getField(activity.mMenuHelper, "menus")).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        menu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog");
        RecyclerView list = sheet.getDialog().findViewById(R.id.menu_recycler);
        // the first stage open on the diary the page shows, then the second stage
        waitFor(() -> list.getChildCount() >= 3 && list.getChildAt(2).getHeight() > 0);

        View root = (View) sheet.getDialog().findViewById(R.id.menu_viewpager).getParent();
        assertTrue("the sheet has its own background", root.getBackground() != null);
        assertTrue("the list spans the sheet", list.getWidth() == root.getWidth());
        TextView stage = list.getChildAt(2).findViewById(R.id.tv_menu_title);
        assertEquals("Pipes", stage.getText().toString());
        assertTrue("each row stands under the one before",
                list.getChildAt(1).getTop() >= list.getChildAt(0).getBottom() && list.getChildAt(2).getTop() >= list.getChildAt(1).getBottom());

        tapAt(activity, stage);
        waitFor(() -> list.getChildCount() >= 4 && list.getChildAt(3).findViewById(R.id.tv_sub_title) != null);
        TextView diary = list.getChildAt(3).findViewById(R.id.tv_sub_title);
        assertEquals("The pipes went in", diary.getText().toString());
        // From here a frame comes when the clock reaches it and draws its window, as on a phone (the start command's).
        ShadowChoreographer.setPaused(true);
        tapAt(activity, diary);
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
        assertTrue("the sheet closes", sheet.getDialog() == null || !sheet.getDialog().isShowing());
        View head = activity.findViewById(R.id.appbar_layout);
        assertTrue("the page's head folds away to the diaries", head.getTop() < 0);
        assertEquals("the list follows the head up, with no blank band under it",
                head.getBottom(), activity.findViewById(R.id.diary_list_fragment).getTop());
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void theContentsSheetMarksNoDiaryOnceNoneIsOnTheScreen() throws Exception {
        // a reader's book whose author goes on writing: the urge row follows the diaries
        pageEnd = ",\"beContinued\":true,\"urgeText\":\"More soon\"";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleDetailActivity.class)
                .putExtra("localeid", "77");
        TLocaleDetailActivity activity = Robolectric.buildActivity(TLocaleDetailActivity.class, intent).setup().visible().get();
        View menu = activity.findViewById(R.id.layout_menu);
        waitFor(() -> menu.isShown() && !((List<?>) ReflectionHelpers.getField(activity.mMenuHelper, "menus")).isEmpty());
        RecyclerView list = activity.findViewById(R.id.recycler_diary_list);
        TLocaleDetailFragment5 fragment = activity.mDiaryBookTabHelper.getFragment();
        waitFor(() -> list.getChildCount() >= 3 && "501".equals(fragment.getFirstVisibleDiaryId()));
        menu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog");
        assertEquals("the diary on the screen is marked", List.of(501), selected(activity));
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // scrolled to the end: only the urge row is on the screen
        list.scrollBy(0, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, fragment.getFirstVisibleDiaryId());
        menu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no diary is marked", List.of(), selected(activity));
    }

    /** The diaries that the contents sheet marks as the one on the screen. */
    private static List<Integer> selected(TLocaleDetailActivity activity) {
        List<Integer> ids = new java.util.ArrayList<>();
        for (Object menu : (List<?>) ReflectionHelpers.getField(activity.mMenuHelper, "menus")) {
            for (com.lorvelia.housekeeper.base.entity.TDiaryMenu.SubMenu sub : ((com.lorvelia.housekeeper.base.entity.TDiaryMenu) menu).getSubDirectoryList()) {
                if (sub.isSelect) ids.add(sub.diaryId);
            }
        }
        return ids;
    }
}
