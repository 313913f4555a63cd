package com.lorvelia.steward.ui.index.ask.listener;

import android.view.View;

/**
 * A click listener of the question screens: each click reaches {@link #onViewClick(View)}.
 */
public abstract class AskClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

    protected abstract void onViewClick(View view);
}
