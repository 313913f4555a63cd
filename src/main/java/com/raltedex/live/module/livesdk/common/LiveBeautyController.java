package com.raltedex.live.module.livesdk.common;

import android.graphics.Bitmap;

/**
 * Where a room's beauty settings are applied (LiveBeautySettings): the filter's image and level,
 * and each beauty type's level.
 */
public interface LiveBeautyController
{
    void setFilterImage(Bitmap image);

    void setFilterLevel(int level);

    void setBeautyLevel(int type, int level);
}
