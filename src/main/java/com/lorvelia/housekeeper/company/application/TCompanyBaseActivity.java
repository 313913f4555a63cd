/*
 * Base activity for the company screens. In onCreate it makes the status bar white with dark icons
 * and replaces the support action bar's content with an inflated TBaseActionBar, which has a bold
 * centred title and a back icon that calls onBackPressed. The title view is kept so that
 * setActionBarTitle can change it later and afterShowStatusView can hide it while
 * isHideActionBarStatus is true. When there is no support action bar, all action bar setup is
 * skipped.
 */
package com.lorvelia.housekeeper.company.application;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.MiuiStatusBarUtil;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;

/**
 *
 * company 基类Activity
 */
public abstract class TCompanyBaseActivity extends TInteractionActivity {

    /**
     * Stays null when the activity has no support action bar, so subclasses must check it before
     * use.
     */
    protected TBaseActionBar mBaseActionBar;

    private TextView mActionTitleTv;
    private ImageView mActivityBackIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
        // setSystemUiVisibility replaces the whole flag set, so only the light-status-bar flag is
        // left on, which draws dark icons over the white bar.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        MiuiStatusBarUtil.setStatusBarDarkMode(true, this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            // Inflated with no parent, so the layout's root params are ignored; explicit params
            // are passed to setCustomView below.
            mBaseActionBar = (TBaseActionBar) LayoutInflater.from(this).inflate(R.layout.actionbar_base_company, null);
            mActionTitleTv = mBaseActionBar.getTvCenter();
            mActionTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
            mActionTitleTv.setTextSize(18);
            mActivityBackIv = mBaseActionBar.getIvLeft();
            mActivityBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // The custom view fills the bar.
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(mBaseActionBar, params);
            // Setting only DISPLAY_SHOW_CUSTOM clears every other display option, so the default
            // title and home icon are not drawn.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setElevation(0);
            // A Toolbar keeps a start inset by default; zeroing it lets the custom view reach both
            // edges.
            if (mBaseActionBar.getParent() instanceof Toolbar) {
                Toolbar parent = (Toolbar) mBaseActionBar.getParent();
                parent.setContentInsetsAbsolute(0, 0);
            }
            if (mBaseActionBar.getIvRight() != null) {
                mBaseActionBar.getIvRight().setVisibility(View.GONE);
            }
        }
    }

    public void initView() {

    }

    public void initData() {

    }

    @Override
    public void afterShowStatusView(int state) {
        super.afterShowStatusView(state);
        if(mActionTitleTv != null){
            // INVISIBLE rather than GONE keeps the title's space in the bar.
            if(hideTitleWithStatus()){
                //只有存在title的页面才需要去设置actionbar的title显示
                mActionTitleTv.setVisibility(isHideActionBarStatus(state) ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * Overriding this to return false keeps the title visible for every status.
     */
    protected boolean hideTitleWithStatus(){
        return true;
    }


    /**
     * 设置ActionBar 的title，注意测试title长度，大类文字长度
     * @param title value of title
     */
    public void setActionBarTitle(String title) {
        if (mActionTitleTv != null) {
            mActionTitleTv.setText(title);
        }

    }

    /**
     * 是否在当前状态隐藏ActionBar
     *
     * @param state 当前界面状态
     * @return true 表示隐藏，false表示显示
     */
    @Override
    public boolean isHideActionBarStatus(int state) {
        // True only for states 4 and 5; all other values leave the title shown.
        return state == 5 || state == 4;
    }
}
