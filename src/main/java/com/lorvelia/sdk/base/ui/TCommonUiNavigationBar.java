/*
 * Builds a fixed-height top bar from the shared NavigationBarConfigHolder style: background, a
 * title (the built-in TextView or a custom view), a back button on the left, an optional bottom
 * line and a menu text on the right. The constructor reads the style once and adds the parts in
 * that order, so later children are drawn over earlier ones. Back and menu taps go through
 * DebouncedClickListener and are forwarded to one NavigationBarListener, and the back button also
 * dims while pressed through onTouch. The text setters ignore null or empty input.
 */
package com.lorvelia.sdk.base.ui;

import com.lorvelia.supreme.sdk.utils.DensityUtils;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Implements OnTouchListener to give the back button its pressed look.
 */
public class TCommonUiNavigationBar extends RelativeLayout implements View.OnTouchListener {

    private NavigationBarConfigHolder config = NavigationBarConfigHolder.getInstance();
    private TextView titleView;
    private TextView menuView;
    private NavigationBarListener listener;

    /**
     * Clickable so that taps on empty parts of the bar do not fall through to the content below; a
     * style color of 0 selects the resource color.
     */
    private void applyBackground() {
        setClickable(true);
        int backgroundColor = config.getStyle().getBackgroundColor() == 0 ? getResources().getColor(R.color.base_ui_bar_bg) : config.getStyle().getBackgroundColor();
        setBackgroundColor(backgroundColor);
    }

    /**
     * A 44 dp square placed 8 dp from the left and centered vertically. The icon is set as the
     * background rather than the image, so it fills that square. A hidden back button is GONE but
     * still has its listeners.
     */
    private void addBackButton(Context context) {
        int size = DensityUtils.dpToPx(context, 44.0F);
        LayoutParams lp = new LayoutParams(size, size);

        ImageView back = new ImageView(context);
        setIconBackgroundResource(back);
        back.setId(R.id.id_base_ui_bar_back);
        back.setVisibility(config.getStyle().isBackButtonVisible() ? VISIBLE : GONE);
        back.setOnTouchListener(this);
        lp.leftMargin = DensityUtils.dpToPx(context, 8.0F);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(back, lp);
        back.setOnClickListener(new DebouncedClickListener() {
            @Override
            void onDebouncedClick(View view) {
                if (listener != null) {
                    Log.d("click", "ok");
                    listener.onNavigationClick();
                }
            }
        });
    }

    /**
     * Right-aligned and as tall as the bar, so the whole height can be tapped. It starts disabled,
     * so presses do nothing until setMenuViewEnabled(true), and its text colors come from a color
     * state list.
     */
    private void addMenuView(Context context) {
        menuView = new TextView(context);
        menuView.setGravity(Gravity.CENTER);

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        int rightMargin = (int) getResources().getDimension(R.dimen.base_ui_bar_menu_margin_right2);
        lp.rightMargin = rightMargin;
        ColorStateList colorStateList = getResources().getColorStateList(R.color.base_ui_bar_menu_selelct);
        menuView.setTextColor(colorStateList);
        menuView.setEnabled(false);
        menuView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(menuView, lp);
        menuView.setId(R.id.id_base_ui_bar_menu);
        menuView.setOnClickListener(new DebouncedClickListener() {
            @Override
            void onDebouncedClick(View view) {
                if (listener != null) {
                    Log.d("click", "ok");
                    listener.onNavigationMenuClick();
                }
            }
        });
    }

    /**
     * Adds a one-pixel-high view aligned to the bottom edge, only when the style's shadow flag is
     * set.
     */
    private void addShadowLine(Context context) {
        if (config.getStyle().isShadowVisible()) {
            int lineColor = getResources().getColor(R.color.base_ui_bar_shadow_line);

            View shadowLine = new View(context);
            shadowLine.setBackgroundColor(lineColor);

            LayoutParams lineLp = new LayoutParams(LayoutParams.WRAP_CONTENT, 1);
            lineLp.addRule(ALIGN_PARENT_BOTTOM);
            shadowLine.setLayoutParams(lineLp);

            addView(shadowLine);
        }
    }

