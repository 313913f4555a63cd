package com.lorvelia.housekeeper.newhome.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 注意
 * 用于传递的数据放到 "item" 中(params :StringArrayList)
 * 结果 (params : IntArray) 详情见 {@link TSelectActivity#getResultData(Bundle)}
 */
public class TStringSelectActivity extends TSelectActivity<String> {


    /**
     * Filled from the "item" string list; stays null when the extra is absent, and the base class
     * then uses an empty list.
     */
    private List<String> items;


    @Override
    protected List<String> getData() {
        return items;
    }


    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Called by the base initParam flow, so the list is ready before getData is used in
        // initData.
        items = bundle.getStringArrayList("item");
    }

    /** Opens the list with the given strings under "item"; the rest as {@link SelectIntentBuilder} sets it. */
    public static class Builder extends SelectIntentBuilder<String> {
        public Builder(Activity activity) {
            super(activity, new Intent(activity, TStringSelectActivity.class));
        }

        public SelectIntentBuilder setItems(List<String> items) {
            getIntent().putStringArrayListExtra("item", items == null ? null : new ArrayList<>(items));
            return this;
        }
    }
}
