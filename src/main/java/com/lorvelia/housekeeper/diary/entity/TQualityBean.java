package com.lorvelia.housekeeper.diary.entity;

import java.util.List;

/**
 * One quality inspection of a project: what was inspected, by whom and when (seconds), the pass
 * rate in percent, the checked, failed and solved counts, its photos and its check groups.
 * expand is the row's own state: all check groups shown.
 */
public class TQualityBean {

    private String taskPropertyName;
    private String supervisorName;
    private long submitTime;
    private int progressRate;
    private int totalCheckNumber;
    private int noPassNumber;
    private int solvedHiddenCount;
    private List<String> fileLists;
    private List<CheckGroupVOSBean> checkGroupVOS;
    private transient boolean expand;

    public String getTaskPropertyName() {
        return taskPropertyName;
    }

    public String getSupervisorName() {
        return supervisorName;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public int getProgressRate() {
        return progressRate;
    }

    public int getTotalCheckNumber() {
        return totalCheckNumber;
    }

    public int getNoPassNumber() {
        return noPassNumber;
    }

    public int getSolvedHiddenCount() {
        return solvedHiddenCount;
    }

    public List<String> getFileLists() {
        return fileLists;
    }

    public List<CheckGroupVOSBean> getCheckGroupVOS() {
        return checkGroupVOS;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /** A check group: its type's name and how many of its questions passed and failed. */
    public static class CheckGroupVOSBean {
        private String typeName;
        private int questionPassNum;
        private int questionNoPassNum;

        public String getTypeName() {
            return typeName;
        }

        public int getQuestionPassNum() {
            return questionPassNum;
        }

        public int getQuestionNoPassNum() {
            return questionNoPassNum;
        }
    }
}
