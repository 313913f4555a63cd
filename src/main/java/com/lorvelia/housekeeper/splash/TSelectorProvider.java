package com.lorvelia.housekeeper.splash;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.own.HomeStageFormatter;
import com.lorvelia.housekeeper.ucenter.bean.HouseStyleClue;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of the guide's list pages: the decoration stages (key the progress id 1 to 7) and the
 * styles (key the style's type id), each with its picture.
 */
public class TSelectorProvider {

    public List<TSelector> getStageList() {
        List<TSelector> list = new ArrayList<>();
        for (int id = 1; id <= 7; id++) {
            list.add(new TSelector(false, String.valueOf(id), HomeStageFormatter.getStageName(id), R.drawable.splash_guide_picture));
        }
        return list;
    }

    public List<TSelector> getStyleList() {
        List<TSelector> list = new ArrayList<>();
        for (HouseStyleClue style : HouseStyleClue.values()) {
            list.add(new TSelector(false, String.valueOf(style.getTypeId()), style.getName(), R.drawable.splash_guide_picture));
        }
        return list;
    }
}
