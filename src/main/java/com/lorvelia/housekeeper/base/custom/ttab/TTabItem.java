/*
 * Builds one tab as a ConstraintLayout: an icon pinned top center, a single-line title beneath it,
 * and a badge number, red dot, badge image and Lottie animation that are added only when needed.
 * setItemData is the main entry. It applies an ActiveConfigureBean.BottomBean, starts asynchronous
 * ImageLoader requests whose callbacks store the normal, selected and refresh drawables and
 * reapply the icon state, and finally sets the selection. When the bean has a refresh icon or a
 * refresh animation, an icon-sized FrameLayout holds a vertical strip two icons tall;
 * setRefreshState slides the strip up one icon height to show the refresh view, and refresh slides
 * it back. The title's selected flag drives both its color list and the drawable the icon shows.
 */
package com.lorvelia.housekeeper.base.custom.ttab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.active.ActiveConfigureBean;

import imagecallback.ImageReadyCallback;

import imageload.ImageLoader;

import common.DensityUtil;

/**
 * Children are built in code rather than inflated: the constructors create the icon and title, and
 * the setters create everything else on first use, so most view fields stay null until their
 * feature is used and each use site checks for null.
 */
public class TTabItem extends ConstraintLayout {
    protected ImageView badgeImg, icon, iconRefreshTop, iconRefreshBottom, redPoint;
    protected LottieAnimationView lottie;
    /**
     * Set only by the asynchronous loaders below; once iconP exists it also replaces any tab
     * Lottie, because updateIconState removes the Lottie.
     */
    protected Drawable iconP, iconN, iconS;//选中，未选中，刷新
    protected TextView tv, badge;
    /**
     * Mirrors the last value passed to setSelectedState, even when that call returns early for
     * missing data; updateLottie reapplies it.
     */
    public boolean mSelected;
    protected String title;
    /**
     * Despite its name this caches the pixel size returned by dpToPx, computed once by
     * getIconSize; every icon, Lottie and strip size derives from it.
     */
    protected int def_icon_size_dp;
    /**
     * Bean from the last setItemData; update mutates this same object and reapplies it, and
     * setSelectedState writes the selection back into it.
     */
    protected ActiveConfigureBean.BottomBean data;
    /**
     * True while the strip shows its refresh view; setRefreshState sets it, refresh clears it, and
     * the refresh Lottie's end listener reads it to decide whether to slide back.
     */
    private boolean isRefresh;
    /**
     * Shared deferred task that clears the number badge; it is created once and reposted for each
     * zero update, and its pending posts are dropped when a nonzero count arrives.
     */
    private Runnable badgeRunnable;
    private Handler badgeHandler;
    /**
     * Icon-sized FrameLayout around the strip; it clips its children, so only one of the two
     * stacked views shows at a time. It is never removed once added, and its presence alone is
     * what hasRefreshState reports.
     */
    protected FrameLayout refreshContainer;
    /**
     * Vertical strip two icons tall: the top child is the selected image or the tab Lottie, and
     * the bottom child is the refresh image or the refresh Lottie.
     */
    protected LinearLayout scrollContainer;
    private int viewPagerIndex;
    protected LottieAnimationView refreshLottie;
    private boolean isRefreshing;

    /**
     * All four constructors call init, so the icon and title exist before any setter can run.
     */
    public TTabItem(Context context) {
        super(context);
        init(context);
    }

    public TTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TTabItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Creates the badge image on first use, anchored to the tab's top and 22dp in from the icon's
     * start; later calls only resize the existing view. w and h are taken as dp for the layout but
     * are passed unchanged to the loader's override.
     */
    private void addBadgeImgView(int w, int h, String url) {
        //如果布局没添加布局进去则添加
        if (badgeImg == null) {
            badgeImg = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(DensityUtil.dpToPx(w), DensityUtil.dpToPx(h));
            // 0 is ConstraintLayout's parent id, so this pins the top to the tab's top edge.
            lp.topToTop = 0;
            // The fallback is the same id init gives the icon, so both branches anchor to the
            // icon.
            lp.startToStart = icon != null ? icon.getId() : R.id.ttab_item_icon;
            lp.leftMargin = TTabConfigs.dpToPx(22);
            lp.topMargin = TTabConfigs.dpToPx(2);
            addView(badgeImg, lp);
        } else {
            ViewGroup.LayoutParams ll = badgeImg.getLayoutParams();
            if (ll instanceof LayoutParams) {
                ll.width = DensityUtil.dpToPx(w);
                ll.height = DensityUtil.dpToPx(h);
                badgeImg.setLayoutParams(ll);
            }
        }
        setBadgeImgData(w, h, url);
        badgeImg.setVisibility(VISIBLE);

    }

