package com.lorvelia.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.scan.loader.AlbumLoaderManagerTest;
import com.lorvelia.gallery.widget.MediaGrid;
import com.lorvelia.gallery.widget.MediaSelectView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The picker opened by an app screen over a MediaStore of two images. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickerTest {
    private Activity caller;
    private final List<MediaData> delivered = new ArrayList<>();
    private final int[] imagesLeft = {-1};

    @Before
    public void setUp() throws Exception {
        Robolectric.buildContentProvider(AlbumLoaderManagerTest.FakeMediaProvider.class).create(MediaStore.AUTHORITY);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        addImage("older.jpg", 1);
        addImage("newer.jpg", 2);
    }

    private void addImage(String name, long modified) throws Exception {
        File file = new File(caller.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        ContentValues v = new ContentValues();
        v.put("mime_type", "image/jpeg");
        v.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        v.put("_size", 3);
        v.put("width", 40);
        v.put("height", 30);
        v.put("orientation", 0);
        v.put("duration", 0);
        v.put("_data", file.getAbsolutePath());
        v.put("bucket_id", "Camera");
        v.put("bucket_display_name", "Camera");
        v.put("date_modified", modified);
        caller.getContentResolver().insert(MediaStore.Files.getContentUri("external"), v);
    }

    /** Opens the picker as the app's screens do and waits for its grid to show both images. */
    private GalleryActivity openPicker(int max) throws InterruptedException {
        GalleryBuilder.create(caller).setLegacyImageMode(max).setCallback(new GalleryCallback() {
            @Override
            public void onGalleryData(Activity activity, List<MediaData> datas, int imageLimit, int mediaType) {
                delivered.addAll(datas);
                imagesLeft[0] = imageLimit;
            }
        }).open(4);
        Intent started = shadowOf(caller).getNextStartedActivity();
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class, started).setup().get();
        RecyclerView grid = picker.findViewById(R.id.id_recycler);
        for (int i = 0; i < 1500 && grid.getChildCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 480, 800);
        }
        assertEquals(2, grid.getChildCount());
        return picker;
    }

    private static MediaGrid cell(GalleryActivity picker, int position) {
        RecyclerView grid = picker.findViewById(R.id.id_recycler);
        return (MediaGrid) grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickingAnImageDeliversItToTheCallerAndCloses() throws Exception {
        GalleryActivity picker = openPicker(9);

        cell(picker, 0).findViewById(R.id.check_view).performClick();
        MediaSelectView bar = picker.findViewById(R.id.layout_select);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(picker.findViewById(R.id.txt_ok).isEnabled());
        bar.getSubmit().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, delivered.size());
        assertTrue(delivered.get(0).filePath.endsWith("newer.jpg"));
        assertEquals(8, imagesLeft[0]);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aPickBeyondTheMaximumIsRefused() throws Exception {
        GalleryActivity picker = openPicker(1);
        cell(picker, 0).findViewById(R.id.check_view).performClick();
        View secondCheck = cell(picker, 1).findViewById(R.id.check_view);
        // the other cell's check mark no longer takes a tap
        assertFalse(secondCheck.isEnabled());

        secondCheck.performClick();

        assertEquals(1, GalleryManager.getInstance().getSelection().count());
        assertEquals("最多只能选择1个文件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewPicksTheTappedImageAndItsDoneClosesThePicker() throws Exception {
        GalleryActivity picker = openPicker(9);
        cell(picker, 1).findViewById(R.id.media_thumbnail).performClick();
        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(GalleryPreViewActivity.class.getName(), preview.getComponent().getClassName());

        GalleryPreViewActivity screen = Robolectric.buildActivity(GalleryPreViewActivity.class, preview).setup().get();
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.view_pager);
        for (int i = 0; i < 1500 && (pager.getAdapter().getCount() < 2 || pager.getCurrentItem() != 1); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        screen.findViewById(R.id.cv_number_top).performClick();
        List<MediaData> picked = GalleryManager.getInstance().getSelection().asList();
        assertEquals(1, picked.size());
        assertTrue(picked.get(0).filePath.endsWith("older.jpg"));
        assertTrue(screen.findViewById(R.id.txt_ok).isEnabled());

        screen.findViewById(R.id.txt_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(picker).receiveResult(preview, Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aRecreatedPickerKeepsOneGalleryPage() {
        GalleryBuilder.create(caller).setLegacyImageMode(9).setCallback(new GalleryCallback() {
            @Override
            public void onGalleryData(Activity activity, List<MediaData> datas, int imageLimit, int mediaType) {
            }
        }).open(4);
        Intent started = shadowOf(caller).getNextStartedActivity();
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class, started).setup().recreate().get();
        int pages = 0;
        for (androidx.fragment.app.Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof GalleryFragment) pages++;
        }
        assertEquals(1, pages);
    }
}
