package com.lorvelia.api.entity.user;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * 用户相关的配置
 */
@Keep
public class ConfigInfo extends BaseObservable implements Serializable, Cloneable {

    /**
     * Switches arrive as ints with 0 and 1 as the values; any other value is neither case listed
     * here.
     */
    public int allowModAvatar;// 头像可以修改开关 0不允许 1允许
    public int allowModNick;// 昵称可以修改开关 0不允许 1允许
    public int popUp;// 是否需要弹窗
    public int defaultName;// 是否使用默认昵称 0否 1是
    public String pwdChangeMsg;// 密码修改提示语
    public String avatarHint;// 头像弹窗提示语
    public String nickHint;// 昵称弹窗提示语
}
