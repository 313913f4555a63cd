package com.lorvelia.steward.ui.pic;

import com.lorvelia.api.entity.picture.TMultiPic;

import java.util.List;

/**
 * The picture sets that a caller hands in (the collected sets), with no further pages.
 */
public class MultiPicHelper extends PicHelper<TMultiPic> {

    private final List<TMultiPic> multiPics;

    public MultiPicHelper(List<TMultiPic> multiPics) {
        this.multiPics = multiPics;
    }

    @Override
    public List<TMultiPic> getPicList() {
        return multiPics;
    }
}
