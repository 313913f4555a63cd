/*
 * Holds one Bitmap in a static field shared across the process; clear sets it to null.
 */
package bitmapcache;

import android.graphics.Bitmap;

public class BitmapHolder {

    private static Bitmap bitmap;


    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void clear(){
        setBitmap(null);
    }

    public static void setBitmap(Bitmap bitmap) {
        BitmapHolder.bitmap = bitmap;
    }
}
