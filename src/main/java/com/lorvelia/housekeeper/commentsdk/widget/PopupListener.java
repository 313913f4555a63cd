/*
 * Callbacks from CollectPopup for taps on the card and on its enabled label.
 */
package com.lorvelia.housekeeper.commentsdk.widget;

public interface PopupListener {
    /**
     * 点击了收藏本图
     */
    void onClick();

    /**
     * 点击了分类按钮，或者重新分类按钮
     */
    void onLabelClick();
}
