package com.raltedex.live.module.bty.model;

/**
 * Adds nothing to BeautyModel; it only groups the filter options under their own type.
 */
public abstract class BeautyFilterModel extends BeautyModel
{
    public BeautyFilterModel(int type)
    {
        super(type);
    }
}
