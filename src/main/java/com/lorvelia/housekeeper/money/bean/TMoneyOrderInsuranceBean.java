/*
 * Holds one insurance order row. The amount is kept as a string and parsed only when it is asked
 * for. Two helpers compare rows, one by the full code and one by the product type. The payed check
 * matches the status string against "2".
 */
package com.lorvelia.housekeeper.money.bean;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class TMoneyOrderInsuranceBean {

    public String productType;
    public String productTypeStr;
    public String amount;
    public String name;
    public String wholeCode;
    public String appliantName;
    public String url;
    public String insuranceOrderStatus;
    public String info;
    public boolean isCheck;
    public boolean isHead;

    /**
     * Returns 0 when amount is null or not a number, because the parse exception is caught and
     * only logged.
     */
    public float getAmountFloat(){
        float amountSum = 0;
        try{
            amountSum = Float.parseFloat(amount);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return amountSum;
    }

    /**
     * Parses the same way as getAmountFloat, then formats to two decimals. For example, "12.5"
     * gives "12.50", and a null or bad amount gives "0.00". The decimal separator follows the
     * default locale.
     */
    public String getAmountFormat(){
        float amountSum = 0;
        try{
            amountSum = Float.parseFloat(amount);
        }catch (Exception e) {
            e.printStackTrace();
        }
        NumberFormat nf = new DecimalFormat("0.00");
        return nf.format(amountSum);
    }

    public final String ORDER_STATE_UNPAY = "1";
    public static final String ORDER_STATE_PAYED = "2";
    public final String ORDER_STATE_REFUND = "3";

    public boolean isPayed(){
        return ORDER_STATE_PAYED.equals(insuranceOrderStatus);
    }

    /**
     * Returns false when this wholeCode is null or empty, even if b holds the same empty value.
     * Also returns false for a null b or a null b.wholeCode.
     */
    public boolean isSame(TMoneyOrderInsuranceBean b){
        return (!TextUtils.isEmpty(wholeCode)) && (b != null) && wholeCode.equals(b.wholeCode);
    }

    /**
     * Uses the same rule as isSame, but applied to productType.
     */
    public boolean isSameType(TMoneyOrderInsuranceBean b){
        return (!TextUtils.isEmpty(productType)) && (b != null) && productType.equals(b.productType);
    }
}
