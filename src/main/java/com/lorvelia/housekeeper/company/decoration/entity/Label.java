/*
 * Model for a tag whose Gson fields accept several JSON key spellings, plus a static factory that
 * renders one tag as a rounded button. The colour getters turn missing or unprefixed hex values
 * into "#"-prefixed strings with fixed defaults. The factory parses those strings, falling back to
 * resource colours when parsing fails. A click goes to the caller's listener if one is given;
 * otherwise it routes to targetUrl.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.LabelStyle;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import java.io.Serializable;

import app.util.toast.TsdkLogger;
import common.DensityUtil;

/**
 * 标签实体类
 *
 */
public class Label implements Serializable {
    /**
     * 标签标题
     */
    @SerializedName(value = "rankName", alternate = {"tabTitle", "labelTitle"})
    public String name;

    /**
     * 标签字体颜色
     */
    @SerializedName(value = "tabColour", alternate = {"rankLabelColor", "fontColor", "font", "labelColor"})
    private final String labelColor;

    /**
     * 标签背景色
     */
    @SerializedName(value = "rankBackgroundColor", alternate = {"backgroundColor", "background"})
    private final String backgroundColor;

    /**
     * 跳转路由
     */
    public String targetUrl;

    /**
     * 跳转路由
     */
    @SerializedName(value = "rankingUrl", alternate = {"remark", "tabUrl"})
    public String url;

    /**
     * Only the five-argument constructor changes this from its initial true. getLabelItemView
     * reads it to decide whether the trailing icon is attached.
     */
    public boolean showDrawable = true;

    private int rankSort;

    /**
     * labelColor and backgroundColor are final, so every constructor must assign them. This one
     * sets both to white.
     */
    public Label(String title, String url) {
        this.name = title;
        this.url = url;
        this.labelColor = "#FFFFFF";
        this.backgroundColor = "#FFFFFF";
    }

    public Label(String name, String targetUrl, String labelColor, String backgroundColor, boolean showDrawable) {
        // Delegates to the three-argument constructor so the final colour fields are assigned
        // once, then adds the route and drawable flag.
        this(name, labelColor, backgroundColor);
        this.targetUrl = targetUrl;
        this.showDrawable = showDrawable;
    }

    public Label(String title, String labelColor, String backgroundColor) {
        this.name = title;
        this.labelColor = labelColor;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Example: "FF0000" becomes "#FF0000", "#00FF00" is returned unchanged, and null or "" gives
     * "#F5FAFA".
     */
    public String getBackgroundColor() {
        if (!TextUtils.isEmpty(backgroundColor)) {
            return backgroundColor.startsWith("#") ? backgroundColor : "#" + backgroundColor;
        } else {
            return "#F5FAFA";
        }
    }

    private int width, height;

    /**
     * Height divided by width, e.g. height 100 and width 200 give 0.5. A zero or negative width
     * returns 0 instead of dividing.
     */
    public float getRatio() {
        if (width > 0) {
            return height * 1f / width;
        } else {
            return 0;
        }
    }

    public boolean selected;

    /**
     * The id is read from the JSON key "rainkId".
     */
    @SerializedName("rainkId")
    public int id;

    private String cityName;

    /**
     * Never returns null: a null or empty cityName comes back as "".
     */
    public String getCityName() {
        if (TextUtils.isEmpty(cityName)) {
            return "";
        } else {
            return cityName;
        }
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Same "#"-prefix normalisation as getBackgroundColor, with "#5F6277" when the raw value is
     * null or empty.
     */
    public String getLabelColor() {
        if (!TextUtils.isEmpty(labelColor)) {
            return labelColor.startsWith("#") ? labelColor : "#" + labelColor;
        } else {
            return "#5F6277";
        }
    }

    /**
     * Reads the raw labelColor, not the normalised one. The value "1" selects type 1 and "2"
     * selects type 2. Any other value, including null or a hex colour, gives the default style. A
     * new LabelStyle is built on every call.
     */
    public LabelStyle getLabelStyle() {

        if (TextUtils.equals(labelColor, "1")) {
            return new LabelStyle().getType1();
        } else if (TextUtils.equals(labelColor, "2")) {
            return new LabelStyle().getType2();
        } else {
            return new LabelStyle().getTypeDef();
        }
    }

    public int getRankSort() {
        return rankSort;
    }

    /**
     * 通用标签,服务标签
     */
    public static final int TYPE_SERVICE_LABEL = 1;

    /**
     * 品牌形象标签
     */
    public static final int TYPE_BRAND_LABEL = 2;

    /**
     * 基础数据标签
     */
    public static final int TYPE_BASIC_DATA_LABEL = 3;

    public int maxWidth;

    public String tabImage;

    public boolean hasShow;

    public String title;

    public boolean highLight;

    public String rankingName;

    public void setRankSort(int rankSort) {
        this.rankSort = rankSort;
    }

    public int getWidth() {
        return width;
    }

    /**
     * 包裹布局标签
     *
     * @param context
     * @param label
     * @param onclick
     * @return
     */
    public static TMUIRoundButton getLabelItemView(Context context, Label label, View.OnClickListener onclick) {
        // One dp in pixels, scaled below: horizontal padding 8, vertical padding 3, corner radius
        // 3.
        int densitySize = DensityUtil.dp2px(1);
        TMUIRoundButton labelItem = new TMUIRoundButton(context);
        // Any exception while styling is logged, and the partly configured button is still
        // returned.
        try {
            labelItem.setText(label.name);
            labelItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            labelItem.setPadding(densitySize * 8, densitySize * 3, densitySize * 8, densitySize * 3);
            if (label.showDrawable) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_tag_company_head);
                // 这一步必须要做,否则不会显示.
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                // The icon goes in the end (right) slot. setCompoundDrawables draws with the
                // bounds already set, which is why the bounds are set just above. A null drawable
                // leaves no icon.
                labelItem.setCompoundDrawables(null, null, drawable, null);
            }
            // getLabelColor never returns an empty string, so the resource colour here is used
            // only when the colour string cannot be parsed.
            labelItem.setTextColor(TextUtils.isEmpty(label.getLabelColor()) ? context.getResources().getColor(R.color.color_f5f7fa)
                    : parseColorOr(label.getLabelColor(), context.getResources().getColor(R.color.color_f5f7fa)));
            labelItem.setCornerRadius(densitySize * 3);
            // As with the text colour, getBackgroundColor never returns empty, so the resource
            // colour applies only when parsing fails.
            labelItem.setBackgroundColor(TextUtils.isEmpty(label.getBackgroundColor()) ? context.getResources().getColor(R.color.color_FFF0EC)
                    : parseColorOr(label.getBackgroundColor(), context.getResources().getColor(R.color.color_FFF0EC)));
            // The caller's listener receives the button itself. Without a listener, the click
            // routes to targetUrl; the url field is not used here.
            labelItem.setOnClickListener(v -> {
                if (onclick != null) {
                    onclick.onClick(labelItem);
                } else {
                    // An empty targetUrl makes the click do nothing.
                    if (ObjectUtil.isEmpty2(label.targetUrl)) {
                        return;
                    }
                    TRoute.go(label.targetUrl);
                }
            });
        } catch (Exception e) {
            TsdkLogger.error("company" + e.getMessage());
        }
        return labelItem;

    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot read. Catching it
     * here lets one bad value fall back to the given colour instead of aborting the rest of the
     * styling.
     */
    private static int parseColorOr(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            TsdkLogger.error("company" + e.getMessage());
            return fallback;
        }
    }

}
