package app.util2;

import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;

/**
 * Publishing the edited video keeps the local file when the media store takes no row.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFileHelperTest {

    @Test
    public void theVideoStaysWhenTheMediaStoreRefusesIt() throws Exception {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        File from = File.createTempFile("edit", "-crop.mp4");
        File to = new File(from.getParent(), "published-v.mp4");

        new VideoFileHelper().renameAndScan(RuntimeEnvironment.getApplication(), from.getPath(), to.getPath());

        assertTrue(to.exists());
    }
}
