package com.lorvelia.housekeeper.diary.base;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The picture upload request sends each of its pictures as a file part of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class TPicUploadRequestTest {

    @Test
    public void everyPictureIsAFilePartOfItsOwn() {
        TPicUploadRequest request = new TPicUploadRequest("http://127.0.0.1/upload", "img",
                Arrays.asList("/sdcard/a.png", "/sdcard/b.png"), String.class, null);
        Map<String, File> files = request.getFileParams();
        assertEquals(new HashSet<>(Arrays.asList(new File("/sdcard/a.png"), new File("/sdcard/b.png"))),
                new HashSet<>(files.values()));
    }
}
