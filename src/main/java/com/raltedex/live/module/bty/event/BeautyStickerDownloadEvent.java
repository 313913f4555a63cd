package com.raltedex.live.module.bty.event;

import com.raltedex.live.module.bty.model.BeautyStickerModel;

/**
 * A sticker's download moved on: its state or progress changed.
 */
public class BeautyStickerDownloadEvent
{
    public final BeautyStickerModel model;

    public BeautyStickerDownloadEvent(BeautyStickerModel model)
    {
        this.model = model;
    }
}
