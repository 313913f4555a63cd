/*
 * Serializable holder for a sign-up: the chosen TAssignCompany list plus the applicant's phone and
 * address.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;
import java.util.List;

public class TReserveInfo implements Serializable {

  /**
   * 报名的公司列表
   */
  public List<TAssignCompany> companyList;
  /**
   * 报名人电话
   */
  public String userPhone;
  /**
   * 报名人地址
   */
  public String userAddress;


}
