package com.lorvelia.housekeeper.ugc.pic.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.gallery.GalleryActivity;
import com.lorvelia.gallery.R;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.scan.loader.AlbumLoaderManagerTest;
import com.lorvelia.gallery.widget.MediaGrid;
import com.lorvelia.gallery.widget.MediaSelectView;
import com.lorvelia.housekeeper.base.bridge.method.TUgcPicPublishMethod;
import com.lorvelia.housekeeper.ugc.pic.publish.TUgcPicEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A picture post from the web page's publish call: the picker opens, and the picked picture goes to
 * the picture editor with the page's tag at its centre.
 */
@RunWith(RobolectricTestRunner.class)
public class TPublishTransparentActivityTest {

    @Test
    public void thePickedPictureGoesToTheEditorWithThePagesTag() throws Exception {
        Robolectric.buildContentProvider(AlbumLoaderManagerTest.FakeMediaProvider.class).create(MediaStore.AUTHORITY);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        ContentValues v = new ContentValues();
        v.put("mime_type", "image/jpeg");
        v.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        v.put("_size", 3);
        v.put("width", 40);
        v.put("height", 30);
        v.put("_data", file.getAbsolutePath());
        v.put("bucket_id", "Camera");
        v.put("bucket_display_name", "Camera");
        v.put("date_modified", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), v);
        TUgcPicPublishMethod.TagInfo tagInfo = new Gson().fromJson(
                "{\"funcName\":\"onPublished\",\"tagInfo\":{\"tagContent\":\"Oak floor\",\"tagId\":\"12\",\"tagType\":\"3\"}}",
                TUgcPicPublishMethod.TagInfo.class);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPublishTransparentActivity.class).putExtra("tagInfo", tagInfo);
        TPublishTransparentActivity entry = Robolectric.buildActivity(TPublishTransparentActivity.class, intent).setup().get();
        Intent pickerIntent = shadowOf(entry).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), pickerIntent.getComponent().getClassName());
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class, pickerIntent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.id_recycler);
        for (int i = 0; i < 1500 && grid.getChildCount() < 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 480, 800);
        }
        ((MediaGrid) grid.findViewHolderForAdapterPosition(0).itemView).findViewById(R.id.check_view).performClick();
        ((MediaSelectView) picker.findViewById(R.id.layout_select)).getSubmit().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(TUgcPicEditActivity.class.getName(), editor.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<MediaData> pictures = (List<MediaData>) editor.getSerializableExtra("pic_file_list");
        assertTrue(pictures.get(0).filePath.endsWith("room.jpg"));
        TPictureTag tag = (TPictureTag) editor.getSerializableExtra("pic_tag_info");
        assertEquals("Oak floor", tag.getTagContent());
        assertEquals(12, tag.getTagId());
        assertEquals("onPublished", editor.getStringExtra("methodName"));
        assertTrue(entry.isFinishing());
    }
}
