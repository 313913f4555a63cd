/*
 * Holds the request addresses for the company discovery screens: one base host plus relative
 * service paths grouped as Host, Path and Method constants. Every value is a compile-time string
 * except the base host, which is resolved once when the interface is first initialized.
 */
package com.lorvelia.housekeeper.company.discover.api;

public interface TWebConfig {

    /**
     * The base host is read from the JVM system property supreme.host.java and falls back to the
     * built-in default when that property is unset; a change to the property after initialization
     * has no effect.
     */
    String JAVA_HOST_HTTP = System.getProperty("supreme.host.java", "https://apigw.example/cgi/");

    /**
     * Method 与path区别
     * path: 请求地址;
     * Method: 接口区别用的唯一标识;
     */
    interface Host {
        /**
         * These relative paths have no leading slash, which matches the trailing slash on the base
         * host.
         */
        String DESIGNER_INFO_HTTP = "ppm/member/designinfo";
        String DESIGNER_DETAIL_INFO_HTTP = "ppm/member/detail";
        //团队成员
        String TEAM_MEMBER_HTTP = "ppm/member/group";

        String SERVICE = "dcm/decSpecialService/queryPage";

        //公司简介
        String INTRDUCTION = "dcm/company/basicinfo";
    }

    /**
     * These are the two company recommendation queries; they differ only by the trailing 1 in the
     * path.
     */
    interface Path {
        String COMPANY_RECOMMENDATION = "dcs/recommendation/query";
        String COMPANY_RECOMMENDATION_1 = "dcs/recommendation/query1";
    }

    interface Method {
        String SORT_CITYS = "views/CityCompanySort/get";
         //发送图片验证码
        String COMPANY_VERIFY_CODE = "dcs/ownerAppointment/directCreateSms";
        //产品发表弹窗接口，用来提交产品表单
        String COMPANY_POP_COMMIT = "dcs/ownerAppointment/directCreate";
        //产品发表弹窗接口，用来省份验证码按钮
        String COMPANY_RQU_SMS_CODE = "dcs/views/appointment/send";
        //产品发表弹窗，用来获取产品备注
        String COMPANY_POP_SMS_CODE = "dcs/msgsend/discountsCode";
        //产品发表弹窗，用来获取产品的优惠文案和代金券
        String COMPANY_POP_DISCOUNTS = "dcs/msgsend/discountsContent";
        //公司详情工艺列表
        String COMPANY_TECHNOLOGY = "dcs/TechnologyInfo/queryPageForAPP";
        //公司工艺详情
        String COMPANY_TECHNOLOGY_DETAIL = "dcs/TechnologyInfo/queryTechnologyInfoDetailForApp";
    }

}
