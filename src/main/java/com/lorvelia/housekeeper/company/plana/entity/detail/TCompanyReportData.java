/*
 * Serializable page of reports: a total count, a url and rows. Each row describes one report with
 * its location, project progress, task photos, area and a hasShow flag.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import java.io.Serializable;
import java.util.List;

public class TCompanyReportData implements Serializable {

    public int total;
    public String url;
    public List<TCompanyReportListBean> rows;

    public static class TCompanyReportListBean implements Serializable {
        public String addressTitle;
        public int projectProcess;
        public String estateName;
        /**
         * Boxed Integer fields stay null when their key is absent, while int fields default to 0,
         * so unbox these only after a null check.
         */
        public Integer cityId;
        public Integer standardId;
        public int supervisorId;
        public Integer yid;
        public Integer taskName;
        public String cityName;
        public String projectProcessName;
        public String remark;
        public Integer id;
        public List<String> taskPhotosList;
        public int picCount;
        public String taskPropertyName;
        public String standardName;
        public String url;
        public float area;
        public boolean hasShow;
    }
}
