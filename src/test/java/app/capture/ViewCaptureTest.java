package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ViewCaptureTest {

    @Test
    public void aViewNotLaidOutIsMeasuredCapturedAndSavedAsAJpeg() {
        Application app = RuntimeEnvironment.getApplication();
        TextView view = new TextView(app);
        view.setText("share card");

        Bitmap bitmap = ViewCapture.captureViewSized(view, 0, 0);

        assertEquals(view.getMeasuredWidth(), bitmap.getWidth());
        assertEquals(view.getMeasuredHeight(), bitmap.getHeight());
        String path = ViewCapture.saveBitmap(app, bitmap);
        assertNotNull(path);
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void aGivenSizeIsKept() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        Bitmap bitmap = ViewCapture.captureViewSized(view, 120, 80);
        assertEquals(120, bitmap.getWidth());
        assertEquals(80, bitmap.getHeight());
    }
}
