/*
 * Accumulates Report records, each a flat copy of tag key and value fields, in insertion order,
 * and can be emptied with clear.
 */
package com.lorvelia.housekeeper.guide.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportGuidance {
    /**
     * Public and mutable; duplicate reports are kept, because addReport does not check for them.
     */
    public List<Report> reports = new ArrayList<>();

    public void addReport(Report report) {
        reports.add(report);
    }

    public void clear() {
        reports.clear();
    }

    /**
     * Report is Serializable, but the enclosing ReportGuidance is not.
     */
    public static class Report implements Serializable{
        public String tagKey;
        public int tagKeyId;
        public String tagValue;
        public int tagValueId;
        public int tagType;
        public String mappingKey;
        public List<String> mappingValueList;

        public Report(String tagKey, int tagKeyId, String tagValue, int tagValueId, int tagType, String mappingKey, List<String> mappingValueList) {
            this.tagKey = tagKey;
            this.tagKeyId = tagKeyId;
            this.tagValue = tagValue;
            this.tagValueId = tagValueId;
            this.tagType = tagType;
            this.mappingKey = mappingKey;
            // The list is stored by reference, so later changes to the caller's list show up in
            // this report.
            this.mappingValueList = mappingValueList;
        }
    }
}
