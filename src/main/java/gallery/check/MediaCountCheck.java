/*
 * Refuses an item when its file is missing or too large, when the whole selection is at its limit,
 * or when the per-type count for videos or images already equals the matching GalleryManager
 * limit. Videos that pass are handed to VideoDurationCheck, and null means the item may be
 * selected.
 */
package gallery.check;

import android.content.Context;

import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.R;
import com.lorvelia.gallery.data.MediaData;

import result.CheckResult;
import util.SelectionCollection;

public class MediaCountCheck extends MediaCheck {


    @Override
    public CheckResult checkMedia(Context context, MediaData item) {
        SelectionCollection selectionSpec = GalleryManager.getInstance().getSelection();
        String tips = "";

        if (!isFileExisting(context, item)) {
            tips = "文件不存在或者损坏";
            return new CheckResult(tips);

        } else if (!isFileUnderSizeLimit(context, item)) {

            tips = "仅支持上传20M以内的图片";
            return new CheckResult(tips);
        }

        if (selectionSpec.isLimitReached()) {

            tips = String.format(context.getString(R.string.max_count), String.valueOf(GalleryManager.secondaryLimit));

            return new CheckResult(tips);

        } else if (item.isVideo() && selectionSpec.countOf(2) == GalleryManager.videoLimit) {

            tips = String.format(context.getString(R.string.max_video2), String.valueOf(GalleryManager.videoLimit));

            return new CheckResult(tips);

        } else if (item.isImage() && selectionSpec.countOf(1) == GalleryManager.currentModel) {

            tips = String.format(context.getString(R.string.max_image2), String.valueOf(GalleryManager.currentModel));

            return new CheckResult(tips);

        } else if (item.isVideo()) {
            MediaCheck videoDurationCheck = new VideoDurationCheck();
            return videoDurationCheck.checkMedia(context, item);
        }


        return null;
    }


}
