/*
 * Carries a user's home-decoration profile as string fields: city, community, company, house,
 * budget, stage and styles. It also keeps an in-memory change flag, and BeanList pairs a list of
 * such profiles with an int total.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import java.io.Serializable;
import java.util.List;

public class TOwnDecorInfoBean implements Serializable, Cloneable {
    public String area;
    public String budget;
    public String cityId;
    public String cityName;
    public String communityId;
    public String communityName;
    public String companyId;
    public String companyName;
    public String contractType;
    public String decorateBudget;
    public String decorateTime;
    public String decorateType;
    public String houseType;
    public String id;
    public String progressNotice;
    public String stageId;
    public String stageTime;
    public List<String> styles;
    public String userId;

    /**
     * Starts false, and only setChange alters it.
     */
    private boolean change = false;

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public static class BeanList {
        public List<TOwnDecorInfoBean> rows;
        public int total;
    }
}
