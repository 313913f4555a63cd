package com.lorvelia.housekeeper.ai.widget.stickyheader;

/**
 * Supplies list items and their header binders by adapter position.
 */
public interface StickyDataSource<T> {

  /**
   * 获取items
   * @param index item对应的position
   */
  T getItem(int index);

  /**
   * 获取对应position的头部View模型
   * @param index position
   * @return StickyHeaderViewBinder
   */
  StickyHeaderViewBinder<T> transferToStickyHeaderModel(int index);

}
