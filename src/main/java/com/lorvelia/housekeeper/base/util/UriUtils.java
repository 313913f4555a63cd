/*
 * Reads content through the application's ContentResolver. One method copies a URI's whole stream
 * into memory, and the other renders the first page of a PDF into a bitmap. Both catch their
 * errors, print the stack trace and return whatever they have so far.
 */
package com.lorvelia.housekeeper.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UriUtils {

    /**
     * Copies in 1 KB chunks. A null stream gives an empty array, and an IOException gives the
     * bytes read before it; the result is never null.
     */
    public static byte[] readUriBytes(Uri uri) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream input = TBaseModuleApplication.getContext().getContentResolver().openInputStream(uri)) {
            if (input != null) {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output.toByteArray();
    }

    /**
     * Returns null when the descriptor is null, the PDF has no pages, or anything throws, such as
     * a file that is not a valid PDF.
     */
    public static Bitmap renderFirstPage(Uri pdfUri) {
        Bitmap bitmap = null;
        try (ParcelFileDescriptor pfd = TBaseModuleApplication.getContext().getContentResolver().openFileDescriptor(pdfUri, "r")) {
            if (pfd != null) {
                try (PdfRenderer renderer = new PdfRenderer(pfd)) {
                if (renderer.getPageCount() > 0) {
                    try (PdfRenderer.Page page = renderer.openPage(0)) {

                    // The page size is in points, one pixel each, so a 612 by 792 page gives a 612
                    // by 792 bitmap.
                    bitmap = Bitmap.createBitmap(
                            page.getWidth(),
                            page.getHeight(),
                            Bitmap.Config.ARGB_8888
                    );

                    Canvas canvas = new Canvas(bitmap);
                    // The page is drawn onto a transparent bitmap, so filling it white first keeps
                    // blank areas white.
                    canvas.drawColor(android.graphics.Color.WHITE);

                    // A null clip and a null transform render the whole page scaled to the bitmap.
                    page.render(
                            bitmap,
                            null,
                            null,
                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                    );

                    }
                }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}
