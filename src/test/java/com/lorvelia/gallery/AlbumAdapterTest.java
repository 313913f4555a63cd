package com.lorvelia.gallery;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.lorvelia.gallery.data.Album;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumAdapterTest {
    @Test
    public void rowShowsNameWithCountAndReportsItsOwnAlbumOnClick() {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "uri", "count"});
        cursor.addRow(new Object[]{"7", "Camera", "content://media/external/images/media/1", 12L});
        cursor.addRow(new Object[]{"8", "Shots", null, 1L});
        AlbumAdapter adapter = new AlbumAdapter();
        final List<String> picked = new ArrayList<>();
        adapter.setOnSelectedListener(album -> picked.add(album.getBucketId()));
        adapter.swapCursor(cursor);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        AlbumAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        AlbumAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        first.itemView.performClick();

        assertEquals(2, adapter.getItemCount());
        assertEquals("Camera(12)", first.name.getText().toString());
        assertEquals("Shots(1)", second.name.getText().toString());
        assertEquals("[7]", picked.toString());
    }
}
