package com.lorvelia.media.crop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The crop screen cuts the picture to the centred shape whose width over height its caller asks for. */
@RunWith(RobolectricTestRunner.class)
public class TCropActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aSquarePictureAskedAtFourToThreeComesBackFourToThree() throws Exception {
        File picture = tmp.newFile("cover.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCropActivity.class)
                .putExtra("picPath", picture.getPath()).putExtra("clipRatio", (double) (4.0F / 3));
        ShadowActivity crop = shadowOf(Robolectric.buildActivity(TCropActivity.class, intent).setup().get());

        assertEquals(Activity.RESULT_OK, crop.getResultCode());
        Bitmap cropped = BitmapFactory.decodeFile(crop.getResultIntent().getStringExtra("imagePath"));
        assertEquals(400, cropped.getWidth());
        assertEquals(300, cropped.getHeight());
    }
}
