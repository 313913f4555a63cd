package com.lorvelia.gallery.scan.loader;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lorvelia.gallery.data.Album;

/**
 * Queries the images and videos of one album from MediaStore, newest first, with the columns that
 * MediaData.valueOf reads.
 */
public class AlbumMediaCollection {
    public interface AlbumMediaListener {
        void onAlbumMediaLoad(Cursor cursor, Album album);

        void onAlbumMediaReset();
    }

    static final String[] PROJECTION = {MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.WIDTH, MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.ORIENTATION, MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.DATA, MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    /**
     * A null album or the camera roll lists every image and video; all videos lists videos only.
     */
    static Cursor query(ContentResolver resolver, Album album) {
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?,?) AND "
                + MediaStore.Files.FileColumns.SIZE + ">0";
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        String[] args = {image, video};
        if (album != null && album.isAllVideos()) {
            args = new String[]{video, video};
        } else if (album != null && !album.isCameraRoll()) {
            selection += " AND " + MediaStore.Images.Media.BUCKET_ID + "=?";
            args = new String[]{image, video, album.getBucketId()};
        }
        return resolver.query(MediaStore.Files.getContentUri("external"), PROJECTION, selection, args,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
    }
}
