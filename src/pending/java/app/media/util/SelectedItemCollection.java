/*
 * Keeps the user's current media selection and a selection type that moves between empty, images
 * only, videos only and mixed as items are added and removed. That type in turn sets how many
 * items may be chosen. When a caller asks for the result, each image is swapped for a compressed
 * copy, reusing one recorded in the gallery extras map while its file still exists; videos pass
 * through unchanged. Compression is asynchronous, so completion is detected by counting result
 * entries: the stored callback receives a copy of the selection once there is one entry per
 * selected item.
 */
package app.media.util;

import android.content.Context;
import android.util.Log;

import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.data.MediaData;

import app.toast2.ToastMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import op.ImageCompressor;
import op.CompressCallback;

public class SelectedItemCollection {
    List<MediaData> mediaList = new ArrayList<>();
    /**
     * Holds one entry per resolved item: a compressed or reused path, the marker "isVideo", or an
     * error message. Here only its size decides completion.
     */
    List<String> resultPaths = new ArrayList<>();
    private ArrayList<MediaData> selectedMedia = new ArrayList<>();
    /**
     * Starts from the gallery mode, so a mode of 1 or 2 fixes the type before anything is
     * selected.
     */
    private int selectionType = GalleryManager.getInstance().getMode(); // 0 初始化状态,1 图片状态,2 视频状态,3 混合状态
    private SelectionCallback callback;
    int counter = 0;

    /**
     * Checks conflicts first, and that check may itself reset the type from the gallery mode.
     * ArrayList.add always succeeds, so adding the same item twice is not refused here; callers
     * can use contains.
     */
    public boolean addItem(MediaData item) {
        if (!isConflicting(item)) {
            boolean added = selectedMedia.add(item);
            if (added) {
                // The type moves from 0 to 1 or 2 by the first item's kind, and from 1 or 2 to 3
                // when the other kind arrives; 3 stays 3.
                if (selectionType == 0) {
                    if (item.isImage()) {
                        selectionType = 1;
                    } else if (item.isVideo()) {
                        selectionType = 2;
                    }
                } else if (selectionType == 1) {
                    if (item.isVideo()) {
                        selectionType = 3;
                    }
                } else if (selectionType == 2) {
                    if (item.isImage()) {
                        selectionType = 3;
                    }
                }
            }
            return added;
        }
        Log.e("SelectedItemCollection", "Can't select images and videos at the same time.");
        return false;
    }


    /**
     * This is not a pure query, because in modes 1 and 2 it overwrites selectionType. Conflicts
     * are reported only when cameraEnabled is set. Then an image conflicts with a video or mixed
     * selection, and a video conflicts with an image or mixed one, so in type 3 any image or video
     * is refused.
     */
    public boolean isConflicting(MediaData mediaData) {
        boolean isConflict = true;
        if (GalleryManager.getInstance().getMode() == 1) {
            selectionType = 1;
        } else if (GalleryManager.getInstance().getMode() == 2) {
            selectionType = 2;
        }
        if (GalleryManager.getInstance().cameraEnabled) {
            if (mediaData.isImage() && (selectionType == 2 || selectionType == 3)) {
            } else if (mediaData.isVideo() && (selectionType == 1 || selectionType == 3)) {
            } else {
                isConflict = false;
            }
        } else {
            isConflict = false;

        }

        return isConflict;
    }

    public ToastMessage findEngine(Context context, MediaData mediaData) {
        return FileUtils2.resolveEngine(context, mediaData);
    }

    /**
     * Emptying the selection resets the type to 0. Only a mixed selection is rescanned, because
     * removing an item from an image-only or video-only selection cannot change its kind.
     */
    public boolean removeItem(MediaData item) {
        boolean removed = selectedMedia.remove(item);
        if (removed) {
            if (selectedMedia.size() == 0) {
                selectionType = 0;
            } else if (selectionType == 3) {
                updateSelectionType();
            }
        }
        return removed;
    }

    /**
     * If no remaining item is an image or a video, the type is left as it was.
     */
    private void updateSelectionType() {
        boolean hasImage = false;
        boolean hasVideo = false;
        for (MediaData item : selectedMedia) {
            if (item.isImage() && !hasImage) {
                hasImage = true;
            }
            if (item.isVideo() && !hasVideo) {
                hasVideo = true;
            }
        }
        if (hasImage && hasVideo) {
            selectionType = 3;
        } else if (hasImage) {
            selectionType = 1;
        } else if (hasVideo) {
            selectionType = 2;
        }
    }

