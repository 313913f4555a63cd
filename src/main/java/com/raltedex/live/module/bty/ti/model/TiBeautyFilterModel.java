/*
 * Beauty filter entries for the Ti SDK, each identified by a TiBeautyFilterTypes constant. getAll
 * builds the default list of 51 entries, FILTER_0 through FILTER_50 in order, with the first entry
 * marked selected. Each entry maps its type to a preview drawable in this module, and to a name
 * string through the SDK's TiFilterEnum. FILTER_0 is the reset entry; it is also what the
 * no-argument constructor produces and what the image lookup falls back to.
 */
package com.raltedex.live.module.bty.ti.model;

import cn.tillusory.sdk.bean.TiFilterEnum;

import com.raltedex.live.module.bty.model.BeautyFilterModel;
import com.raltedex.live.module.bty.ti.R;
import com.raltedex.live.module.bty.ti.constant.TiBeautyFilterTypes;

import java.util.ArrayList;
import java.util.List;

public class TiBeautyFilterModel extends BeautyFilterModel {

    /**
     * The no-argument constructor yields the FILTER_0 entry, which isReset() reports as the reset
     * choice.
     */
    public TiBeautyFilterModel() {
        this(TiBeautyFilterTypes.FILTER_0);
    }

    public TiBeautyFilterModel(int type) {
        super(type);
    }

