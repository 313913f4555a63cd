/*
 * Base for the selection checks: subclasses implement checkMedia and reuse these helpers, each of
 * which resolves the item's content URI to a file path through FileUtils2.
 */
package gallery.check;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.gallery.data.MediaData;

import java.io.File;

import result.CheckResult;
import app.media.util.FileUtils2;

public abstract class MediaCheck {


    public abstract CheckResult checkMedia(Context context, MediaData item);

    public boolean isFileExisting(Context context, MediaData item) {
        boolean exist = true;
        try {
            File file = new File(FileUtils2.getFilePath(context.getContentResolver(), item.fileUri));
            exist = file.exists();
        } catch (Exception ex) {
            // Any failure while resolving the path counts as a missing file.
            return false;
        }
        return exist;
    }

    public boolean isFileUnderSizeLimit(Context context, MediaData item) {
        boolean isOk = true;
        try {
            File file = new File(FileUtils2.getFilePath(context.getContentResolver(), item.fileUri));
            if (file.exists()) {
                // Only images are capped, at 20 * 1024 * 1024 = 20,971,520 bytes, and a file of
                // exactly that length already fails. A missing file or an exception leaves the
                // result true.
                if (item.isImage() && file.length() >= 20 * 1024 * 1024) {
                    isOk = false;
                }
            }
        } catch (Exception ex) {
        }
        return isOk;
    }



    public boolean isDngFormat(Context context, MediaData item){
        if (item != null && !TextUtils.isEmpty(item.mimeType) && item.mimeType.contains("dng")) {
            return true;
        }
        return false;
    }



}
