/*
 * One construction-stage report on a site: stage and step names, files, description, audit result
 * and creator. Each report fills one TYPE_REPORT_INFO row in the site detail list.
 */
package com.lorvelia.housekeeper.company.entity.site;

import java.util.List;

public class TSiteDetailReportInfo implements TSiteDetailMultiItem {

    public int id;//id
    public String phase; //施工名字
    public String step;//当前施工步骤的name
    /**
     * Typed as TSiteCoverFile, so the files can go straight to the nine-grid view.
     */
    public List<TSiteCoverFile> files;//汇报的图标
    public String demo;//描述
    public String publisherType;//是否为保修的数据


    public int createUser;
    /**
     * Times are ints, like workTime, and nothing here converts them to dates.
     */
    public int createTime;
    public TCreateUserInfo createUserInfo;
    public int updateTime;
    public int updateUser;
    public int sort;
    /**
     * A plain int; no checks here keep it to the three listed values.
     */
    public int auditStatus;//2待审核 1合格 0不合格
    public String auditReason;//审核的原因
    public String auditReasonType;
    public int workTime; //workTime：汇报时间（时间戳）


    @Override
    public int getItemType() {
        // Every report returns the same type, so all reports share one row layout.
        return TYPE_REPORT_INFO;
    }
}
