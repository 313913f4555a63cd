package com.lorvelia.steward.ui.pic;

import com.lorvelia.api.entity.picture.TDesignPic;

import java.util.List;

/**
 * The design pictures that a caller hands in, with no further pages.
 */
public class DesignPicHelper extends PicHelper<TDesignPic> {

    private final List<TDesignPic> designPics;

    public DesignPicHelper(List<TDesignPic> designPics) {
        this.designPics = designPics;
    }

    @Override
    public List<TDesignPic> getPicList() {
        return designPics;
    }
}
