// Stands in for the picture selector's media types (PictureMimeType) under the shrunk name that the
// first commit calls them by (w4.BaseUploadTask); it hands on to the served picture selector.
package w4;

import com.luck.picture.lib.config.PictureMimeType;

public final class BaseUploadTask {
    private BaseUploadTask() {
    }

    public static int getImageTypes() {
        return PictureMimeType.ofImage();
    }

    public static int getVideoTypes() {
        return PictureMimeType.ofVideo();
    }
}
