package com.lorvelia.im.repository.entity;

import java.io.Serializable;

/**
 * Response wrapper; data may be null when code is not a success.
 */
public class TDesignProgressBean implements Serializable {

    /**
     * code : 200
     * data : {"myhome_id":15906,"design_status":1,"first_plan_progress":0}
     * message : 正常
     */

    public int code;
    public TDesignProgressCoreBean data;

    public static class TDesignProgressCoreBean implements Serializable {
        /**
         * myhome_id : 15906
         * design_status : 1
         * first_plan_progress : 0
         */

        /**
         * 需求id
         */
        public int myhome_id;
        /**
         * 1：还没有工长接单;
         * 2：工长接单,没有录入量尺数据;
         * 3：录入数据团队确认,没有客户确认方案;
         * 5：客户还没有简单沟通需求;
         * 0：不显示进度
         */
        public int design_status;
        //0：没有图纸 1：第一次 2：第二次 以此类推……最多2次
        public int first_plan_progress;


    }


}
