/*
 * Represents a followed author and their follow state, compared by uid alone so that list lookups
 * and removals match by user id. The fans count is held as a string and moved up or down by one on
 * follow or unfollow.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import android.text.TextUtils;


public class TFollowInfo {

  private int uid;
  private String authorAvatar;
  private String authorName;
  private String fansNum;
  private int followStatus;
  private String authorType;
  private String authorIdentity;
  private String identificationPic;
  private int identificationStatus;
  private String identificationType;

  public TFollowInfo(int uid, String authorName, String authorAvatar, int followStatus) {
    this.uid = uid;
    this.authorName = authorName;
    this.authorAvatar = authorAvatar;
    this.followStatus = followStatus;
  }

  /**
   * Sets only uid, leaving the other fields null or zero, which is enough for equality lookups by
   * uid.
   */
  public TFollowInfo(int uid) {
    this.uid = uid;
  }

  /**
   * Only uid is compared, so objects with the same uid but different names or follow status count
   * as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TFollowInfo) {
      return ((TFollowInfo) obj).getUid() == uid;
    }
    return false;
  }

  public String getAuthorAvatar() {
    return authorAvatar;
  }

  public String getAuthorIdentity() {
    return authorIdentity;
  }

  public String getAuthorName() {
    return authorName;
  }

  public String getAuthorType() {
    return authorType;
  }

  public String getFanNum() {
    return fansNum;
  }

  public int getFollowStatus() {
    return followStatus;
  }

  public String getIdentificationPic() {
    return identificationPic;
  }

  public int getIdentificationStatus() {
    return identificationStatus;
  }

  public String getIdentificationType() {
    return identificationType;
  }

  public int getUid() {
    return uid;
  }

  /**
   * True only when authorIdentity is exactly "2"; TextUtils.equals accepts null, so a null
   * identity gives false.
   */
  public boolean isCompany() {
    return TextUtils.equals("2", authorIdentity);
  }

  public void setAuthorAvatar(String authorAvatar) {
    this.authorAvatar = authorAvatar;
  }

  public void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public void setFollowStatus(int followStatus) {
    this.followStatus = followStatus;
  }

  public void setIdentificationPic(String identificationPic) {
    this.identificationPic = identificationPic;
  }

  public void setIdentificationStatus(int identificationStatus) {
    this.identificationStatus = identificationStatus;
  }

  public void setUid(int uid) {
    this.uid = uid;
  }

  /**
   * Parses fansNum with parseIntSafe, adds or subtracts one and stores the result as a plain
   * number string; for example "12" becomes "13" on add.
   */
  public void addOrMinusFansNum(boolean isAdd) {
    fansNum = String.valueOf(CommentCountFormatter.parseIntSafe(fansNum) + (isAdd ? 1 : -1));
  }

  /**
   * followStatus is a plain int, and setFollowStatus does not check it against these values.
   */
  interface Status {

    int NOT_FOLLOW = 0;//未关注
    int FOLLOW = 1;//已经关注
    int MUTUAL_FOLLOW = 2;//互相关注
  }
}
