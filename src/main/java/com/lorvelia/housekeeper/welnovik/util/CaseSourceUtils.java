/*
 * Maps the five integer case-source constants to string codes, names, type keys and video types,
 * and provides predicates that group those sources. Any value outside 1–5 matches no switch case,
 * so each string lookup returns "" for it.
 */
package com.lorvelia.housekeeper.welnovik.util;

public class CaseSourceUtils {

    public static final int DESIGNSKETCH_FROM_TSJ = 5;
    public static final int DESIGNER_FROM_TSJ = 4;
    public static final int FINAL_DESIGNSKETCH = 1;
    public static final int TCASE_FROM_CMP = 2;
    public static final int THREE_D_CASE = 3;

    /**
     * Each of the five sources has its own code, for example 3 → "b0003", and any other value
     * returns "".
     */
    public static String getSourceCode(int source) {
        String code = "";
        switch (source){
            case FINAL_DESIGNSKETCH:
                code = "b0035";
                break;
            case TCASE_FROM_CMP:
                code = "b0017";
                break;
            case THREE_D_CASE:
                code = "b0003";
                break;
            case DESIGNER_FROM_TSJ:
                code = "b0014";
                break;
            case DESIGNSKETCH_FROM_TSJ:
                code = "b0043";
                break;
        }
        return code;
    }

    /**
     * Each of the five sources has its own name, and any other value returns "".
     */
    public static String getSourceName(int source) {
        String sence = "";
        switch (source){
            case FINAL_DESIGNSKETCH:
                sence = "shejibenCase";
                break;
            case TCASE_FROM_CMP:
                sence = "companyCase";
                break;
            case THREE_D_CASE:
                sence = "threedCase";
                break;
            case DESIGNER_FROM_TSJ:
                sence = "designerCase";
                break;
            case DESIGNSKETCH_FROM_TSJ:
                sence = "to8toDesignerCase";
                break;
        }
        return sence;
    }

    /**
     * FINAL_DESIGNSKETCH and DESIGNER_FROM_TSJ share "des_case", so the key cannot tell those two
     * apart, while 2 → "case" and an unknown value → "".
     */
    public static String getCaseTypeKey(int source) {
        String sence = "";
        switch (source){
            case FINAL_DESIGNSKETCH:
            case DESIGNER_FROM_TSJ:
                sence = "des_case";
                break;
            case DESIGNSKETCH_FROM_TSJ:
                sence = "tsj_case";
                break;
            case TCASE_FROM_CMP:
                sence = "case";
                break;
            case THREE_D_CASE:
                sence = "3d_case";
                break;
        }
        return sence;
    }

    /**
     * 视频类型  ogc（专业生产内容）pugc（普通用户生产内容）
     */
    public static String getVideoType(int source){
        // THREE_D_CASE has no case here, so a 3D source returns "" just as an unknown value does.
        String type = "";
        switch (source){
            case FINAL_DESIGNSKETCH:
            case DESIGNER_FROM_TSJ:
            case DESIGNSKETCH_FROM_TSJ:
                type = "pugc_video";
                break;
            case TCASE_FROM_CMP:
                type = "ogc_video";
                break;
        }
        return type;
    }

    public static boolean isThreeD(int source) {
        return source == THREE_D_CASE;
    }

    public static boolean isThreeDOrCompany(int source) {
        return source == THREE_D_CASE || source == TCASE_FROM_CMP;
    }

    /**
     * Sources 1, 4 and 5 count as designer sources, while 2 and 3 are the ones isThreeDOrCompany
     * accepts.
     */
    public static boolean isDesignerSource(int caseSource) {
        return caseSource == FINAL_DESIGNSKETCH || caseSource == DESIGNER_FROM_TSJ || caseSource == DESIGNSKETCH_FROM_TSJ;
    }

    public static boolean isTsj(int caseSource) {
        return caseSource == DESIGNSKETCH_FROM_TSJ;
    }
}
