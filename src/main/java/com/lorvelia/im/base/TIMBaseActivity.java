package com.lorvelia.im.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lorvelia.im.R;
import com.lorvelia.im.utils.TIMDialogHelper;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

import dialog.ProgressDialog2;

import io.rong.eventbus.EventBus;

/**
 * Base of the IM screens: a title bar (back, title with its label and subtitle, two tags and a menu
 * area) above the screen's own content, which shares a flipper with a hint page (an image and a
 * text, shown in place of the content when loading fails). Sets up the status bar when created;
 * the title bar's back icon closes the screen. Loading dialogs show over it while requests run.
 * From creation to destruction the screen is on the chat's event bus, so that its onEventMainThread
 * handlers get the group and member updates that the group repository posts.
 */
public class TIMBaseActivity extends AppCompatActivity {

    protected LinearLayout mBaseRootView;
    protected LinearLayout mToolbarLayout;
    protected LinearLayout mToolbarExpand;
    private View mToolbarDivider;
    private TextView mToolbarTitle;
    private TextView mToolbarLabel;
    private TextView mToolbarSubTitle;
    private TextView mTag1Text;
    private TextView mTag2Text;
    private ViewFlipper mLayoutContainer;
    private View mHintLayout;
    private ProgressDialog2 mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.im_activity_base);
        mBaseRootView = findViewById(R.id.im_base_root_view);
        mToolbarLayout = findViewById(R.id.toolbar_layout);
        mToolbarDivider = findViewById(R.id.toolbar_divider);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mToolbarLabel = findViewById(R.id.toolbar_label);
        mToolbarSubTitle = findViewById(R.id.toolbar_sub_title);
        mToolbarExpand = findViewById(R.id.toolbar_expand);
        mTag1Text = findViewById(R.id.toolbar_icon_tag1);
        mTag2Text = findViewById(R.id.toolbar_icon_tag2);
        mLayoutContainer = findViewById(R.id.layout_container);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackIconClick());
        initStatusBar();
        EventBus.getDefault().register(this);
    }

    /** The screen's layout goes under the title bar, in front of the hint page. */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, mLayoutContainer, false));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        mLayoutContainer.removeAllViews();
        mLayoutContainer.addView(view, params);
        mHintLayout = getLayoutInflater().inflate(R.layout.im_activity_base_hint_layout, mLayoutContainer, false);
        mLayoutContainer.addView(mHintLayout, params);
        String title = getPageTitle();
        if (title != null) setPageTitle(title);
    }

    /** The title shown when the content is set; null leaves it to the screen. */
    protected String getPageTitle() {
        return null;
    }

    /** The status bar takes the title bar's colour, with dark icons on it. */
    protected void initStatusBar() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.im_toolbar_bg));
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    protected void onBackIconClick() {
        finish();
    }

    /** The plain title bar, on the page's background colour. */
    protected void showToolbarLayoutItem1() {
        mToolbarLayout.setBackgroundResource(R.color.im_toolbar_bg);
    }

    /** The see-through title bar, over a page that draws under the status bar. */
    protected void showToolbarLayoutItem2() {
        mToolbarLayout.setBackgroundResource(android.R.color.transparent);
    }

    protected void showToolbarDivider(boolean show) {
        mToolbarDivider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void setMenu(View view) {
        mToolbarExpand.removeAllViews();
        if (view != null) mToolbarExpand.addView(view);
    }

    protected void addMenu(View view) {
        if (view != null) mToolbarExpand.addView(view);
    }

    protected void setPageTitle(String title) {
        mToolbarTitle.setText(title);
    }

    protected void setPageTitle(String title, String label) {
        mToolbarTitle.setText(title);
        mToolbarLabel.setText(label);
        mToolbarLabel.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    protected void setPageSubTitle(String subTitle) {
        mToolbarSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        mToolbarSubTitle.setText(subTitle);
    }

    protected void setTag1Text(String text) {
        mTag1Text.setText(text);
        mTag1Text.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    protected void setTag2Text(String text) {
        mTag2Text.setText(text);
        mTag2Text.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** The second tag shows only while the input is open, and only when it has a text. */
    protected void handleTag2Text(boolean isInput) {
        if (mTag2Text.length() > 0) mTag2Text.setVisibility(isInput ? View.VISIBLE : View.GONE);
    }

    public void showHintView(@DrawableRes int resId, String text) {
        if (mHintLayout != null && mLayoutContainer.getDisplayedChild() == 0) {
            ((android.widget.ImageView) mHintLayout.findViewById(R.id.im_base_hint_image)).setImageResource(resId);
            ((TextView) mHintLayout.findViewById(R.id.im_base_hint_text)).setText(text);
            mLayoutContainer.showNext();
        }
    }

    public void hideHintView() {
        if (mLayoutContainer.getDisplayedChild() == 1) mLayoutContainer.showPrevious();
    }

    public void showLoading() {
        showLoading("加载中", true);
    }

    public void showLoading(String message, boolean cancelable) {
        hideLoading();
        mLoading = TIMDialogHelper.createLoading(this, message);
        mLoading.setCancelable(cancelable);
        mLoading.show();
    }

    public void hideLoading() {
        if (mLoading != null && mLoading.isShowing()) mLoading.dismiss();
        mLoading = null;
    }

    /** Ends the loading shown while an operation (a request the user started) runs. */
    public void hideOperationLoading() {
        hideLoading();
    }

    public void showSoftKeyboard(View view) {
        if (view != null) KeyboardUtils.showSoftInput(view);
    }

    public void hideSoftKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        hideLoading();
        super.onDestroy();
    }
}
