/*
 * View contract that adds the delete-result callback, called with the position and id to remove.
 */
package com.lorvelia.housekeeper.ugc.pic.showimage;

import com.lorvelia.housekeeper.base.mvp.BaseView2;

public interface UgcPicShowView<D> extends BaseView2<D> {
    void onDeleteImgResponse(String message, int code, int position, int id);
}
