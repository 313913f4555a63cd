/*
 * Adapts a site report file to the nine-grid image view. The fileType flag picks video or picture,
 * and the small thumbnail is used for grid cells.
 */
package com.lorvelia.housekeeper.company.entity.site;

import androidx.annotation.Nullable;

import com.obtenor.tmui.common.view.TMUINineGridView;

public class TSiteCoverFile implements TMUINineGridView.ImageInfo2{
    public int id;
    public String thumbnailBig;
    public String thumbnailSmall;
    public String filePath;//大图地址
    public String fileCoverPath;//封面地址
    /**
     * Compared only against 1 in isVideo; any other value counts as a picture.
     */
    public int fileType;//文件类型（1：视频；2：图片）
    public int relatedId;//业务ID
    public int relatedType;//业务类型
    public String fileName;


    @Override
    public boolean isVideo() {
        // Reports a video when fileType is 1, otherwise a picture.
        return fileType == 1;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Nullable
    @Override
    public String getNineThumbUrl() {
        return thumbnailSmall;
    }

}
