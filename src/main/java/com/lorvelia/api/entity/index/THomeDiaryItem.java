/*
 * Holds one home page diary entry and builds its one-line summary of price, area, house type and
 * style. The static getSylteAreaHoseTypePriceInfo reads the item's getters and turns each usable
 * value into a segment ending in "/". It joins the segments in price, area, type, style order, and
 * calls getStyleString to flatten the TStyleItem list. TStyleItem is an inner, non-static class,
 * so each instance is tied to an enclosing THomeDiaryItem.
 */
package com.lorvelia.api.entity.index;

import java.text.DecimalFormat;
import java.util.List;

public class THomeDiaryItem {

    private int area;
    private int chooseType;
    private String comm_name;
    private String cover_image;
    private String diary_content;
    private String house_type;
    private String house_type_name;
    private String id;
    private String leadingWord;
    private String name;
    private float product_price;
    private List<TStyleItem> style;
    private String type_name;

    public THomeDiaryItem(){

    }

    public THomeDiaryItem(int area, int chooseType, String comm_name, String cover_image, String diary_content, String house_type, String house_type_name, String id, String leadingWord, String name, float product_price, List<TStyleItem> style, String type_name) {
        this.area = area;
        this.chooseType = chooseType;
        this.comm_name = comm_name;
        this.cover_image = cover_image;
        this.diary_content = diary_content;
        this.house_type = house_type;
        this.house_type_name = house_type_name;
        this.id = id;
        this.leadingWord = leadingWord;
        this.name = name;
        this.product_price = product_price;
        this.style = style;
        this.type_name = type_name;
    }

    /**
     * 拼接 价格/面积/户型/风格 信息, 去掉末尾的 "/"
     */
    public static String getSylteAreaHoseTypePriceInfo(THomeDiaryItem obj) {
        // Each segment starts empty, so a missing value simply drops out of the joined result.
        String style = "";
        String siteAreaInfo = "";
        String houseTypeInfo = "";
        String productPriceInfo = "";

        String mArea               = "";
        String mHouseTypeName      = "";
        String mProduct_price      = "";
        // An area of 0 leaves mArea empty, so no area segment is produced; a nonzero area is
        // turned into text and checked again below.
        if (obj.getArea() != 0) {
            mArea = String.valueOf(obj.getArea());
        }
        if (obj.getHouse_type_name() != null) {
            mHouseTypeName = obj.getHouse_type_name();
        }
        // String.valueOf on a float always returns non-empty text, so this branch always runs and
        // even a price of 0 becomes "0.0".
        if (String.valueOf(obj.getProduct_price()) != null && String.valueOf(obj.getProduct_price()).length() > 0) {
            mProduct_price = String.valueOf(obj.getProduct_price());
        }
        if (mArea != null && mArea.length() > 0) {
            // Negative areas are dropped here, e.g. area -5 gives no segment while area 89 gives
            // "89㎡/".
            if (Integer.parseInt(mArea) > 0) {
                siteAreaInfo = mArea + "㎡/";
            } else
                siteAreaInfo = "";
        }
        // The name must be at least two characters long; a one-character name is skipped just like
        // a null one.
        if (mHouseTypeName != null && mHouseTypeName.length() > 1) {
            houseTypeInfo = mHouseTypeName + "/";
        }
        if (obj.getStyle() != null) {
            style = obj.getStyleString();
        }
        if (mProduct_price != null && mProduct_price.length() > 0) {
            // Prices of 1000 or more are shown in units of ten thousand with one decimal place,
            // e.g. 125000 becomes 12.5 and the segment "12.5万/".
            if (Float.parseFloat(mProduct_price) >= 1000) {
                String productPrice = new DecimalFormat("##0.0").format((Float.parseFloat(mProduct_price) / 10000));
                if ((Float.parseFloat(mProduct_price) / 10000) > 0) {
                    productPriceInfo = productPrice + "万/";
                } else
                    productPriceInfo = "";
            } else {
                // Prices under 1000 are formatted to one decimal and parsed back, so 800 becomes
                // "800.0" and then the segment "800.0元/"; zero or negative prices give no segment.
                String productPrice = new DecimalFormat("##0.0").format((Float.parseFloat(mProduct_price)));
                if (Float.parseFloat(productPrice) > 0) {
                    productPriceInfo = Float.parseFloat(productPrice) + "元/";
                } else
                    productPriceInfo = "";
            }
        }
        // With price 125000, area 89, house type name AB and no styles, the joined text here is
        // "12.5万/89㎡/AB/".
        style = productPriceInfo + siteAreaInfo + houseTypeInfo + style;
        // Only one trailing slash is removed, turning the example above into "12.5万/89㎡/AB"; when
        // styles are present, the text ends with their spaced values instead, so nothing is cut.
        if (style.endsWith("/")) {
            style = style.substring(0, style.length() - 1);
        }
        return style;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public String getComm_name() {
        return comm_name;
    }

    public void setComm_name(String comm_name) {
        this.comm_name = comm_name;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getDiary_content() {
        return diary_content;
    }

    public void setDiary_content(String diary_content) {
        this.diary_content = diary_content;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_type_name() {
        return house_type_name;
    }

    public void setHouse_type_name(String house_type_name) {
        this.house_type_name = house_type_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeadingWord() {
        return leadingWord;
    }

    public void setLeadingWord(String leadingWord) {
        this.leadingWord = leadingWord;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getProduct_price() {
        return product_price;
    }

    /**
     * Takes an int although the field is a float; the value is widened on assignment, so this
     * setter cannot store a fractional price while the constructor can.
     */
    public void setProduct_price(int product_price) {
        this.product_price = product_price;
    }

    public List<TStyleItem> getStyle() {
        return style;
    }

    /**
     * Appends each style value followed by two spaces, including after the last one, so values A
     * and B give "A  B  ". An empty or null list gives an empty string, and a null value appears
     * as null.
     */
    public String getStyleString() {
        StringBuffer sb = new StringBuffer();
        if (getStyle() != null && getStyle().size() > 0) {
            for (int i = 0; i < getStyle().size(); i++) {
                // Reads the private value field of TStyleItem directly, which the outer class may
                // do because TStyleItem is nested inside it.
                sb.append(getStyle().get(i).value).append("  ");
            }
        }
        return sb.toString();
    }

    public void setStyle(List<TStyleItem> style) {
        this.style = style;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    @Override
    public String toString() {
        return "THomeDiaryItem{" +
                "area=" + area +
                ", chooseType=" + chooseType +
                ", comm_name='" + comm_name + '\'' +
                ", cover_image='" + cover_image + '\'' +
                ", diary_content='" + diary_content + '\'' +
                ", house_type='" + house_type + '\'' +
                ", house_type_name='" + house_type_name + '\'' +
                ", id='" + id + '\'' +
                ", leadingWord='" + leadingWord + '\'' +
                ", name='" + name + '\'' +
                ", product_price=" + product_price +
                ", style=" + style +
                ", type_name='" + type_name + '\'' +
                '}';
    }

    /**
     * Being an inner class, it can only be built with an enclosing THomeDiaryItem, e.g. item.new
     * TStyleItem(1, value).
     */
    public class TStyleItem {

        private int typeId;
        private String value;

        public TStyleItem(int typeId, String value) {
            this.typeId = typeId;
            this.value = value;
        }

        public TStyleItem() {

        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "TStyleItem{" +
                    "typeId=" + typeId +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}
