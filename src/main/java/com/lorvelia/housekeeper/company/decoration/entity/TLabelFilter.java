/*
 * A filter option that adds label images, a width-to-height ratio, decorated title text and a pick
 * color to the name and value kept in CommonFilterBean; OrangeFilterBean is the variant whose pick
 * color is fixed.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtenor.tmui.common.filter.FilterColorItem;
import com.lorvelia.housekeeper.base.entity.CommonFilterBean;

import java.io.Serializable;

public class TLabelFilter extends CommonFilterBean implements Serializable, MultiItemEntity, FilterColorItem {
    //type的取值
    public static final int type_serviceLabel = 2;//服务保障
    public static final int type_price = 3;//报价
    public static final int type_master = 4;//户型
    public static final int type_style = 5;//设计风格

    /**
     * Compared with the type_ constants above, such as 3 for price.
     */
    public int type;
    public Label checked;//选中时的标签
    public Label uncheck;
    public Label checkedUp;//选中时，有standby标签，上升后
    public Label uncheckUp;//未选中时，有standby标签，上升后

    public String remarks;
    /** The background of the option when picked; none keeps the filter's default. */
    private String filterBgColor;

    private int width;//未选中的标签图片宽
    private int height;
    private String front;//筛选项标题前显示的文本
    private String after;//筛选项标题后显示的文本
    private String publicOrHomeType;//为"1"时是公装类型

    public TLabelFilter(String name, String value) {
        super(name, value);
    }

    /**
     * Only the exact string "1" counts; null or any other value gives false.
     */
    public boolean isPulicType() {
        return "1".equals(publicOrHomeType);
    }


    /**
     * A width of 120 and a height of 40 give 3.0; a height of 0 or less returns 0 instead of
     * dividing by zero.
     */
    public float getRatio() {
        return height > 0 ? width * 1.0f / height : 0;
    }

    /**
     * When getValue() gives "Price", front is "A" and after is "B", this returns "Price  A  ￫  B";
     * an empty front or after adds nothing.
     */
    public String getTitleFromat() {
        StringBuilder sb = new StringBuilder();
        sb.append(getValue());
        if (!TextUtils.isEmpty(front)) {
            sb.append("  ").append(front);
        }
        if (!TextUtils.isEmpty(after)) {
            sb.append("  ￫  ").append(after);
        }
        return sb.toString();
    }

    public void setFilterBgColor(String filterBgColor) {
        this.filterBgColor = filterBgColor;
    }

    @Nullable
    @Override
    public String getSelectBgColor() {
        return filterBgColor;
    }

    public static class OrangeFilterBean extends TLabelFilter implements FilterColorItem {

        public OrangeFilterBean(String name, String value) {
            super(name, value);
        }

        /**
         * Always returns the fixed color and ignores any value set through setFilterBgColor.
         */
        @Nullable
        @Override
        public String getSelectBgColor() {
            return "#FF5B2A";
        }
    }
}
