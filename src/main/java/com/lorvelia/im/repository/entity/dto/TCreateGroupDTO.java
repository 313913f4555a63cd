/*
 * Request body for creating a group, holding its name, avatar, type, creator, member accounts and
 * a master given by id and type. The three-argument constructor makes the creator the master. The
 * four-argument one takes a separate masterId. The empty constructor leaves strings and the list
 * null and masterType 0.
 */
package com.lorvelia.im.repository.entity.dto;

import java.util.List;

public class TCreateGroupDTO {
    public String name;                         //群组名称
    public String headimgUrl;                      //群组头像
    public String type;                         //群组类型
    public String createUser;                   //群创建用户uid
    /**
     * No constructor sets this, headimgUrl or type, so callers assign these public fields
     * directly.
     */
    public List<TAccountDTO> accountIds;
    public String masterId;
    public int masterType;
    public TCreateGroupDTO(String name, int masterType, String createUser) {
        this.name = name;
        this.masterType = masterType;
        this.createUser = createUser;
        // The creator doubles as master here.
        this.masterId = createUser;
    }
    public TCreateGroupDTO(String name, int masterType, String createUser, String masterId) {
        this.name = name;
        this.masterType = masterType;
        this.createUser = createUser;
        this.masterId = masterId;
    }

    public TCreateGroupDTO() {
    }
}
