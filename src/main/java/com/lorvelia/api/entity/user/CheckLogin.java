package com.lorvelia.api.entity.user;

/**
 * 校验用户登录手机号是否存在数据库
 */

public class CheckLogin {
    /**
     * Both fields are strings, so callers compare the codes listed here as text rather than as
     * numbers.
     */
    public String loginMethod;//登录方式（1、免密登录 2、密码登录 3、开放平台 4、注册）
    public String lostCause;//错误码（0、成功 310、手机号格式不正确 311、手机号不存在 312、密码错误）
}
