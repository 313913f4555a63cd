package com.lorvelia.gallery;

import android.app.Activity;
import android.database.Cursor;

import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.widget.MediaGrid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.gallery.select.CheckStatePolicy;
import app.gallery.select.DefaultCheckState;
import app.gallery.select.MixedCheckState;
import app.gallery.select.TypeLimitCheckState;
import gallery.check.MediaCheck;
import gallery.check.MediaCountCheck;
import gallery.check.MediaSelectionCheck;
import util.SelectionCollection;

/**
 * The gallery's shared state: the limits and modes a picker was opened with (GalleryBuilder), the
 * app's listener and callback, the selection, the checks each picked item runs through, and the
 * grid cells on screen, whose check marks follow the selection.
 */
public class GalleryManager {
    private static final GalleryManager INSTANCE = new GalleryManager();

    /** Most images that may be picked; 1 is single select. */
    public static int currentModel = 9;
    /** Most videos that may be picked. */
    public static int videoLimit = 1;
    /** Most items in all when images and videos may be mixed. */
    public static int secondaryLimit = 9;
    /** Whether the picker stays open after a result is delivered. */
    public static boolean multiSelect;

    /** Images and videos may not be mixed in one selection while true. */
    public boolean cameraEnabled;
    /** Only videos are listed. */
    public boolean videoEnabled;
    /** Told when the grid's scrolling pauses and resumes image loading, where the app sets one. */
    public PickerConfig pickerConfig;

    private GalleryListener listener;
    private GalleryExtension extension;
    private GalleryListener mainActivityCallback;
    private GalleryDataCallback callback;
    private List<MediaCheck> pipelines;
    private int mode;
    private final Map<String, Object> extras = new HashMap<>();
    private SelectionCollection selection = new SelectionCollection();
    private final Map<MediaGrid, MediaData> shownGrids = new WeakHashMap<>();

    public interface PickerConfig {
        void pauseLoading(Activity activity);

        void resumeLoading(Activity activity);
    }

    public static GalleryManager getInstance() {
        return INSTANCE;
    }

    public GalleryListener getListener() {
        return listener;
    }

    public void setListener(GalleryListener listener) {
        this.listener = listener;
    }

    public GalleryExtension getExtension() {
        return extension;
    }

    public void setExtension(GalleryExtension extension) {
        this.extension = extension;
    }

    public GalleryListener getMainActivityCallback() {
        return mainActivityCallback;
    }

    public GalleryDataCallback getCallback() {
        return callback;
    }

    /**
     * A new picker starts with an empty selection and the given callback, mode (0 images and
     * videos, 1 images, 2 videos) and checks (null: the default checks for the modes).
     */
    void start(GalleryDataCallback callback, int mode, List<MediaCheck> pipelines) {
        this.callback = callback;
        this.mode = mode;
        this.pipelines = pipelines;
        selection = new SelectionCollection();
        shownGrids.clear();
    }

    public int getMode() {
        return mode;
    }

    public boolean isActive() {
        return callback != null;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * The checks given when opened, else: no mixing with a limit per type while cameraEnabled,
     * else a total limit and one per type.
     */
    public List<MediaCheck> getPipelines() {
        if (pipelines != null) {
            return pipelines;
        }
        List<MediaCheck> checks = new ArrayList<>();
        checks.add(cameraEnabled ? new MediaSelectionCheck() : new MediaCountCheck());
        return checks;
    }

    public SelectionCollection getSelection() {
        return selection;
    }

    public SelectionCollection getSelectionManager() {
        return selection;
    }

    public MediaData getMediaData(Cursor cursor, int position) {
        return MediaData.valueOf(cursor);
    }

    /** The rows of a new cursor are other items: the cells on screen are bound again. */
    public void onCursorSwapped() {
        shownGrids.clear();
    }

    /** How a cell shows its check mark and whether it takes a tap, by the modes. */
    public CheckStatePolicy getMediaGridBinder() {
        if (currentModel == 1 && !cameraEnabled) {
            return new DefaultCheckState();
        }
        return cameraEnabled ? new MixedCheckState() : new TypeLimitCheckState();
    }

    /** Keeps the cell bound to the item, so a later change of the selection redraws it. */
    public void refreshGrid(MediaGrid mediaGrid, MediaData mediaData) {
        shownGrids.put(mediaGrid, mediaData);
    }

    /** Redraws the check mark of each cell on screen from the selection. */
    public void refreshSelection() {
        CheckStatePolicy policy = getMediaGridBinder();
        for (Map.Entry<MediaGrid, MediaData> e : new ArrayList<>(shownGrids.entrySet())) {
            policy.updateState(e.getValue(), e.getKey(), selection);
        }
    }

    public void addSelection(MediaData item, MediaGrid mediaGrid) {
        selection.add(item);
        shownGrids.put(mediaGrid, item);
        refreshSelection();
    }

    public void removeSelection(MediaData item) {
        selection.remove(item);
        refreshSelection();
    }

    /** Selects an item that is not selected, and unselects one that is. */
    public void updateSelection(MediaData item) {
        if (selection.isSelected(item)) {
            selection.remove(item);
        } else {
            selection.add(item);
        }
        refreshSelection();
    }
}
