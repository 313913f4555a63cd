/*
 * Runs the fullest chain of selection checks, returning a CheckResult message for the first
 * failure or null when the item may be added. A DNG mime type is refused before the file is
 * touched. After that come existence and size, then mixing images with videos in one selection,
 * then the selection limit. A video that clears all of these still has to pass VideoDurationCheck.
 */
package gallery.check;

import android.content.Context;

import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.R;
import com.lorvelia.gallery.data.MediaData;

import result.CheckResult;
import util.SelectionCollection;

public class MediaSelectionCheck extends MediaCheck {

    @Override
    public CheckResult checkMedia(Context context, MediaData item) {
        SelectionCollection selectionSpec = GalleryManager.getInstance().getSelection();
        String tips = "";

        if (isDngFormat(context, item)) {
            tips = "暂不支持该格式，转成JPEG试试吧";
            return new CheckResult(tips);
        }

        if (!isFileExisting(context, item)) {
            tips = "文件不存在或者损坏";
            return new CheckResult(tips);

        } else if (!isFileUnderSizeLimit(context, item)) {

            tips = "仅支持上传20M以内的图片";
            return new CheckResult(tips);
        }

        // The type conflict is tested before the limit, so an item of the wrong kind gets the
        // mixing message even when the selection is full.
        if (selectionSpec.isConflictingType(item)) {

            tips = "不能同时选择图片和视频";
            return new CheckResult(tips);

        } else if (selectionSpec.isLimitReached()) {

            int limitState = selectionSpec.getLimitState();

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
