/*
 * Styles the home page's collapsing top bar. It pushes the action bar below the status bar, then
 * switches between a transparent style (white back and share icons, title and custom area hidden)
 * and a white style (black icons, title shown). The switch depends on how far the AppBarLayout has
 * scrolled compared with the header background height. isTopTransparent records the current style,
 * so scrolling re-applies a style only when the threshold is crossed. The same offset callback
 * enables pull-to-refresh only while the header is fully expanded. The constructor stores
 * eventListener before bindViews because colours and the status bar height are read through its
 * activity.
 */
package com.lorvelia.housekeeper.newucenter.homepage.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;

import xk.StatusBarUtils;

/**
 * 顶部导航栏控制器
 * 管理TopBar的显示/隐藏、透明度变化、样式切换
 */
public class HomePageTopBarController {

    private TMUIActionBar actionBar;
    private View headView;
    private View headBgView;
    private AppBarLayout appBarLayout;
    private SwipeRefreshLayout refreshLayout;
    private THomePageEventListener eventListener;

    private int transparentColor;
    private int whiteColor;
    private int statusBarHeight;

    /**
     * This starts as true to match the transparent style that initView applies through
     * resetTopBarStyle.
     */
    private boolean isTopTransparent = true;

    public HomePageTopBarController(View rootView, THomePageEventListener eventListener) {
        this.eventListener = eventListener;
        bindViews(rootView);
        initView();
    }

    private void bindViews(View rootView) {
        actionBar = rootView.findViewById(R.id.action_bar_home_page);
        headView = rootView.findViewById(R.id.cl_user_center_head);
        appBarLayout = rootView.findViewById(R.id.appbar_layout_home_page);
        headBgView = rootView.findViewById(R.id.iv_ucenter_bg_home_page);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout_home_page);
        // Both colours and the status bar height are read once here and reused on every style
        // switch.
        transparentColor = eventListener.getCurrentActivity().getResources().getColor(R.color.transparent);
        whiteColor = eventListener.getCurrentActivity().getResources().getColor(R.color.white);
        statusBarHeight = StatusBarUtils.getStatusBarHeight(eventListener.getCurrentActivity());
    }

    private void initView() {
        // The left and right margins are kept, the top margin becomes the status bar height, and
        // the bottom margin is set to 0.
        setTopMargin(actionBar, statusBarHeight, 0);
        // The header's minimum height grows by the same amount, so it keeps room for the status
        // bar that the action bar sits below.
        headView.setMinimumHeight(headView.getMinimumHeight() + statusBarHeight);
        resetTopBarStyle();
        refreshLayout.setColorSchemeResources(R.color.main_color_6);
    }

    /**
     * 应用顶部栏样式
     *
     * @param isTransparent true=透明样式, false=白色样式
     */
    private void applyTopBarStyle(boolean isTransparent) {
        // The flag below is updated even when there is no action bar, so the scroll logic still
        // tracks the intended style.
        if (actionBar != null) {
            //处理statusBar
            StatusBarUtil.setStatusBarColorCompat(
                    eventListener.getCurrentActivity(),
                    isTransparent ? transparentColor : whiteColor
            );

            //背景颜色
            actionBar.setBackgroundColor(isTransparent ? transparentColor : whiteColor);
            //返回按钮 图片
            actionBar.getIvBack().setImageResource(isTransparent ? R.drawable.tmui_ic_base_back_white : R.drawable.tmui_ic_base_back_black);
            //分享按钮 图片
            actionBar.getIvRight().setImageResource(isTransparent ? R.drawable.tmui_ic_base_share_white : R.drawable.tmui_ic_base_share_black);
            if (actionBar.getTvTitle() != null) {
                actionBar.getTvTitle().setVisibility(isTransparent ? View.GONE : View.VISIBLE);
            }
            if (actionBar.getFlCustom() != null) {
                actionBar.getFlCustom().setVisibility(isTransparent ? View.GONE : View.VISIBLE);
            }
        }
        isTopTransparent = isTransparent;
    }

    /**
     * 设置View的上下边距
     */
    private void setTopMargin(View view, int topMargin, int bottomMargin) {
        // The cast requires the view's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, bottomMargin);
        view.requestLayout();
    }

    /**
     * 根据滚动偏移量更新TopBar样式
     *
     * @param absOffset 滚动偏移量绝对值
     * @param maxOffset 最大偏移量阈值
     */
    private void updateStyleOnScroll(int absOffset, int maxOffset) {
        // For example, with a header background 600 px tall, an offset of -450 gives 450, which is
        // below 600, so the bar stays transparent. An offset of -600 or further switches it to
        // white.
        if (absOffset < maxOffset) {
            // 滑动到背景图底部以上,显示纯透明
            if (!isTopTransparent) {
                applyTopBarStyle(true);
            }
        } else {
            // 滑动到背景图底部以下,显示白色
            if (isTopTransparent) {
                applyTopBarStyle(false);
            }
        }
    }

    /**
     * 更新下拉刷新的启用/禁用状态
     */
    private void updateRefreshEnabled(int offset) {
        // An AppBarLayout offset is 0 when fully expanded and negative while collapsing.
        if (offset >= 0) {
            // 头部完全可见时,启用下拉刷新
            refreshLayout.setEnabled(true);
        } else {
            // 头部开始滑出且未在刷新时,禁用下拉刷新
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setEnabled(false);
            }
        }
    }

    /** Hides the top bar while the page shows a loading or error state. */
    public void setActionBarHidden(boolean hidden) {
        if (actionBar != null) {
            actionBar.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * 处理AppBarLayout偏移变化
     */
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int absOffset = Math.abs(offset);
        // 更新顶部栏样式
        updateStyleOnScroll(absOffset, headBgView.getHeight());

        // 更新下拉刷新启用状态
        updateRefreshEnabled(offset);
    }


    /**
     * 清除监听器
     */
    public void clearListener() {
        eventListener = null;
    }

    public void setBackIconDark(boolean useDark) {
        if (actionBar != null) {
            ImageView iv_back = actionBar.getIvBack();
            ImageView iv_right = actionBar.getIvRight();
            if (iv_back != null) {
                // The dark option forces the black back icon and hides the share icon with
                // INVISIBLE, which keeps its space. Turning it off shows the share icon again. It
                // restores the white back icon only in the transparent style, because the white
                // style already uses the black one.
                if (useDark) {
                    iv_back.setImageResource(R.drawable.tmui_ic_base_back_black);
                    iv_right.setVisibility(View.INVISIBLE);
                } else {
                    iv_right.setVisibility(View.VISIBLE);
                    if (isTopTransparent) {
                        iv_back.setImageResource(R.drawable.tmui_ic_base_back_white);
                    }
                }
            }
        }
    }

    /**
     * 重置顶部栏样式为默认的透明样式
     */
    public void resetTopBarStyle() {
        // Unlike the scroll path, this re-applies the transparent style even when isTopTransparent
        // is already true.
        if (actionBar != null) {
            applyTopBarStyle(true);
        }
    }
}
