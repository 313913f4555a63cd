package com.lorvelia.steward.ui.pic;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.picture.TDesignPic;

import java.util.ArrayList;
import java.util.List;

/**
 * The design pictures that the design picture grid loads (path {@code picture/designList}) and shares with its
 * big-picture screen.
 */
public class DesignPicHelpers extends PicHelper<TDesignPic> {

    private static final DesignPicHelpers INSTANCE = new DesignPicHelpers();

    private final List<TDesignPic> designPics = new ArrayList<>();

    private DesignPicHelpers() {
        super("picture/designList", new TypeToken<List<TDesignPic>>() {
        }.getType());
    }

    public static DesignPicHelpers getInstance() {
        return INSTANCE;
    }

    @Override
    public List<TDesignPic> getPicList() {
        return designPics;
    }
}
