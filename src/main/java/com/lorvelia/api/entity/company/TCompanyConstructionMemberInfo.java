/*
 * Holds one member record: certificate start and end times as text, createTime as an int, a credit
 * code, a file key, the member's name, a job name, tid, workExper and two int flags. The private
 * fields are reached through getter and setter pairs, while isReport is a public field with no
 * accessors.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.SerializedName;

public class TCompanyConstructionMemberInfo {

    /**
     * 证书生效时间
     */
    private String certificateEffectTime;
    /**
     * 证书失效时间
     */
    private String certificateInvalidTime;
    /**
     * 创建时间
     */
    private int createTime;
    /**
     * 社会信用代码
     */
    private String creditCode;
    /**
     * 文件对应id
     */
    private String filename;
    /**
     * Gson fills memberName from the JSON key "tname", while getMemberName and setMemberName keep
     * the Java name.
     */
    @SerializedName("tname")
    private String memberName;
    /**
     * tid
     */
    private int tid;
    
    /**
     * Public with no accessor; it starts false and no method in this class reads or changes it.
     */
    public boolean isReport = false;
    private int workExper;

    public String getCertificateEffectTime() {
        return certificateEffectTime;
    }

    public String getCertificateInvalidTime() {
        return certificateInvalidTime;
    }

    /**
     * createTime is an int while the certificate times are strings, so comparing the two takes a
     * conversion first.
     */
    public int getCreateTime() {
        return createTime;
    }

    public String getCreditCode() {
        return creditCode;
    }

    /**
     * The accessors spell FileName with a capital N while the field is filename; Gson goes by the
     * field, so the JSON key it maps is filename.
     */
    public String getFileName() {
        return filename;
    }

    /**
     * Returns the raw int, not a boolean, so callers compare the number themselves; the field is
     * declared near the end of the class.
     */
    public int getIsShowAllTrain() {
        return isShowAllTrain;
    }

    public int getIsTrainWorker() {
        return isTrainWorker;
    }

    /**
     * 职务/工种  简写和筛选的几个字段和显示的两个一致。
     * 简写为：
     * 建筑工/施工员(水)/施工员(艺)/安全员/资料员
     */
    private String jobsName;

    /**
     * The accessor says JobName but reads jobsName, and with no SerializedName Gson maps that
     * field from the key jobsName.
     */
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

    public void setJobName(String jobsName) {
        this.jobsName = jobsName;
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

    /**
     * 是否显示全部-假
     */
    private int isShowAllTrain;

    /**
     * 是否培训工人-假
     */
    private int isTrainWorker;
}
