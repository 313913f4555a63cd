/*
 * Gson-mapped holder for a group entry: display text, a showNumber flag, a string array and a
 * nested group record. The JSON keys groupDataVO and groupMemberVOPageResult are read into
 * groupData and groupMembers.
 */
package com.lorvelia.housekeeper.base.im.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupEntrance implements Serializable {


    public String text;
    public boolean showNumber;
    @SerializedName("groupDataVO")
    public GroupDataVO groupData;
    public String[] content ;

    public class GroupMember implements Serializable{
        public String accountName;
        public String nickName;
        public String accountUrl;
    }

    public class GroupDataVO implements Serializable {


        public String cityId;
        public String gName;
        public String groupId;

        /**
         * These are plain ints, so a response without these keys leaves both at 0.
         */
        public int maxMemberNum;
        public int memberNum;
        @SerializedName("groupMemberVOPageResult")
        public List<GroupMember> groupMembers;
    }
}