    /**
     * A centered title is centered in the whole bar; a left-aligned one is centered vertically and
     * offset from the left by a dimension resource. With a custom title view, titleView stays
     * null, so setTitle does nothing and getTitleView returns null.
     */
    private void addTitleView(Context context) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        if (config.getStyle().isTitleCentered()) {
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            int leftMargin = (int) getResources().getDimension(R.dimen.base_ui_bar_navigation_layout_size);
            lp.leftMargin = leftMargin;
        }

        if (config.getStyle().getCustomTitleView() == null) {
            titleView = new TextView(context);

            int color = config.getStyle().getTitleColor() == 0 ? getResources().getColor(R.color.base_ui_bar_title) : config.getStyle().getTitleColor();
            titleView.setTextColor(color);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);

            // A positive style size is read as dp; otherwise a pixel dimension resource is used.
            if (config.getStyle().getTitleSize() > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.getStyle().getTitleSize());
            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base_ui_bar_title_font_size));
            }

            // A configured typeface replaces the default bold one.
            if (config.getStyle().getTitleTypeface() != null) {
                titleView.setTypeface(config.getStyle().getTitleTypeface());
            }

            addView(titleView, lp);
        } else {
            View titleView = config.getStyle().getCustomTitleView();
            addView(titleView, lp);
        }
    }

    /**
     * A nonzero iconRes takes precedence over backIconType.
     */
    private void setIconBackgroundResource(ImageView back) {
        if (config.getStyle().getIconRes() == 0) {
            if (1 == config.getStyle().getBackIconType()) {
                back.setBackgroundResource(R.drawable.base_ui_bar_back_up_arrow);
            } else {
                back.setBackgroundResource(R.drawable.base_ui_bar_back_up_close);
            }
        } else {
            back.setBackgroundResource(config.getStyle().getIconRes());
        }
    }

    public TCommonUiNavigationBar(Context context) {
        this(context, null);
    }

    public TCommonUiNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCommonUiNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyBackground();

        addTitleView(context);

        addBackButton(context);

        addShadowLine(context);

        addMenuView(context);
    }

    /**
     * A null view is ignored. With null params, the view is centered vertically at the right edge
     * with a resource margin.
     */
    public void addRightView(View view, LayoutParams lp) {
        if (view != null) {
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                int rightMargin = (int) getResources().getDimension(R.dimen.base_ui_bar_menu_margin_right);
                lp.rightMargin = rightMargin;
            }
            addView(view, lp);
        }
    }

    public TextView getMenuView() {
        return menuView;
    }

    /**
     * Read from the dimension resource on each call and cut to int; the controller uses it both
     * for the bar height and for the content's top margin.
     */
    public int getSize() {
        return (int) getResources().getDimension(R.dimen.base_ui_bar_height);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Returns false so the click listener still receives the touch sequence after the alpha
     * change.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Any event other than UP or CANCEL dims the view; UP and CANCEL restore full alpha.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
            view.setAlpha(0.5f);
        } else {
            view.setAlpha(1f);
        }
        return false;
    }

    public void setMenuText(CharSequence text) {
        if (menuView != null) {
            if (!TextUtils.isEmpty(text)) {
                menuView.setText(text);
            }
        }
    }

    /**
     * id is a color resource id; if it cannot be loaded, the exception is swallowed and the
     * current colors stay.
     */
    public void setMenuTextColor(int id) {
        if (menuView != null) {
            try {
                ColorStateList stateList = getResources().getColorStateList(id);
                menuView.setTextColor(stateList);
            } catch (Exception e) {
            }
        }
    }

    public void setMenuViewEnabled(boolean enabled) {
        if (menuView != null) {
            menuView.setEnabled(enabled);
        }
    }

    public void setOnUiBarClickListener(NavigationBarListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty text is ignored, so the title cannot be cleared here; nothing happens when a
     * custom title view is in use.
     */
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }
    }

    /**
     * Receives the debounced back and menu clicks.
     */
    public interface NavigationBarListener {
        void onNavigationClick();

        void onNavigationMenuClick();
    }
}
