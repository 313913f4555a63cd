/*
 * Marks beauty items of the shape kind and adds nothing to BeautyModel.
 */
package com.raltedex.live.module.bty.model;

public abstract class BeautyShapeModel extends BeautyModel
{
    public BeautyShapeModel(int type)
    {
        super(type);
    }
}
