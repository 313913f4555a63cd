/*
 * Lets a header view bind its own model instead of the binder's onBindView.
 */
package com.lorvelia.housekeeper.ai.widget.stickyheader;

public interface StickyBindable<T> {

  /**
   * @return 当前view的类型
   */
  int getType();

  /**
   * 绑定数据到view上
   */
  void bindData(T viewModel);
}
