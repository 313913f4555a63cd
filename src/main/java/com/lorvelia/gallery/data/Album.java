/*
 * Describes one album row from a grouped media query: bucket id, display name, cover URI and item
 * count. fromCursor builds it from a cursor, and the Parcelable code writes and reads the four
 * fields in one fixed order so albums can pass between components. Two sentinel bucket ids mark
 * the camera-roll and all-videos albums, which get fixed display names instead of the stored one.
 */
package com.lorvelia.gallery.data;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

public class Album implements Parcelable {
    /**
     * The sentinels are the strings "-1" and "-2" and are matched by string equality against
     * bucketId.
     */
    public static final String CAMERA_BUCKET_ID = String.valueOf(-1);
    public static final String ALL_VIDEO_BUCKET_ID = String.valueOf(-2);

    private final String bucketId;
    private final String displayName;
    private final Uri coverUri;
    private long count;
    public static final Parcelable.Creator<Album> CREATOR = new Parcelable.Creator<Album>() {
        @Nullable
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    public static Album fromCursor(Cursor cursor) {
        // The "uri" and "count" columns are not MediaStore names, so the query must supply them as
        // aliases; a missing column makes getColumnIndex return -1.
        String tmpCover = cursor.getString(cursor.getColumnIndex("uri"));
        // A null cover is parsed from an empty string, so the album gets an empty URI rather than
        // null.
        return new Album(
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)),
                Uri.parse((tmpCover == null) ? "" : tmpCover),
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
                cursor.getLong(cursor.getColumnIndex("count")));
    }

    public long getCount() {
        return count;
    }

    public Uri getCoverUri() {
        return coverUri;
    }

    /**
     * Returns null only for a null coverUri, which fromCursor never produces; an empty cover gives
     * an empty string.
     */
    public String getCoverPath() {
        return coverUri == null ? null : coverUri.toString();
    }

    public String getDisplayName() {
        // Fixed labels override the stored name for the two sentinel buckets.
        if (isCameraRoll()) {
            return "相机胶卷";
        } else if (isAllVideos()) {
            return "全部视频";
        }
        return displayName;
    }

    public String getBucketId() {
        return bucketId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * check is album of camera roll.
     *
     * @return true if camera roll.
     */
    public boolean isCameraRoll() {
        return CAMERA_BUCKET_ID.equals(bucketId);
    }

    /**
     * check is album of all videos
     *
     * @return true if all videos
     */
    public boolean isAllVideos() {
        return ALL_VIDEO_BUCKET_ID.equals(bucketId);
    }

    @Override
    public String toString() {
        return "Album{" +
                "mId='" + bucketId + '\'' +
                ", mCoverUri=" + coverUri +
                ", mDisplayName='" + displayName + '\'' +
                ", mCount=" + count +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the private Parcel constructor: id, cover, name, count.
        dest.writeString(this.bucketId);
        dest.writeParcelable(this.coverUri, 0);
        dest.writeString(this.displayName);
        dest.writeLong(this.count);
    }

    public Album(String mId, Uri cover, String bucket, long count) {
        bucketId = mId;
        coverUri = cover;
        displayName = bucket;
        this.count = count;
    }

    private Album(Parcel source) {
        this.bucketId = source.readString();
        // Uri's class loader is needed to rebuild the parcelled cover.
        this.coverUri = source.readParcelable(Uri.class.getClassLoader());
        this.displayName = source.readString();
        this.count = source.readLong();
    }
}
