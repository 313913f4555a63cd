/*
 * Holds the size given at construction and an optional VideoEditInfo describing one video edit.
 * VideoEditInfo is a plain mutable bean; its only behavior beyond field access is turning a Bitmap
 * into a thumbnail string through CoverImageSaver. Every field is set only through the constructor
 * or setters, so nothing is checked or derived.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import app.util2.CoverImageSaver;

public class ExportTask {
    private int count;
    private int size;

    public int getCount() {
        return count;
    }

    public int getSize() {
        return size;
    }

    /**
     * Null until setMeta is called.
     */
    private VideoEditInfo meta;

    public VideoEditInfo getMeta() {
        return meta;
    }

    public void setMeta(VideoEditInfo meta) {
        this.meta = meta;
    }


    /**
     * Each getter returns whatever its setter last stored, or the field default of null, 0 or
     * false.
     */
    public static class VideoEditInfo {
        private String thumbnail;
        private long duration;
        private long offset;
        private String url;
        private long timestamp;
        private String title;
        private long length;
        private boolean ready;

        public String getThumbnail() {
            return thumbnail;
        }

        public long getDuration() {
            return duration;
        }

        public long getOffset() {
            return offset;
        }

        public String getUrl() {
            return url;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getTitle() {
            return title;
        }

        public long getLength() {
            return length;
        }

        public boolean isReady() {
            return ready;
        }

        /**
         * Stores the string returned by CoverImageSaver.saveCover as the thumbnail, replacing any
         * earlier value; the saver is created anew on each call.
         */
        public void setThumbnailFromBitmap(Bitmap bitmap, Context context){
            CoverImageSaver cis = new CoverImageSaver();
            setThumbnail(cis.saveCover(bitmap, context));
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setOffset(long offset) {
            this.offset = offset;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }
    }

    /**
     * Only size is set here; meta stays null.
     */
    public ExportTask(int size) {
        this.size = size;
    }
}
