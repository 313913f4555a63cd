package com.lorvelia.steward.ui.pic;

import com.lorvelia.api.entity.picture.TSinglePic;

import java.util.ArrayList;
import java.util.List;

/**
 * The single-picture list that the picture grid and its big-picture screen share.
 */
public class SinglePicHelpers extends PicHelper<TSinglePic> {

    private static final SinglePicHelpers INSTANCE = new SinglePicHelpers();

    private final List<TSinglePic> pics = new ArrayList<>();

    public static SinglePicHelpers getInstance() {
        return INSTANCE;
    }

    @Override
    public List<TSinglePic> getPicList() {
        return pics;
    }
}
