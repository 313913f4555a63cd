/*
 * Shared constants for the contact module. It holds the string keys used to pass extras, router
 * paths under ROOT_PATH, one action name, and the TAppInfo enum. TAppInfo ties an integer code, an
 * app name and an account type to two display labels, and its lookups fall back to RESERVED.
 */
package com.lorvelia.contact.common;

public interface TConstact {

    /**
     * Only the key strings live here. FLAG_CONTACT_SUID's value lacks the flag_ prefix that the
     * other keys use.
     */
    interface Extras {
        /**
         * 数据ID标识
         */
        String FLAG_TARGET_ID = "flag_id";
        /**
         * 类别标识
         */
        String FLAG_TYPE = "flag_type";
        /**
         * 标题标识
         */
        String FLAG_TITLE = "flag_title";
        /**
         * category标识
         */
        String FLAG_CATEGORY_ID = "flag_category_id";
        /**
         * 联系人类型
         */
        String FLAG_CONTACT_TYPE = "flag_contact_type";

        /**
         * 联系人UID
         */
        String FLAG_CONTACT_UID = "flag_contact_uid";

        /**
         * 联系人supplierUserId
         */
        String FLAG_CONTACT_SUID = "supplierUserId";

        String FLAG_HAS_MSG = "flag_has_msg";
        String FLAG_CONTACT = "flag_contact";
        String FLAG_CONTACT_SEND = "flag_contact_send";

    }

    /**
     * Prefix joined onto most RouterPath entries, so FLAG_CNT_SEL becomes "/cnts/flag_cnt_sel".
     */
    String ROOT_PATH = "/cnts/";

    interface RouterPath {
        String FLAG_CNT_SEL = ROOT_PATH + "flag_cnt_sel";
        String FRAG_CNT_LIST = ROOT_PATH + "flag_cnt_list";
        String FRAG_CNT_DETAIL = ROOT_PATH + "frag_cnt_detail";
        String FLAG_COMPANY_LIST = ROOT_PATH + "flag_company_list";

        /**
         * Unlike the entries above, this path is absolute and does not use ROOT_PATH.
         */
        String IM_FORBIDSPEAK = "/im/page/forbidSpeak";
    }

    interface Action {
        /**
         * 通讯录数据加载完成
         */
        String CNT_LOADED_FINISH = "cnt_load_finish";
    }

    /**
     * Each constant carries a code, an app name, an account type and two labels. The two labels
     * differ for some constants, for example BUSINESS.
     */
    enum TAppInfo {
        /**
         * Code 0 with empty strings; each lookup below returns it when no constant matches.
         */
        RESERVED(0, "", "RESERVED", "", ""),
        OA(1, "oa-app", "EMPLOYEE", "示例平台员工", "示例平台"),
        BUSINESS(2, "dsp-app", "DECO_COMPANY_MEMBER", "装企员工", "装修公司"),
        TO8TO(3, "tbt-app", "OWNER", "业主", "业主"),
        SUPPLIER(4, "supplier", "MATERIAL_SUPPLIER_MEMBER", "材料商", "建材商");

        /**
         * Linear scan over values(). For example, getCode(2) returns BUSINESS and getCode(9)
         * returns RESERVED.
         */
        public static TAppInfo getCode(int code){
            for (TAppInfo item:values()) {
                if(item.code==code) return item;
            }
            return RESERVED;
        }

        /**
         * The constant's own string calls equals, so a null argument matches nothing and yields
         * RESERVED rather than throwing.
         */
        public static TAppInfo getAppName(String appName){
            for (TAppInfo item:values()) {
                if(item.appName().equals(appName)) return item;
            }
            return RESERVED;
        }

        /**
         * Same fallback as getAppName; for example, "OWNER" maps to the constant with code 3.
         */
        public static TAppInfo getAccoutType(String accountType){
            for (TAppInfo item:values()) {
                if(item.accountType().equals(accountType)) return item;
            }
            return RESERVED;
        }

        /**
         * These fields are package-visible and not final; in the shown code only the constructor
         * assigns them.
         */
        int code;
        String appName, accountType, nikename, nikename1;

        TAppInfo(int code, String appName, String accountType, String nikename, String nikename1) {
            this.code = code;
            this.appName = appName;
            this.accountType = accountType;
            this.nikename = nikename;
            this.nikename1 = nikename1;
        }

        public int code() {
            return code;
        }

        public String appName() {
            return appName;
        }

        public String accountType() {
            return accountType;
        }

        public String nikename() {
            return nikename;
        }

        public String nikename1() {
            return nikename1;
        }

        /**
         * A null argument returns false, because the stored account type is the receiver of
         * equals.
         */
        public boolean equalsAccount(String accountType){
            return this.accountType.equals(accountType);
        }

        /**
         * Returns the account type, so string concatenation of BUSINESS yields
         * "DECO_COMPANY_MEMBER".
         */
        @Override
        public String toString() {
            return accountType;
        }
    }
}
