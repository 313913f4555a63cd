package com.lorvelia.api.entity.company;

import java.util.List;

/**
 * Four server-defined tab groups. The tabType values in the comments (151 to 154) tell the groups
 * apart.
 */
public class TCompanyPlatformServiceBean {
    /**
     * remark :
     * tabTitle : 特惠活动TP
     * tabType : 154
     */

    public List<SpecialServiceBean> eventMarketing;
    /**
     * remark :
     * tabTitle : 服务标签TP
     * tabType : 153
     */

    public List<SpecialServiceBean> merchantPromise;
    /**
     * remark :
     * tabTitle : 到店宝TP
     * tabType : 152
     */

    public List<SpecialServiceBean> platform;
    /**
     * remark :
     * tabTitle : 特殊服务TP
     * tabType : 151
     */

    public List<SpecialServiceBean> specialService;

    public static class SpecialServiceBean {
        public String remark;
        public String tabTitle;
        public int tabType;
    }
}
