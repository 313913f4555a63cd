/*
 * Holds a company detail's home-page data: its company activity data.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import java.io.Serializable;

/**
 * 首页数据
 */
public class TCompanyDetailHomePage implements Serializable{
    public TCompanyAcEvent companyActivities;//公司活动数据
}
