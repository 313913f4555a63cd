/*
 * Base type for the music list pages in the picker, whose loadMusic(int) does nothing until a
 * subclass overrides it to fill its list for a category id.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.libcore.view.FAppView;

/**
 * 选择音乐基类
 */
public class SmvBaseMusicAppView extends FAppView
{
    public SmvBaseMusicAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 加载音乐
     *
     * @param type 音乐分类id
     */
    public void loadMusic(int type)
    {

    }
}
