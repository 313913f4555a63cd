/*
 * Holds one media item read from MediaStore, with public mutable fields that other code fills and
 * reads directly. valueOf reads one row of the files table and hands it to the main constructor.
 * That constructor derives the content URI and mediaType from the MIME type and swaps width and
 * height for rotated images. equals and hashCode cover the same five fields, and compareTo sorts
 * newest first. Because fileUri is transient, a deserialized copy has no URI until getFileUri is
 * called.
 */
package com.lorvelia.gallery.data;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.Serializable;

import app.media.util.FileUtils2;

public class MediaData implements Comparable<MediaData>, Serializable {
    public long id;
    public String mimeType;
    public long dateModified;
    public long duration;
    public String durationFormat;
    public long size;
    public transient Uri fileUri;
    public String filePath;
    public String album;
    /**
     * Code 2 marks video here and in GalleryCallback and MimeType; getFileUri overwrites this
     * field from mimeType.
     */
    public int mediaType;
    public int position;
    public int index;
    public int width;
    public int height;
    public int angle;
    public int seek;
    public int orientation;

    /**
     * Null-safe on mimeType and fileUri; a copy with a null fileUri never equals one that has a
     * URI, even when the id is the same.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MediaData)) return false;
        MediaData data = (MediaData) obj;
        return id == data.id && ((mimeType != null && mimeType.equals(data.mimeType)) || (mimeType == null && data.mimeType == null))
                && ((fileUri != null && fileUri.equals(data.fileUri)) || fileUri == null && data.fileUri == null)
                && size == data.size
                && duration == data.duration;
    }

    /**
     * Also overwrites mediaType and fileUri on each call. Example: id 42 with a MIME type that
     * FileUtils2 treats as video gives mediaType 2 and the video content URI ending in /42; an
     * unrecognised type falls back to the external files table.
     */
    public Uri getFileUri() {
        Uri uri;
        if (FileUtils2.isImageMime(mimeType)) {
            mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (FileUtils2.isVideoMime(mimeType)) {
            mediaType = 2;
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
            uri = MediaStore.Files.getContentUri("external");
        }
        fileUri = ContentUris.withAppendedId(uri, id);
        return fileUri;
    }

    /**
     * Mixes exactly the fields equals compares, so equal items hash the same; a null mimeType is
     * skipped, which matches equals treating two nulls as equal.
     */
    @Override
    public int hashCode() {
        int hash = Long.valueOf(id).hashCode() + 31;
        if (mimeType != null) {
            hash = hash * 31 + mimeType.hashCode();
        }
        // fileUri is transient and may be null after deserialization
        int result = hash * 31 + (fileUri != null ? fileUri.hashCode() : 0);
        result = result * 31 + Long.valueOf(size).hashCode();
        return result * 31 + Long.valueOf(duration).hashCode();
    }

    /**
     * Picture type {@link MimeType}
     *
     * @return true Picture type
     */
    public boolean isImage() {
        // Classified by FileUtils2 from mimeType, not from the mediaType field.
        return FileUtils2.isImageMime(mimeType);
    }

    /**
     * Video type {@link MimeType}
     *
     * @return true Video type
     */
    public boolean isVideo() {
        return FileUtils2.isVideoMime(mimeType);
    }

    @Override
    public String toString() {
        return "MediaData{" +
                "id=" + id +
                ", dateModified=" + dateModified +
                ", duration=" + duration +
                ", durationFormat='" + durationFormat + '\'' +
                ", size=" + size +
                ", album='" + album + '\'' +
                ", fileUri=" + fileUri +
                ", filePath='" + filePath + '\'' +
                ", mediaType=" + mediaType +
                ", position=" + position +
                ", index=" + index +
                ", width=" + width +
                ", height=" + height +
                ", angle=" + angle +
                ", seek=" + seek +
                ", orientation=" + orientation +
                ", mimeType=" + mimeType +
                "}";
    }

    /**
     * Orders by dateModified descending: this at 100 against o at 200 gives 100, which places the
     * newer item first. A null argument compares as equal.
     */
    @Override
    public int compareTo(MediaData o) {
        if (null != o) {
            return (int) (o.dateModified - dateModified);
        }
        return 0;
    }

    /**
     * Leaves mediaType 0 and keeps the given fileUri unchanged, since getFileUri is not called.
     */
    @Deprecated
    public MediaData(long id, long dateModified, long size, String album, Uri fileUri, String filePath, String mimeType, int width, int height, int angle) {
        this.id = id;
        this.dateModified = dateModified;
        this.album = album;
        this.fileUri = fileUri;
        this.filePath = filePath;
        this.size = size;
        this.width = width;
        this.height = height;
        this.angle = angle;
        this.mimeType = mimeType;
    }

    /**
     * Sets mediaType directly and leaves mimeType null.
     */
    @Deprecated
    public MediaData(long id, long dateModified, long size, String album, Uri fileUri, String filePath, int mediaType, int width, int height, int angle) {
        this.id = id;
        this.dateModified = dateModified;
        this.album = album;
        this.fileUri = fileUri;
        this.filePath = filePath;
        this.size = size;
        this.width = width;
        this.height = height;
        this.angle = angle;
        this.mediaType = mediaType;
    }

    /**
     * Leaves size, mimeType and dimensions at their defaults.
     */
    @Deprecated
    public MediaData(long id, long dateModified, long duration, String durationFormat, String album, Uri fileUri, String filePath, int mediaType) {
        this.id = id;
        this.dateModified = dateModified;
        this.duration = duration;
        this.durationFormat = durationFormat;
        this.album = album;
        this.fileUri = fileUri;
        this.filePath = filePath;
        this.mediaType = mediaType;
    }

    /**
     * Only the URI and type are set; id, mimeType and sizes keep their default values.
     */
    public MediaData(Uri fileUri, int mediaType) {
        this.fileUri = fileUri;
        this.mediaType = mediaType;
    }

    /**
     * Reads the files-table columns by name, so the query projection must include all eight; they
     * are passed in the main constructor's parameter order.
     */
    public static MediaData valueOf(Cursor cursor) {
        return new MediaData(
                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)),
                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)),
                cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.WIDTH)),
                cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.HEIGHT)),
                cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.ORIENTATION)),
                cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION)),
                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
        );
    }

    /**
     * id and mimeType are assigned before getFileUri, which reads both and also sets mediaType.
     */
    public MediaData(long id, String mimeType, long size, int width, int height, int orientation, long time, String path) {
        this.id = id;
        duration = time;
        this.size = size;
        this.mimeType = mimeType;
        fileUri = getFileUri();
        this.orientation = orientation;
        filePath = path;
        // Only 90 and 270 swap: a 4000x3000 frame at 90 is stored as width 3000 and height 4000,
        // while 0 and 180 keep the raw values.
        if (orientation == 90 || orientation == 270) {
            this.width = height;
            this.height = width;
        } else {
            this.width = width;
            this.height = height;
        }
    }
}
