package com.lorvelia.steward.ui.pic.search;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.steward.ui.pic.MultiPicHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The picture sets that the search finds (path {@code picture/searchMulti}): the sets, their pictures in one list,
 * and each set by its id.
 */
public class MultiPicHelper extends PicDataHelper<TMultiPic> {

    private static final MultiPicHelper INSTANCE = new MultiPicHelper();

    private final List<TMultiPic> multiPics = new ArrayList<>();
    private final List<TSinglePic> singlePics = new ArrayList<>();
    private final HashMap<String, TMultiPic> multiPicMap = new HashMap<>();

    private MultiPicHelper() {
        super("picture/searchMulti", new TypeToken<List<TMultiPic>>() {
        }.getType());
    }

    public static MultiPicHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public List<TMultiPic> getPicList() {
        return multiPics;
    }

    public List<TSinglePic> getSinglePics() {
        return singlePics;
    }

    public HashMap<String, TMultiPic> getMultiPicMap() {
        return multiPicMap;
    }

    @Override
    protected void clearPics() {
        multiPics.clear();
        singlePics.clear();
        multiPicMap.clear();
    }

    @Override
    protected void addPage(List<TMultiPic> pics) {
        MultiPicHelpers.addSets(pics, multiPics, singlePics, multiPicMap);
    }
}
