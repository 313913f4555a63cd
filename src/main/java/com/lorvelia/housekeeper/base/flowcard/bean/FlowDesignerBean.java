/*
 * Holds a designer card's cover image, avatar list, badge icon and badge caption as final fields.
 * They are set once from a Builder whose chained setters return the same Builder and whose build()
 * hands itself to the constructor.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

import java.util.ArrayList;
import java.util.List;

public class FlowDesignerBean extends FlowCommonItem {

    private final String coverImg;                      //底部资源位图片

    private final List<String> designerList;      //设计师头像列表

    private final String designerIcon;            //设计师角标

    private final String designerName;            //设计师角标下方的文字

    /**
     * The avatar list is taken by reference, not copied, so later changes to that list, whether
     * through the Builder or its caller, show through getDesignerList.
     */
    public FlowDesignerBean(Builder builder) {
        coverImg = builder.coverImg;
        designerList = builder.designerList;
        designerIcon = builder.designerIcon;
        designerName = builder.designerName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDesignerIcon() {
        return designerIcon;
    }

    public List<String> getDesignerList() {
        return designerList;
    }

    public String getDesignerName() {
        return designerName;
    }

    public static class Builder {

        private String coverImg;                       //底部资源位图片

        /**
         * Starts as an empty list, so a bean built without calling designerList has an empty list
         * rather than null. Passing null to designerList gives null.
         */
        private List<String> designerList = new ArrayList<>();             //设计师头像列表

        private String designerIcon;             //设计师角标

        private String designerName;            //设计师角标下方的文字

        public Builder() {
        }

        public Builder designerIcon(String designerIcon) {
            this.designerIcon = designerIcon;
            return this;
        }

        public Builder designerList(List<String> designerList) {
            this.designerList = designerList;
            return this;
        }

        public Builder coverImg(String coverImg) {
            this.coverImg = coverImg;
            return this;
        }

        public Builder designerName(String designerName) {
            this.designerName = designerName;
            return this;
        }

        public FlowDesignerBean build() {
            return new FlowDesignerBean(this);
        }

    }
}
