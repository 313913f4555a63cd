/*
 * Describes an account shown for a past login; typeArr starts as {1, 1} unless the field is
 * overwritten.
 */
package com.lorvelia.api.entity.user;

public class LastLoginUserInfo {

    /**
     * type_arr:[1,1]||[1,0]||[0,1] //显示账号数组 [...[type,localType]...]
     */

    public String avatar;
    public String nick;
    /**
     * 1-左边（手机号或其他类型），‘’-右边
     * 2-左边（微信），‘’-右边 ; <p>
     * 3-内登录
     */
    public int localType;
    public int thrType;//1：应该隐藏第三方登录手机操作，0：正常展示第三方登录手机操作
    public String account;
    public int[] typeArr = new int[]{1, 1};

}
