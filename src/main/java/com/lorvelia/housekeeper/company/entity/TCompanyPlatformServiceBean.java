/*
 * Groups four lists of service tabs, each entry holding a tab type, a title and a remark.
 */
package com.lorvelia.housekeeper.company.entity;

import java.util.List;

public class TCompanyPlatformServiceBean {



    public List<SpecialServiceBean> platform;
    public List<SpecialServiceBean> specialService;
    public List<SpecialServiceBean> eventMarketing;
    public List<SpecialServiceBean> merchantPromise;



    public static class SpecialServiceBean{

        public int tabType;
        public String tabTitle;
        public String remark;
    }
}
