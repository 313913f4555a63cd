/*
 * Describes one design case (area, budget, city, house type, style, title, target URL) for a
 * multi-item list, where it always reports item type 1. Its cover image comes from an optional
 * list of cover entries, with coverUrl as the fallback, and recommendation records are read from
 * the recommendSet field.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import java.util.List;

public class TDesignerCaseBean implements MultiItemEntity {

  /**
   * Only the first entry is ever read, by getCoverUrl.
   */
  private List<Cover> cover;

  static class Cover {
    String webpThumb;
    String thumbnailUrl;
    String thumb;
    String path;
  }

  private String area;
  private String budget;
  private String caseId;
  private String cityName;
  private String coverUrl;
  private String houseType;
  private String targetUrl;
  private String title;
  private String style;
  public boolean isShow;

  @SerializedName("recommendSet")
  public List<RecommendSource> recommendSources;

  public int featuredType;

  public String getArea() {
    return area;
  }

  public String getBudget() {
    return budget;
  }

  public String getCaseId() {
    return caseId;
  }

  public String getCityName() {
    return cityName;
  }

  public String getCoverUrl() {
    // With no cover entries the result is coverUrl, or an empty string if that is empty.
    if (ObjectUtil.isEmpty(cover)) {
      return ObjectUtil.isEmpty(coverUrl) ? "" : coverUrl;
    }
    // Within the first entry the first non-empty of thumbnailUrl, webpThumb, thumb and path wins;
    // for example, an entry with an empty thumbnailUrl and a set webpThumb returns webpThumb.
    Cover cover = this.cover.get(0);
    if (!ObjectUtil.isEmpty(cover.thumbnailUrl)) {
      return cover.thumbnailUrl;
    }
    if (!ObjectUtil.isEmpty(cover.webpThumb)) {
      return cover.webpThumb;
    }
    if (!ObjectUtil.isEmpty(cover.thumb)) {
      return cover.thumb;
    }
    if (!ObjectUtil.isEmpty(cover.path)) {
      return cover.path;
    }
    // When every field of the first entry is empty, coverUrl is returned as it is and may be null,
    // whereas the empty-list branch returns an empty string instead.
    return coverUrl;
  }

  public String getHouseType() {
    return houseType;
  }

  /**
   * Fixed at 1, while TDesignerListItemBean reports 0, so the two kinds of row can be told apart
   * in a multi-item list.
   */
  @Override public int getItemType() {
    return 1;
  }

  public String getStyle() {
    return style;
  }


  public String getTargetUrl() {
    return targetUrl;
  }

  public String getTitle() {
    return title;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public void setBudget(String budget) {
    this.budget = budget;
  }

  public void setCaseId(String caseId) {
    this.caseId = caseId;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public void setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
  }

  public void setHouseType(String houseType) {
    this.houseType = houseType;
  }

  public void setStyle(String style) {
    this.style = style;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public static class RecommendSource {
    public int recommendSource;
    public long recommendTime;
    public int recommendStatus;
  }
}
