/*
 * Contract for region decoding: init takes a Context and a Uri and returns a Point, and
 * decodeRegion returns a Bitmap for a Rect at a given sample size.
 */
package image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface RegionDecoder {
    Point init(Context context, Uri uri) throws Exception;
    Bitmap decodeRegion(Rect rect, int sampleSize);
    boolean isReady();
    void recycle();

}
