/*
 * Holds one media item's src, type, coverSrc, coverWebpSrc and videoId, exposed only through
 * getters and setters with no checks or conversion.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class TCommentDialog {

    private String src;
    private String type;
    private String coverSrc;
    private String coverWebpSrc;
    private String videoId;

    public String getCoverSrc() {
        return coverSrc;
    }

    public String getCoverWebpSrc() {
        return coverWebpSrc;
    }

    public String getSrc() {
        return src;
    }

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setCoverWebpSrc(String coverWebpSrc) {
        this.coverWebpSrc = coverWebpSrc;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

}
