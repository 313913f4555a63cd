/*
 * View contract the detail presenter drives, adding refresh stop and data display.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.info;

import app.fenmenix.EmptyErrorView;

public interface PicDetailView<T> extends EmptyErrorView<Object> {

    void stopRefresh();

    void showData(T data);
}
