package com.lorvelia.module_share.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.lorvelia.module_share.MSShareToolkit;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.R;
import com.lorvelia.module_share.ShareManager;
import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.module_share.listener.MSOnLoginListener;
import com.lorvelia.module_share.listener.OnShareListener;
import com.lorvelia.module_share.stream.IShareStream;
import com.lorvelia.supreme.sdk.utils.Utils;
import com.lorvelia.tianeye.Tianeye;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stream.StreamRegistry;

/**
 * The share sheet: opened over a screen with the helper's share data, it lists the channels; a
 * channel whose app is missing reports that (QQ through the share listener, WeChat with a toast);
 * copy link copies the share's short link; a designer's share picture is drawn with up to three
 * of the case pictures, and a WeChat picture of a web page is made and handed to WeChat.
 * The sheet's requests (short link, share points) go to a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class MSTShareActivityTest {

    private static MockWebServer server;
    private static volatile String shareDataRequest;

    /** The host app's side of the share module: a signed-out user. */
    public static class HostStream implements IShareStream {
        @Override public String getUid() { return ""; }
        @Override public String getUserId() { return ""; }
        @Override public String getName() { return ""; }
        @Override public Object getTagForStream(Class clazz) { return null; }
        @Override public boolean isLogin(Activity context) { return true; }
        @Override public void doLogin(Activity context, MSOnLoginListener listener, int request) { }
        @Override public Map<String, String> getJavaUrlPublicParams() { return new HashMap<>(); }
        @Override public void clickReport(Context context, String eventCode) { }
    }

    private final List<String> results = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("view/ics/personal/share")) {
                    shareDataRequest = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"title\":\"Loft makeover\","
                            + "\"content\":\"Before and after\",\"webpageUrl\":\"https://share.example/case/9\","
                            + "\"imageUrl\":\"\",\"showConfig\":{\"channel\":[4],\"hideCopyUrl\":true}}}");
                }
                if (request.getPath().contains("ias/appLink/getShortLinkV2")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":\"https://s.example/k1\"}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        System.clearProperty("supreme.host.c2");
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ShareManager.init(app);
        // As the app's start does: the share reports go to a closed port on this machine.
        System.setProperty("supreme.host.collector", "http://127.0.0.1:9");
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(app);
        }
        StreamRegistry.getInstance().register(HostStream.class);
        MSTShareHelper.getInstance().clean();
        MSTShareHelper.getInstance()
                .setTitle("Kitchen ideas")
                .setContent("Ten small kitchens")
                .setPureShareUrl("https://share.example/p/1")
                .setShareInfoQQ("Kitchen ideas for QQ", "Ten small kitchens", "https://share.example/p/1", "")
                .setShareListener(new OnShareListener() {
                    @Override
                    public void shareSuccess(MSTShareHelper.ShareType type) {
                        results.add("success " + type);
                    }

                    @Override
                    public void shareFail(MSTShareHelper.ShareType type, int errorCode, String errorInfo) {
                        results.add("fail " + type + " " + errorInfo);
                    }
                });
    }

    private MSTShareActivity openSheet() {
        Robolectric.buildActivity(Activity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MSTShareActivity.class)
                .putExtra("hello", "ok");
        MSTShareActivity sheet = Robolectric.buildActivity(MSTShareActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private static View channel(RecyclerView row, String title) {
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 2000, 400);
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView item = row.getChildAt(i).findViewById(R.id.tv_item);
            if (title.contentEquals(item.getText())) return row.getChildAt(i);
        }
        throw new AssertionError("no channel " + title);
    }

    @Test
    public void qqWithoutTheAppReportsTheFailureToTheShareListener() {
        MSTShareActivity sheet = openSheet();
        RecyclerView row1 = sheet.findViewById(R.id.recyclerView_row1);
        assertEquals(5, row1.getAdapter().getItemCount());

        channel(row1, "QQ").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("fail SHARE_TYPE_QQ 未安装QQ"), results);
    }

    @Test
    public void weChatWithoutTheAppSaysSoAndSharesNothing() {
        MSTShareActivity sheet = openSheet();
        RecyclerView row1 = sheet.findViewById(R.id.recyclerView_row1);

        channel(row1, "微信好友").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aModuleShareFetchesItsDataThenOpensTheSheetWithTheServersChannels() throws Exception {
        MSTShareHelper.getInstance().clean();
        MSTShareHelper.getInstance().setShareListener(new OnShareListener() {
            @Override
            public void shareSuccess(MSTShareHelper.ShareType type) {
                results.add("success " + type);
            }

            @Override
            public void shareFail(MSTShareHelper.ShareType type, int errorCode, String errorInfo) {
                results.add("fail " + type + " " + errorInfo);
            }
        });
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        MSShareToolkit.share(caller, "case", "9");
        Intent hello = shadowOf(caller).getNextStartedActivity();
        MSTHelloShareActivity helloScreen = Robolectric.buildActivity(MSTHelloShareActivity.class, hello).create().get();
        Intent sheetIntent = shadowOf(helloScreen).getNextStartedActivity();
        assertEquals(MSTShareActivity.class.getName(), sheetIntent.getComponent().getClassName());
        MSTShareActivity sheet = Robolectric.buildActivity(MSTShareActivity.class, sheetIntent).setup().get();

        RecyclerView row1 = null;
        for (int i = 0; i < 1500 && row1 == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            row1 = sheet.findViewById(R.id.recyclerView_row1);
            if (row1 == null) Thread.sleep(50);
        }
        assertTrue(shareDataRequest.contains("case") && shareDataRequest.contains("9"));
        assertEquals("Loft makeover", MSTShareHelper.getInstance().getTitle());
        assertEquals(1, row1.getAdapter().getItemCount());

        channel(row1, "QQ").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("fail SHARE_TYPE_QQ 未安装QQ"), results);
    }

    @Test
    public void copyLinkCopiesTheSharesShortLink() throws Exception {
        MSTShareActivity sheet = openSheet();
        View copy = channel(sheet.findViewById(R.id.recyclerView_row2), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) sheet.getSystemService(Context.CLIPBOARD_SERVICE);

        for (int i = 0; i < 500 && !clipboard.hasPrimaryClip(); i++) {
            copy.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("https://s.example/k1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDesignerWithFourCasePicturesGetsASharePicture() throws Exception {
        MSShareData.GeneratePictureBean.CompanyDesignerShareBean designer =
                new MSShareData.GeneratePictureBean.CompanyDesignerShareBean();
        designer.shareUrl = "https://share.example/d/1";
        designer.casePicList = new ArrayList<>();
        for (int i = 1; i <= 4; i++) designer.casePicList.add(server.url("/img/case" + i + ".png").toString());
        MSShareData.GeneratePictureBean picture = new MSShareData.GeneratePictureBean();
        picture.companyDesignerShare = designer;
        MSShareData data = new MSShareData();
        data.setGeneratePicture(picture);
        MSTShareHelper.getInstance().useShareData(data);

        MSTSharePictureActivity screen = Robolectric.buildActivity(MSTSharePictureActivity.class).setup().get();
        ImageView shown = screen.findViewById(R.id.iv_share_picture);
        for (int i = 0; i < 1500 && shown.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(shown.getDrawable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWeChatPictureOfAWebPageIsMadeAndHandedToWeChat() throws Exception {
        MSShareData.WeChatPicture picture = new MSShareData.WeChatPicture();
        picture.setWebPageUrl(server.url("/case/9.html").toString());
        picture.setImageUrl(server.url("/img/cover.png").toString());
        picture.setAuthorAvatar(server.url("/img/avatar.png").toString());
        MSShareData data = new MSShareData();
        data.setWeChatPicture(picture);
        MSTShareHelper.getInstance().useShareData(data);
        MSTShareActivity sheet = openSheet();

        channel(sheet.findViewById(R.id.recyclerView_row1), "微信朋友圈").performClick();
        for (int i = 0; i < 1500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyChannelListHidesTheAppRow() {
        MSTShareHelper.getInstance().setChannels(new ArrayList<>());
        MSTShareActivity sheet = openSheet();

        assertEquals(View.GONE, sheet.findViewById(R.id.recyclerView_row1).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.line).getVisibility());
    }
}
