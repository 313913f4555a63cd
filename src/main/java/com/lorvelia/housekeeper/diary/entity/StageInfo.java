/*
 * Models a two-level style catalogue, where each StageInfo is a first-level stage with an id, a
 * label, a selection flag and its second-level SecondStageInfoListBean entries. StageInfoSection
 * wraps either a header string or one second-level entry for a sectioned list adapter. In both
 * cases it records the index of the first-level stage it belongs to. AllStageInfo combines one
 * first-level and second-level pair, with its icons, into a single record. The second-level list
 * and keywords getters create and store an empty list when the field is null, but getStageBigIds
 * has no such fallback and may return null.
 */
package com.lorvelia.housekeeper.diary.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class StageInfo {
    /**
     * id : 2
     * value : 现代极简风
     * secondStageInfoList : [{"id":3,"value":"极简清爽风","icon":"","whiteIcon":"","stageBigIds":["2","3"],"keywords":["现代","极简","小户型","51-100"]},{"id":4,"value":"自然舒适风","icon":"","whiteIcon":"","stageBigIds":["2"],"keywords":["现代","极简","小户型","51-100"]},{"id":5,"value":"艺术轻奢风","icon":"","whiteIcon":"","stageBigIds":["2"],"keywords":["现代","极简","小户型","51-100"]}]
     */

    private int                      id;
    private String                   value;
    private List<SecondStageInfoListBean> secondStageInfoList;
    /**
     * Selection state for the UI. It is not among the keys in the sample above, so a parsed object
     * keeps false until setSelected is called.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public List<SecondStageInfoListBean> getSecondStageInfoList() {
        // Stores the new empty list, so items added to the returned list stay on this object.
        if (null == secondStageInfoList) {
            secondStageInfoList = new ArrayList<>();
        }
        return secondStageInfoList;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSecondStageInfoList(List<SecondStageInfoListBean> secondStageInfoList) {
        this.secondStageInfoList = secondStageInfoList;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static class StageInfoSection extends SectionEntity<SecondStageInfoListBean> {

        /**
         * Index of the parent StageInfo in the first-level list, set for header sections and item
         * sections alike.
         */
        private int firstStageIndex;

        /**
         * Header section, where header is the title text and no SecondStageInfoListBean is
         * attached.
         */
        public StageInfoSection(boolean isHeader, String header, int firstStageIndex) {
            super(isHeader, header);
            this.firstStageIndex = firstStageIndex;
        }

        /**
         * Item section that wraps one second-level entry, which the adapter library treats as a
         * non-header row.
         */
        public StageInfoSection(SecondStageInfoListBean t, int firstStageIndex) {
            super(t);
            this.firstStageIndex = firstStageIndex;
        }

        public int getFirstStageIndex() {
            return firstStageIndex;
        }

        public void setFirstStageIndex(int firstStageIndex) {
            this.firstStageIndex = firstStageIndex;
        }
    }

    public static class SecondStageInfoListBean {
        /**
         * id : 3
         * value : 极简清爽风
         * icon :
         * whiteIcon :
         * stageBigIds : ["2","3"]
         * keywords : ["现代","极简","小户型","51-100"]
         */

        private int        id;
        private String       value;
        private String       icon;
        private String       whiteIcon;
        /**
         * Ids of the first-level stages this entry belongs to, held as strings; the sample lists
         * "2" and "3", so one entry can appear under several first-level stages.
         */
        private List<String> stageBigIds;
        private List<String> keywords;

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public List<String> getKeywords() {
            // Creates an empty keyword list on first access and stores it, so callers can iterate
            // or add items without a null check.
            if (null == keywords) {
                keywords = new ArrayList<>();
            }
            return keywords;
        }

        public List<String> getStageBigIds() {
            return stageBigIds;
        }

        public String getValue() {
            return value;
        }

        public String getWhiteIcon() {
            return whiteIcon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        public void setStageBigIds(List<String> stageBigIds) {
            this.stageBigIds = stageBigIds;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class AllStageInfo {

        private int    firstStageId;
        private String firstStageName;

        private int          secondStageId;
        private String       secondStageName;
        /**
         * icon is final, so it is fixed at construction while the name and id fields have setters.
         * whiteIcon has no setter and stays null when the five-argument constructor is used.
         */
        private final String icon;
        private String       whiteIcon;

        public AllStageInfo(int firstStageId, String firstStageName, int secondStageId, String secondStageName, String icon) {
            this.firstStageId = firstStageId;
            this.firstStageName = firstStageName;
            this.secondStageId = secondStageId;
            this.secondStageName = secondStageName;
            this.icon = icon;
        }

        public AllStageInfo(int firstStageId, String firstStageName, int secondStageId, String secondStageName, String icon, String whiteIcon) {
            this.firstStageId = firstStageId;
            this.firstStageName = firstStageName;
            this.secondStageId = secondStageId;
            this.secondStageName = secondStageName;
            this.icon = icon;
            this.whiteIcon = whiteIcon;
        }

        public int getFirstStageId() {
            return firstStageId;
        }

        public String getFirstStageName() {
            return firstStageName;
        }

        public String getIcon() {
            return icon;
        }

        public int getSecondStageId() {
            return secondStageId;
        }

        public String getSecondStageName() {
            return secondStageName;
        }

        public String getWhiteIcon() {
            return whiteIcon;
        }

        public void setFirstStageId(int firstStageId) {
            this.firstStageId = firstStageId;
        }

        public void setFirstStageName(String firstStageName) {
            this.firstStageName = firstStageName;
        }

        public void setSecondStageId(int secondStageId) {
            this.secondStageId = secondStageId;
        }

        public void setSecondStageName(String secondStageName) {
            this.secondStageName = secondStageName;
        }
    }
}
