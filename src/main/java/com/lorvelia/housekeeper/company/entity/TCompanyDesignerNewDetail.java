/*
 * Flat model of a designer record with account, profile and status fields; only getHeadImageUrl
 * computes anything.
 */
package com.lorvelia.housekeeper.company.entity;

import java.util.List;

public class TCompanyDesignerNewDetail {

    public int decId;
    public int ensure;
    public String node;
    public int updateUser; //修改用户

    public String name;//名字
    public String filename;//头像

    public int teamSort;
    /**
     * Wildcard element type, so entries arrive untyped and a reader must cast them.
     */
    public List<?> townIds;
    public int id;
    public String account;
    public int accountId;
    public String password;
    public String chargeproject;
    public int ifshow;
    public int createTime;
    public int sex;
    public String positionId;


    public int typeId;
    public int deleted;
    public String positionName;
    public String phone;
    public int phoneId;
    public String demo;
    public String identityCard;
    public int updateTime;
    public int organizationId;
    public String awards;//获奖情况
    public String description;

    public int workExper;//工作经验年限
    public String designidea;//设计理念
    public String qq;
    public String workType;
    public String prefermance;
    public int jifen;
    public int rootOrgId;
    public String wechat;
    public String nickname;
    public int koubei;
    public int showTindex;
    public int ispass;
    public String identityType;
    public int realNameState;
    public int createUser;

    /**
     * 获取设计师的头像
     */
    public String getHeadImageUrl(){
        // Prepends a fixed image host path to filename with no separator added, so any separator
        // must be part of filename; a null filename appends the text null.
        return "https://pic.decor-images.example/photo"+filename;
    }
}
