/*
 * No-op SelectionInfo that subclasses can extend, overriding onFileReady.
 */
package player.callback;

import android.net.Uri;

public  class UploadCallbackAdapter implements SelectionInfo {


    @Override
    public void onFileReady(byte[] file, String fileName, Uri uri) {
    }
}
