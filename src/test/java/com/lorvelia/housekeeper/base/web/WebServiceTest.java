package com.lorvelia.housekeeper.base.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvelia.api.network.CommonParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The web service takes the public request params that another process sends by broadcast: each
 * extra becomes a public param, the city id and the device id also under the names the php and
 * device headers read.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

    private ServiceController<WebService> controller;

    @After
    public void tearDown() {
        controller.destroy();
        CommonParams.getPublicParams().remove("cityId");
        CommonParams.getPublicParams().remove("cityid");
        CommonParams.getPublicParams().remove("first_id");
        CommonParams.getPublicParams().remove("t8t_device_id");
        CommonParams.getPublicParams().remove("imei");
    }

    @Test
    public void aParamsRefreshBroadcastUpdatesThePublicParams() {
        controller = Robolectric.buildService(WebService.class).create();

        Intent refresh = new Intent("action_refresh_params")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cityId", "755")
                .putExtra("first_id", "dev-1");
        RuntimeEnvironment.getApplication().sendBroadcast(refresh);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("755", CommonParams.getPublicParams().get("cityId"));
        assertEquals("755", CommonParams.getPublicParams().get("cityid"));
        assertEquals("dev-1", CommonParams.getPublicParams().get("t8t_device_id"));
        assertEquals("dev-1", CommonParams.getPublicParams().get("imei"));
    }
}
