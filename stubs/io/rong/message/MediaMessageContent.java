// Stand-in for the chat SDK's io.rong.message.MediaMessageContent (no registry here serves the SDK): a
// message with a file, at its local path on the sending device and at its media url once sent.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public abstract class MediaMessageContent extends MessageContent {
    protected Uri localPath;
    protected Uri mediaUrl;

    protected MediaMessageContent() {
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    static Uri uri(String value) {
        return value == null ? null : Uri.parse(value);
    }

    static String text(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}
