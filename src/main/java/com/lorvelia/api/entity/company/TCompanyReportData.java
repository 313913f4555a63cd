/*
 * Holds one page of report rows with a total count and a url; each row describes a task with its
 * place, standard, photo list and progress fields.
 */
package com.lorvelia.api.entity.company;

import java.io.Serializable;
import java.util.List;

public class TCompanyReportData implements Serializable {

    public List<TCompanyReportListBean> rows;
    public String url;
    public int total;

    public static class TCompanyReportListBean implements Serializable {
        public String addressTitle;
        public float area;
        /**
         * Boxed Integer fields stay null when unset, unlike int fields such as supervisorId, which
         * default to 0.
         */
        public Integer cityId;
        public String cityName;
        public String estateName;
        public boolean hasShow;
        public Integer id;
        public Integer standardId;
        public String standardName;
        public int supervisorId;// 接口给了，客户端没传参数
        public Integer taskName;
        public String taskPropertyName;// 无用
        public Integer yid;
        public List<String> taskPhotosList;
        public String url;
        public String remark;// 记录任务图片数量的描述，无用
        public int picCount;// 客户端做的逻辑，根据taskPhotosList来的
        public int projectProcess;// 客户端没有用到
        public String projectProcessName;// 客户端没有用到
    }

}
