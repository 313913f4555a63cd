package com.lorvelia.steward.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.splash.TSplashIndexActivity;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.ui.login.TLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import testenv.FreshAppStart;

/**
 * The guide: its pages, the sign-in that it opens, and where a signed-in user goes next: the main
 * screen with a complete profile, else the guide's choice pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TGuideActivityTest {

    @Before
    public void setUp() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        TUserManager.getInstance().clearUser();
    }

    private TGuideActivity start() {
        ActivityController<TGuideActivity> controller = Robolectric.buildActivity(TGuideActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        TGuideActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aSignInWithACompleteProfileGoesToTheMainScreen() throws Exception {
        TGuideActivity activity = start();
        assertTrue(((ViewPager) activity.findViewById(R.id.guide_viewpager)).getAdapter().getCount() > 0);

        activity.findViewById(R.id.txt_login).performClick();
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TLoginActivity.class.getName(), login.getComponent().getClassName());

        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"5\",\"decorationInfo\":{\"progressId\":2,"
                + "\"houseType\":\"3\",\"houseTypeName\":\"三居\",\"styleInfoList\":[{\"typeId\":\"13\",\"value\":\"简约\"}]}}", TUser.class));
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("tobindpush", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSignInWithoutStylesGoesToTheChoicePages() throws Exception {
        TGuideActivity activity = start();
        activity.findViewById(R.id.txt_login).performClick();
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;

        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"6\",\"decorationInfo\":{\"progressId\":2}}", TUser.class));
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TSplashIndexActivity.class.getName(), next.getComponent().getClassName());
    }
}
