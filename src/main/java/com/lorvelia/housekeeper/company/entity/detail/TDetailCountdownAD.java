/*
 * Countdown advert row with item type 20, built on TPointShow. It holds server, start and end
 * times as longs, an int show time, a position type, a name, a link and an image.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TDetailCountdownAD extends TPointShow implements Serializable,MultiItemEntity {

    public long serverTime;
    public String activityName;
    public int showTime;
    public int positionType;
    public String activityUrl;
    public String imgUrl;
    public long startTime;
    public long endTime;

    @Override
    public int getItemType() {
        return 20;
    }
}
