/*
 * Pairs a gift position, which the existing comment says orders ascending, with a repeat count;
 * both are ints with plain accessors.
 */
package com.raltedex.live.model;

public class GiftConfigPositionModel
{
    private int position;//位置顺序 升序
    private int repeat_count;

    public int getPosition()
    {
        return position;
    }

    public int getRepeat_count()
    {
        return repeat_count;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public void setRepeat_count(int repeat_count)
    {
        this.repeat_count = repeat_count;
    }


}
