/*
 * Sticker tab view that fetches the sticker list from the server when attached to a window and
 * shows it. A request is made on attach only while no successful response has been kept. Detaching
 * cancels any pending request, and reattaching tries again if nothing was stored. On success the
 * list gets a blank entry at its head, is handed to setData, and is then used to prune local
 * sticker folders that match no entry.
 */
package com.raltedex.live.module.bty.ti.appview;

import android.content.Context;
import android.util.AttributeSet;

import common.kit.http.request.RequestHandle;

import com.raltedex.live.module.bty.appview.BeautyStickerTabView;
import com.raltedex.live.module.bty.ti.model.TiBeautyStickerModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyStickersResponse;
import com.raltedex.live.module.bty.ti.request.TiBeautyStickerRequest;
import com.raltedex.live.module.http.callback.HttpCallback;

import java.util.List;

public class TiBeautyStickerTabView extends BeautyStickerTabView<TiBeautyStickerModel> {

    public TiBeautyStickerTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a missing response triggers a request, so a view reattached after a successful load
        // keeps its data without refetching.
        if (stickersResponse == null) {
            requestStickers();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here drops a response that would otherwise arrive after the view has left the
        // window.
        cancelRequest();
    }

    private TiBeautyStickersResponse stickersResponse;
    private RequestHandle request;

    private void cancelRequest() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    private void requestStickers() {
        // Cancelling first keeps at most one request in flight.
        cancelRequest();
        request = TiBeautyStickerRequest.requestStickerList(new HttpCallback<TiBeautyStickersResponse>() {
            @Override
            public void onSuccess() {
                TiBeautyStickersResponse actModel = getActModel();
                // A response that isn't ok leaves stickersResponse null, so the next attach
                // requests again.
                if (actModel.isOk()) {
                    stickersResponse = actModel;

                    List<TiBeautyStickerModel> datas = actModel.getList();
                    if (datas != null && datas.size() > 0) {
                        // A default-constructed model goes first only when the list has items; a
                        // null or empty list is passed on unchanged.
                        datas.add(0, new TiBeautyStickerModel());
                    }
                    TiBeautyStickerTabView.this.setData(datas);

                    // Runs after setData with the same list, including the head entry. Local
                    // sticker folders whose names match no entry's file name are passed on for
                    // removal.
                    TiBeautyStickerModel.removeBeautyStickerIfNeed(datas);
                }
            }
        });
    }
}
