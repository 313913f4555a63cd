/*
 * Holds login-page branding plus a list of keyword groups, each paired with a router string.
 */
package com.lorvelia.api.entity.base;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class LoginConfigBean implements Serializable {

    /**
     * 登录页面logo
     */
    public String loginLogo;

    /**
     * 登录页面 标题文描
     */
    public String loginTitle;
    /**
     * "searchDirectPage": [
     *             {
     *                 "keywords": [
     *                     "报价",
     *                     "测试333","套餐"
     *                 ],
     *                 "router": "to8to://designers/detail"
     *             }
     *         ]
     */

    public List<SearchDirectPageDTO> searchDirectPage;


    public  static class SearchDirectPageDTO {
        /**
         * keywords : ["报价","测试333","套餐"]
         * router : to8to://designers/detail
         */

        public List<String> keywords;
        public String router;

    }
}
