/*
 * Wraps task-center data: a list of rule groups (TRuleTypeList) and the user's credits record,
 * which holds an avatar, a long credit total, a status flag and a string uid.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TTaskCenterData implements Serializable {
    private List<TRuleTypeList> ruleTypeList;
    private UserCredits userCredits;

    /**
     * Stores an empty ArrayList in the field when it is null, so the result is never null and the
     * same list is shared across calls.
     */
    public List<TRuleTypeList> getRuleTypeList() {
        if (this.ruleTypeList == null) {
            this.ruleTypeList = new ArrayList<>();
        }
        return this.ruleTypeList;
    }

    public UserCredits getUserCredits() {
        return this.userCredits;
    }

    public static class UserCredits {
        private String authorAvatar;
        private long credits;
        private boolean status;
        private String uid;

        public String getAuthorAvatar() {
            return this.authorAvatar;
        }

        public long getCredits() {
            return this.credits;
        }

        public String getUid() {
            return this.uid;
        }

        public boolean isStatus() {
            return this.status;
        }
    }
}
