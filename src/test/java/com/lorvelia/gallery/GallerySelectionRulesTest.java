package com.lorvelia.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.lorvelia.gallery.data.MediaData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import filter.SelectError;
import gallery.check.VideoDurationCheck;
import util.SelectionCollection;

/** The rules a pick passes: kinds not mixed while the camera mode is on, a video's length. */
@RunWith(RobolectricTestRunner.class)
public class GallerySelectionRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        GalleryManager.getInstance().cameraEnabled = false;
    }

    private MediaData media(String name, String mime, int type, long duration) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        MediaData data = new MediaData(Uri.fromFile(file), type);
        data.mimeType = mime;
        data.duration = duration;
        return data;
    }

    @Test
    public void withTheCameraModeOnAVideoMayNotJoinPickedImages() throws Exception {
        GalleryManager.currentModel = 9;
        GalleryManager.videoLimit = 1;
        GalleryManager.getInstance().cameraEnabled = true;
        SelectionCollection selection = GalleryManager.getInstance().getSelection();
        selection.getSelectedData().clear();
        MediaData image = media("a.jpg", "image/jpeg", 1, 0);
        MediaData video = media("b.mp4", "video/mp4", 2, 10_000);
        assertNull(selection.checkSelectable(context, image));
        selection.add(image);

        SelectError refused = selection.checkSelectable(context, video);
        assertNotNull(refused);
        SelectError.show(context, refused);
        assertEquals("不能同时选择图片和视频", ShadowToast.getTextOfLatestToast());
        assertFalse(selection.canSelect(video));
        assertTrue(selection.canSelect(image));
    }

    @Test
    public void aVideoIsTakenFromFiveSecondsToFiveMinutes() throws Exception {
        VideoDurationCheck check = new VideoDurationCheck();
        assertNotNull(check.checkMedia(context, media("short.mp4", "video/mp4", 2, 4_999)));
        assertNull(check.checkMedia(context, media("ok.mp4", "video/mp4", 2, 5_000)));
        assertNotNull(check.checkMedia(context, media("long.mp4", "video/mp4", 2, 300_001)));
    }
}
