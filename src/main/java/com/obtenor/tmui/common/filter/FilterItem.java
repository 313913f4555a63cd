package com.obtenor.tmui.common.filter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Entry for a filter list; its item type comes from MultiItemEntity.
 */
public interface FilterItem extends MultiItemEntity {

  /**
   * 按钮上显示的内容
   *
   * @return 按钮上显示文字
   */
  String getValue();

  /**
   * 是否被选中
   *
   * @return 是否选中
   */
  boolean isSelected();

  /**
   * 设置选中或者取消选中
   *
   * @param select 决定选中状态
   */
  void setSelected(boolean select);
}
