package com.lorvelia.steward.ui.projectmanager.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testenv.FreshAppStart;

/**
 * The sign-up page: when the form reports success, its dialog's button counts the new project on
 * the signed-in user and hands its id back to the opener.
 */
@RunWith(RobolectricTestRunner.class)
public class TSendDecorateRequireActivityTest {

    @After
    public void tearDown() {
        TUserManager.getInstance().clearUser();
    }

    @Test
    public void aSuccessfulSignUpCountsTheProjectAndReturnsIt() throws Exception {
        TUser user = new Gson().fromJson("{\"projectInfo\":{\"projectNum\":1}}", TUser.class);
        FreshAppStart.signIn(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSendDecorateRequireActivity.class);
        intent.putExtra("url", "about:blank");
        TSendDecorateRequireActivity activity =
                Robolectric.buildActivity(TSendDecorateRequireActivity.class, intent).setup().get();

        activity.createJumpAction().onApplySuccess(activity, "55", "报名成功", "稍后会有客服联系您");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("55", shadowOf(activity).getResultIntent().getStringExtra("project"));
        assertEquals(2, TUserManager.getInstance().getUser().getProjectNum());
        assertEquals("55", TUserManager.getInstance().getUser().getProjectId());
    }
}
