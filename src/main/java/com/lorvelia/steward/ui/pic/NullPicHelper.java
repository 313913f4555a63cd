package com.lorvelia.steward.ui.pic;

import com.lorvelia.api.entity.picture.TSinglePic;

import java.util.List;

/**
 * The pictures that a caller hands in (the collected pictures), with no further pages.
 */
public class NullPicHelper extends PicHelper<TSinglePic> {

    private final List<TSinglePic> pics;

    public NullPicHelper(List<TSinglePic> pics) {
        this.pics = pics;
    }

    @Override
    public List<TSinglePic> getPicList() {
        return pics;
    }
}
