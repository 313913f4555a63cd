package util;

import android.content.Context;

import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.data.MediaData;

import java.util.ArrayList;
import java.util.List;

import app.media.util.FileUtils2;
import app.toast2.ToastMessage;
import filter.SelectError;
import utils.MediaLoader;

/**
 * The picked items, in the order they were picked, and the limits on them that GalleryManager
 * holds: images (currentModel), videos (videoLimit), both together (secondaryLimit). While
 * cameraEnabled, images and videos are not mixed and each kind has its own limit; else the total
 * counts too.
 */
public class SelectionCollection {
    private final ArrayList<MediaData> items = new ArrayList<>();

    public interface OnHandleListener {
        void onHandled(List<MediaData> list);

        void onHandleStart();
    }

    public boolean add(MediaData item) {
        if (item == null || items.contains(item)) {
            return false;
        }
        return items.add(item);
    }

    public boolean remove(MediaData item) {
        return items.remove(item);
    }

    public boolean isSelected(MediaData item) {
        return items.contains(item);
    }

    public int count() {
        return items.size();
    }

    public int getCount() {
        return items.size();
    }

    /** 1 shows a plain check mark (single select), else the order number. */
    public int getMode() {
        return GalleryManager.currentModel == 1 ? 1 : 0;
    }

    public int getChoiceMode() {
        return getMode();
    }

    /** The 1-based order of a picked item, or Integer.MIN_VALUE when it is not picked. */
    public int checkedNumOf(MediaData item) {
        int index = items.indexOf(item);
        return index < 0 ? Integer.MIN_VALUE : index + 1;
    }

    public int countSelected(MediaData item) {
        return checkedNumOf(item);
    }

    /** How many picked items are of the media type (1 image, 2 video). */
    public int countOf(int mediaType) {
        int n = 0;
        for (MediaData item : items) {
            if (item.mediaType == mediaType) {
                n++;
            }
        }
        return n;
    }

    public int countOfType(int mediaType) {
        return countOf(mediaType);
    }

    /** 0 nothing picked, 1 images, 2 videos, 3 both. */
    public int getSelectedType() {
        int images = countOf(1);
        int videos = countOf(2);
        return (images > 0 ? 1 : 0) + (videos > 0 ? 2 : 0);
    }

    public int getFirstSelectedType() {
        return items.isEmpty() ? 0 : items.get(0).mediaType;
    }

    /** Which limit applies now: 1 images, 2 videos, 3 the total of a mixed selection. */
    public int getLimitState() {
        if (!GalleryManager.getInstance().cameraEnabled) {
            return 3;
        }
        return getFirstSelectedType() == 2 ? 2 : 1;
    }

    public int getMaxSelectable() {
        switch (getLimitState()) {
            case 2:
                return GalleryManager.videoLimit;
            case 3:
                return GalleryManager.secondaryLimit;
            default:
                return GalleryManager.currentModel;
        }
    }

    public boolean isLimitReached() {
        return items.size() >= getMaxSelectable();
    }

    public boolean isMaxReached() {
        return isLimitReached();
    }

    /** While cameraEnabled, an image may not join videos nor a video images. */
    public boolean isConflictingType(MediaData item) {
        if (!GalleryManager.getInstance().cameraEnabled || items.isEmpty()) {
            return false;
        }
        int first = getFirstSelectedType();
        return (item.isImage() && first == 2) || (item.isVideo() && first == 1);
    }

    /** Null when the item may be picked, else why not, from the picker's checks. */
    public SelectError checkSelectable(Context context, MediaData item) {
        ToastMessage cause = FileUtils2.resolveEngine(context, item);
        return cause == null ? null : new SelectError(cause);
    }

    /** A picked item may always be let go; another while no limit or mixing rule refuses it. */
    public boolean canSelect(MediaData item) {
        return isSelected(item)
                || (!isLimitReached() && !isConflictingType(item) && !isKindLimitReached(item));
    }

    private boolean isKindLimitReached(MediaData item) {
        if (item.isImage()) {
            return countOf(1) >= GalleryManager.currentModel;
        }
        if (item.isVideo()) {
            return countOf(2) >= GalleryManager.videoLimit;
        }
        return false;
    }

    /** The live list, in pick order: reordering it reorders the selection. */
    public ArrayList<MediaData> getSelectedData() {
        return items;
    }

    public ArrayList<MediaData> asList() {
        return new ArrayList<>(items);
    }

    public ArrayList<MediaData> getSelectedItems() {
        return asList();
    }

    /** Hands the picked items, each with its file path, to the listener. */
    public void loadItems(Context context, MediaLoader.LoadListener listener) {
        MediaLoader.load(context, asList(), listener);
    }

    public void handleSelected(Context context, final OnHandleListener listener) {
        MediaLoader.load(context, asList(), new MediaLoader.LoadListener() {
            @Override
            public void onLoadStart() {
                listener.onHandleStart();
            }

            @Override
            public void onItemsLoaded(List<MediaData> list) {
                listener.onHandled(list);
            }
        });
    }
}
