/*
 * Reports Integer.MAX_VALUE pages so paging never ends, and leaves subclasses to give the real
 * count for mapping positions by modulo.
 */
package com.lorvelia.housekeeper.base.adapter;

import androidx.viewpager.widget.PagerAdapter;

// 自定义循环播放，需要2个条件
// 1，无限多个条目
// 2，索引位置取模返回真实的条目个数
public abstract class TBaseCyclePagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    public abstract int getRealCount();
}