    /**
     * Entries are appended from both the loop and the compression callbacks, so their order need
     * not match the selection. Take three items where two have existing compressed files and one
     * must be compressed: onItemsResolved fires from onSuccess when the third entry arrives. If
     * every item resolves synchronously, it fires inside the loop on the last item.
     */
    private void resolveFilePaths(Context context) {
        if (callback != null) {
            callback.onLoadingStart();
        }
        resultPaths.clear();
        for (int i = 0; i < selectedMedia.size(); i++) {
            MediaData mediaData = selectedMedia.get(i);
            // The extras map links a content URI string to a compressed file recorded by an
            // earlier onSuccess.
            String ext = (String) GalleryManager.getInstance().getExtras().get(mediaData.fileUri.toString());
            boolean currentCompress=false;
            if (ext!=null&&!ext.equals("")){
                File file=new File(ext);
                currentCompress=file.exists();
            }
            if (currentCompress){
                mediaData.filePath = ext;
                resultPaths.add(ext);
                if (callback != null) {
                    if (resultPaths.size() == selectedMedia.size()) {
                        callback.onItemsResolved(getItemsCopy());
                    }
                }
            }else{
                if (mediaData.isVideo()) {
                    // Videos are not compressed, and the marker only counts toward completion.
                    resultPaths.add("isVideo");
                    if (callback != null) {
                        if (resultPaths.size() == selectedMedia.size()) {
                            callback.onItemsResolved(getItemsCopy());
                        }
                    }
                } else {
                    //没有已压缩的文件，就压缩
                    if (GalleryManager.getInstance().isActive()) {
                        ImageCompressor.with(context).load(mediaData.filePath).ignoreBy(100).setCompressListener(new CompressCallback() {
                            @Override
                            public void onError(Throwable e) {
                                // A failed compression still adds an entry so that completion is
                                // reached, and the item keeps its original filePath.
                                resultPaths.add(e.getMessage());
                                if (callback != null) {
                                    if (resultPaths.size() == selectedMedia.size()) {
                                        callback.onItemsResolved(getItemsCopy());
                                    }
                                }
                            }

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                String path = file.getAbsolutePath();
                                // Records the compressed path so that a later resolve reuses it
                                // instead of compressing again.
                                GalleryManager.getInstance().getExtras().put(mediaData.fileUri.toString(), path);
                                mediaData.filePath = path;
                                resultPaths.add(path);
                                if (callback != null) {
                                    if (resultPaths.size() == selectedMedia.size()) {
                                        callback.onItemsResolved(getItemsCopy());
                                    }
                                }
                            }
                        }).launch();
                    } else {
                        // Without an active manager the image is not compressed, and its current
                        // path is kept as the entry.
                        resultPaths.add(mediaData.filePath);
                        if (callback != null) {
                            if (resultPaths.size() == selectedMedia.size()) {
                                callback.onItemsResolved(getItemsCopy());
                            }
                        }
                    }

                }
            }
        }
    }

    public int countByType(int mediaType) {
        int count = 0;
        for (MediaData item : selectedMedia) {
            if (item.mediaType == mediaType) {
                count++;
            }
        }
        return count;
    }

    /**
     * With nothing selected, the callback gets an empty list at once and onLoadingStart is not
     * called.
     */
    private void dispatchResult(Context context) {
        if (selectedMedia.size() > 0) {
            resolveFilePaths(context);
        } else {
            if (callback != null) {
                callback.onItemsResolved(new ArrayList<MediaData>());
            }
        }
    }


    /**
     * An already-empty selection keeps its current type.
     */
    public void clear() {
        if (!isEmpty()) {
            selectedMedia.clear();
            selectionType = 0;
        }
    }

    /**
     * The list is new but holds the same MediaData objects, so path updates made while resolving
     * show through.
     */
    public ArrayList<MediaData> getItemsCopy() {
        if (selectedMedia != null) {
            return new ArrayList<>(selectedMedia);
        } else {
            return new ArrayList<>();
        }
    }

    public boolean isEmpty() {
        return selectedMedia == null || selectedMedia.isEmpty();
    }

    public boolean contains(MediaData item) {
        return selectedMedia.contains(item);
    }

    public int getCount() {
        return selectedMedia.size();
    }

    /**
     * Mixed selections or a disabled camera use secondaryLimit. With the camera enabled and
     * nothing selected, the limit is 9.
     */
    public int getMaxSelectable() {
        if (selectionType == 3 || !GalleryManager.getInstance().cameraEnabled) {
            return GalleryManager.secondaryLimit;
        } else if (selectionType == 1) {
            return GalleryManager.currentModel;
        } else if (selectionType == 2) {
            return GalleryManager.videoLimit;
        }

        return 9;
    }

    public boolean isFull() {
        // Tests for exact equality with the limit.
        return selectedMedia.size() == getMaxSelectable();
    }

    public int getSelectionType() {
        return selectionType;
    }

    /**
     * Returns the live list, so changes made through it skip the type tracking in addItem and
     * removeItem.
     */
    public ArrayList<MediaData> getItems() {
        return selectedMedia;
    }

    /**
     * The callback is stored because compression results can arrive after this method returns.
     */
    public void resolve(Context context, SelectionCallback callback) {
        this.callback = callback;
        dispatchResult(context);

    }

    /**
     * Gives a 1-based position for display, so the first item gives 1; Integer.MIN_VALUE marks an
     * item that is not selected.
     */
    public int getPosition(MediaData media) {
        int position = selectedMedia.indexOf(media);
        return position == -1 ? Integer.MIN_VALUE : position + 1;
    }


    public interface SelectionCallback {
        void onItemsResolved(List<MediaData> mediaList);

        void onLoadingStart();
    }
}
