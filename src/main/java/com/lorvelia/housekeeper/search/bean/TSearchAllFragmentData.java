package com.lorvelia.housekeeper.search.bean;

/**
 * A row of the all-results list as the cover rule reads it: its type, its cover and the author's
 * identity picture.
 */
public class TSearchAllFragmentData {

    private int itemType;
    private Cover cover;
    private String authorIdentityImgUrl;

    public int getItemType() {
        return itemType;
    }

    public Cover getCover() {
        return cover;
    }

    public String getAuthorIdentityImgUrl() {
        return authorIdentityImgUrl;
    }

    /** A video row's cover is its coverUrl, a case row's its thumb. */
    public static class Cover {
        private String coverUrl;
        private String thumb;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
