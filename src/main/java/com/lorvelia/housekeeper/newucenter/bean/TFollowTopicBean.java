/*
 * Represents a topic and the user's follow state, matched by id alone. Several getters replace a
 * null or empty field with a default and write it back, so after a read the field holds that
 * default instead of null.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class TFollowTopicBean implements Serializable {

  String id;
  String followStatus;
  String description;
  String title;
  /**
   * Set to 2 by the constructor; this class gives the number no meaning.
   */
  int status;
  String cover;
  int width;
  int height;
  String tweetNum;
  String delStatus;
  String thumb;
  String webpThumb;

  /**
   * Besides the given values, sets cover to an empty string, delStatus to "0" and status to 2; the
   * other fields stay null or zero.
   */
  public TFollowTopicBean(String id, String followStatus, String title) {
    this.id = id;
    this.followStatus = followStatus;
    this.cover = "";
    this.delStatus = "0";
    this.title = title;
    this.status = 2;
  }

  /**
   * The other object's id goes through getId, which turns null into an empty string, while this
   * object's id is used raw; so if this id is still null the result is false.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TFollowTopicBean) {
      return TextUtils.equals(((TFollowTopicBean) obj).getId(), id);
    }
    return false;
  }

  public String getCover() {
    if (TextUtils.isEmpty(cover)) {
      cover = "";
    }
    return cover;
  }

  public String getDelStatus() {
    return delStatus;
  }

  public String getDescription() {
    if (TextUtils.isEmpty(description)) {
      description = "";
    }
    return description;
  }

  /**
   * A null or empty follow status reads as "0" and is stored back; any other string is returned
   * unchanged.
   */
  public String getFollowStatus() {
    if (TextUtils.isEmpty(followStatus)) {
      followStatus = "0";
    }
    return followStatus;
  }

  public int getHeight() {
    return height;
  }

  public String getId() {
    if (TextUtils.isEmpty(id)) {
      id = "";
    }
    return id;
  }

  public int getStatus() {
    return status;
  }

  public String getThumb() {
    return thumb;
  }

  public String getTitle() {
    if (TextUtils.isEmpty(title)) {
      title = "";
    }
    return title;
  }

  public String getTweetNum() {
    return tweetNum;
  }

  public String getWebpThumb() {
    return webpThumb;
  }

  public int getWidth() {
    return width;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public void setDelStatus(String delStatus) {
    this.delStatus = delStatus;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setFollowStatus(String followStatus) {
    this.followStatus = followStatus;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setThumb(String thumb) {
    this.thumb = thumb;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTweetNum(String tweetNum) {
    this.tweetNum = tweetNum;
  }

  public void setWebpThumb(String webpThumb) {
    this.webpThumb = webpThumb;
  }

  public void setWidth(int width) {
    this.width = width;
  }
}
