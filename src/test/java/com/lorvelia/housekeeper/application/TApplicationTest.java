package com.lorvelia.housekeeper.application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lorvelia.hotpatch.Utils;
import com.lorvelia.housekeeper.base.application.initializer.PrivacyInitProject;

import apiserver.ApiServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Once the privacy grant's start tasks have run, the app asks the patch server and keeps the patch it names. */
@RunWith(RobolectricTestRunner.class)
public class TApplicationTest {
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theGrantedStartKeepsTheAnsweredPatch() throws Exception {
        File data = Files.createTempDirectory("patch").toFile();
        File patch = new File(data, "patch/a.apatch");
        patch.getParentFile().mkdirs();
        Files.write(patch.toPath(), "patch-bytes".getBytes(StandardCharsets.UTF_8));
        server = ApiServer.start(data, System.out);
        server.pointHosts();
        String url = server.url() + "patch/a.apatch";
        File info = new File(data, "hotpatch/oauth.php.json");
        info.getParentFile().mkdirs();
        Files.write(info.toPath(), ("{\"data\":[{\"patchurl\":\"" + url + "\",\"patchmd5\":\"" + Utils.md5("patch-bytes") + "\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        File kept = new File(new File(app.getFilesDir(), "apatch"), new File(Utils.getCacheApkFilePath(app, url)).getName());

        PrivacyInitProject.granted();
        for (int i = 0; i < 1000 && kept.length() != patch.length(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(kept.exists());
        assertArrayEquals(Files.readAllBytes(patch.toPath()), Files.readAllBytes(kept.toPath()));
    }
}
