package com.lorvelia.steward.ui.pic.search;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.picture.TSinglePic;

import java.util.ArrayList;
import java.util.List;

/**
 * The single pictures that the search finds (path {@code picture/searchSingle}).
 */
public class SinglePicHelper extends PicDataHelper<TSinglePic> {

    private static final SinglePicHelper INSTANCE = new SinglePicHelper();

    private final List<TSinglePic> singlePics = new ArrayList<>();

    private SinglePicHelper() {
        super("picture/searchSingle", new TypeToken<List<TSinglePic>>() {
        }.getType());
    }

    public static SinglePicHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public List<TSinglePic> getPicList() {
        return singlePics;
    }
}
