package com.lorvelia.steward.ui.pic;

import java.util.List;

/**
 * The pictures that a big-picture screen pages through.
 */
public abstract class PicHelper<T> {

    public abstract List<T> getPicList();
}
