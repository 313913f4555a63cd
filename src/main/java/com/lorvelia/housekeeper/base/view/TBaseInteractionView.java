/*
 * An abstract LinearLayout base that pairs a text view with an icon or a custom view. Styled
 * attributes set text color, size, font and orientation. The subclass hooks getTextView,
 * getIconView and getCustomView are called inside this constructor, before any subclass field
 * initializers run. A null hook falls back to a font-chosen text view, and the icon is preferred
 * over the custom view.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;

public abstract class TBaseInteractionView extends LinearLayout {

    protected TInteractionHelper interactionHelper;
    protected TextView textView;
    protected ImageView iconView;
    protected View customView;
    private final int orientation;
    private final int spacing;

    public abstract TextView getTextView();

    public abstract ImageView getIconView();

    public abstract View getCustomView();

    /**
     * Delegates with defStyleAttr 0.
     */
    public TBaseInteractionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns the field, which stays null when getIconView returned null.
     */
    public ImageView getIv() {
        return iconView;
    }

    public TBaseInteractionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.TBaseInteractionView);
        // The default color is the white resource.
        int tvColor = attributes.getColor(R.styleable.TBaseInteractionView_actTextColor,
                getResources().getColor(R.color.white));
        // With no size set, it falls back to 11 and is passed to setTextSize as sp.
        int tvSize = (int) (attributes.getDimension(R.styleable.TBaseInteractionView_actTextSize, 11.0F));
        spacing = (int) attributes.getDimension(R.styleable.TBaseInteractionView_actSpace,
                StringUtils.dpToPx(context, 5.0F));
        // Used only when getTextView returns null. 0, 1 and 2 pick the regular, medium and light
        // PingFang views; -1 or any other value gives a plain TextView.
        int font = attributes.getInt(R.styleable.TBaseInteractionView_actFont, -1);
        // 0 gives HORIZONTAL and any other value gives VERTICAL.
        orientation = attributes.getInteger(R.styleable.TBaseInteractionView_actOrientation, 0);
        attributes.recycle();
        if (getTextView() != null) {
            textView = getTextView();
        } else {
            switch (font) {
                case 0:
                    textView = new TCustomPingFangRegularTextView(getContext());
                    break;
                case 1:
                    textView = new TCustomPingFangMediumTextView(getContext());
                    break;
                case 2:
                    textView = new TCustomPingFangLightTextView(getContext());
                    break;
                default:
                    textView = new TextView(getContext());
                    break;
            }
        }
        textView.setTextColor(tvColor);
        textView.setTextSize(tvSize);
        textView.setGravity(Gravity.CENTER);
        setOrientation(orientation == 0 ? HORIZONTAL : VERTICAL);
        // getCustomView is consulted only when getIconView returns null.
        if (getIconView() != null) {
            iconView = getIconView();
        } else if (getCustomView() != null) {
            customView = getCustomView();
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // With an icon, the icon comes first and the text second. With a custom view, only that
        // view is added.
        if (iconView != null) {
            addView(iconView, params);
            addView(textView);
        } else if (customView != null) {
            addView(customView, params);
        }
        interactionHelper = TInteractionHelper.getInstance();
    }

}