    /**
     * Does nothing for a count of zero or less; otherwise it discards any existing badge view and
     * builds a fresh one, 18dp in from the icon's start.
     */
    private void addBadgeView(int badgeNum) {
        if (badgeNum > 0) {
            if (badge != null) {
                removeView(badge);
            }
            badge = new TextView(getContext());
            badge.setId(R.id.ttab_item_badge);
            badge.setBackgroundResource(R.drawable.tmui_red_msg_count);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setTextColor(Color.WHITE);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // This runs before the anchors and margins below are set, so those lines overwrite
            // whatever TTabConfigs writes to the same fields.
            TTabConfigs.updateBadgeView(badgeNum, badge, lp);
            lp.topToTop = 0;
            lp.startToStart = icon != null ? icon.getId() : R.id.ttab_item_icon;
            lp.leftMargin = TTabConfigs.dpToPx(18);
            lp.topMargin = TTabConfigs.dpToPx(2);
            addView(badge, lp);
        }
    }

    /**
     * Red dot 28dp in from the icon's start; it is built once and afterwards only made visible
     * again, because updateRedPoint(false) hides it with GONE rather than removing it.
     */
    private void addRedPointView() {
        //如果布局没添加布局进去则添加
        if (redPoint == null) {
            redPoint = new ImageView(getContext());
            redPoint.setBackgroundResource(R.drawable.tmui_red_point);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topToTop = 0;
            lp.startToStart = icon != null ? icon.getId() : R.id.ttab_item_icon;
            lp.leftMargin = TTabConfigs.dpToPx(28);
            lp.topMargin = TTabConfigs.dpToPx(2);
            addView(redPoint, lp);
        } else {
            redPoint.setVisibility(VISIBLE);
        }
    }


    /**
     * Returns new params on every call, so the icon, the refresh container and the Lottie each get
     * their own square, centered by constraining both start and end to the parent.
     */
    private LayoutParams getIconLayoutParams() {
        LayoutParams lp = new LayoutParams(getIconSize(), getIconSize());
        lp.topToTop = 0;
        lp.startToStart = 0;
        lp.endToEnd = 0;
        return lp;
    }

    private void init(Context context) {
        // Runs first so the size cache is filled before the icon and title layouts read it.
        getIconSize();
        initIconView(context);
        initTitleView(context);
    }


    private void initIconView(Context context) {
        icon = new ImageView(context);
        icon.setId(R.id.ttab_item_icon);
        addView(icon, getIconLayoutParams());
    }

    /**
     * Builds the tab Lottie only when the bean has animation JSON. A non-empty zip URL then takes
     * precedence over the JSON and assets folder, but the JSON must still be present for the view
     * to exist. Load errors are logged and leave a view with no animation. Each call replaces the
     * field without detaching an older view, so callers clear the old one first.
     */
    private void initLottieView() {
        if (data != null && !TextUtils.isEmpty(data.getLottieAnimationJson())) {
            lottie = new LottieAnimationView(getContext());
            lottie.setId(View.generateViewId());
            lottie.setRepeatCount(0);
            try {
                if (TextUtils.isEmpty(data.getLottieAnimationZipUrl())) {
                    lottie.setImageAssetsFolder(data.getLottieImageAssetsFolder());
                    lottie.setAnimation(data.getLottieAnimationJson());
                } else {
                    lottie.setAnimationFromUrl(data.getLottieAnimationZipUrl());
                }
            } catch (Exception e) {
                Log.e("TTabItem", "initLottieView() bbc>>" + e.getMessage());
            }

        }
    }

