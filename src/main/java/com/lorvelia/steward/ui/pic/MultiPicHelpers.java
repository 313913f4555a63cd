package com.lorvelia.steward.ui.pic;

import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The picture sets that the set grid and its big-picture screen share: the sets, their pictures in one list, and
 * each set by its id.
 */
public class MultiPicHelpers extends PicHelper<TMultiPic> {

    private static final MultiPicHelpers INSTANCE = new MultiPicHelpers();

    private final List<TMultiPic> multiPics = new ArrayList<>();
    private final List<TSinglePic> singlePics = new ArrayList<>();
    private final HashMap<String, TMultiPic> multiPicMap = new HashMap<>();

    public static MultiPicHelpers getInstance() {
        return INSTANCE;
    }

    @Override
    public List<TMultiPic> getPicList() {
        return multiPics;
    }

    public List<TSinglePic> getSinglePicList() {
        return singlePics;
    }

    public HashMap<String, TMultiPic> getMultiPicMap() {
        return multiPicMap;
    }
}
