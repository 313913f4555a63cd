package com.lorvelia.housekeeper.ucenter.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.entity.user.UserInfo;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import testenv.FreshAppStart;

/**
 * The feedback screen posts the feedback page the device and the signed-in user, so that what the
 * user sends there reaches the service under their account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class, shadows = TFeedBackActivityTest.PostRecordingWebView.class)
public class TFeedBackActivityTest {

    /** Keeps what the page was posted (the framework's web view has no engine here). */
    @Implements(android.webkit.WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        static String postedUrl;
        static byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    @After
    public void tearDown() {
        TUserManager.getInstance().clearUser();
    }

    @Test
    public void feedbackPageIsPostedTheDeviceAndTheUser() throws Exception {
        TUser user = new TUser();
        user.setUserId("4321");
        user.userInfo = new UserInfo();
        user.setNick("Ana & Bo=1+");
        user.phoneId = "88";
        FreshAppStart.signIn(user);

        Robolectric.buildActivity(TFeedBackActivity.class).setup();

        assertTrue(PostRecordingWebView.postedUrl, PostRecordingWebView.postedUrl.startsWith("https://support.qq.com/product/"));
        String form = new String(PostRecordingWebView.postedData, StandardCharsets.UTF_8);
        assertTrue(form, form.contains("&os=android&osVersion="));
        // The service reads the body as a form: fields split at '&', each value URL-decoded.
        String customInfo = form.substring(form.indexOf("&customInfo=") + "&customInfo=".length()).split("&")[0];
        org.json.JSONObject info = new org.json.JSONObject(java.net.URLDecoder.decode(customInfo, "UTF-8"));
        assertEquals("4321", info.getString("openid"));
        assertEquals("Ana & Bo=1+", info.getString("nickname"));
        assertEquals("88", info.getString("pid"));
    }
}
