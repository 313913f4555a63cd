/*
 * Contract for turning the content behind a Uri into a Bitmap, which may throw.
 */
package image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws Exception;
}