    /**
     * Builds the refresh animation, which plays once per refresh; unlike the tab Lottie it has no
     * zip URL path and no exception handling.
     */
    private void initRefreshLottieView() {
        if (data != null && !TextUtils.isEmpty(data.getRefreshLottieAnimationJson())) {
            refreshLottie = new LottieAnimationView(getContext());
            refreshLottie.setId(View.generateViewId());
            refreshLottie.setRepeatCount(0);
            refreshLottie.setImageAssetsFolder(data.getRefreshLottieImageAssetsFolder());
            refreshLottie.setAnimation(data.getRefreshLottieAnimationJson());
            refreshLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    isRefreshing = false;
                }

                // When the animation finishes after refresh has cleared isRefresh, the strip
                // slides back to its top view; if refreshing was set again meanwhile, it stays on
                // the refresh view.
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isRefreshing = false;
                    if (!isRefresh) {
                        startAnim(0, true);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
        }
    }

    /**
     * Centers the title under the icon. Its top margin is the icon size minus 2dp, so it overlaps
     * the icon's bottom by 2dp; for example, with a 96px icon at density 3 the margin is 96 - 6 =
     * 90px.
     */
    private void initTitleView(Context context) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topToTop = 0;
        lp.startToStart = 0;
        lp.endToEnd = 0;
        lp.topMargin = getIconSize() - TTabConfigs.dpToPx(2);
        tv = new TextView(context);
        tv.setId(R.id.ttab_item_txt);
        tv.setSingleLine();
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        addView(tv, lp);
    }


    /**
     * Stops the tab animation, detaches it from whichever parent holds it (the tab itself or the
     * strip), then drops the reference so later code treats the tab as image-only.
     */
    private void removeLottie() {
        if (lottie != null) {
            lottie.cancelAnimation();
            if (lottie.getParent() instanceof ViewGroup) {
                ((ViewGroup) lottie.getParent()).removeView(lottie);
            }
            lottie = null;
        }
    }

    /**
     * 加载徽标
     */
    private void setBadgeImgData(int w, int h, String url) {
        // The load is asynchronous, and the image appears in badgeImg when it arrives.
        ImageLoader.with(badgeImg.getContext())
                .load(url)
                .override(w, h)
                .into(badgeImg);
    }

    /**
     * Moves the strip to vertical offset y in pixels: 0 shows the top child and getScrollAnimY
     * shows the bottom one. With animation it tweens translationY over 250ms through the property
     * name; otherwise it jumps at once. Does nothing until a strip exists.
     */
    private void startAnim(int y, boolean withAnim) {
        if (scrollContainer == null) {
            return;
        }
        if (withAnim) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(scrollContainer, "TranslationY", y);
            animator.setDuration(250);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                }
            });
            animator.start();
        } else {
            scrollContainer.setTranslationY(y);
        }
    }

    /**
     * Makes the tab Lottie visible and plays it; errors from play are logged, not thrown.
     */
    private void startLottieAnimation() {
        if (lottie != null) {
            lottie.setVisibility(VISIBLE);
            try {
                lottie.playAnimation();
            } catch (Exception e) {
                Log.e("TTabItem", "initLottieView() bbc>>" + e.getMessage());
            }
        }
    }

    private void updateBadgeNumberHandler(int badgeNumber) {
        // An existing badge is updated in place. Without one, a badge is created only for a
        // positive count, so a zero never creates a view.
        if (badge != null) {
            TTabConfigs.updateBadgeView(badgeNumber, badge, null);
        } else {
            addBadgeView(badgeNumber);
        }
    }

    /**
     * 刷新图标状态
     */
    private void updateIconState() {
        // Reapplies the drawable that matches the title's selected flag. When selected with a
        // loaded iconP it shows that drawable, but keeps the base icon invisible if a refresh
        // container exists, because the strip's top image shows iconP instead. When unselected it
        // shows iconN if loaded. Once iconP exists the tab Lottie is removed, so a loaded selected
        // image replaces the animation.
        if (icon != null && tv != null) {
            if (tv.isSelected()) {
                if (iconP != null) {
                    icon.setImageDrawable(iconP);
                    if (hasRefreshState()) {
                        icon.setVisibility(INVISIBLE);
                    } else {
                        icon.setVisibility(VISIBLE);
                    }
                    if (iconRefreshTop != null) {
                        iconRefreshTop.setImageDrawable(iconP);
                    }
                }
            } else {
                if (iconN != null) {
                    icon.setImageDrawable(iconN);
                }
            }
            if (iconP != null) {
                removeLottie();
            }
        }
    }

    /**
     * Rebuilds the strip's content for one of two modes and can be called repeatedly. The strip is
     * kept but emptied; Lottie mode recreates both animations, and image mode reuses the two
     * refresh ImageViews. The FrameLayout is created and added to the tab only on the first call,
     * so later calls change content but not placement.
     */
    public void addRefreshContainer(boolean isLottie) {
        if (scrollContainer == null) {
            scrollContainer = new LinearLayout(getContext());
            scrollContainer.setOrientation(LinearLayout.VERTICAL);
        } else {
            scrollContainer.removeAllViews();
        }
        if (isLottie) {
            initLottieView();
            initRefreshLottieView();
            if (lottie != null) {
                // Order matters: the first child sits at offset 0 and the second one icon height
                // lower, where getScrollAnimY reveals it.
                scrollContainer.addView(lottie, getScrollLottieLayoutParams());
            }
            if (refreshLottie != null) {
                scrollContainer.addView(refreshLottie, getScrollLottieLayoutParams());
            }

        } else {
            if (iconRefreshTop == null) {
                iconRefreshTop = new ImageView(getContext());
            }
            if (iconRefreshBottom == null) {
                iconRefreshBottom = new ImageView(getContext());
            }
            scrollContainer.addView(iconRefreshTop, getScrollIconLayoutParams());
            scrollContainer.addView(iconRefreshBottom, getScrollIconLayoutParams());

        }

        if (refreshContainer == null) {
            refreshContainer = new FrameLayout(getContext());
            refreshContainer.addView(scrollContainer, getScrollParams());
            addView(refreshContainer, getRefreshContainerParams());
        }

    }

    protected int getIconSize() {
        // Converts 32dp to pixels once and caches the result; a zero result falls back to 96px.
        // For example, 32dp at density 3 is 96px.
        if (def_icon_size_dp == 0) {
            def_icon_size_dp = TTabConfigs.dpToPx(32);
            if (def_icon_size_dp == 0) {
                def_icon_size_dp = 96;
            }
        }
        return def_icon_size_dp;
    }

    /**
     * The sizing methods are protected so a subclass can change the icon area; the container
     * reuses the icon's params.
     */
    protected ViewGroup.LayoutParams getRefreshContainerParams() {
        return getIconLayoutParams();
    }

    protected int getScrollAnimY() {
        // Negative, so the strip moves up: with a 96px icon the offset is -96, exactly one child's
        // height, which brings the bottom child into the container.
        return -getIconSize();
    }

    protected ViewGroup.LayoutParams getScrollIconLayoutParams() {
        return new ViewGroup.LayoutParams(getIconSize(), getIconSize());
    }

    protected ViewGroup.LayoutParams getScrollLottieLayoutParams() {
        return new ViewGroup.LayoutParams(getIconSize(), getIconSize());
    }

    protected ViewGroup.LayoutParams getScrollParams() {
        // One icon wide and two tall, for example 96 x 192px, so it holds exactly the two stacked
        // children.
        return new ViewGroup.LayoutParams(getIconSize(), getIconSize() * 2);
    }

    public String getTitle() {
        return title;
    }

    public int getViewPagerIndex() {
        return viewPagerIndex;
    }

    public boolean hadBadgeImg() {
        // True only when the badge image exists and is visible; updateBadgeImg hides it with GONE
        // rather than removing it.
        return badgeImg != null && badgeImg.getVisibility() == VISIBLE;
    }

    public boolean hadRedPoint() {
        return redPoint != null && redPoint.getVisibility() == VISIBLE;
    }

    public boolean hasRefreshState() {
        // True from the first addRefreshContainer call onward, even if a later setItemData takes
        // the plain Lottie path, since the container is never removed.
        return refreshContainer != null;
    }

    public boolean isItemSelected() {
        return mSelected;
    }


    /**
     * 加载未选中icon
     */
    public void loadIconNormalDrawable(String url) {
        // An empty URL keeps whatever is currently shown, and a null result is ignored; a loaded
        // drawable is stored and the icon state reapplied.
        if (!TextUtils.isEmpty(url)) {
            int size = getIconSize();
            ImageLoader.with(getContext())
                    .size(size, size)
                    .load(url)
                    .intoTarget(new ImageReadyCallback() {
                        @Override
                        public void onResourceReady(Drawable resource) {
                            if (resource != null) {
                                iconN = resource;
                                updateIconState();
                            }
                        }
                    });
        }
    }

    /**
     * 加载刷新icon
     */
    public void loadIconRefreshDrawable(String url) {
        if (!TextUtils.isEmpty(url)) {
            int size = getIconSize();
            ImageLoader.with(getContext())
                    .size(size, size)
                    .load(url)
                    .intoTarget(new ImageReadyCallback() {
                        @Override
                        public void onResourceReady(Drawable resource) {
                            // Storing this drawable switches the tab to image refresh mode. The
                            // strip is rebuilt with two images: the bottom shows the refresh
                            // drawable, and the top shows the selected drawable or, until that
                            // loads, the bean's selected resource id.
                            if (resource != null) {
                                iconS = resource;
                                addRefreshContainer(false);
                                if (iconRefreshBottom != null) {
                                    iconRefreshBottom.setImageDrawable(iconS);
                                }
                                if (iconRefreshTop != null) {
                                    if (iconP != null) {
                                        iconRefreshTop.setImageDrawable(iconP);
                                    } else {
                                        if (data != null && data.getIconP() != 0) {
                                            iconRefreshTop.setImageResource(data.getIconP());
                                        }
                                    }

                                }
                            }
                        }
                    });
        }
    }

    /**
     * 加载已选中icon
     */
    public void loadIconSelectDrawable(String url) {
        if (!TextUtils.isEmpty(url)) {
            int size = getIconSize();
            ImageLoader.with(getContext())
                    .size(size, size)
                    .load(url)
                    .intoTarget(new ImageReadyCallback() {
                        @Override
                        public void onResourceReady(Drawable resource) {
                            // When the selected image arrives, updateIconState shows it if the tab
                            // is selected and removes any tab Lottie.
                            if (resource != null) {
                                iconP = resource;
                                updateIconState();
                            }
                        }
                    });
        }
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Ends a refresh only if one is active, clearing the flag first. In image mode (iconS
        // loaded) the strip slides straight back. In Lottie mode the refresh animation plays and
        // its end listener slides the strip back, because isRefresh is already false by then.
        if (hasRefreshState()) {
            if (isRefresh) {
                isRefresh = false;
                if (iconS != null && iconRefreshBottom != null) {
                    startAnim(0, true);
                } else {
                    if (refreshLottie != null) {
                        refreshLottie.playAnimation();
                    }
                }
            }
        }
    }


    /**
     * 设置item数据
     */
    public void setItemData(ActiveConfigureBean.BottomBean itemData) {
        // The bean is stored even when null, and the method then returns, leaving the current
        // views unchanged.
        data = itemData;
        if (data == null) {
            return;
        }
        setId(data.getViewId());
        setTitle(data.getTxt());
        // The selected entry comes first because ColorStateList uses the first matching entry; the
        // empty state set matches any state and serves as the default.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{0}},
                new int[]{data.getTextSelectedColor(), data.getTextNormalColor()});
        tv.setTextColor(colorStateList);
        // A remote normal icon takes precedence over the bundled resource id; a resource shows at
        // once, while a URL's image arrives later.
        if (!TextUtils.isEmpty(data.getIconNormal())) {
            loadIconNormalDrawable(data.getIconNormal());
        } else if (data.getIconN() != 0) {
            icon.setImageResource(data.getIconN());
        }
        // Exactly one icon mode is chosen: a refresh image URL, else a refresh Lottie, else a
        // plain tab Lottie placed in the icon's spot.
        if (!TextUtils.isEmpty(data.getIconRefresh())) {
            // The strip is built now with empty images and rebuilt again when the refresh drawable
            // arrives.
            addRefreshContainer(false);
            loadIconRefreshDrawable(data.getIconRefresh());
        } else if (!TextUtils.isEmpty(data.getRefreshLottieAnimationJson())) {
            addRefreshContainer(true);
        } else {
            removeLottie();
            initLottieView();
            if (lottie != null) {
                addView(lottie, getIconLayoutParams());
            }
        }
        // The selected icon is requested even when a Lottie exists; if it loads, updateIconState
        // removes the Lottie.
        loadIconSelectDrawable(data.getIconSelected());
        addBadgeView(data.getBadgeNumber());
        // This comes last so the selection logic sees the views and drawables set up above.
        setSelectedState(data.isSelect());
    }


    /**
     * 设置刷新状态
     */
    public void setRefreshState(boolean refreshing) {
        // Repeated values are ignored so the strip is not re-animated; true slides it up to the
        // refresh view and false slides it down, both over 250ms.
        if (refreshing == isRefresh) {
            return;
        }
        isRefresh = refreshing;
        startAnim(refreshing ? getScrollAnimY() : 0, true);
    }

    /**
     * @param selected true item被选中 false 未选中
     */
    public void setSelectedState(boolean selected) {
        Log.e("tabdbg>>", "setSelectedState() bbc>> tv:" + tv.getText().toString() + " ,selected:" + selected);
        // Stored before the null checks, so isItemSelected and the bean reflect the request even
        // when no view work happens.
        mSelected = selected;
        if (data != null) {
            data.setSelect(selected);
        }
        if (data == null || tv == null || icon == null) {
            return;
        }
        // The title's selected flag feeds its color list, and updateIconState reads that flag to
        // pick a drawable.
        if (selected) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setSelected(true);

            // While selected, a Lottie takes the icon's place, so the icon is hidden beneath it.
            if (lottie == null) {
                icon.setVisibility(VISIBLE);
            } else {
                icon.setVisibility(INVISIBLE);
            }
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.setSelected(false);
            icon.setVisibility(VISIBLE);
        }
        if (hasRefreshState()) {
            if (selected) {
                if (refreshContainer != null) {
                    refreshContainer.setVisibility(VISIBLE);
                }
                // During a refresh the strip shows the refresh view, so the top Lottie is not
                // restarted.
                if (!isRefresh) {
                    startLottieAnimation();
                }
                if (icon != null) {
                    icon.setVisibility(INVISIBLE);
                }
            } else {
                if (refreshContainer != null) {
                    // Outside a refresh, the strip snaps back without animation so the next
                    // selection starts on the top view; during a refresh the offset is kept.
                    if (!isRefresh) {
                        startAnim(0, false);
                    }
                    refreshContainer.setVisibility(INVISIBLE);
                }
                if (refreshLottie != null) {
                    refreshLottie.cancelAnimation();
                }
                if (iconN != null) {
                    icon.setVisibility(VISIBLE);
                    icon.setImageDrawable(iconN);
                }
            }
        } else {
            // Plain mode prefers the Lottie, then a loaded selected image, then the bean's
            // resource id, where 0 means none.
            if (selected) {
                if (lottie != null) {
                    startLottieAnimation();
                } else {
                    if (iconP != null) {
                        icon.setImageDrawable(iconP);
                    } else if (data.getIconP() != 0) {
                        icon.setImageResource(data.getIconP());
                    }
                }
            } else {
                if (lottie != null) {
                    // Only the Lottie is hidden; the icon was made visible above, so it shows with
                    // whatever drawable it holds.
                    lottie.setVisibility(INVISIBLE);
                } else {
                    if (iconN != null) {
                        // A loaded normal drawable is applied directly.
                        icon.setImageDrawable(iconN);

                    } else {
                        if (data.getIconN() != 0) {
                            icon.setImageResource(data.getIconN());
                        }
                    }
                }
            }

        }

    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.title = title;
        if (tv != null) {
            tv.setText(title);
            Log.d("TTabItem", "setTitle() bbc>>title with: title = [" + title + "]");
        }
    }

    public void setTitleColor(int color, int selectedColor) {
        // -1 in either argument leaves the current colors unchanged.
        if (tv != null && color != -1 && selectedColor != -1) {
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_selected}, new int[]{0}},
                    new int[]{selectedColor, color});
            tv.setTextColor(colorStateList);
        }
    }

    public void setViewPagerIndex(int viewPagerIndex) {
        this.viewPagerIndex = viewPagerIndex;
    }

    /**
     * Copies only the title, the Lottie zip URL and the two icon URLs into the stored bean and
     * reruns setItemData with it. Does nothing until a bean has been set, and bottomBean must be
     * non-null.
     */
    public void update(ActiveConfigureBean.BottomBean bottomBean) {
        if (data != null) {
            data.setTxt(bottomBean.getTxt());
            data.setLottieAnimationZipUrl(bottomBean.getLottieAnimationZipUrl());
            data.setIconSelected(bottomBean.getIconSelected());
            data.setIconNormal(bottomBean.getIconNormal());
            setItemData(data);
        }
    }

    /**
     * 更新徽标图片
     */
    public void updateBadgeImg(int w, int h, String url) {
        // An empty URL hides the image with GONE and keeps the view for reuse.
        if (!TextUtils.isEmpty(url)) {
            addBadgeImgView(w, h, url);
        } else {
            if (badgeImg != null) {
                badgeImg.setVisibility(GONE);
            }
        }
    }

    /**
     * 更新数字标记
     */
    public void updateBadgeNumber(final int badgeNumber) {
        // Zero clears the badge after 500ms on a Handler bound to the calling thread's looper. A
        // nonzero count hides the red dot, cancels pending clears and updates at once; for
        // example, 0 followed by 3 within 500ms leaves the badge showing 3.
        if (badgeNumber == 0) {
            if (badgeHandler == null) {
                badgeHandler = new Handler();
            }
            if (badgeRunnable == null) {
                badgeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        updateBadgeNumberHandler(badgeNumber);
                    }
                };
            }
            badgeHandler.postDelayed(badgeRunnable, 500);
        } else {
            updateRedPoint(false);
            if (badgeHandler != null) {
                badgeHandler.removeCallbacksAndMessages(null);
            }
            updateBadgeNumberHandler(badgeNumber);
        }

    }

    /**
     * Stores the zip URL in the bean, then, if no tab Lottie exists, creates one hidden in the
     * icon's spot; creation still needs animation JSON in the bean. It then loads the URL and
     * reapplies the last selection so visibility and playback match.
     */
    public void updateLottie(String url) {
        if (data != null) {
            data.setLottieAnimationZipUrl(url);

        }
        if (lottie == null) {
            initLottieView();
            if (lottie != null) {
                addView(lottie, getIconLayoutParams());
                lottie.setVisibility(INVISIBLE);
            }
        }
        if (lottie != null) {
            lottie.setAnimationFromUrl(data.getLottieAnimationZipUrl());
            setSelectedState(mSelected);
        }
    }

    /**
     * 更新红点
     */
    public void updateRedPoint(boolean showRedPoint) {
        // The number badge and red dot exclude each other: showing the dot schedules the number to
        // clear, and a nonzero number hides the dot.
        if (showRedPoint) {
            updateBadgeNumber(0);
            addRedPointView();
        } else {
            if (redPoint != null) {
                redPoint.setVisibility(GONE);
            }
        }
    }

    /**
     * Reloads icons and Lottie assets from the given bean without storing it or changing the
     * title, badges or refresh mode.
     */
    public void uploadAssets(ActiveConfigureBean.BottomBean data) {
        if (data == null) return;
        if (!TextUtils.isEmpty(data.getIconNormal())) {
            loadIconNormalDrawable(data.getIconNormal());
        } else if (data.getIconN() != 0) {
            icon.setImageResource(data.getIconN());
        }

        loadIconSelectDrawable(data.getIconSelected());

        if (lottie != null) {
            lottie.setImageAssetsFolder(data.getLottieImageAssetsFolder());
            lottie.setAnimation(data.getLottieAnimationJson());
        }
    }

}
