package com.lorvelia.media.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.media.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SelectorPhotoActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The device's image index: one row per image file, as MediaStore answers the picker's query. */
    public static class ImagesProvider extends ContentProvider {
        static File[] images = new File[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.DATE_TAKEN,
                    MediaStore.Images.Media.SIZE});
            for (int i = 0; i < images.length; i++) {
                c.addRow(new Object[]{images[i].getPath(), i + 1, 1000L + i, images[i].length()});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private File image(String dir, String name) throws Exception {
        File d = new File(tmp.getRoot(), dir);
        d.mkdirs();
        File f = new File(d, name);
        f.createNewFile();
        return f;
    }

    @Test
    public void startsFromItsIntentAndListsThePhotosByFolder() throws Exception {
        ImagesProvider.images = new File[]{image("DCIM", "a.jpg"), image("DCIM", "b.jpg"),
                image("Screenshots", "c.jpg"), new File(tmp.getRoot(), "gone.jpg")};
        Robolectric.setupContentProvider(ImagesProvider.class, MediaStore.AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Intent intent = new Intent(app, SelectorPhotoActivity.class);
        intent.putExtra("max", 3);
        ActivityController<SelectorPhotoActivity> controller =
                Robolectric.buildActivity(SelectorPhotoActivity.class, intent).setup();
        SelectorPhotoActivity activity = controller.get();

        RecyclerView grid = activity.findViewById(R.id.recycler);
        RecyclerView folders = activity.findViewById(R.id.recycler_pop);
        TextView title = activity.findViewById(R.id.txt_title);
        assertNotNull(grid);
        assertNotNull(folders);
        assertNotNull(activity.findViewById(R.id.txt_ok));
        assertEquals("相机胶卷", title.getText().toString());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // The scan runs on its own thread and reports through the main looper.
        long end = System.currentTimeMillis() + 30000;
        while (grid.getAdapter().getItemCount() == 1 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The camera cell, then the three files that exist; the missing one is left out.
        assertEquals(4, grid.getAdapter().getItemCount());
        // All photos first, then one entry per directory.
        assertEquals(3, folders.getAdapter().getItemCount());
    }
}
