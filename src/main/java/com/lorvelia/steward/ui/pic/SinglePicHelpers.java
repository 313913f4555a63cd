package com.lorvelia.steward.ui.pic;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.picture.TSinglePic;

import java.util.ArrayList;
import java.util.List;

/**
 * The single pictures that the single picture grid loads (path {@code picture/singleList}) and shares with its
 * big-picture screen.
 */
public class SinglePicHelpers extends PicHelper<TSinglePic> {

    private static final SinglePicHelpers INSTANCE = new SinglePicHelpers();

    private final List<TSinglePic> singlePics = new ArrayList<>();

    private SinglePicHelpers() {
        super("picture/singleList", new TypeToken<List<TSinglePic>>() {
        }.getType());
    }

    public static SinglePicHelpers getInstance() {
        return INSTANCE;
    }

    public static SinglePicHelpers getSinglePicHelper() {
        return INSTANCE;
    }

    @Override
    public List<TSinglePic> getPicList() {
        return singlePics;
    }
}
