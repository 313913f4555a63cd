/*
 * A data holder for one construction team member's record, filled by Gson from JSON and read
 * through plain getters and setters with no checks or conversions. Gson maps JSON keys to field
 * names, not accessor names, so several accessors are named differently from the JSON keys they
 * represent. When renaming a field, keep the JSON key either by keeping the field name or by
 * adding a SerializedName annotation.
 */
package com.lorvelia.housekeeper.company.discover.bean;

import com.google.gson.annotations.SerializedName;

public class TCompanyConstructionMemberInfo {

    private String certificateEffectTime;
    private String certificateInvalidTime;
    /**
     * This is stored as a 32-bit int, so the JSON value has to fit in int range.
     */
    private int createTime;
    private String creditCode;
    /**
     * The JSON key is filename (all lowercase), even though the accessors are spelled getFileName
     * and setFileName.
     */
    private String filename;
    private int isShowAllTrain;
    private int isTrainWorker;
    /**
     * The JSON key is jobsName, while the accessors are getJobName and setJobName.
     */
    private String jobsName;
    /**
     * The JSON key tname is bound to memberName; renaming this field without keeping the
     * annotation would stop names from being filled.
     */
    @SerializedName("tname")
    private String memberName;
    private int tid;
    private int workExper;
    /**
     * This field is public, has no accessors and is not transient, so Gson still reads and writes
     * it under the key isReport.
     */
    public boolean isReport;

    public String getCertificateEffectTime() {
        return certificateEffectTime;
    }

    public String getCertificateInvalidTime() {
        return certificateInvalidTime;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getFileName() {
        return filename;
    }

    public int getIsShowAllTrain() {
        return isShowAllTrain;
    }

    public int getIsTrainWorker() {
        return isTrainWorker;
    }

    public String getJobName() {
        return jobsName;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getTid() {
        return tid;
    }

    public int getWorkExper() {
        return workExper;
    }

    public void setCertificateEffectTime(String certificateEffectTime) {
        this.certificateEffectTime = certificateEffectTime;
    }

    public void setCertificateInvalidTime(String certificateInvalidTime) {
        this.certificateInvalidTime = certificateInvalidTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setFileName(String filename) {
        this.filename = filename;
    }

    public void setIsShowAllTrain(int isShowAllTrain) {
        this.isShowAllTrain = isShowAllTrain;
    }

    public void setIsTrainWorker(int isTrainWorker) {
        this.isTrainWorker = isTrainWorker;
    }

    public void setJobName(String jobName) {
        this.jobsName = jobName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setWorkExper(int workExper) {
        this.workExper = workExper;
    }
}
