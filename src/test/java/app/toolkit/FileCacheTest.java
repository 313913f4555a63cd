package app.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stored value comes back as it was put, and a value over the size limit does not hang put. */
@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void putOverTheLimitReturnsAndLineBreaksAreKept() throws Exception {
        FileCache small = FileCache.get(tmp.newFolder("small"), 4, 10);
        Thread put = new Thread(() -> small.put("k", "more than four bytes"));
        put.start();
        put.join(5000);
        assertFalse("put still runs", put.isAlive());

        FileCache cache = FileCache.get(tmp.newFolder("big"), 1000, 10);
        cache.put("k", "line 1\nline 2");
        assertEquals("line 1\nline 2", cache.getAsString("k"));
    }
}
