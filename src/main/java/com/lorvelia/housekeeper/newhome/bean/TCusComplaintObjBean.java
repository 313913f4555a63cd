/*
 * Carries a results list in which each entry holds uid and fcom_name plus an id and name pair for
 * jl and for zhkf, all as public string fields.
 */
package com.lorvelia.housekeeper.newhome.bean;

import java.util.List;

public class TCusComplaintObjBean {

    public List<ResultsBean> results;

    public static class ResultsBean {

        public String uid;
        public String fcom_name;
        public String jl_id;
        public String jl_name;
        public String zhkf_id;
        public String zhkf_name;
    }
}
