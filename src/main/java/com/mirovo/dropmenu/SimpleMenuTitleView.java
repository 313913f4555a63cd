/*
 * Provides a single-line, centred menu title that ends in an ellipsis when too long, and reacts to
 * the dropdown menu's SelectionListener callbacks. onSelected and onUnselected swap the trailing
 * icon and the text colour between the two states. Both callbacks load their icon from a drawable
 * resource id, so set both icons before the menu calls them. Colour setters take colour resource
 * ids, while icon setters take drawable ids.
 */
package com.mirovo.dropmenu;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirovo.tmui.util.DensityUtils;
import com.mirovo.tmui.widget.dropmenu.TMUIDropDownMenu;

/**
 * 普通的不能再普通的下拉标题
 */
public class SimpleMenuTitleView extends AppCompatTextView implements TMUIDropDownMenu.SelectionListener {


    /**
     * ARGB values: the setters take resource ids and keep the colours they name, and the select
     * and unselect callbacks show these values.
     */
    private int textSelectedColor = 0xff890c85;
    private int textUnselectedColor = 0xff111111;
    /**
     * Drawable resource ids for the trailing icon; each stays 0 until its setter runs.
     */
    private int menuUnselectedIcon;
    private int menuSelectedIcon;

    public SimpleMenuTitleView(Context context) {
        super(context);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        setIncludeFontPadding(false);
        // Zero width with weight 1 makes titles in a horizontal LinearLayout share the width
        // equally.
        setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        // The text starts in the selected colour until setTextUnselectedColor or onUnselected
        // changes it.
        setTextColor(textSelectedColor);
        // Padding is 5dp left and right and 12dp top and bottom, converted to pixels for this
        // screen.
        setPadding(DensityUtils.dp2px(context, 5),
                DensityUtils.dp2px(context, 12),
                DensityUtils.dp2px(context, 5),
                DensityUtils.dp2px(context, 12));
    }

    /**
     * 设置选中状态的图标
     * @param menuUnselectedIcon
     */
    public void setMenuSelectedIcon(int menuUnselectedIcon){
        // Only stores the id; the icon first appears on the next onSelected call.
        this.menuSelectedIcon = menuUnselectedIcon;
    }

    /**
     * 设置未选中状态的图标
     * @param menuUnselectedIcon
     */
    public void setMenuUnselectedIcon(int menuUnselectedIcon){
        this.menuUnselectedIcon = menuUnselectedIcon;
        // Unlike the selected icon, this one is shown right away as the trailing drawable.
        setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(menuUnselectedIcon),null);
    }

    public void setTextSelectedColor(int textSelectedColor) {
        // Only stores the colour. It takes effect on the next onSelected call.
        this.textSelectedColor = getResources().getColor(textSelectedColor);
    }

    public void setTextUnselectedColor(int textUnselectedColor) {
        this.textUnselectedColor = getResources().getColor(textUnselectedColor);
        // Applied immediately, so the title shows the unselected colour at once.
        setTextColor(this.textUnselectedColor);
    }

    @Override
    public void onSelected(int index) {
        // The index argument is ignored; both callbacks only restyle this view.
        setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(menuSelectedIcon),null);
        setTextColor(textSelectedColor);

    }

    @Override
    public void onUnselected(int index) {
        setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(menuUnselectedIcon),null);
        setTextColor(textUnselectedColor);

    }
}
