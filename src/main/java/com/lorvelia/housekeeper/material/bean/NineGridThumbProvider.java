/*
 * Supplies image info for a nine-grid view from one uploaded picture. The thumbnail URL falls back
 * from the thumbnail to the full URL to the local path. Every item counts as a still image.
 */
package com.lorvelia.housekeeper.material.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.api.entity.publish.TUploadPic;

public class NineGridThumbProvider implements TMUINineGridView.ImageInfo2 {

    /**
     * Held as given, with no copy; may be null, which getNineThumbUrl handles.
     */
    private TUploadPic picture;

    public NineGridThumbProvider(TUploadPic pic) {
        this.picture = pic;
    }
    @Nullable
    @Override
    public String getNineThumbUrl() {
        // Empty strings count as missing. A picture with neither URL returns getPath(), which may
        // itself be null; only a null picture yields "".
        if (picture !=null){
            if (!TextUtils.isEmpty(picture.thumbnailUrl)){
                return picture.thumbnailUrl;
            }else if (!TextUtils.isEmpty(picture.getUrl())){
                return picture.getUrl();
            }else {
                return picture.getPath();
            }
        } else {
            return "";
        }
    }

    @Override
    public boolean isVideo() {
        return false;
    }
}
