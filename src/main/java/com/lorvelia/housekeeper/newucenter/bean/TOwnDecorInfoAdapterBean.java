/*
 * Describes one row of a decoration-info list. It holds the row's layout kind (itemType, one of
 * the ITEM_TYPE constants), its label and value text, optional description and extra text, and the
 * action a click triggers (one of the CLICK_TYPE constants). The three constructors fill growing
 * subsets of these fields.
 */
package com.lorvelia.housekeeper.newucenter.bean;

public class TOwnDecorInfoAdapterBean {
    public static final int CLICK_TYPE_CITY = 0;
    public static final int CLICK_TYPE_COMMUNITY = 1;
    public static final int CLICK_TYPE_CORP_BUDGET = 5;
    public static final int CLICK_TYPE_CORP_TIME = 7;
    public static final int CLICK_TYPE_CORP_TYPE = 6;
    public static final int CLICK_TYPE_CORP_WAY = 4;
    public static final int CLICK_TYPE_HOUSE_AREA = 3;
    public static final int CLICK_TYPE_HOUSE_TYPE = 2;
    public static final int ITEM_TYPE_INPUT = 1;
    public static final int ITEM_TYPE_PAGE = 0;
    public static final int ITEM_TYPE_SELECTOR = 2;
    public int clickEventType;
    public String extra;
    public int itemType;
    public String itemName;
    public String itemValue;
    public String itemDesc;
    /**
     * Starts true for every row, whichever constructor is used, so callers must clear it to hide
     * the arrow.
     */
    public boolean showArrow = true;

    /**
     * clickEventType keeps its default 0 here, which equals CLICK_TYPE_CITY, so a row built this
     * way reads as a city click unless the field is set later.
     */
    public TOwnDecorInfoAdapterBean(int itemType, String itemName, String itemValue) {
        this.itemType = itemType;
        this.itemValue = itemValue;
        this.itemName = itemName;
    }

    public TOwnDecorInfoAdapterBean(int itemType, String itemName, String itemValue, int clickEventType) {
        this.clickEventType = clickEventType;
        this.itemType = itemType;
        this.itemValue = itemValue;
        this.itemName = itemName;
    }

    public TOwnDecorInfoAdapterBean(int itemType, String itemName, String itemValue, String itemDesc, int clickEventType) {
        this.clickEventType = clickEventType;
        this.itemType = itemType;
        this.itemValue = itemValue;
        this.itemName = itemName;
        this.itemDesc = itemDesc;
    }
}
