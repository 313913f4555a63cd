/*
 * Face shape entries for the Ti SDK, numbered 0 to 8. Entry 0 is the reset entry, and 1 to 8 are
 * big eye, face lift, V face, jaw, forehead, mouth, nose and teeth, as named by their string
 * resources. getAll lists them in that numeric order with entry 0 selected. The image and name
 * lookups switch on the same numbers and return 0 for any other type. Jaw, forehead, mouth and
 * nose (4 to 7) use a two-sided range of -50 to 50; the rest keep the base class range.
 */
package com.raltedex.live.module.bty.ti.model;

import com.raltedex.live.module.bty.model.BeautyShapeModel;
import com.raltedex.live.module.bty.ti.R;

import java.util.ArrayList;
import java.util.List;

public class TiBeautyShapeModel extends BeautyShapeModel {

    /**
     * Without a type the entry is 0, the reset entry.
     */
    public TiBeautyShapeModel() {
        this(0);
    }

    public TiBeautyShapeModel(int type) {
        super(type);
    }

    /**
     * 返回默认数据
     */
    public static List<TiBeautyShapeModel> getAll() {
        TiBeautyShapeModel reset = new TiBeautyShapeModel(0);

        TiBeautyShapeModel bigEye = new TiBeautyShapeModel(1);
        TiBeautyShapeModel faceLift = new TiBeautyShapeModel(2);
        TiBeautyShapeModel faceV = new TiBeautyShapeModel(3);
        TiBeautyShapeModel jaw = new TiBeautyShapeModel(4);
        TiBeautyShapeModel forehead = new TiBeautyShapeModel(5);
        TiBeautyShapeModel mouth = new TiBeautyShapeModel(6);
        TiBeautyShapeModel nose = new TiBeautyShapeModel(7);
        TiBeautyShapeModel teeth = new TiBeautyShapeModel(8);

        List<TiBeautyShapeModel> list = new ArrayList<>();
        list.add(reset);
        list.add(bigEye);
        list.add(faceLift);
        list.add(faceV);
        list.add(jaw);
        list.add(forehead);
        list.add(mouth);
        list.add(nose);
        list.add(teeth);

        // Index 0 is the reset entry, so a fresh list starts with reset selected.
        list.get(0).setSelected(true);
        return list;
    }

    @Override
    public int getImageResId() {
        switch (getType()) {
            case 0:
                return R.drawable.bty_beauty_reset;
            case 1:
                return R.drawable.bty_ti_beauty_shape_bigeye_preview;
            case 2:
                return R.drawable.bty_ti_beauty_shape_facelift_preview;
            case 3:
                return R.drawable.bty_ti_beauty_shape_facev_preview;
            case 4:
                return R.drawable.bty_ti_beauty_shape_jaw_preview;
            case 5:
                return R.drawable.bty_ti_beauty_shape_forehead_preview;
            case 6:
                return R.drawable.bty_ti_beauty_shape_mouth_preview;
            case 7:
                return R.drawable.bty_ti_beauty_shape_nose_preview;
            case 8:
                return R.drawable.bty_ti_beauty_shape_teeth_preview;
        }
        // Types outside 0 to 8 get 0 here rather than a drawable id.
        return 0;
    }

    @Override
    public int getNameResId() {
        switch (getType()) {
            case 0:
                return R.string.bty_ti_beauty_shape_reset;
            case 1:
                return R.string.bty_ti_beauty_shape_big_eye;
            case 2:
                return R.string.bty_ti_beauty_shape_face_lift;
            case 3:
                return R.string.bty_ti_beauty_shape_face_v;
            case 4:
                return R.string.bty_ti_beauty_shape_jaw;
            case 5:
                return R.string.bty_ti_beauty_shape_forehead;
            case 6:
                return R.string.bty_ti_beauty_shape_mouth;
            case 7:
                return R.string.bty_ti_beauty_shape_nose;
            case 8:
                return R.string.bty_ti_beauty_shape_teeth;
        }
        // As with the image, an unknown type yields 0 instead of a string id.
        return 0;
    }

    @Override
    public boolean isReset() {
        return getType() == 0;
    }

    @Override
    public int getDefaultProgress() {
        // Every shape starts at 0. For types 4 to 7 that is the middle of -50 to 50; for the
        // others, where 0 sits depends on the base class range.
        int progress = 0;
        return progress;
    }

    @Override
    public int getMaxProgress() {
        int max = 0;
        // Types 4 to 7 are capped at 50. For example, the mouth entry (6) spans -50 to 50, a range
        // of 100, while big eye (1) uses super.getMaxProgress().
        switch (getType()) {
            case 4:
                max = 50;
                break;
            case 5:
                max = 50;
                break;
            case 6:
                max = 50;
                break;
            case 7:
                max = 50;
                break;
            default:
                max = super.getMaxProgress();
                break;
        }
        return max;
    }

    @Override
    public int getMinProgress() {
        int min = 0;
        // The negative minimum lets these four shapes move both ways from the 0 default. It stays
        // paired with the matching case in getMaxProgress.
        switch (getType()) {
            case 4:
                min = -50;
                break;
            case 5:
                min = -50;
                break;
            case 6:
                min = -50;
                break;
            case 7:
                min = -50;
                break;
            default:
                min = super.getMinProgress();
                break;
        }
        return min;
    }
}
