/*
 * Shows a list of strings that the Builder puts into the launch intent under "item" and that
 * initParam reads back by the same key.
 */
package com.lorvelia.steward.ui.projectmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class TStringSelectActivity extends BaseListActivity<String>{
    private List<String> items;
    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Reads the list from the bundle passed to initParam, using the key the Builder writes.
        items = savedInstanceState.getStringArrayList("item");
    }

    @Override
    protected List<String> getData() {
        return items;
    }

    public static class Builder extends BaseListActivity.Builder<String>{
        public Builder(Activity activity) {
            super(activity, new Intent(activity, TStringSelectActivity.class));
        }

        public BaseListActivity.Builder setItems(List<String> items){
            // Copies into an ArrayList because putStringArrayListExtra needs one; null is stored
            // as null.
            getIntent().putStringArrayListExtra("item", items == null ? null : new ArrayList<>(items));
            return this;
        }
    }
}
