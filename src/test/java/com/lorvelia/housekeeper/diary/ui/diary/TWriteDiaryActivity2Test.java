package com.lorvelia.housekeeper.diary.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.gallery.GalleryActivity;
import com.lorvelia.gallery.GalleryPreViewActivity;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskManager;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testenv.FreshAppStart;

/**
 * Writing a diary into a book: the stage, title and text show under the pictures; the diary goes to the diary API with the text that was typed, the
 * stage chosen and the book, and with the picture edited from the picker once it is uploaded; a stage picked in the
 * stage sheet shows in the stage row and goes with the diary; a diary without text is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TWriteDiaryActivity2Test {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // The page's own look-ups (stages, templates, topics) find no answer and are refused.
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The pages report their views and taps, as the app's start sets up.
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web", "upload"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
        // The upload queue is one for the process: a task that an earlier test started and left
        // running would hold this diary back, so the queue starts empty.
        UploadTaskManager uploads = UploadTaskManager.getInstance();
        java.lang.reflect.Field running = UploadTaskManager.class.getDeclaredField("currentTask");
        running.setAccessible(true);
        running.set(uploads, null);
        uploads.getTaskQueue().clear();
    }

    @After
    public void tearDown() throws Exception {
        // A diary written here is kept for its book's page, which a later test opens: the book 77 keeps none.
        app.diary3.DiaryTextFormatter.getInstance().removeIntent("77");
        for (String host : new String[]{"c1", "c2", "java", "web", "upload"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private TWriteDiaryActivity2 open() {
        return open(new TBaseFilter("3", "水电"));
    }

    private TWriteDiaryActivity2 open(TBaseFilter stage) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TWriteDiaryActivity2.class)
                .putExtra("id", "77").putExtra("progress_data", stage);
        return Robolectric.buildActivity(TWriteDiaryActivity2.class, intent).setup().get();
    }

    /** The page's title and text editors (they sit in the picture grid's footer row). */
    private static EditText editor(TWriteDiaryActivity2 activity, String field) throws Exception {
        java.lang.reflect.Field editor = TWriteDiaryActivity2.class.getDeclaredField(field);
        editor.setAccessible(true);
        return (EditText) editor.get(activity);
    }

    private RecordedRequest takeCreate() throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest r = server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().startsWith("/c2/views/diary/v2/create")) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void aDiaryIsSentWithWhatWasTyped() throws Exception {
        TWriteDiaryActivity2 activity = open();
        editor(activity, "mEtTitle").setText("Our kitchen");
        editor(activity, "mEtContent").setText("The pipes went in today");

        activity.findViewById(R.id.bt_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest create = takeCreate();
        assertNotNull(create);
        String body = URLDecoder.decode(create.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("The pipes went in today") && body.contains("Our kitchen"));
        assertTrue(body, body.matches("(?s).*\"diaryBookId\":\"?77\"?.*") && body.matches("(?s).*\"stageBigId\":\"?3\"?.*"));
    }

    @Test
    public void aPictureEditedFromThePickerGoesUpWithTheDiary() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().contains("oneStep/upload")
                        ? "{\"status\":200,\"result\":[{\"host\":\"http://h\",\"data\":{\"newPath\":\"img/up/a.png\"}}]}"
                        : "{\"status\":200,\"result\":{\"id\":\"900\"}}");
            }
        });
        TWriteDiaryActivity2 activity = open();
        editor(activity, "mEtContent").setText("The pipes went in today");
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The preview, opened from the picker, hands back the picture its editor returned.
        File picture = new File(activity.getCacheDir(), "edited.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TImageInfo edited = new TImageInfo();
        edited.setImgPath(picture.getPath());
        ArrayList<TImageInfo> pictures = new ArrayList<>();
        pictures.add(edited);
        picker.startActivityForResult(new Intent(picker, GalleryPreViewActivity.class), 209);
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result_edit", pictures));
        assertTrue(picker.isFinishing());

        activity.findViewById(R.id.bt_publish).performClick();
        RecordedRequest create = takeCreate();
        assertNotNull(create);
        String body = URLDecoder.decode(create.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.matches("(?s).*\"imageDTOList\":\\[\\{\"url\":\"[^\"]*img/up/a.png\".*"));
    }

    /** The whole view is on the screen. */
    private static boolean wholeOnScreen(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    @Test
    public void theStageTitleAndTextShowUnderThePictures() throws Exception {
        TWriteDiaryActivity2 activity = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(wholeOnScreen(activity.findViewById(R.id.ll_select_progress)));
        assertTrue(wholeOnScreen(editor(activity, "mEtTitle")));
        assertTrue(editor(activity, "mEtContent").getGlobalVisibleRect(new Rect()));
        // The add-picture tile, measured as the list measures its rows once the list's height is
        // fixed, keeps to its picture's height.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View tile = list.getChildAt(0);
        tile.measure(View.MeasureSpec.makeMeasureSpec(tile.getWidth(), View.MeasureSpec.EXACTLY),
                RecyclerView.LayoutManager.getChildMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY, 0,
                        tile.getLayoutParams().height, true));
        assertEquals(tile.findViewById(R.id.iv_pic).getHeight(), tile.getMeasuredHeight());
    }

    @Test
    public void aTurnedScreenKeepsTheTextOfTheDiaryBeingEdited() throws Exception {
        TDiaryDetail diary = new TDiaryDetail();
        diary.setContent("The pipes went in today");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TWriteDiaryActivity2.class)
                .putExtra("id", "77").putExtra("diarydetail", diary);
        TWriteDiaryActivity2 turned = Robolectric.buildActivity(TWriteDiaryActivity2.class, intent).setup().recreate().get();
        assertEquals("The pipes went in today", editor(turned, "mEtContent").getText().toString());
    }

    @Test
    public void aDiaryWithoutTextIsRefused() throws Exception {
        TWriteDiaryActivity2 activity = open();
        editor(activity, "mEtContent").setText("   ");

        activity.findViewById(R.id.bt_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("需输入1~"));
        assertEquals(false, activity.isFinishing());
        int sent = server.getRequestCount();
        for (int i = 0; i < sent; i++) {
            RecordedRequest r = server.takeRequest(1, TimeUnit.SECONDS);
            assertTrue(r.getPath(), !r.getPath().contains("views/diary/v2/create"));
        }
    }

    @Test
    public void aDiaryWithoutAStageIsRefused() throws Exception {
        TWriteDiaryActivity2 activity = open(new TBaseFilter("0", ""));
        editor(activity, "mEtContent").setText("The pipes went in today");

        activity.findViewById(R.id.bt_publish).performClick();

        assertEquals("请选择装修阶段才可以发布哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(false, activity.isFinishing());
    }

    /** The first view under root that shows the text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aStagePickedInTheSheetGoesWithTheDiary() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("views/diary/stageInfo/config")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":["
                        + "{\"id\":1,\"value\":\"装修前\",\"secondStageInfoList\":[{\"id\":2,\"value\":\"量房\"},{\"id\":6,\"value\":\"设计\"}]},"
                        + "{\"id\":5,\"value\":\"装修中\",\"secondStageInfoList\":[{\"id\":3,\"value\":\"水电\"},{\"id\":4,\"value\":\"泥瓦\"}]}]}");
            }
        });
        TWriteDiaryActivity2 activity = open(new TBaseFilter("0", ""));
        activity.findViewById(R.id.ll_select_progress).performClick();
        View row = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (row == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View sheet = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
            row = sheet == null ? null : withText(sheet, "水电");
        }
        assertNotNull(row);
        // The second-level stage lies in the sheet, right of the first-level list, under its own group's name.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View list = sheet.findViewById(R.id.first_stage_recyclerView);
        View group = withText(sheet.findViewById(R.id.second_stage_recyclerView), "装修中");
        int[] rowAt = new int[2];
        int[] listAt = new int[2];
        int[] groupAt = new int[2];
        row.getLocationInWindow(rowAt);
        list.getLocationInWindow(listAt);
        group.getLocationInWindow(groupAt);
        assertTrue(row.getHeight() > 0 && rowAt[1] + row.getHeight() <= sheet.getHeight());
        assertTrue(rowAt[0] >= listAt[0] + list.getWidth() && rowAt[1] >= groupAt[1] + group.getHeight());

        ((View) row.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("水电", ((TextView) activity.findViewById(R.id.txt_progress)).getText().toString());
        editor(activity, "mEtContent").setText("The pipes went in today");
        activity.findViewById(R.id.bt_publish).performClick();
        RecordedRequest create = takeCreate();
        assertNotNull(create);
        String body = URLDecoder.decode(create.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.matches("(?s).*\"secondStageId\":\"?3\"?.*"));
    }
}
