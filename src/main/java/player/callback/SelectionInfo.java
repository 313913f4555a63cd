/*
 * Callback receiving a selected file's bytes, name and Uri once ready.
 */
package player.callback;

import android.net.Uri;

public interface SelectionInfo {
    void onFileReady(byte[] file, String fileName, Uri uri);
}
