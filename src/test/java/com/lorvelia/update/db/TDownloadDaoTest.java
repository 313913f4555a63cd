package com.lorvelia.update.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvelia.update.nativeapp.TDownloadRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TDownloadDaoTest {

    @Test
    public void eachThreadsProgressIsKeptPerDownloadUntilDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TDownloadDao dao = new TDownloadDao(context);
        File file = File.createTempFile("apk", ".part");
        TDownloadRunnable[] threads = {
                new TDownloadRunnable(0, file, 100, "http://127.0.0.1/a.apk", 0, null),
                new TDownloadRunnable(1, file, 100, "http://127.0.0.1/a.apk", 0, null)};
        assertFalse(dao.hasSavedDownload("a.apk"));
        dao.saveDownloading(threads, "a.apk");
        dao.saveDownloading(threads, "a.apk");
        threads[0].currentDownloadSize = 40;
        threads[1].currentDownloadSize = 75;
        dao.updateDownloading(threads, "a.apk");

        Map<Integer, Integer> done = dao.getDownloadedLength("a.apk");
        assertEquals(2, done.size());
        assertEquals(40, (int) done.get(0));
        assertEquals(75, (int) done.get(1));
        assertTrue(dao.getDownloadedLength("b.apk").isEmpty());

        dao.deletebykey("downloadPath", "a.apk");
        assertFalse(dao.hasSavedDownload("a.apk"));
    }

    @Test
    public void progressGoesToItsOwnDownloadsRecords() throws Exception {
        TDownloadDao dao = new TDownloadDao(RuntimeEnvironment.getApplication());
        File file = File.createTempFile("apk", ".part");
        TDownloadRunnable[] threads = {new TDownloadRunnable(0, file, 100, "http://127.0.0.1/a.apk", 0, null)};
        dao.saveDownloading(threads, "b.apk");
        dao.saveDownloading(threads, "a.apk");
        threads[0].currentDownloadSize = 40;
        dao.updateDownloading(threads, "a.apk");

        assertEquals(40, (int) dao.getDownloadedLength("a.apk").get(0));
        assertEquals(0, (int) dao.getDownloadedLength("b.apk").get(0));
    }
}
