package com.obtenor.tmui.common.filter;

/**
 * 筛选过程回调
 */
public interface FilterCallback {

  /**
   * 是否全部选中
   *
   * @param isAllSelected RecyclerView 里面的 Item 是否全部选中
   */
  void onAllSelectedChanged(boolean isAllSelected);

  /**
   * 清除选中状态时的回调
   */
  default void onCleared() {
  }

  /**
   * 重置时的回调
   */
  default void onReset() {
  }

  /**
   * 筛选某一个条目的回调
   *
   * @param position 条目位置
   * @param data     条目数据
   */
  default void onItemChanged(int position, FilterItem data) {
  }
}
