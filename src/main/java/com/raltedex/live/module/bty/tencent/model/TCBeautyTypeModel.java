/*
 * Supplies six basic beauty options, type codes 0 to 5, each with a name string and an image
 * resource; code 0 is the reset entry. getAll returns one model per code in order, with the reset
 * entry selected. The switches and getAll must list the same codes, because a code missing from a
 * switch yields resource id 0.
 */
package com.raltedex.live.module.bty.tencent.model;

import com.raltedex.live.module.bty.model.BeautyTypeModel;
import com.raltedex.live.module.bty.tencent.R;

import java.util.ArrayList;
import java.util.List;

public class TCBeautyTypeModel extends BeautyTypeModel
{
    public TCBeautyTypeModel()
    {
        // Defaults to type 0, the reset entry.
        this(0);
    }

    public TCBeautyTypeModel(int type)
    {
        super(type);
    }

    @Override
    public int getNameResId()
    {
        // Any code outside 0 to 5 leaves 0, which is not a valid resource id.
        int resId = 0;
        switch (getType())
        {
            case 0:
                resId = R.string.bty_tencent_beauty_type_reset;
                break;
            case 1:
                resId = R.string.bty_tencent_beauty_type_guanghua;
                break;
            case 2:
                resId = R.string.bty_tencent_beauty_type_ziran;
                break;
            case 3:
                resId = R.string.bty_tencent_beauty_type_menglong;
                break;
            case 4:
                resId = R.string.bty_tencent_beauty_type_meibai;
                break;
            case 5:
                resId = R.string.bty_tencent_beauty_type_hongrun;
                break;
        }
        return resId;
    }

    @Override
    public int getImageResId()
    {
        int resId = 0;
        switch (getType())
        {
            case 0:
                // The reset entry uses a plain reset icon, while codes 1 to 5 each use a preview
                // image.
                resId = R.drawable.bty_beauty_reset;
                break;
            case 1:
                resId = R.drawable.bty_beauty_type_guanghua_preview;
                break;
            case 2:
                resId = R.drawable.bty_beauty_type_ziran_preview;
                break;
            case 3:
                resId = R.drawable.bty_beauty_type_menglong_preview;
                break;
            case 4:
                resId = R.drawable.bty_beauty_type_meibai_preview;
                break;
            case 5:
                resId = R.drawable.bty_beauty_type_hongrun_preview;
                break;
        }
        return resId;
    }

    @Override
    public boolean isReset()
    {
        // Only code 0 is the reset item.
        return getType() == 0;
    }

    public static List<TCBeautyTypeModel> getAll()
    {
        // Each index equals its type code, so list.get(4) is the meibai option; each call builds
        // new models.
        List<TCBeautyTypeModel> list = new ArrayList<>();
        list.add(new TCBeautyTypeModel(0));
        list.add(new TCBeautyTypeModel(1));
        list.add(new TCBeautyTypeModel(2));
        list.add(new TCBeautyTypeModel(3));
        list.add(new TCBeautyTypeModel(4));
        list.add(new TCBeautyTypeModel(5));
        // The reset entry starts selected, and callers move the selection with setSelected.
        list.get(0).setSelected(true);
        return list;
    }
}
