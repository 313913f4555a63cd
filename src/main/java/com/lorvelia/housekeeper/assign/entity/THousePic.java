/*
 * Model for one floor-plan card, filled from JSON through Gson and also usable as a list row.
 * getItemType returns 1 to pick its view type, while THousePicNoticeItem returns another. Besides
 * plain accessors, it builds a card title from area and structure when none is set. It also
 * converts the string district and standard city ids to longs, with 0 as fallback, and turns the
 * area string into its whole-number part.
 */
package com.lorvelia.housekeeper.assign.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.ai.fragments.TAISearchCommunityFragment;

import java.io.Serializable;

public class THousePic implements Serializable, MultiItemEntity, TAISearchCommunityFragment.ListItem {

  /**
   * This class has no setter for it; when it is empty, getCardTitle builds the title from area and
   * structure.
   */
  private String cardTitle;
  @SerializedName("community_name")
  public String communityName;
  /**
   * 收藏id
   */
  public String collectionId;
  /**
   * Kept as a string, e.g. "89.5"; getIntArea and getIntBuildingArea cut it to its whole part.
   */
  @SerializedName("building_area")
  public String buildingArea;
  public double lat;
  public double lng;

  public String router; //跳转路由
  public String communityId; //小区id
  public String cityId;//城市id
  public String cityName;// 城市名称
  /**
   * 城市的标准id
   */
  public String standardCityId;
  public String districtId;
  public String houseTypeId;
  /**
   * 结构信息，例：一室一厅
   */
  public String structure;
  public String houseTypeImg; // 户型图
  public String localPicUrl; // 本地户型图
  public HouseId houseId; //户型信息

  /**
   * Read from the JSON key image, not picUrl.
   */
  @SerializedName("image")
  public String picUrl; // 户型图
  public String name;


  public long id;
  public long buildingId;
  public long townId;

  public boolean hasShowed; //是否已经展示过
  public boolean isFromSimilar; //是否从户型找相似的列表转过来的数据

  public int projectId;
  public int pageHomeId;
  /**
   * 楼盘需求id
   */
  public int demandId;

  /**
   * Falls back to area, the ㎡ sign and structure when cardTitle is null or empty, e.g. area "89.5"
   * and structure 两室一厅 give "89.5㎡ 两室一厅".
   */
  public String getCardTitle() {
    if (TextUtils.isEmpty(cardTitle)) {
      return getBuildingArea() + "㎡ " + structure;
    } else {
      return cardTitle;
    }
  }

  public String getBuildingArea() {
    return buildingArea;
  }

  public String getCityId() {
    return cityId;
  }

  public String getCollectionId() {
    return collectionId;
  }

  public String getCommunityId() {
    return communityId;
  }

  public String getCommunityName() {
    return communityName;
  }

  public String getDistrictId() {
    return districtId;
  }

  /**
   * Returns 0 when districtId is null, empty or not a valid long, e.g. "310115" gives 310115 and
   * "abc" gives 0, so callers never see a parse exception.
   */
  public long getLongDistrictId() {
    if (TextUtils.isEmpty(districtId)) {
      return 0;
    }
    try {
      return Long.parseLong(districtId);
    } catch (Exception e) {
      return 0;
    }
  }

  /**
   * Same rule as getLongDistrictId, applied to standardCityId: null, empty or unparsable input
   * yields 0.
   */
  public long getLongStandardCityId() {
    if (TextUtils.isEmpty(standardCityId)) {
      return 0;
    }
    try {
      return Long.parseLong(standardCityId);
    } catch (Exception e) {
      return 0;
    }
  }


  public HouseId getHouseId() {
    return houseId;
  }

  public String getHouseTypeId() {
    return houseTypeId;
  }

  public long getId() {
    return id;
  }

  /**
   * Keeps only the digits before the first dot, e.g. "89.5" gives 89 and "120" gives 120;
   * buildingArea must be non-null and that part must parse as an int.
   */
  public int getIntArea() {
    if (buildingArea.contains("."))
      return Integer.parseInt(buildingArea.split("\\.")[0]);
    else
      return Integer.parseInt(buildingArea);
  }

  /**
   * Same computation as getIntArea.
   */
  public int getIntBuildingArea() {
    if (buildingArea.contains("."))
      return Integer.parseInt(buildingArea.split("\\.")[0]);
    else
      return Integer.parseInt(buildingArea);
  }

  @Override
  public int getItemType() {
    // Type 1 selects the regular floor-plan row in multi-type adapters; THousePicNoticeItem
    // overrides it with 2.
    return 1;
  }

  public double getLat() {
    return lat;
  }

  public double getLng() {
    return lng;
  }

  public String getLocalPicUrl() {
    return localPicUrl;
  }

  public String getName() {
    return name;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public String getRouter() {
    return router;
  }

  public String getStandardCityId() {
    return standardCityId;
  }

  /**
   * 结构信息，如三室一厅
   */
  public String getStructure() {
    return structure;
  }

  public void setBuildingArea(String buildingArea) {
    this.buildingArea = buildingArea;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public void setCollectionId(String collectionId) {
    this.collectionId = collectionId;
  }

  public void setCommunityId(String communityId) {
    this.communityId = communityId;
  }

  public void setCommunityName(String communityName) {
    this.communityName = communityName;
  }

  public void setDistrictId(String districtId) {
    this.districtId = districtId;
  }

  public void setHouseId(
      HouseId houseId) {
    this.houseId = houseId;
  }

  public void setHouseTypeId(String houseTypeId) {
    this.houseTypeId = houseTypeId;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public void setLng(double lng) {
    this.lng = lng;
  }

  public void setLocalPicUrl(String localPicUrl) {
    this.localPicUrl = localPicUrl;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public void setRouter(String router) {
    this.router = router;
  }

  public void setStandardCityId(String standardCityId) {
    this.standardCityId = standardCityId;
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }


  public THousePic() {
  }

  /**
   * Sets only name and picUrl; every other field keeps its default of null, 0 or false.
   */
  public THousePic(String name, String picUrl) {
    super();
    this.name = name;
    this.picUrl = picUrl;
  }
}
