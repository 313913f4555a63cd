package com.lorvelia.steward.calculator;

/**
 * One tile of the calculator home: the titles and screens of its count and price calculators,
 * and the colour of its panel.
 */
public class CalculatorItemInfo {

    private final String countTitle;
    private final String priceTitle;
    private final Class countActivity;
    private final Class priceActivity;
    private final int color;

    public CalculatorItemInfo(String countTitle, String priceTitle, Class countActivity,
                              Class priceActivity, int color) {
        this.countTitle = countTitle;
        this.priceTitle = priceTitle;
        this.countActivity = countActivity;
        this.priceActivity = priceActivity;
        this.color = color;
    }

    public String getCountTitle() {
        return countTitle;
    }

    public String getPriceTitle() {
        return priceTitle;
    }

    public Class getCountActivity() {
        return countActivity;
    }

    public Class getPriceActivity() {
        return priceActivity;
    }

    public int getColor() {
        return color;
    }
}
