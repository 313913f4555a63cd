package com.lorvelia.steward.ui.own;

import android.app.Activity;
import android.content.Intent;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;

import java.util.List;

/**
 * One house type: a tap returns it as {@link TChooseGridActivity#HOUSE_TYPE_DATA}.
 */
class HouseTypeState extends ChooseState {

    HouseTypeState(TChooseGridActivity activity, boolean isPostNet) {
        super(activity, isPostNet);
    }

    @Override
    String getTitleText() {
        return "选择户型";
    }

    @Override
    String getHint() {
        return "请选择你家的户型";
    }

    @Override
    boolean hasConfirmMenu() {
        return false;
    }

    @Override
    void confirm() {
    }

    @Override
    protected List<TBaseFilter> getOptions(TFilterCollection filters) {
        return filters.getHomeTypes();
    }

    @Override
    protected void onItemClick(TBaseFilter item) {
        checked.clear();
        checked.add(item);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(TChooseGridActivity.HOUSE_TYPE_DATA, item));
        activity.finish();
    }
}
