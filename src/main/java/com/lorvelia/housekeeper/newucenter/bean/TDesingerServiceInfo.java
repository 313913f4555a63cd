/*
 * Holds the header data of a designer's service page: a type code, a price range with separate
 * start and end strings, an introduction, one primary service area plus further areas, good styles
 * and service ranges as id-name pairs, and public fields for an upper-right activity image and a
 * banner.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import java.util.List;

/**
 * 设计师页面服务开支头部
 */

public class TDesingerServiceInfo {

  /**
   * Plain int code; no values for it are defined in this class.
   */
  private int type;
  /**
   * The range string and the start and end values are stored apart; nothing here derives one from
   * the others, so each must be set on its own.
   */
  private String servicePriceRange;
  private String servicePriceStart;
  private String servicePriceEnd;
  private String serviceIntroduce;
  /**
   * A single area, kept apart from the moreServiceArea list.
   */
  private ServiceBean serviceArea;
  private List<ServiceBean> moreServiceArea;
  private List<ServiceBean> goodStyle;
  private List<ServiceBean> serviceRange;

  public List<ServiceBean> getGoodStyle() {
    return goodStyle;
  }

  public List<ServiceBean> getMoreServiceArea() {
    return moreServiceArea;
  }

  public ServiceBean getServiceArea() {
    return serviceArea;
  }

  public String getServiceIntroduce() {
    return serviceIntroduce;
  }

  public String getServicePriceEnd() {
    return servicePriceEnd;
  }

  public String getServicePriceRange() {
    return servicePriceRange;
  }

  public String getServicePriceStart() {
    return servicePriceStart;
  }

  public List<ServiceBean> getServiceRange() {
    return serviceRange;
  }

  public int getType() {
    return type;
  }

  public void setGoodStyle(
      List<ServiceBean> goodStyle) {
    this.goodStyle = goodStyle;
  }

  public void setMoreServiceArea(
      List<ServiceBean> moreServiceArea) {
    this.moreServiceArea = moreServiceArea;
  }

  public void setServiceArea(ServiceBean serviceArea) {
    this.serviceArea = serviceArea;
  }

  public void setServiceIntroduce(String serviceIntroduce) {
    this.serviceIntroduce = serviceIntroduce;
  }

  public void setServicePriceEnd(String servicePriceEnd) {
    this.servicePriceEnd = servicePriceEnd;
  }

  public void setServicePriceRange(String servicePriceRange) {
    this.servicePriceRange = servicePriceRange;
  }

  public void setServicePriceStart(String servicePriceStart) {
    this.servicePriceStart = servicePriceStart;
  }

  public void setServiceRange(
      List<ServiceBean> serviceRange) {
    this.serviceRange = serviceRange;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Id-name pair used for service areas, good styles and service ranges.
   */
  public static class ServiceBean {

    private int id;
    private String name;

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  // 添加上方右角活动图标
  public String upperRightImg;
  // 上方右角活动图标
  public String upperRightImgReport;
  // h5url
  public String upperRightImgTargetUrl;
  // banner图片
  public String bannerPicUrl;
  // banner跳转路由
  public String bannerUrl;

}
