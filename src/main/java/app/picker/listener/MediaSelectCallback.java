/*
 * Generic callback reporting the selection after one item changes.
 */
package app.picker.listener;

import java.util.List;

public interface MediaSelectCallback<T> {
    void onMediaSelected(List<T> selectedItems, int position, boolean isSelected); // 参数为：选中的数据列表、当前position、是否为选中或移除的操作
}
