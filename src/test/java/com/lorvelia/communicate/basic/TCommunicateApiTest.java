package com.lorvelia.communicate.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;


import com.lorvelia.communicate.basic.dispatcher.ApiDispatcher;
import com.lorvelia.communicate.basic.dispatcher.DispatcherService;
import com.lorvelia.communicate.basic.event.RemoteEvent;
import com.lorvelia.communicate.test.IRemoteTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TCommunicateApiTest {

    static class Remote implements IRemoteTest {
        @Override
        public String getData(String type) {
            return "data:" + type;
        }

        @Override
        public void registerCallback(IBinder binder) {
        }
    }

    @Test
    public void anApiRegisteredThroughTheDispatcherIsCalledThroughItsBinder() {
        Application app = RuntimeEnvironment.getApplication();
        // The dispatcher service answers the bind with the process-wide dispatcher binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DispatcherService.class), ApiDispatcher.getInstance().asBinder());
        TCommunicateApi api = TCommunicateApi.getInstance();
        api.init(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(api.isConnect());

        assertNull(api.getRemoteApi(IRemoteTest.class));
        api.registerRemoteApi(IRemoteTest.class, new Remote());
        IRemoteTest remote = api.getRemoteApi(IRemoteTest.class);
        // The call and its answer travel as parcels through the registered binder.
        assertEquals("data:photo", remote.getData("photo"));

        List<String> received = new ArrayList<>();
        api.subscribeRemoteEvent("refresh", event -> received.add(event.getEventName()));
        api.publishRemoteEvent(new RemoteEvent("other", new Bundle()));
        api.publishRemoteEvent(new RemoteEvent("refresh", new Bundle()));
        assertEquals(List.of("refresh"), received);

        api.unRegisterRemoteApi(IRemoteTest.class, new Binder());
        assertNull(api.getRemoteApi(IRemoteTest.class));
    }
}
