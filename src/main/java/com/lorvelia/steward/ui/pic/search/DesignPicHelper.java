package com.lorvelia.steward.ui.pic.search;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.picture.TDesignPic;

import java.util.ArrayList;
import java.util.List;

/**
 * The design pictures that the search finds (path {@code picture/searchDesign}).
 */
public class DesignPicHelper extends PicDataHelper<TDesignPic> {

    private static final DesignPicHelper INSTANCE = new DesignPicHelper();

    private final List<TDesignPic> designPics = new ArrayList<>();

    private DesignPicHelper() {
        super("picture/searchDesign", new TypeToken<List<TDesignPic>>() {
        }.getType());
    }

    public static DesignPicHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public List<TDesignPic> getPicList() {
        return designPics;
    }
}
