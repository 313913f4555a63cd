// Stand-in for MagicIndicator's coloured tab title under its shrunk name (net.lucode.hackware.magicindicator
// library, not served): a tab title in one colour, and in another while its tab is selected.
package net.lucode.hackware.magicindicator.g.d.e;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class b_2 extends e_2 implements IPagerTitleView
{
    private int mNormalColor;
    private int mSelectedColor;

    public b_2(Context context)
    {
        super(context);
    }

    public void setNormalColor(int color)
    {
        mNormalColor = color;
        setTextColor(color);
    }

    public void setSelectedColor(int color)
    {
        mSelectedColor = color;
    }

    @Override
    public void onSelected(int index, int totalCount)
    {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount)
    {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight)
    {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight)
    {
    }
}
