package com.lorvelia.housekeeper.commentsdk.entity;

import java.util.List;

/**
 * One page of an inspiration library's detail: the library's own data, whether it was deleted,
 * its cards and the total count of cards.
 */
public class TInspirationDetailBean {
    /** 1 when the library was deleted. */
    public int isDel;
    public LibraryInfoBean libraryDetail;
    public int allRows;
    public List<TInspirationItem> waterfallCardDataList;

    public int getAllRows() {
        return allRows;
    }

    public List<TInspirationItem> getWaterfallCardDataList() {
        return waterfallCardDataList;
    }

    /** The library's title, author, counts, visibility and audit state. */
    public static class LibraryInfoBean {
        public int id;
        public int uid;
        public String title;
        public String description;
        public String authorName;
        public String authorAvatar;
        /** 2 when the author is a company. */
        public int authorIdentity;
        public int collectNum;
        public int collectPeopleNum;
        /** 0 when only its author sees it. */
        public int visible;
        public int isCollected;
        public String auditResultMergeReason;
        public String auditFailedUrl;
    }

    /** A card of the library, as the move request answers it. */
    public static class ListInfoBean {
    }
}
