/*
 * Supplies eighteen filter choices, type codes 0 to 17, each with a name string, a preview image
 * and a filter image resource; type 0 is the original, unfiltered entry and the reset item. getAll
 * builds the whole list in type order with the first entry selected. getFilterBitmap turns the
 * filter image into a Bitmap on demand and keeps it behind a soft reference, so it is reused until
 * memory pressure clears it. The three switches and getAll must list the same codes, because a
 * code missing from a switch yields resource id 0.
 */
package com.raltedex.live.module.bty.tencent.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.raltedex.live.module.bty.model.BeautyFilterModel;
import com.raltedex.live.module.bty.tencent.R;
import com.sd.lib.context.AppContext;
import com.sd.lib.utils.extend.EditInputHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class TCBeautyFilterModel extends BeautyFilterModel
{
    /**
     * Transient keeps the decoded image out of serialization, and the soft reference lets the
     * garbage collector reclaim it; getFilterBitmap loads it again when that happens.
     */
    private transient SoftReference<Bitmap> mFilterBitmap;

    public TCBeautyFilterModel()
    {
        // Defaults to type 0, the original filter.
        this(0);
    }

    public TCBeautyFilterModel(int type)
    {
        super(type);
    }

    @Override
    public int getNameResId()
    {
        // Each of the codes 0 to 17 maps to one name string; any other code leaves 0, which is not
        // a valid resource id.
        int resId = 0;
        switch (getType())
        {
            // Example: type 3 resolves to the yunshang string here, to the yunshang preview in
            // getImageResId and to the yunshang filter image in getFilterResId.
            case 0:
                resId = R.string.bty_tencent_beauty_filter_orginal;
                break;
            case 1:
                resId = R.string.bty_tencent_beauty_filter_biaozhun;
                break;
            case 2:
                resId = R.string.bty_tencent_beauty_filter_yinghong;
                break;
            case 3:
                resId = R.string.bty_tencent_beauty_filter_yunshang;
                break;
            case 4:
                resId = R.string.bty_tencent_beauty_filter_chunzhen;
                break;
            case 5:
                resId = R.string.bty_tencent_beauty_filter_bailan;
                break;
            case 6:
                resId = R.string.bty_tencent_beauty_filter_yuanqi;
                break;
            case 7:
                resId = R.string.bty_tencent_beauty_filter_chaotuo;
                break;
            case 8:
                resId = R.string.bty_tencent_beauty_filter_xiangfen;
                break;
            case 9:
                resId = R.string.bty_tencent_beauty_filter_meibai;
                break;
            case 10:
                resId = R.string.bty_tencent_beauty_filter_langman;
                break;
            case 11:
                resId = R.string.bty_tencent_beauty_filter_qingxin;
                break;
            case 12:
                resId = R.string.bty_tencent_beauty_filter_weimei;
                break;
            case 13:
                resId = R.string.bty_tencent_beauty_filter_fennen;
                break;
            case 14:
                resId = R.string.bty_tencent_beauty_filter_huaijiu;
                break;
            case 15:
                resId = R.string.bty_tencent_beauty_filter_landiao;
                break;
            case 16:
                resId = R.string.bty_tencent_beauty_filter_qingliang;
                break;
            case 17:
                resId = R.string.bty_tencent_beauty_filter_rixi;
                break;
        }
        return resId;
    }

    @Override
    public int getImageResId()
    {
        // Preview images follow the same codes as the names, so entry 5 pairs the bailan name with
        // the bailan preview.
        int resId = 0;
        switch (getType())
        {
            case 0:
                resId = R.drawable.bty_beauty_filter_orginal_preview;
                break;
            case 1:
                resId = R.drawable.bty_beauty_filter_biaozhun_preview;
                break;
            case 2:
                resId = R.drawable.bty_beauty_filter_yinghong_preview;
                break;
            case 3:
                resId = R.drawable.bty_beauty_filter_yunshang_preview;
                break;
            case 4:
                resId = R.drawable.bty_beauty_filter_chunzhen_preview;
                break;
            case 5:
                resId = R.drawable.bty_beauty_filter_bailan_preview;
                break;
            case 6:
                resId = R.drawable.bty_beauty_filter_yuanqi_preview;
                break;
            case 7:
                resId = R.drawable.bty_beauty_filter_chaotuo_preview;
                break;
            case 8:
                resId = R.drawable.bty_beauty_filter_xiangfen_preview;
                break;
            case 9:
                resId = R.drawable.bty_beauty_filter_meibai_preview;
                break;
            case 10:
                resId = R.drawable.bty_beauty_filter_langman_preview;
                break;
            case 11:
                resId = R.drawable.bty_beauty_filter_qingxin_preview;
                break;
            case 12:
                resId = R.drawable.bty_beauty_filter_weimei_preview;
                break;
            case 13:
                resId = R.drawable.bty_beauty_filter_fennen_preview;
                break;
            case 14:
                resId = R.drawable.bty_beauty_filter_huaijiu_preview;
                break;
            case 15:
                resId = R.drawable.bty_beauty_filter_landiao_preview;
                break;
            case 16:
                resId = R.drawable.bty_beauty_filter_qingliang_preview;
                break;
            case 17:
                resId = R.drawable.bty_beauty_filter_rixi_preview;
                break;
        }
        return resId;
    }

    @Override
    public boolean isReset()
    {
        // Only the original filter, code 0, counts as the reset item.
        return getType() == 0;
    }

    /**
     * Unlike the two methods above, this has no case 0: the original filter has no filter image
     * and returns 0, which getFilterBitmap treats as no filter.
     */
    public int getFilterResId()
    {
        int resId = 0;
        switch (getType())
        {
            case 1:
                resId = R.drawable.bty_beauty_filter_biaozhun;
                break;
            case 2:
                resId = R.drawable.bty_beauty_filter_yinghong;
                break;
            case 3:
                resId = R.drawable.bty_beauty_filter_yunshang;
                break;
            case 4:
                resId = R.drawable.bty_beauty_filter_chunzhen;
                break;
            case 5:
                resId = R.drawable.bty_beauty_filter_bailan;
                break;
            case 6:
                resId = R.drawable.bty_beauty_filter_yuanqi;
                break;
            case 7:
                resId = R.drawable.bty_beauty_filter_chaotuo;
                break;
            case 8:
                resId = R.drawable.bty_beauty_filter_xiangfen;
                break;
            case 9:
                resId = R.drawable.bty_beauty_filter_meibai;
                break;
            case 10:
                resId = R.drawable.bty_beauty_filter_langman;
                break;
            case 11:
                resId = R.drawable.bty_beauty_filter_qingxin;
                break;
            case 12:
                resId = R.drawable.bty_beauty_filter_weimei;
                break;
            case 13:
                resId = R.drawable.bty_beauty_filter_fennen;
                break;
            case 14:
                resId = R.drawable.bty_beauty_filter_huaijiu;
                break;
            case 15:
                resId = R.drawable.bty_beauty_filter_landiao;
                break;
            case 16:
                resId = R.drawable.bty_beauty_filter_qingliang;
                break;
            case 17:
                resId = R.drawable.bty_beauty_filter_rixi;
                break;
        }
        return resId;
    }

    /**
     * 获得滤镜的Bitmap格式
     */
    public Bitmap getFilterBitmap()
    {
        int resId = getFilterResId();
        // Zero means there is no filter image, so the original entry and unknown codes return null
        // instead of a Bitmap.
        if (resId == 0)
        {
            return null;
        }

        Bitmap bitmap;
        if (mFilterBitmap != null)
        {
            bitmap = mFilterBitmap.get();
        } else
        {
            bitmap = null;
        }

        // The held image is reused only while the soft reference still holds it and it has not
        // been recycled; otherwise it is loaded again.
        if (bitmap == null || bitmap.isRecycled())
        {
            Context context = AppContext.getContext();
            // Loads the image for resId through the app context and replaces the old reference, so
            // later calls return this same Bitmap until it is cleared or recycled.
            Bitmap bitmapForTx = EditInputHelper.getBitmap(context, resId);
            mFilterBitmap = new SoftReference<>(bitmapForTx);
            return bitmapForTx;
        } else
        {
            return bitmap;
        }
    }

    public static List<TCBeautyFilterModel> getAll()
    {
        // Each list index equals its type code, so list.get(3) is the yunshang filter; every call
        // creates fresh models.
        List<TCBeautyFilterModel> list = new ArrayList<>();
        list.add(new TCBeautyFilterModel(0));
        list.add(new TCBeautyFilterModel(1));
        list.add(new TCBeautyFilterModel(2));
        list.add(new TCBeautyFilterModel(3));
        list.add(new TCBeautyFilterModel(4));
        list.add(new TCBeautyFilterModel(5));
        list.add(new TCBeautyFilterModel(6));
        list.add(new TCBeautyFilterModel(7));
        list.add(new TCBeautyFilterModel(8));
        list.add(new TCBeautyFilterModel(9));
        list.add(new TCBeautyFilterModel(10));
        list.add(new TCBeautyFilterModel(11));
        list.add(new TCBeautyFilterModel(12));
        list.add(new TCBeautyFilterModel(13));
        list.add(new TCBeautyFilterModel(14));
        list.add(new TCBeautyFilterModel(15));
        list.add(new TCBeautyFilterModel(16));
        list.add(new TCBeautyFilterModel(17));
        // The original filter starts selected, so a new list shows no filter applied.
        list.get(0).setSelected(true);
        return list;
    }
}
