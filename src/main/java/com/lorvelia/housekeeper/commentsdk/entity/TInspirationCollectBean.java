/*
 * Pairs a collect record with the library it belongs to, plus an int score. Both nested beans are
 * plain holders reached only through getters and setters, and each stays null until its setter is
 * called. Nothing links collectData's libraryId to libraryData's id, so keeping them consistent is
 * up to the caller.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

public class TInspirationCollectBean {

    private CollectDataBean collectData;
    private LibraryDataBean libraryData;
    /**
     * Stored as given; nothing here computes it from the two nested beans.
     */
    private int score;

    public CollectDataBean getCollectData() {
        return collectData;
    }

    public LibraryDataBean getLibraryData() {
        return libraryData;
    }

    public int getScore() {
        return score;
    }

    public void setCollectData(CollectDataBean collectData) {
        this.collectData = collectData;
    }

    public void setLibraryData(LibraryDataBean libraryData) {
        this.libraryData = libraryData;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Holds id, objectId and uid as strings, while LibraryDataBean holds id and uid as int, so
     * comparing values across the two needs a conversion.
     */
    public static class CollectDataBean {

        private String id;
        private int libraryId;
        private String moduleCode;
        private String objectId;
        private String uid;

        public String getId() {
            return id;
        }

        public int getLibraryId() {
            return libraryId;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getUid() {
            return uid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLibraryId(int libraryId) {
            this.libraryId = libraryId;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * collectNum is stored as given; nothing here updates it when collect records change.
     */
    public static class LibraryDataBean {

        private int collectNum;
        private String coverImg;
        private String description;
        private int id;
        private String title;
        private int uid;

        public int getCollectNum() {
            return collectNum;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getUid() {
            return uid;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
