package com.lorvelia.steward.react.data;

/**
 * Events for the RN popup: hide, open, load data and show a full-size image.
 */
public interface TOnRnPopOpenListener {

    /**
     * 隐藏
     */
    void onHide();

    /**
     * 显示
     */
    void onOpen();

    /**
     * 加载数据
     */
    void onInitData();

    /**
     * 图片显示
     *
     * @param url
     */
    void onOpenGestureImageView(String url);
}
