/*
 * Holds one inspiration-collect record built from two nested parts. A CollectDataBean describes
 * the collect entry itself, a LibraryDataBean describes a library, and score is a separate
 * integer. Every part is reached only through getters and setters, and each part can be null until
 * set. The outer class and both nested classes implement Serializable, so the whole object graph
 * can go through Java serialization. If a nested class stopped implementing Serializable,
 * serializing this bean with that field non-null would throw NotSerializableException.
 */
package com.lorvelia.interaction.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
@SuppressWarnings("unused")
public class TInspirationCollectBean implements Serializable {

    private CollectDataBean collectData;
    private LibraryDataBean libraryData;
    /**
     * Stands apart from the two nested beans and defaults to 0 when nothing sets it.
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
     * Static nested type, so it can be created and serialized without an outer instance. Its ids
     * are mostly Strings, while libraryId is an int.
     */
    @Keep
    public static class CollectDataBean implements Serializable {

        private String id;
        private String moduleCode;
        private String objectId;
        private String uid;
        /**
         * Stays 0 when unset, so 0 cannot be told apart from a missing value.
         */
        private int libraryId;

        public String getId() {
            return id;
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

        public int getLibraryId() {
            return libraryId;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setLibraryId(int libraryId) {
            this.libraryId = libraryId;
        }
    }

    /**
     * Static nested type whose ids and collectNum are ints. Any of them left unset reads as 0, and
     * unset text fields read as null.
     */
    @Keep
    public static class LibraryDataBean implements Serializable {

        private int id;
        /**
         * This uid is an int, while CollectDataBean.uid is a String, so copying between the two
         * needs a conversion.
         */
        private int uid;
        private String title;
        private String coverImg;
        private String description;
        private int collectNum;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getDescription() {
            return description;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }
    }
}
