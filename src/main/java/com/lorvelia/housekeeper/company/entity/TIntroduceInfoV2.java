/*
 * Holds one company registration record as private fields, with a getter and setter per field, and
 * converts it into a TIntroduceInfo for display. The static convertData reads a subset of the
 * fields directly. It formats the long time values through RegisterDateUtils.formatDate and
 * assigns the string fields as they are. getCompanyName is the one accessor with logic: it prefers
 * cname and falls back to companyName, and convertData relies on it for both name fields. The Fit
 * flags and the staff, tax, bond and sync fields are only stored and exposed.
 */
package com.lorvelia.housekeeper.company.entity;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.utils.RegisterDateUtils;

/**
 * Field declarations are split into two blocks around the accessors, and their order carries no
 * meaning. A new field needs its own accessor pair written by hand like the others.
 */
public class TIntroduceInfoV2 {

    /**
     * Stored and exposed only; convertData does not copy it.
     */
    private int tid;
    private String actualCapital;
    private String actualCapitalCurrency;
    private String alias;
    /**
     * convertData formats this into TIntroduceInfo.checkTime, not into the business period string.
     */
    private long approvedTime;
    private String base;
    private String bondName;
    private String bondNum;
    private String bondType;
    /**
     * Copied unchanged into tradeRange by convertData.
     */
    private String businessScope;
    /**
     * Like the other boolean Fit fields, this is only held and exposed, and convertData ignores
     * it.
     */
    private boolean businessScopeFit;

    /**
     * Builds a new TIntroduceInfo from dataV2, reading its private fields directly, which Java
     * allows inside the same class. A null dataV2 throws NullPointerException at the first field
     * read. fromTime is always formatted, even when it is 0.
     */
    public static TIntroduceInfo convertData(TIntroduceInfoV2 dataV2) {
        // Business period: "from" or "from/to" when an end time is set
        String checkTime = RegisterDateUtils.formatDate(dataV2.fromTime);
        // Only a positive toTime adds the end part. Both 0, the field's default when unset, and
        // negative values leave the period open-ended. For example, if fromTime formats as A and
        // toTime is 0, the result is A; if toTime is positive and formats as B, the result is A/B.
        if (dataV2.toTime > 0) {
            checkTime += "/" + RegisterDateUtils.formatDate(dataV2.toTime);
        }
        TIntroduceInfo data = new TIntroduceInfo();
        // cname and shortName both take getCompanyName, so the cname-then-companyName fallback
        // decides both, and they are always equal after conversion.
        data.cname = dataV2.getCompanyName();
        data.shortName = dataV2.getCompanyName();
        // companyOrgType, regLocation and regCapital are copied as they are. regCapitalCurrency is
        // not carried, so money gets regCapital without its currency field.
        data.companyType = dataV2.companyOrgType;
        data.address = dataV2.regLocation;
        data.money = dataV2.regCapital;
        // The local checkTime holds the business period and goes into tradetime.
        // TIntroduceInfo.checkTime is filled from approvedTime a few lines below.
        data.tradetime = checkTime;
        // createDate comes from estiblishTime, using the same formatter as the other times.
        data.createDate = RegisterDateUtils.formatDate(dataV2.estiblishTime);
        data.regOffice = dataV2.regInstitute;
        data.tradeRange = dataV2.businessScope;
        data.checkTime = RegisterDateUtils.formatDate(dataV2.approvedTime);
        // reNumber maps to registerNo and legalPersonName to legalPerson. creditCode, orgNumber
        // and taxNumber are not carried over.
        data.registerNo = dataV2.reNumber;
        data.legalPerson = dataV2.legalPersonName;
        return data;
    }

    public String getActualCapital() {
        return actualCapital;
    }

    public void setActualCapital(String actualCapital) {
        this.actualCapital = actualCapital;
    }

    public String getActualCapitalCurrency() {
        return actualCapitalCurrency;
    }

