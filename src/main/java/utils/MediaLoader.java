package utils;

import android.content.Context;

import com.lorvelia.gallery.data.MediaData;

import java.util.ArrayList;
import java.util.List;

import app.media.util.FileUtils2;

/**
 * Readies picked items for the caller: each gets the file path of its content uri where it has
 * none yet.
 */
public class MediaLoader {

    public interface LoadListener {
        void onLoadStart();

        void onItemsLoaded(List<MediaData> list);
    }

    public static void load(Context context, List<MediaData> items, LoadListener listener) {
        listener.onLoadStart();
        List<MediaData> list = new ArrayList<>(items);
        for (MediaData item : list) {
            if (item.filePath == null && item.fileUri != null && context != null) {
                try {
                    item.filePath = FileUtils2.getFilePath(context.getContentResolver(), item.fileUri);
                } catch (RuntimeException e) {
                    // left without a path: the uri still names it
                }
            }
        }
        listener.onItemsLoaded(list);
    }
}
