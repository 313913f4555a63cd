/*
 * Models a configuration node with an id, name, code, parent id, status and audit fields, and
 * nests child nodes of the same type in tsBasicConfigEntityVOS to form a tree; choose holds a
 * selection flag.
 */
package com.lorvelia.housekeeper.newhome.bean;

import java.util.List;

public class TCusComplaintParamsBean {

    public boolean choose;
    public String id;
    public String createTime;
    public String createUser;
    public String updateTime;
    public String updateUser;
    public String remark;
    public String configName;
    public String configCode;
    public String parentId;
    public String enableStatus;
    public List<TCusComplaintParamsBean> tsBasicConfigEntityVOS;

    /**
     * Sets only id and configName, so every other field stays null, choose stays false and the
     * child list is null.
     */
    public TCusComplaintParamsBean(String id, String configName) {
        this.configName = configName;
        this.id = id;
    }
}
