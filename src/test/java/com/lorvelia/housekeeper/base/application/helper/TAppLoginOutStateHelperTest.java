package com.lorvelia.housekeeper.base.application.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.more.TFileUploadRequest;

import java.io.File;
import java.util.Collections;

import common.PreferenceStore;
import netcallback.ResponseCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testenv.FreshAppStart;

/**
 * The app's watch on a lost login, started as the application starts it once the privacy policy is
 * granted: an answer with a lost-login code signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAppLoginOutStateHelperTest {

    @Test
    public void lostLoginCodeSignsTheUserOut() throws Exception {
        PreferenceStore.getInstance().putBoolean("isPolicyGranted", true);
        TBaseModuleApplication.initAppLoginOutStateHelper();
        assertNotNull(TBaseModuleApplication.sAppLoginOutStateHelper);
        Robolectric.buildActivity(Activity.class).setup();
        TUser user = new TUser();
        user.setUserId("7");
        user.token = "token7";
        FreshAppStart.signIn(user);
        assertTrue(TUserManager.getInstance().isLogined());

        MockWebServer server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        try {
            server.enqueue(new MockResponse().setBody("{\"errorCode\":10008,\"message\":\"token expired\"}"));
            NetManager.newGroupManager().enqueueRequest(
                    new TFileUploadRequest(server.url("/upload").toString(), Collections.<File>emptyList()),
                    new ResponseCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                        }

                        @Override
                        public void onError(ApiError error) {
                        }
                    }).start();
            for (int i = 0; i < 1500 && TUserManager.getInstance().isLogined(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            server.shutdown();
        }
        assertFalse(TUserManager.getInstance().isLogined());
    }
}
