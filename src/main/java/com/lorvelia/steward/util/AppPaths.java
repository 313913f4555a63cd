package com.lorvelia.steward.util;

import com.lorvelia.housekeeper.base.util.ImageFileHelper;

/**
 * The app's folders.
 */
public class AppPaths {

    /** The pictures' folder, the one {@link ImageFileHelper} writes to. */
    public static final String imageDir = ImageFileHelper.imageFile("").getPath();
}
