/*
 * Carries a list of sticker models on top of the base response fields; the list stays null until
 * setList is called or the object is otherwise filled.
 */
package com.raltedex.live.module.bty.ti.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class TiBeautyStickersResponse extends BaseResponse {
    private List<TiBeautyStickerModel> list;

    public List<TiBeautyStickerModel> getList() {
        return list;
    }

    public void setList(List<TiBeautyStickerModel> list) {
        this.list = list;
    }
}
