package com.lorvelia.steward.ui.strategy.holder;

import android.app.Activity;

/**
 * The index's head section "装修知识": the index's answer hands it nothing, so it shows its title.
 */
public class KnowledgeHolder extends BaseHolder<Object> {

    public KnowledgeHolder(Activity activity) {
        super(activity, "装修知识");
    }

    @Override
    public void setData(Object data) {
    }
}
