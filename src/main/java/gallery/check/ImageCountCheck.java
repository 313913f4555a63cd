/*
 * Validates a gallery item before it is selected, returning a CheckResult with a message when the
 * item must be refused or null when it passes. File existence and the image size cap are checked
 * first. Next the shared selection from GalleryManager is asked whether its limit is reached.
 * Videos that pass all of this go on to VideoDurationCheck.
 */
package gallery.check;

import android.content.Context;

import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.R;
import com.lorvelia.gallery.data.MediaData;

import result.CheckResult;
import util.SelectionCollection;

public class ImageCountCheck extends MediaCheck {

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

            int limitState = selectionSpec.getLimitState();

            // Each limit state picks its own message. Any state other than 1, 2 or 3 leaves tips
            // empty, yet a CheckResult is still returned, so the item is refused.
            switch (limitState) {
                case 1:
                    tips = String.format(context.getString(R.string.max_image), String.valueOf(GalleryManager.currentModel));
                    break;
                case 2:
                    tips = String.format(context.getString(R.string.max_video), String.valueOf(GalleryManager.videoLimit));
                    break;
                case 3:
                    tips = "您已经达到最大选择数量";
                    break;
                default:
                    break;
            }

            return new CheckResult(tips);

        } else if (item.isVideo()) {
            MediaCheck videoDurationCheck = new VideoDurationCheck();
            return videoDurationCheck.checkMedia(context, item);
        }


        return null;
    }


}
