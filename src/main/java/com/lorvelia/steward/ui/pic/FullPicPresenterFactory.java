package com.lorvelia.steward.ui.pic;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.picture.TFullPic;

import java.util.ArrayList;
import java.util.List;

/**
 * The panoramas that the panorama grid loads (path {@code picture/fullList}), each opening its web page.
 */
public class FullPicPresenterFactory extends PicHelper<TFullPic> {

    private static final FullPicPresenterFactory INSTANCE = new FullPicPresenterFactory();

    private final List<TFullPic> fullPics = new ArrayList<>();

    private FullPicPresenterFactory() {
        super("picture/fullList", new TypeToken<List<TFullPic>>() {
        }.getType());
    }

    public static FullPicPresenterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public List<TFullPic> getPicList() {
        return fullPics;
    }
}
