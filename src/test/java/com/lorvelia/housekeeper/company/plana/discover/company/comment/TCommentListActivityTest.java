package com.lorvelia.housekeeper.company.plana.discover.company.comment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.company.discover.dialogs.TStageCommentBottomDialog;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A company's comments (/company/comment/list/act): the comment filters and the first page of the
 * comments of the company it is opened with are asked for, and the comments are shown; the stage
 * sheet shown over it comes back with its stages when the screen is restored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCommentListActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private volatile String comment = "{\"id\":5,"
            + "\"ownerName\":\"Wu\",\"userComment\":\"Neat work, finished on time\",\"videoAndImage\":[]}";
    private volatile String filters = "{}";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                asked.add(request.getPath() + " " + body);
                if (request.getPath().contains("dcs/comment/list")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"commentList\":[" + comment + "]}}");
                }
                if (request.getPath().contains("getCommentListFilters")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":" + filters + "}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        server.shutdown();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idleUntil(View root, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean askedFor(String part) {
        for (String request : asked) {
            if (request.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theCompanysCommentsAreAskedAndShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCommentListActivity.class)
                .putExtra("companyId", "7").putExtra("companyName", "Alpha Decor Co");
        View root = Robolectric.buildActivity(TCommentListActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Neat work, finished on time"));
        assertTrue(asked.toString(), askedFor("dcs/comment/getCommentListFilters") && askedFor("\"companyId\":\"7\""));
    }

    @Test
    public void aCommentWithoutPicturesIsShown() throws Exception {
        comment = "{\"id\":6,\"ownerName\":\"Li\",\"userComment\":\"Tidy site, no photos\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCommentListActivity.class)
                .putExtra("companyId", "7").putExtra("companyName", "Alpha Decor Co");
        View root = Robolectric.buildActivity(TCommentListActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Tidy site, no photos"));
    }

    @Test
    public void theTagTappedAfterAnEmptyOneIsSelected() throws Exception {
        filters = "{\"commentRegularWordFilters\":[{\"option\":\"all\",\"optionName\":\"全部\"},"
                + "{\"option\":\"e\",\"optionName\":\"\"},{\"option\":\"g\",\"optionName\":\"好评\",\"commentNum\":3}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCommentListActivity.class)
                .putExtra("companyId", "7").putExtra("companyName", "Alpha Decor Co");
        View root = Robolectric.buildActivity(TCommentListActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "好评  3"));
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "好评  3", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertTrue(found.get(0).isSelected());
    }

    @Test
    public void theStageSheetComesBackWithItsStagesAfterARestore() throws Exception {
        TStageCommentBottomDialog.StageCommentProviderBean stages = new TStageCommentBottomDialog.StageCommentProviderBean();
        stages.stages = new ArrayList<>();
        for (String name : new String[]{"Plumbing", "Tiling"}) {
            TStageCommentBottomDialog.TStageCommentItemBean stage = new TStageCommentBottomDialog.TStageCommentItemBean();
            stage.stageName = name;
            stage.enableComment = true;
            stages.stages.add(stage);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCommentListActivity.class)
                .putExtra("companyId", "7").putExtra("companyName", "Alpha Decor Co");
        ActivityController<TCommentListActivity> controller = Robolectric.buildActivity(TCommentListActivity.class, intent).setup();
        TStageCommentBottomDialog sheet = new TStageCommentBottomDialog(stages.convertData());
        sheet.setFragmentManager(controller.get().getSupportFragmentManager());
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop();
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        controller.destroy();

        TCommentListActivity activity = Robolectric.buildActivity(TCommentListActivity.class, intent).setup(restored).get();
        Fragment again = activity.getSupportFragmentManager().findFragmentByTag(sheet.getFragmentTag());
        assertTrue(again instanceof TStageCommentBottomDialog);
        RecyclerView list = again.getView().findViewById(R.id.stage_ll_content);
        idleUntil(again.getView().getRootView(), () -> list.getAdapter().getItemCount() == 2 && shows(list, "Plumbing"));
    }
}
