/*
 * Row model for a sectioned list adapter. Each instance is either a header carrying a title string
 * or a content row wrapping a LabelInfo, and it also carries a selection flag for the UI.
 * LabelInfo takes its name from the JSON key "tagName".
 */
package com.lorvelia.housekeeper.video.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.base.TBaseEntity;

public class LabelInfoSection extends SectionEntity<LabelInfoSection.LabelInfo> {

    /**
     * Kept here rather than in the section base class, and false until setSelected is called;
     * header and content rows both carry it.
     */
    private boolean isSelected;

    public LabelInfoSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public LabelInfoSection(LabelInfo label) {
        super(label);
    }

    public static class LabelInfo extends TBaseEntity {

        @SerializedName("tagName")
        private String name;
        private String wholeCode;

        public LabelInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
