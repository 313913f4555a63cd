/*
 * Holds one past-live review row with id, title, cover image, begin time and watch count text, and
 * picks a row colour from app colour resources by list position.
 */
package com.raltedex.live.model;

import com.raltedex.live.R;
import com.sd.lib.utils.res.ResourcesUtil;

public class ItemApp_user_reviewModel
{
    private String begin_time_format;
    private int id;
    private String live_image;
    private String title;
    private String watch_number_format;

    public String getBegin_time_format()
    {
        return begin_time_format;
    }

    /**
     * Maps position to colour so that 0 gives the first colour, 1 the second, 2 the third and 3
     * the fourth, then 4 wraps back to the first.
     */
    public int getColor(int position)
    {
        // 按位置循环使用四种颜色
        int colorIndex = (position + 1) % 4;
        if (colorIndex == 1)
        {
            return ResourcesUtil.getResources().getColor(R.color.live_item_user_home_right_one);
        } else if (colorIndex == 2)
        {
            return ResourcesUtil.getResources().getColor(R.color.live_item_user_home_right_two);
        } else if (colorIndex == 3)
        {
            return ResourcesUtil.getResources().getColor(R.color.live_item_user_home_right_three);
        } else if (colorIndex == 0)
        {
            return ResourcesUtil.getResources().getColor(R.color.live_item_user_home_right_four);
        } else
        {
            // Only a negative position can reach here, since Java's remainder keeps the sign of
            // the dividend; for example -2 gives (-1) % 4 = -1 and falls back to the first colour.
            return ResourcesUtil.getResources().getColor(R.color.live_item_user_home_right_one);
        }

    }

    public int getId()
    {
        return id;
    }

    public String getLive_image()
    {
        return live_image;
    }

    public String getTitle()
    {
        return title;
    }

    public String getWatch_number_format()
    {
        return watch_number_format;
    }

    public void setBegin_time_format(String begin_time_format)
    {
        this.begin_time_format = begin_time_format;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setLive_image(String live_image)
    {
        this.live_image = live_image;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setWatch_number_format(String watch_number_format)
    {
        this.watch_number_format = watch_number_format;
    }


}
