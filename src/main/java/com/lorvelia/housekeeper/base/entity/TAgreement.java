/*
 * Serializable record of an entry with an id, type, title, image, summary, content and creation
 * time, plus a file name and path. needAdvice and createTime are kept as strings. Since there are
 * only getters and no setters or constructor, code outside the class cannot assign the fields, and
 * every getter returns null until they are filled.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

public class TAgreement implements Serializable {

    private String id;
    private String type;
    private String title;
    private String fcousImg;
    private String summary;
    private String content;
    private String needAdvice;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getFcousImg() {
        return fcousImg;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getNeedAdvice() {
        return needAdvice;
    }

    public String getCreateTime() {
        return createTime;
    }

    private String file;
    private String filePath;

    public String getFile() {
        return file;
    }

    public String getFilePath() {
        return filePath;
    }
}
