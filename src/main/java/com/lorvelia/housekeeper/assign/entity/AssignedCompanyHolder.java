/*
 * Carries a list of TAssignedCompanyEntity items as one object: the constructor stores the given
 * list and getCompanies returns that same reference.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.util.List;

/**
 * 已指派公司列表的持有容器。
 */

public final class AssignedCompanyHolder {

  private List<TAssignedCompanyEntity> companies;

  public AssignedCompanyHolder(List<TAssignedCompanyEntity> companies) {
    this.companies = companies;
  }

  public final List<TAssignedCompanyEntity> getCompanies() {
    return companies;
  }
}
