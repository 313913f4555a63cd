/*
 * Holds one picked gallery item with its image info, list position and selection flag; subclasses
 * react to position and list changes through the abstract callbacks.
 */
package sticker;

import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.gallery.data.MediaData;

import java.util.List;

public abstract class PickedImage {
    private MediaData mediaData;
    private TImageInfo imageInfo;
    private int position;
    private boolean selected;

    public final MediaData getMediaData() {
        return mediaData;
    }

    public final TImageInfo getImageInfo() {
        return imageInfo;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean isSelected() {
        return selected;
    }

    /**
     * The final setters only store values and never call the callbacks, so a subclass learns of a
     * change only when a caller invokes the matching callback.
     */
    public final void setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
    }

    public final void setImageInfo(TImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public abstract void onPositionChanged(int position);

    public abstract void onMediaListChanged(List<MediaData> mediaList);

    public abstract void onImageListChanged(List<TImageInfo> imageList);
}