    /**
     * 返回默认数据
     */
    public static List<TiBeautyFilterModel> getAll() {
        // Builds 51 entries from FILTER_0 to FILTER_50. Index 0 must stay FILTER_0, because the
        // line after the adds marks index 0 as selected and the reset check looks for FILTER_0.
        List<TiBeautyFilterModel> list = new ArrayList<>();
        // Each new filter type needs three things: a line here, a branch in getImageResId, and a
        // mapping in TiBeautyFilterTypes.toTiFilterEnum so that getNameResId can find its name.
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_0));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_1));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_2));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_3));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_4));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_5));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_6));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_7));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_8));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_9));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_10));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_11));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_12));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_13));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_14));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_15));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_16));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_17));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_18));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_19));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_20));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_21));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_22));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_23));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_24));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_25));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_26));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_27));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_28));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_29));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_30));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_31));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_32));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_33));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_34));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_35));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_36));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_37));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_38));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_39));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_40));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_41));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_42));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_43));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_44));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_45));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_46));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_47));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_48));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_49));
        list.add(new TiBeautyFilterModel(TiBeautyFilterTypes.FILTER_50));

        // Marking only the first entry selected makes FILTER_0, the reset entry, the initial
        // choice of a fresh list.
        list.get(0).setSelected(true);
        return list;
    }

    @Override
    public int getImageResId() {
        // Each filter type has its own preview drawable named after its number; for example,
        // FILTER_12 gives bty_ti_beauty_filter_12_preview. The chain compares against the
        // constants, so it follows their values rather than an entry's position in the list.
        int type = getType();
        if (type == TiBeautyFilterTypes.FILTER_0) {
            // The branches run in ascending order of the constants. A type added to getAll without
            // a branch here shows the FILTER_0 preview.
            return R.drawable.bty_ti_beauty_filter_0_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_1) {
            return R.drawable.bty_ti_beauty_filter_1_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_2) {
            return R.drawable.bty_ti_beauty_filter_2_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_3) {
            return R.drawable.bty_ti_beauty_filter_3_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_4) {
            return R.drawable.bty_ti_beauty_filter_4_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_5) {
            return R.drawable.bty_ti_beauty_filter_5_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_6) {
            return R.drawable.bty_ti_beauty_filter_6_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_7) {
            return R.drawable.bty_ti_beauty_filter_7_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_8) {
            return R.drawable.bty_ti_beauty_filter_8_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_9) {
            return R.drawable.bty_ti_beauty_filter_9_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_10) {
            return R.drawable.bty_ti_beauty_filter_10_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_11) {
            return R.drawable.bty_ti_beauty_filter_11_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_12) {
            return R.drawable.bty_ti_beauty_filter_12_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_13) {
            return R.drawable.bty_ti_beauty_filter_13_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_14) {
            return R.drawable.bty_ti_beauty_filter_14_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_15) {
            return R.drawable.bty_ti_beauty_filter_15_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_16) {
            return R.drawable.bty_ti_beauty_filter_16_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_17) {
            return R.drawable.bty_ti_beauty_filter_17_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_18) {
            return R.drawable.bty_ti_beauty_filter_18_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_19) {
            return R.drawable.bty_ti_beauty_filter_19_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_20) {
            return R.drawable.bty_ti_beauty_filter_20_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_21) {
            return R.drawable.bty_ti_beauty_filter_21_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_22) {
            return R.drawable.bty_ti_beauty_filter_22_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_23) {
            return R.drawable.bty_ti_beauty_filter_23_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_24) {
            return R.drawable.bty_ti_beauty_filter_24_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_25) {
            return R.drawable.bty_ti_beauty_filter_25_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_26) {
            return R.drawable.bty_ti_beauty_filter_26_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_27) {
            return R.drawable.bty_ti_beauty_filter_27_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_28) {
            return R.drawable.bty_ti_beauty_filter_28_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_29) {
            return R.drawable.bty_ti_beauty_filter_29_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_30) {
            return R.drawable.bty_ti_beauty_filter_30_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_31) {
            return R.drawable.bty_ti_beauty_filter_31_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_32) {
            return R.drawable.bty_ti_beauty_filter_32_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_33) {
            return R.drawable.bty_ti_beauty_filter_33_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_34) {
            return R.drawable.bty_ti_beauty_filter_34_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_35) {
            return R.drawable.bty_ti_beauty_filter_35_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_36) {
            return R.drawable.bty_ti_beauty_filter_36_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_37) {
            return R.drawable.bty_ti_beauty_filter_37_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_38) {
            return R.drawable.bty_ti_beauty_filter_38_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_39) {
            return R.drawable.bty_ti_beauty_filter_39_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_40) {
            return R.drawable.bty_ti_beauty_filter_40_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_41) {
            return R.drawable.bty_ti_beauty_filter_41_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_42) {
            return R.drawable.bty_ti_beauty_filter_42_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_43) {
            return R.drawable.bty_ti_beauty_filter_43_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_44) {
            return R.drawable.bty_ti_beauty_filter_44_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_45) {
            return R.drawable.bty_ti_beauty_filter_45_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_46) {
            return R.drawable.bty_ti_beauty_filter_46_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_47) {
            return R.drawable.bty_ti_beauty_filter_47_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_48) {
            return R.drawable.bty_ti_beauty_filter_48_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_49) {
            return R.drawable.bty_ti_beauty_filter_49_preview;
        } else if (type == TiBeautyFilterTypes.FILTER_50) {
            return R.drawable.bty_ti_beauty_filter_50_preview;
        } else {
            // Any type outside FILTER_0 to FILTER_50 falls back to the FILTER_0 preview, so such
            // an entry still gets a drawable.
            return R.drawable.bty_ti_beauty_filter_0_preview;
        }
    }

    @Override
    public int getNameResId() {
        // Name resources come from the SDK's TiFilterEnum rather than this module's strings. What
        // an unmapped type yields here therefore depends on toTiFilterEnum.
        return getTiFilterEnum().getStringId();
    }

    @Override
    public boolean isReset() {
        // Only FILTER_0 counts as reset; it is the same entry getAll selects first.
        return getType() == TiBeautyFilterTypes.FILTER_0;
    }

    public final TiFilterEnum getTiFilterEnum() {
        // Converts the stored type to the SDK enum used for the name lookup; being final, the
        // mapping can't be changed by a subclass.
        return TiBeautyFilterTypes.toTiFilterEnum(getType());
    }
}
