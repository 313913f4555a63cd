/*
 * Wraps a TMUIActionBar that is given its status-bar padding and has its content, title, back and
 * right views cached. Clicks on the back and right icons go to an optional listener. The two theme
 * methods restyle the bar for its background: dark tints both icons black and shows the title,
 * light tints them white and hides the title.
 */
package com.lorvelia.housekeeper.strategy.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;

import ui.actionbar.ActionBarExtensionsKt;

public class ActionBarHelper {
    TMUIActionBar actionBar;
    View contentView;
    View titleView;
    ImageView backView, rightView;
    ActionBarListener listener;

    /**
     * Callbacks for the back and right icons. Passing a null listener makes both clicks do
     * nothing.
     */
    public interface ActionBarListener {
        void onBackClick();

        void onRightClick();
    }

    public ActionBarHelper(TMUIActionBar actionBar, ActionBarListener listener) {
        this.actionBar = actionBar;
        this.listener = listener;
        ActionBarExtensionsKt.applyStatusBarPadding(actionBar);
        contentView = actionBar.getClContentView();
        titleView = actionBar.getTvTitle();
        backView = actionBar.getIvBack();
        rightView = actionBar.getIvRight();
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This checks the listener that was passed to the constructor, each time a click
                // happens.
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick();
                }
            }
        });
    }

    public View getActionBarView() {
        return actionBar;
    }

    /**
     * Returns 0 until the bar has been laid out.
     */
    public int getActionBarHeight() {
        return actionBar.getHeight();
    }

    public void applyDarkTheme() {
        backView.getDrawable().setTint(Color.BLACK);
        rightView.getDrawable().setTint(Color.BLACK);
        // The dark theme shows the title; the light theme sets it to GONE, so it takes no layout
        // space there.
        titleView.setVisibility(View.VISIBLE);
    }

    public void applyLightTheme() {
        backView.getDrawable().setTint(Color.WHITE);
        rightView.getDrawable().setTint(Color.WHITE);
        titleView.setVisibility(View.GONE);

    }
}
