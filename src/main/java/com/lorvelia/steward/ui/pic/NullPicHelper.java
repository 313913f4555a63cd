package com.lorvelia.steward.ui.pic;

import com.lorvelia.api.entity.picture.TSinglePic;

import java.util.List;

/**
 * The single pictures that a caller hands in (the collected pictures), with no further pages.
 */
public class NullPicHelper extends PicHelper<TSinglePic> {

    private final List<TSinglePic> singlePics;

    public NullPicHelper(List<TSinglePic> singlePics) {
        this.singlePics = singlePics;
    }

    @Override
    public List<TSinglePic> getPicList() {
        return singlePics;
    }
}
