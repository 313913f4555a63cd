/*
 * Process-wide holder for the user's current media selection, created lazily on the first
 * getInstance call. setMediaList stores the caller's list by reference, so clearMediaList empties
 * that same list for every holder of it. Until a list is set, getMediaList hands out a new empty
 * list each time, and items added to it are not kept.
 */
package media.selection;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SelectedMediaCache {
    private List<LocalMedia> mediaList;
    private static SelectedMediaCache instance;

    public static SelectedMediaCache getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (SelectedMediaCache.class) {
                if (instance == null) {
                    instance = new SelectedMediaCache();
                }
            }
        }
        return instance;
    }

    public void clearMediaList() {
        if (mediaList != null) {
            mediaList.clear();
        }
    }

    public List<LocalMedia> getMediaList() {
        return mediaList == null ? new ArrayList<>() : mediaList;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }
}
