package com.obtenor.tmui.common.filter;

/**
 * 筛选里面的词条
 */
public interface FilterSubItem extends FilterItem {

  /**
   * 选中状态下ITEM内的次级文字描述
   *
   * @return subValue
   */
  String getSubValue();
}
