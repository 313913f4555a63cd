package com.lorvelia.housekeeper.base.application.startup.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.task.BaseStartupTask;
import com.lorvelia.housekeeper.base.application.startup.task.RongIMInitTask;
import com.lorvelia.housekeeper.base.im.IMHelper;
import com.lorvelia.housekeeper.base.im.ImInitializer;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TReqParams;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.toolkit.AppContext;
import common.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class BaseStartupProcessTest {

    /** A process like the main one: a base task at every start, the IM start only after consent. */
    static class Process extends BaseStartupProcess {
        final List<String> ran = Collections.synchronizedList(new ArrayList<>());

        @Override
        List<BaseStartupTask> onBaseAppStartupList() {
            List<BaseStartupTask> tasks = new ArrayList<>();
            tasks.add(new BaseStartupTask() {
                @Override
                protected void execute() {
                    ran.add("base");
                }

                @Override
                public boolean callCreateOnMainThread() {
                    return false;
                }

                @Override
                public boolean waitOnMainThread() {
                    return true;
                }
            });
            return tasks;
        }

        @Override
        List<BaseStartupTask> onPrivateAppStartupList() {
            return Collections.singletonList(new RongIMInitTask());
        }
    }

    /** Earlier tests in this sandbox may have left this state behind (statics live as long as the sandbox). */
    @Before
    public void freshState() {
        ReflectionHelpers.setStaticField(ImInitializer.class, "initialized", false);
    }

    @Test
    public void imStartsOnlyAfterConsentAndThenIsReady() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.getInstance().getContext());
        Process process = new Process();

        process.execute(app);
        assertEquals(Collections.singletonList("base"), process.ran);
        assertFalse(process.isAgree());
        assertFalse(ImInitializer.isInitialized());

        process.agree();
        assertTrue(PreferenceStore.getInstance().getBoolean("isPolicyGranted", false));
        assertTrue(process.isAgree());
        process.privateAppStartup(app);

        assertTrue(ImInitializer.isInitialized());
        assertSame(app, TSDKIMKit.context);
        assertNotNull(TContactHelper.getContactRepository());

        // A user who signs in after the IM start: the messaging gateway's requests carry that user.
        TUser user = new TUser();
        user.userId = "9";
        user.token = "tok9";
        // With a cached chat token the IM connects without a request.
        TCommonRepository.getInstance().putSPData(TCacheDataSource.TSharedPreType.RONG_TOKEN, "u9@t");
        IMHelper.getInstance().login(user, null);
        Map<String, String> sent = new TReqParams.Builder().setPath("imd/account/login").build().getPublicParams();
        assertEquals("9", sent.get("uid"));
        assertEquals("tok9", sent.get("ticket"));
    }
}
