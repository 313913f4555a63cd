/*
 * Gallery list entry tagged with a kind constant and, optionally, a list of media. Header and
 * divider use 16 and 17, image and video use 32 and 34, and the add and camera tiles use 48 and
 * 49, so each kind is distinct.
 */
package gallery;

import com.lorvelia.gallery.data.MediaData;

import java.util.List;

public class GalleryItem {

    public static int TYPE_GROUP_HEADER = 1 << 4;

    public static int TYPE_DIVIDER = (1 << 4) + 1;
    public static int TYPE_IMAGE = 1 << 5;
    public static int TYPE_VIDEO = (1 << 5) + 2;

    public static int TYPE_ADD = (1 << 5) + (1 << 4);
    public static int TYPE_CAMERA = (1 << 5) + (1 << 4) + 1;

    public int kind;

    private List<MediaData> mediaList;


    public GalleryItem(int kind) {
        this.kind = kind;
    }

    public GalleryItem(int kind, List<MediaData> mediaList) {
        this.kind = kind;
        this.mediaList = mediaList;
    }


}
