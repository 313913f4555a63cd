package com.raltedex.live.module.bty.ti.model;

import com.raltedex.live.module.bty.model.BeautyTypeModel;
import com.raltedex.live.module.bty.ti.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Skin item of the beauty SDK: 0 resets, 1 whitens, 2 removes blemishes, 3 softens (the types that
 * BeautySettings hands to the SDK).
 */
public class TiBeautyTypeModel extends BeautyTypeModel
{
    public TiBeautyTypeModel()
    {
        this(0);
    }

    public TiBeautyTypeModel(int type)
    {
        super(type);
    }

    /**
     * The items in display order, the reset item first and selected.
     */
    public static List<TiBeautyTypeModel> getAll()
    {
        final List<TiBeautyTypeModel> list = new ArrayList<>();
        for (int type = 0; type <= 3; type++)
        {
            list.add(new TiBeautyTypeModel(type));
        }
        list.get(0).setSelected(true);
        return list;
    }

    @Override
    public int getImageResId()
    {
        switch (getType())
        {
            case 0:
                return R.drawable.bty_beauty_reset;
            case 1:
                return R.drawable.bty_ti_beauty_type_whitening_preview;
            case 2:
                return R.drawable.bty_ti_beauty_type_blemish_preview;
            case 3:
                return R.drawable.bty_ti_beauty_type_tenderness_preview;
        }
        return 0;
    }

    @Override
    public int getNameResId()
    {
        switch (getType())
        {
            case 0:
                return R.string.bty_ti_beauty_shape_reset;
            case 1:
                return R.string.bty_ti_beauty_type_whitening;
            case 2:
                return R.string.bty_ti_beauty_type_blemish;
            case 3:
                return R.string.bty_ti_beauty_type_tenderness;
        }
        return 0;
    }

    @Override
    public boolean isReset()
    {
        return getType() == 0;
    }
}
