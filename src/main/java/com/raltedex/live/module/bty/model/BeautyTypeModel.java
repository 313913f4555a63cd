package com.raltedex.live.module.bty.model;

/**
 * Adds nothing to BeautyModel; it only groups the type options under their own type.
 */
public abstract class BeautyTypeModel extends BeautyModel
{
    public BeautyTypeModel(int type)
    {
        super(type);
    }
}
