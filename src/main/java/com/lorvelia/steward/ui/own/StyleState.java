package com.lorvelia.steward.ui.own;

import android.app.Activity;
import android.content.Intent;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;

import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to two styles (the forms keep two): a tap checks or unchecks one, the confirm item returns
 * the checked ones as {@link TChooseGridActivity#STYLE_DATA}.
 */
class StyleState extends ChooseState {

    private static final int MAX_COUNT = 2;

    StyleState(TChooseGridActivity activity, boolean isPostNet) {
        super(activity, isPostNet);
    }

    @Override
    String getTitleText() {
        return "选择风格";
    }

    @Override
    String getHint() {
        return "最多选择两种风格";
    }

    @Override
    boolean hasConfirmMenu() {
        return true;
    }

    @Override
    void confirm() {
        if (checked.isEmpty()) {
            ToastUtils.showToast("请选择装修风格");
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(TChooseGridActivity.STYLE_DATA, new ArrayList<>(checked)));
        activity.finish();
    }

    @Override
    protected List<TBaseFilter> getOptions(TFilterCollection filters) {
        return filters.getCreateLiveStyles();
    }

    @Override
    protected void onItemClick(TBaseFilter item) {
        if (checked.contains(item)) {
            checked.remove(item);
        } else if (checked.size() < MAX_COUNT) {
            checked.add(item);
        }
    }
}
