/*
 * Callback for one item click, with its bucket id, folder name and media.
 */
package app.picker.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface ItemClickListener {

    void onItemClick(int position, boolean isCameraFolder, long bucketId, String folderName, List<LocalMedia> data);
}
