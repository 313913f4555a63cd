/*
 * Full-screen list container whose action bar fades from transparent to opaque white as the list
 * scrolls. It inflates a layout holding a RecyclerView, a title bar, a divider and a status bar
 * spacer. A scroll listener on the list feeds its running offset into updateTitleAlpha, which
 * restyles the bar and tints the status bar. The caller sets the fade distance with setScrollDy
 * and the title with setTitle, and may swap in an external bar with setActionBarContent. The
 * status bar calls cast the context to Activity, and the back action casts it to
 * TMaterialBaseRankActivity, so the view must live in such an activity.
 */
package com.lorvelia.housekeeper.material.rank.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.material.rank.ui.TMaterialBaseRankActivity;

import com.lorvelia.housekeeper.base.util.StatusBarUtils;

public class TMaterialRankRv extends FrameLayout implements TBaseActionBar.TitleBarClickListener {
    private RecyclerView rv;
    private TBaseActionBar actionBar;
    private LinearLayout actionBarContent;
    private View actionBarLine;
    private View statusBarPlaceHolder;
    private String title;
    /**
     * Optional view that is shown only while the bar is fully opaque and hidden otherwise; when it
     * is null, the visibility change is skipped.
     */
    private View touchView;
    /**
     * 滑动高度
     */
    private int dy;
    /**
     * 是否启用透明渐变动画
     */
    private boolean enableOverlay = true;


    /**
     * Adds up vertical deltas in its own scrollY, but only while the first visible item is
     * position 0 or 1. Deltas received further down are dropped, so scrollY tracks the offset near
     * the top rather than the total scroll. A layout manager other than LinearLayoutManager
     * disables the fade entirely.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int scrollY;


        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!enableOverlay) {
                return;
            }

            int firstVisibleItemPosition;
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                firstVisibleItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            } else {
                return;
            }

            if (firstVisibleItemPosition <= 1) {
                scrollY += dy;
                updateTitleAlpha(scrollY);
            }

        }
    };


    public TMaterialRankRv(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TMaterialRankRv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters here: the layout must be inflated before bindViews can find its children, and
     * both the scroll listener and the spacer sizing use views that bindViews assigns.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.rv_item_material_rank, this);

        bindViews();
        addScrollListener();
        adjustStatusBarHeight();
    }

    private void addScrollListener() {
        rv.addOnScrollListener(scrollListener);
    }

    private void adjustStatusBarHeight() {
        ViewGroup.LayoutParams params = statusBarPlaceHolder.getLayoutParams();
        params.height = StatusBarUtils.getStatusBarHeight();
        statusBarPlaceHolder.setLayoutParams(params);
    }


    private void bindViews() {
        actionBarContent = findViewById(R.id.action_bar_content);
        rv = findViewById(R.id.rv);
        statusBarPlaceHolder = findViewById(R.id.statusBar_placeHolder);
        actionBar = findViewById(R.id.action_bar);
        actionBarLine = findViewById(R.id.action_bar_line);
        setViewBottomLine(View.GONE);
        actionBar.setOnTitleBarClickListener(this);
    }


    private void setTouchViewState(int state) {
        if (touchView != null) {
            touchView.setVisibility(state);
        }
    }

    private void setViewBottomLine(int state) {
        actionBarLine.setVisibility(state);
    }


    @Override
    public void onTitleBarClick(View v, int id, int pos, String content) {
        switch (id) {
            // 7: back icon, closes the page
            case 7:
                ((TMaterialBaseRankActivity) v.getContext()).finish();
                break;
        }
    }


    public int alphaColor(int a) {
        int r = 255;
        int g = 255;
        int b = 255;
        return Color.argb(a, r, g, b);
    }

    public void updateTitleAlpha(int scrollY) {
        // The 0.1f factors cancel, so this is scrollY / dy * 255 in float, truncated. With dy 300
        // and scrollY 150 it gives 0.5 * 255 = 127.5, cast to 127. If dy is still 0, a positive
        // scrollY divides to Infinity and casts to Integer.MAX_VALUE, so the bar turns opaque at
        // once; scrollY 0 gives NaN, which casts to 0.
        int alpha = (int) (scrollY * 0.1f / (dy * 0.1f) * 255);
        // Zero or negative values, such as after scrolling back past the start, pick
        // setLightStatusBar and clamp alpha to 0; any positive value picks setDarkStatusBar.
        if (alpha <= 0) {
            StatusBarUtil.setLightStatusBar((Activity) getContext());
            alpha = 0;
        } else {
            StatusBarUtil.setDarkStatusBar((Activity) getContext());
        }
        // Only at full opacity does the bar show the bold 18sp title, the black back icon, the
        // divider and the touch view. Below that the title is blanked and the white icon is used,
        // so no title appears mid-fade.
        if (alpha >= 255) {
            actionBar.getTvCenter().setTypeface(Typeface.DEFAULT_BOLD);
            actionBar.getTvCenter().setTextSize(18);
            actionBar.getTvCenter().setText(title);
            actionBar.getIvLeft().setImageResource(R.drawable.base_ic_back_black);

            setViewBottomLine(View.VISIBLE);
            alpha = 255;
            setTouchViewState(View.VISIBLE);
        } else {
            actionBar.getTvCenter().setText("");
            actionBar.getIvLeft().setImageResource(R.drawable.ic_base_back_white);

            setViewBottomLine(View.GONE);
            setTouchViewState(View.GONE);
        }
        actionBar.setBgColor(alphaColor(alpha));
        StatusBarUtil.setStatusBarColorCompat((Activity) getContext(), alphaColor(alpha));
    }

    public RecyclerView getRv() {
        return rv;
    }

    /**
     * Hides the built-in bar and points the actionBar, divider and spacer fields at views inside
     * content, which must carry the same ids. Later fades and back clicks then act on that
     * external bar, while rv stays the inflated one. Passing false for enableOverlay stops
     * scrolling from changing the bar.
     */
    public void setActionBarContent(LinearLayout content, boolean enableOverlay) {
        this.enableOverlay = enableOverlay;
        actionBarContent.setVisibility(View.GONE);
        actionBarContent = content;
        actionBar = content.findViewById(R.id.action_bar);
        actionBarLine = actionBarContent.findViewById(R.id.action_bar_line);
        statusBarPlaceHolder = actionBarContent.findViewById(R.id.statusBar_placeHolder);
        actionBar.setOnTitleBarClickListener(this);
        setViewBottomLine(View.GONE);
        adjustStatusBarHeight();
    }

    public void setBackIconWhite() {
        actionBar.getIvLeft().setImageResource(R.drawable.ic_base_back_white);
    }

    public void setBackIconBlack() {
        actionBar.getIvLeft().setImageResource(R.drawable.base_ic_back_black);
    }

    /**
     * Scroll distance, in the pixels onScrolled reports, over which the bar goes from transparent
     * to opaque; set it before the user scrolls.
     */
    public void setScrollDy(int dy) {
        this.dy = dy;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTouchView(View touchView) {
        this.touchView = touchView;
    }
}
