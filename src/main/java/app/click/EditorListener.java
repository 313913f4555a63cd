/*
 * Listener that an editing screen notifies of user actions; only onSelect carries data, an integer
 * count.
 */
package app.click;

public interface EditorListener {

    /**
     * 删除时
     */
    void onDeleteClick();

    /**
     * 回退时
     */
    void onBackClick();

    void onReset();

    void onCancel();

    void onConfirm();

    void onSelect(int count);

    void onEdit();
}
