package com.lorvelia.housekeeper.assign.entity;

/**
 * Posted on the app's event bus when a filter tab is tapped; only house or only area is set.
 */
public class FilterSelectEvent {

  public FilterSelectEvent(boolean isSimilarHouse) {
    similar = isSimilarHouse;
  }

  public AreaTag area; //区域，相似户型筛选时用
  public HouseId house; //户型

  public boolean similar; //是否相似户型筛选
}
