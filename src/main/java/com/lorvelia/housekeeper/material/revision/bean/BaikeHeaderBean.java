/*
 * Data holder for a category header: id, name, introduction and description texts, a logo URL, a
 * cover image, participant users and a list of profile strings. All fields are public and assigned
 * from outside. @Keep keeps these classes and their field names intact through code shrinking.
 * Each class is Serializable, so an instance can travel between components as a whole.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class BaikeHeaderBean implements Serializable {

    public int categoryId;

    public String introduction;

    public String categoryName;

    public String logoUrl;

    public Cover categoryCover;
    public String description;

    public List<ParticipantInfo> participantInfo;

    public List<String> profileList;


    @Keep
    public static class Cover implements Serializable{

        public String imgPath;

        /**
         * Cover keeps its image sizes as strings, so they need parsing before any arithmetic.
         */
        public String imgHeight;

        public String pid;

        public String imgWidth;

        public String thumbnailUrl;

    }

    @Keep
    public static class Profile implements Serializable{
        public String imgPath;

        public int imgHeight;

        public int pid;

        public String webpThumb;

        public String thumb;

        public int imgWidth;
    }


    @Keep
    public static class ParticipantInfo implements Serializable {
        public String nickName;

        public int uid;

        public int identificationType;

        public String authorAvatar;

        public int followStatus;

        public int subCategory;

    }
}
