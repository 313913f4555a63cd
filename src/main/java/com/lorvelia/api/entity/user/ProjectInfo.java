package com.lorvelia.api.entity.user;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * //项目id
 * projectId;
 * //是否签约
 * sign;
 * //几开工
 * projectNum;
 * //是否开工
 * isWork;
 * //是否需要修改姓名
 * needUpdate;
 * //是否微信小程序有名字 1有 0 没有
 * hasName;
 * //项目业主账号
 * liveId;
 */
@Keep
public class ProjectInfo extends BaseObservable implements Serializable, Cloneable {

    public String liveId;
    public String projectId;
    /**
     * needUpdate is a String, unlike the boolean flags below it, so the check must compare text.
     */
    public String needUpdate;
    public boolean isWork;
    public boolean sign;
    public boolean hasName;
    /**
     * The class comment calls this the count of started jobs; it starts at 0 when absent.
     */
    public int projectNum;

}
