/*
 * Callback for item actions that carries a type code, a position and arbitrary data.
 */
package com.lorvelia.housekeeper.welnovik.detail.adapter;

/**
 * 页面元素动作监听器
 */
public interface ItemActionListener {

    void onItemAction(int type, int position, Object data);
}
