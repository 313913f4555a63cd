/*
 * Multi-type item of fixed type 1 with public fields for stage, title, report flag, company info
 * and a list of ProjectBean buttons, which callers fill directly.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;

import java.util.List;

public class ProjectManagerProviderBean implements HomeManagerMultiBean {

    public int projectStage;
    public boolean isReport;
    public int stage;
    public String title;
    public TCompanyList companyInfo;
    public List<ProjectBean.ButtonDTO> buttonList;

    @Override
    public int getItemType() {
        return 1;
    }
}
