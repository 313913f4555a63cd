package com.obtenor.tmui.common.filter;

/**
 * Filter entry with a background colour used when it is selected.
 */
public interface FilterColorItem extends FilterItem {

  /**
   * 按钮背景颜色
   *
   * @return String color
   */
  String getSelectBgColor();
}
