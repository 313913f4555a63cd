/*
 * Base for adjustable beauty options: each item holds a type code chosen by a subclass, a selected
 * flag and a progress value, and builds its display label from a string resource the subclass
 * supplies. The constructor seeds progress from getDefaultProgress, so the range and the default
 * come from the overridable methods below.
 */
package com.raltedex.live.module.bty.model;

import com.sd.lib.context.AppContext;

public abstract class BeautyModel
{
    private boolean selected;
    private int type; //类型
    private int progress; //进度值

    public BeautyModel(int type)
    {
        this.type = type;
        // This runs during construction, so an override of getDefaultProgress must not read
        // subclass fields, which are still unset at this point.
        setProgress(getDefaultProgress());
    }

    public String getFormatName()
    {
        if (isReset())
        {
            return getName(); //重置项返回原始名字
        } else
        {
        	int defaultProgress = getDefaultProgress();
        	// Example: with the default of 50, progress 70 gives "Name•70", while progress 50
        	// gives just "Name".
        	if(getProgress() == defaultProgress) //进度值为默认进度返回原始名字
            {
                return getName();
            } else
            {
                return getName() + "•" + getProgress();
            }
        }
    }

    public String getName()
    {
        return AppContext.getContext().getResources().getString(getNameResId());
    }

    //标题名称资源
    public abstract int getNameResId();

    //标题图标资源
    public abstract int getImageResId();

    //最小进度值
    public int getMinProgress()
    {
        return 0;
    }

    //最大进度值
    public int getMaxProgress()
    {
        return 100;
    }

    //默认进度值
    public int getDefaultProgress()
    {
        return 50;
    }

    //是否是重置项
    public abstract boolean isReset();

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

	public int getProgress() 
	{
		return progress;
	}

	public void setProgress(int progress) 
	{
		this.progress = progress;
	}
}
