/*
 * Holds a version string and a list of topic classification rows. Each row extends TLeftTag and
 * reports its classification name as its title.
 */
package com.lorvelia.api.entity.topic;

import com.lorvelia.api.entity.base.TLeftTag;

import java.util.List;

public class CommunityTopicTab {


    private String version;
    private List<RowsBean> rows;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean extends TLeftTag {

        private int classifyId;
        private String classifyName;

        public int getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(int classifyId) {
            this.classifyId = classifyId;
        }

        /**
         * Overrides the inherited title with classifyName, so code reading titles through TLeftTag
         * sees the classification name. It returns null when no name is set.
         */
        @Override
        public String getTitle() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }
    }

}
