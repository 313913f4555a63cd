/*
 * Describes one decoration quote: totals, per-category costs and itemized Detail groups. The class
 * also carries static, process-wide flags about how the chat was entered. convertData parses a
 * JSON object keyed "1", "2" and "3" into up to three quotes with Gson. The static setters and the
 * predicates share one set of fields: setEntranceSource stores a code that several predicates
 * compare against fixed numbers, and getWidgetType picks its label from one of those predicates.
 */
package com.lorvelia.im.repository.entity;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Keep
public class DecorationQuotation {

    /**
     * 装修费用明细列表
     */
    public List<Detail> detail;

    /**
     * 标题
     */
    public String title;
    public long totalPrice;
    public long appliancePrice;

    public long marketPrice;

    public int manualPrice;   //人工费用
    public int materialPrice; //材料费用
    public int otherPrice;
    public int demolishPrice; //拆除费
    public int nextMonthPrice;

    /**
     * entranceSource and abCode are volatile, so a value set on one thread is visible to readers
     * on other threads.
     */
    private static volatile int entranceSource;
    private static boolean isConsultantRobot;
    private static boolean isQuotation;
    private static boolean isSendMsgCard;
    private static volatile String abCode;

    public static void setEntranceSource(int source) {
        entranceSource = source;
    }

    public static void setIsConsultantRobot(boolean isRobot) {
        isConsultantRobot = isRobot;
    }

    public static boolean isQuotation() {
        return isQuotation;
    }

    public static boolean isSendMsgCard() {
        return isSendMsgCard;
    }

    public static String getABCode() {
        return abCode;
    }

    public static int getEntranceSource() {
        return entranceSource;
    }

    /**
     * Each entrance check compares the one stored code against a different fixed value, so at most
     * one of these checks is true at a time.
     */
    public static boolean isServerIM() {
        return entranceSource == 19;
    }

    public static boolean isCompanyPK() {
        return entranceSource == 5;
    }

    public static boolean isCompanySuperPK() {
        return entranceSource == 6;
    }

    public static boolean isDesignerConsultant() {
        return entranceSource == 3;
    }

    /**
     * Reads its own flag rather than entranceSource, so it can be true together with any entrance
     * code.
     */
    public static boolean isDesignerConsultantRobot() {
        return isConsultantRobot;
    }

    public static boolean isDesignerCalc() {
        return entranceSource == 4;
    }

    /**
     * Returns the first label only when the entrance code is 3, and the second for any other code,
     * including the default 0.
     */
    public static String getWidgetType() {
        return DecorationQuotation.isDesignerConsultant() ? "在线设计线索版" : "在线设计项目版";
    }

    public static void setIsQuotation(boolean flag) {
        isQuotation = flag;
    }

    public static void setAbCode(String code) {
        abCode = code;
    }

    public static void setIsSendMsgCard(boolean flag) {
        isSendMsgCard = flag;
    }

    @Keep
    public static class Detail {
        /**
         * 标题
         */
        public String title;
        public int price;
        public List<Item> list;
    }

    @Keep
    public static class Item {
        public String title;
        public int price;
    }

    /**
     * Parses the keys in the order "1", "2", "3". A missing key or invalid JSON throws; the
     * exception is caught and printed, and the list keeps the entries already added. For example,
     * input that has only "1" and "2" yields two quotes.
     */
    public static List<DecorationQuotation> convertData(String json) {
        List<DecorationQuotation> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            list.add(new Gson().fromJson(jsonObject.getJSONObject("1").toString(), DecorationQuotation.class));
            list.add(new Gson().fromJson(jsonObject.getJSONObject("2").toString(), DecorationQuotation.class));
            list.add(new Gson().fromJson(jsonObject.getJSONObject("3").toString(), DecorationQuotation.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
