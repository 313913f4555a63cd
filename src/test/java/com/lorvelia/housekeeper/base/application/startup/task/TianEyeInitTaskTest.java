package com.lorvelia.housekeeper.base.application.startup.task;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;


/**
 * The analytics start: the kit comes up, and its providers give the device's
 * properties and no user properties while nobody is signed in. The OAID helper's native library
 * is not on this machine: its package is instrumented so that Robolectric skips loading it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class, instrumentedPackages = "com.lorvelia.tianeye.util")
public class TianEyeInitTaskTest {

    @Test
    public void kitStartsWithItsProviders() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(200, 2);
            try (OutputStream out = ex.getResponseBody()) {
                out.write("{}".getBytes());
            }
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.setProperty("supreme.host.collector", "http://127.0.0.1:" + server.getAddress().getPort());
            java.lang.reflect.Field initialized = Tianeye.class.getDeclaredField("initialized");
            initialized.setAccessible(true);
            initialized.setBoolean(null, false);

            new TianEyeInitTask().create(app);

            assertTrue(Tianeye.isInitialized());
            assertNotNull(Tianeye.getInstance().getEventFilter().getDeviceProperties());
            assertNull(Tianeye.getInstance().getDeviceInfoProvider().getUserProperties());
        } finally {
            server.stop(0);
        }
    }
}