    public void setActualCapitalCurrency(String actualCapitalCurrency) {
        this.actualCapitalCurrency = actualCapitalCurrency;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public long getApprovedTime() {
        return approvedTime;
    }

    public void setApprovedTime(long approvedTime) {
        this.approvedTime = approvedTime;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getBondName() {
        return bondName;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }

    public String getBondNum() {
        return bondNum;
    }

    public void setBondNum(String bondNum) {
        this.bondNum = bondNum;
    }

    public String getBondType() {
        return bondType;
    }

    public void setBondType(String bondType) {
        this.bondType = bondType;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public boolean getBusinessScopeFit() {
        return businessScopeFit;
    }

    public void setBusinessScopeFit(boolean businessScopeFit) {
        this.businessScopeFit = businessScopeFit;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns cname unless TextUtils.isEmpty reports it as null or zero-length; in that case it
     * returns companyName, which may itself be null. For example, cname "" with companyName "X"
     * gives "X". A cname of a single space is returned as it is, because it is not empty.
     */
    public String getCompanyName() {
        if (!TextUtils.isEmpty(cname)) {
            return cname;
        }
        return companyName;
    }

    /**
     * Returns the raw cname without the fallback; use getCompanyName when a usable name is needed.
     */
    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    /**
     * There is no plain getter for companyName; its value is read only through getCompanyName, and
     * only when cname is empty.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyOrgType() {
        return companyOrgType;
    }

    public void setCompanyOrgType(String companyOrgType) {
        this.companyOrgType = companyOrgType;
    }

    public boolean getCompanyOrgTypeFit() {
        return companyOrgTypeFit;
    }

    public void setCompanyOrgTypeFit(boolean companyOrgTypeFit) {
        this.companyOrgTypeFit = companyOrgTypeFit;
    }

    public boolean getConsumptionDetailFit() {
        return consumptionDetailFit;
    }

    public void setConsumptionDetailFit(boolean consumptionDetailFit) {
        this.consumptionDetailFit = consumptionDetailFit;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public boolean getDishonestyDetailFit() {
        return dishonestyDetailFit;
    }

    public void setDishonestyDetailFit(boolean dishonestyDetailFit) {
        this.dishonestyDetailFit = dishonestyDetailFit;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public long getEstiblishTime() {
        return estiblishTime;
    }

    public void setEstiblishTime(long estiblishTime) {
        this.estiblishTime = estiblishTime;
    }

    public long getFirmId() {
        return firmId;
    }

    public void setFirmId(long firmId) {
        this.firmId = firmId;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public long getFromTime() {
        return fromTime;
    }

    public void setFromTime(long fromTime) {
        this.fromTime = fromTime;
    }

    public String getHistoryNames() {
        return historyNames;
    }

    public void setHistoryNames(String historyNames) {
        this.historyNames = historyNames;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustryAll() {
        return industryAll;
    }

    public void setIndustryAll(String industryAll) {
        this.industryAll = industryAll;
    }

    public int getIsMicroEnt() {
        return isMicroEnt;
    }

    public void setIsMicroEnt(int isMicroEnt) {
        this.isMicroEnt = isMicroEnt;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public int getLegalType() {
        return legalType;
    }

    public void setLegalType(int legalType) {
        this.legalType = legalType;
    }

    public String getOrgNumber() {
        return orgNumber;
    }

    public void setOrgNumber(String orgNumber) {
        this.orgNumber = orgNumber;
    }

    public int getPercentileScore() {
        return percentileScore;
    }

    public void setPercentileScore(int percentileScore) {
        this.percentileScore = percentileScore;
    }

    public String getProperty3() {
        return property3;
    }

    public void setProperty3(String property3) {
        this.property3 = property3;
    }

    public String getReNumber() {
        return reNumber;
    }

    public void setReNumber(String reNumber) {
        this.reNumber = reNumber;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }

    public String getRegCapitalCurrency() {
        return regCapitalCurrency;
    }

    public void setRegCapitalCurrency(String regCapitalCurrency) {
        this.regCapitalCurrency = regCapitalCurrency;
    }

    public String getRegInstitute() {
        return regInstitute;
    }

    public void setRegInstitute(String regInstitute) {
        this.regInstitute = regInstitute;
    }

    public String getRegLocation() {
        return regLocation;
    }

    public void setRegLocation(String regLocation) {
        this.regLocation = regLocation;
    }

    public String getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }

    public boolean getRegStatusFit() {
        return regStatusFit;
    }

    public void setRegStatusFit(boolean regStatusFit) {
        this.regStatusFit = regStatusFit;
    }

    /**
     * revokeDate is an int while cancelDate is a String, so callers cannot handle the two dates
     * the same way.
     */
    public int getRevokeDate() {
        return revokeDate;
    }

    public void setRevokeDate(int revokeDate) {
        this.revokeDate = revokeDate;
    }

    public String getRevokeReason() {
        return revokeReason;
    }

    public void setRevokeReason(String revokeReason) {
        this.revokeReason = revokeReason;
    }

    public int getSocialStaffNum() {
        return socialStaffNum;
    }

    public void setSocialStaffNum(int socialStaffNum) {
        this.socialStaffNum = socialStaffNum;
    }

    public String getStaffNumRange() {
        return staffNumRange;
    }

    public void setStaffNumRange(String staffNumRange) {
        this.staffNumRange = staffNumRange;
    }

    public long getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    public String getSyncTimeStr() {
        return syncTimeStr;
    }

    public void setSyncTimeStr(String syncTimeStr) {
        this.syncTimeStr = syncTimeStr;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    /**
     * A millisecond time like fromTime; convertData only compares it against zero before
     * formatting it.
     */
    public long getToTime() {
        return toTime;
    }

    public void setToTime(long toTime) {
        this.toTime = toTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public String getUsedBondName() {
        return usedBondName;
    }

    public void setUsedBondName(String usedBondName) {
        this.usedBondName = usedBondName;
    }

    /**
     * Second block of fields. Java allows fields to be declared after the methods that use them,
     * so these back the accessors above.
     */
    private String city;
    /**
     * Preferred name source for getCompanyName, and so for both name fields filled by convertData.
     */
    private String cname;
    /**
     * Fallback name, used only when cname is null or empty.
     */
    private String companyName;
    private String companyOrgType;
    private boolean companyOrgTypeFit;
    private boolean consumptionDetailFit;
    private long createTime;
    private int createUser;
    private String creditCode;
    private int dataStatus;
    private boolean dishonestyDetailFit;
    private String district;
    /**
     * convertData formats this into createDate.
     */
    private long estiblishTime;
    private long firmId;
    private String firmName;
    /**
     * Start of the business period. convertData formats it even when it is 0, unlike toTime.
     */
    private long fromTime;
    private String historyNames;
    private String industry;
    private String industryAll;
    private int isMicroEnt;
    private String legalPersonName;
    private int legalType;
    private String orgNumber;
    private int percentileScore;
    private String property3;
    private String reNumber;
    /**
     * convertData copies this into money; regCapitalCurrency on the next line is not copied.
     */
    private String regCapital;
    private String regCapitalCurrency;
    /**
     * In convertData, regInstitute goes to regOffice and regLocation goes to address.
     */
    private String regInstitute;
    private String regLocation;
    private String regStatus;
    private boolean regStatusFit;
    private int revokeDate;
    private String revokeReason;
    private int socialStaffNum;
    private String staffNumRange;
    private long syncTime;
    private String syncTimeStr;
    private String tags;
    private String taxNumber;
    private long toTime;
    private long updateTime;
    private int updateUser;
    private String usedBondName;
    private String cancelReason;
    private String cancelDate;


}
