/*
 * Fixes the looper to an a_2 instance by making createLooper final, so subclasses only supply
 * queue consumption and, optionally, the period.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.lib.looper.b_2;
import com.sd.lib.looper.d.a_2;

/**
 * 使用{@link b_2}作为轮询器的抽象类
 */
public abstract class RoomLooperMainView<T> extends RoomLooperView<T>
{
    public RoomLooperMainView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected final b_2 createLooper()
    {
        return new a_2();
    }
}
