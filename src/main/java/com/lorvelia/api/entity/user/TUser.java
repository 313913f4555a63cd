/*
 * Holds one user account as parsed from JSON and bound to views. Most profile properties are not
 * fields of this class but live in five nested holders (userInfo, decorationInfo, projectInfo,
 * identificationInfo, configInfo). Their getters fall back to "", 0, null or false when the holder
 * is absent, and their setters silently drop the value in that case. So callers must see a parsed
 * holder before writes take effect. Phone-change, account and chat fields sit directly on the
 * object, and only the phone number notifies data-binding observers.
 */
package com.lorvelia.api.entity.user;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.filter.TBaseFilter;

import java.io.Serializable;
import java.util.List;

import binding.BindingPropertyIds;

/**
 * Keep stops the shrinker from renaming or removing this class, so the field names that Gson reads
 * by reflection survive in release builds.
 */
@Keep
public class TUser extends BaseObservable implements Serializable, Cloneable {

    /**
     * Nested holders filled from the JSON; any of them may be null, and every accessor below
     * checks before dereferencing.
     */
    public DecorationInfo decorationInfo;
    public UserInfo userInfo;
    public ProjectInfo projectInfo;
    public IdentificationInfo identificationInfo;
    public ConfigInfo configInfo;

    private String openid;
    public String phoneId;
    /**
     * The JSON key is "uid", not "userId".
     */
    @SerializedName(value = "uid")
    public String userId;
    public String email;
    private String salt;

    /**
     * Read from the "mobiles" key; exposed to layouts through the bindable getter below.
     */
    @SerializedName("mobiles")
    private String phoneNumber;
    private String phoneRsa;

    /**
     * Kept as the raw string from the "cost_credits" key; it is only read by toString.
     */
    @SerializedName(value = "cost_credits")
    private String costCredits;
    @SerializedName("latest_diary_id")
    private String latestDiaryId;
    @SerializedName("latest_diary_title")
    private String latestDiaryTitle;
    private int currentProjectId;//当前项目id

    private int newmessage;
    private int newdiary;
    private int newservice;
    private int sign;
    /**
     * Being transient, this is skipped by Java serialization and, by default, by Gson too, so it
     * is false after either round trip.
     */
    private transient boolean isHasDetail;

    /**
     * The session token is read from the "to8toToken" key.
     */
    @SerializedName(value = "to8toToken")
    public String token;

    public String accountId;

    /**
     * The old number, new number and auth code are held only on this object and are not mirrored
     * into any nested holder.
     */
    private String oldPhoneNumber;
    private String newPhoneNumber;
    private String phoneAuthCode;
    public String temporaryAccountId;

    private String communityLongitude;
    private String communityLatitude;


    private boolean prjManagerIMBinded;//项目经理聊天-是否绑定聊天室
    private String prjManagerIMGroupId;//项目经理聊天-聊天室id

    private String yid;

    /**
     * Bindable together with the notify call in setPhoneNumber lets bound views refresh when the
     * number changes; no other setter here notifies.
     */
    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * The field is assigned before notifyPropertyChanged, so observers that re-read getPhoneNumber
     * see the new value.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BindingPropertyIds.phoneNumber);
    }

    public String getPhoneRsa() {
        return phoneRsa;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The username and the nick are the same value: both getters read userInfo.authorName and both
     * setters write it through setAuthorName.
     */
    public String getUsername() {
        return userInfo!=null?userInfo.authorName:"";
    }

    public void setUsername(String username) {
        if(userInfo!=null) userInfo.setAuthorName(username);
    }

    public String getArea() {
        return decorationInfo!=null?decorationInfo.area:"";
    }

    public void setArea(String area) {
        if(decorationInfo!=null) decorationInfo.setArea(area);
    }

    /**
     * Returns the identity as the raw string; isCompanyUser parses this same value.
     */
    public String getIndentity() {
        return userInfo!=null?userInfo.authorIdentity:"";
    }

    public String getNick() {
        return userInfo!=null?userInfo.authorName:"";
    }

    public void setNick(String nick) {
        if(userInfo!=null) userInfo.setAuthorName(nick);
    }

    public String getSex() {
        return userInfo!=null?userInfo.sex:"";
    }

    /**
     * The sex, position, birthday, signature, credits, province and city setters write straight
     * into userInfo's public fields, with no change notification.
     */
    public void setSex(String sex) {
        if(userInfo!=null) userInfo.sex = sex;
    }

    public String getPositionName() {
        return userInfo!=null?userInfo.positionName:"";
    }

    public void setPositionName(String positionName) {
        if(userInfo!=null)  userInfo.positionName = positionName;
    }

    public String getBirthday() {
        return userInfo!=null?userInfo.birthday:"";
    }

    public void setBirthday(String birthday) {
        if(userInfo!=null)userInfo.birthday = birthday;
    }

    public String getSignature() {
        return userInfo!=null?userInfo.signature:"";
    }

    public void setSignature(String signature) {
        if(userInfo!=null) userInfo.signature = signature;
    }

    public String getCredits() {
        return userInfo!=null?userInfo.credits:"";
    }

    public void setCredits(String credits) {
        if(userInfo!=null) userInfo.credits = credits;
    }

    public String getProvince() {
        return userInfo!=null?userInfo.province:"";
    }

    public void setProvince(String province) {
        if(userInfo!=null) userInfo.province = province;
    }

    public String getCity() {
        return userInfo!=null?userInfo.city:"";
    }

    public void setCity(String city) {
        if(userInfo!=null) userInfo.city = city;
    }

    public String getAvatar() {
        return  userInfo!=null?userInfo.getAuthorAvatar():"";
    }

    public void setAvatar(String avatar) {
        if(userInfo!=null)userInfo.setAuthorAvatar(avatar);
    }

    public int getNewmessage() {
        return newmessage;
    }

    /**
     * Turns projectInfo's boolean into the strings "1" or "0"; a missing projectInfo reads as "0".
     */
    public String getHasName() {
        return projectInfo!=null&&projectInfo.hasName?"1":"0";
    }

    /**
     * Only the exact string "1" stores true; "true", "0", "" and null all store false.
     */
    public void setHasName(String hasName) {
        if(projectInfo != null) projectInfo.hasName = "1".equals(hasName);
    }

    /**
     * A missing decorationInfo or a negative stored id both yield 1, while 0 is returned as is: -1
     * gives 1, 0 gives 0, 3 gives 3.
     */
    public int getProgressId() {
        return decorationInfo!=null&&decorationInfo.progressId>=0?decorationInfo.progressId:1;
    }

    public void setProgressId(int progressId) {
        if(decorationInfo!=null) decorationInfo.progressId = progressId;
    }

    /**
     * Returns the holder's own list, not a copy, so changes to it alter decorationInfo; a missing
     * holder gives null.
     */
    public List<TBaseFilter> getStyles() {
        return decorationInfo!=null?decorationInfo.styles:null;
    }

    public void setStyles(List<TBaseFilter> styles) {
       if(decorationInfo!=null) decorationInfo.styles = styles;
    }

    /**
     * A new filter is built on each call, and only when corpTypeId is non-empty; the name may
     * still be empty. Editing the returned object does not write back, so use setCorpType.
     */
    public TBaseFilter getCorpType(){
        if(decorationInfo!=null && !TextUtils.isEmpty(decorationInfo.corpTypeId))
            return new TBaseFilter(decorationInfo.corpTypeId, decorationInfo.corpType);
        else
            return null;
    }

    /**
     * When decorationInfo exists, corpType must be non-null, because its value and type id are
     * read without a check.
     */
    public void setCorpType(TBaseFilter corpType){
        if(decorationInfo!=null) {
            decorationInfo.corpType = corpType.getValue();
            decorationInfo.corpTypeId = corpType.getTypeId();
        }
    }

    /**
     * Unlike getCorpType, both the id and the name must be non-empty before a filter is returned.
     */
    public TBaseFilter getCompany(){
        if(decorationInfo!=null && !TextUtils.isEmpty(decorationInfo.companyId)
                && !TextUtils.isEmpty(decorationInfo.companyName))
            return new TBaseFilter(decorationInfo.companyId, decorationInfo.companyName);
        else
            return null;
    }

    /**
     * Like setCorpType, company must be non-null whenever decorationInfo is present.
     */
    public void setCompany(TBaseFilter company){
        if(decorationInfo!=null) {
            decorationInfo.companyName = company.getValue();
            decorationInfo.companyId = company.getTypeId();
        }
    }

    public String getHomepageCover()  {
        return userInfo!=null?userInfo.homepageCover:"";
    }

    public void setHomepageCover(String homepageCover) {
        if(userInfo!=null) userInfo.homepageCover = homepageCover;
    }

    public String getLiveId() {
        return projectInfo!=null?projectInfo.liveId:"";
    }

    public void setLiveId(String liveId) {
        if(projectInfo!=null)projectInfo.liveId = liveId;
    }


    /**
     * A company user is one whose identity string parses to 2. "2" and "02" give true; null, "", "
     * 2" or "abc" throw inside parseInt and end up as false.
     */
    public boolean isCompanyUser() {
        if (userInfo == null) return false;
        try {
            int si = Integer.parseInt(userInfo.authorIdentity);
            return si == 2;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This is write-only here; the stored value shows up only in toString as needUpdateUserInfo.
     */
    public void setNeedUpdateUserInfo(String needUpdateUserInfo) {
        if(projectInfo!=null) projectInfo.needUpdate = needUpdateUserInfo;
    }

    public int getProjectNum() {
        return projectInfo!=null?projectInfo.projectNum:0;
    }

    public void setProjectNum(int projectNum) {
        if(projectInfo!=null) projectInfo.projectNum = projectNum;
    }

    public String getProjectId() {
        return projectInfo!=null?projectInfo.projectId:"";
    }

    public void setProjectId(String projectId) {
        if(projectInfo!=null) projectInfo.projectId = projectId;
    }

    /**
     * Goes through projectInfo.sign rather than the sign field of this class, and returns 1 or 0.
     */
    public int getSign() {
        return projectInfo!=null&&projectInfo.sign?1:0;
    }

    /**
     * Any positive value is stored as true, so 5 reads back as 1 and 0 or -3 read back as 0.
     */
    public void setSign(int sign) {
        if(projectInfo!=null) projectInfo.sign = sign > 0;
    }

    /**
     * There is no setter; the flag comes only from the parsed projectInfo.
     */
    public int getIsWork() {
        return projectInfo!=null&&projectInfo.isWork?1:0;
    }

    public String getToken() {
        return token;
    }

    public int getDecorationTime() {
        return decorationInfo!=null?decorationInfo.decorationTime:0;
    }

    public void setDecorationTime(int decorationTime) {
        if(decorationInfo!=null) decorationInfo.decorationTime = decorationTime;
    }

    public int getDecorationType() {
        return decorationInfo!=null?decorationInfo.decorationType:0;
    }

    public void setDecorationType(int decorationType) {
        if(decorationInfo!=null) decorationInfo.decorationType = decorationType;
    }

    public int getDecorationBudget() {
        return decorationInfo!=null?decorationInfo.decorationBudget:0;
    }

    public void setDecorationBudget(int decorationBudget) {
        if(decorationInfo!=null) decorationInfo.decorationBudget = decorationBudget;
    }

    public String getOldPhoneNumber() {
        return oldPhoneNumber;
    }

    public void setOldPhoneNumber(String oldPhoneNumber) {
        this.oldPhoneNumber = oldPhoneNumber;
    }

    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }

    public void setNewPhoneNumber(String newPhoneNumber) {
        this.newPhoneNumber = newPhoneNumber;
    }

    public String getPhoneAuthCode() {
        return phoneAuthCode;
    }

    public void setPhoneAuthCode(String phoneAuthCode) {
        this.phoneAuthCode = phoneAuthCode;
    }

    /**
     * A null or empty accountId both come back as "", so callers never get null here.
     */
    public String getAccountId() {
        return TextUtils.isEmpty(accountId)?"":accountId;
    }

    public String getTemporaryAccountId() {
        return temporaryAccountId;
    }

    public void setTemporaryAccountId(String temporaryAccountId) {
        this.temporaryAccountId = temporaryAccountId;
    }

    public String getIdentificationDesc() {
        return identificationInfo!=null?identificationInfo.identificationDesc:"";
    }

    public void setIdentificationDesc(String identificationDesc) {
        if(identificationInfo!=null)identificationInfo.identificationDesc = identificationDesc;
    }

    /**
     * Type, status and subCategory all default to 0 when identificationInfo is absent, so 0 cannot
     * be told apart from missing data.
     */
    public int getIdentificationType() {
        return identificationInfo!=null?identificationInfo.identificationType:0;
    }

    public String getIdentificationPic() {
        return identificationInfo!=null?identificationInfo.identificationPic:"";
    }

    public void setIdentificationPic(String identificationPic) {
        if(identificationInfo!=null)identificationInfo.identificationPic = identificationPic;
    }

    public int getIdentificationStatus() {
        return identificationInfo!=null?identificationInfo.identificationStatus:0;
    }

    public int getSubCategory() {
        return identificationInfo!=null?identificationInfo.subCategory:0;
    }

    public void setSubCategory(int subCategory) {
        if(identificationInfo!=null)identificationInfo.subCategory = subCategory;
    }

    /**
     * 是否为设计师（认证类型为 6 或 11）
     */
    public boolean isDesigner() {
        // A missing identificationInfo gives false, just as any type other than 6 or 11 does.
        return identificationInfo == null ? false
                : (identificationInfo.identificationType == 6
                        || identificationInfo.identificationType == 11);
    }

    /**
     * This int is stored on this object alone and is separate from projectInfo.projectId, which is
     * a string and is set through setProjectId.
     */
    public void setCurrentProjectId(int projectId){
        currentProjectId = projectId;
    }
    public int getCurrentProjectId(){
        return currentProjectId;
    }

    /**
     * super.clone makes a shallow field copy. The copy and the original share the same nested
     * holders and style list, so setNick or setArea on the copy also change the original.
     * Reassigning a direct field such as token affects only one of them.
     */
    @Override
    public TUser clone() throws CloneNotSupportedException {
        return (TUser)super.clone();
    }


    public String getYid() {
        return yid;
    }

    public void setYid(String yid) {
        this.yid = yid;
    }


    public String getCommunityLatitude() {
        return communityLatitude;
    }

    public void setCommunityLatitude(String communityLatitude) {
        this.communityLatitude = communityLatitude;
    }

    public String getCommunityLongitude() {
        return communityLongitude;
    }

    public void setCommunityLongitude(String communityLongitude) {
        this.communityLongitude = communityLongitude;
    }

    /**
     * Only the value 1 counts as the default name; any other number, or a missing configInfo,
     * gives false.
     */
    public boolean isDefaultName() {
        return configInfo!=null?configInfo.defaultName==1:false;
    }

    public void setDefaultName(int defaultName) {
        if(configInfo!=null)configInfo.defaultName = defaultName;
    }

    public boolean isPrjManagerIMBinded() {
        return prjManagerIMBinded;
    }

    public void setPrjManagerIMBinded(boolean prjManagerIMBinded) {
        this.prjManagerIMBinded = prjManagerIMBinded;
    }

    public String getPrjManagerIMGroupId() {
        return prjManagerIMGroupId;
    }

    public void setPrjManagerIMGroupId(String prjManagerIMGroupId) {
        this.prjManagerIMGroupId = prjManagerIMGroupId;
    }

    /**
     * Reads configInfo.popUp, which setPopUp writes; the view should show only when it equals 1.
     */
    public boolean isShowChangedNickView(){
        return configInfo!=null&&configInfo.popUp == 1;
    }

    public void setPopUp(int popUp) {
        if(configInfo!=null)configInfo.popUp = popUp;
    }

    /**
     * Home type and community delegate to decorationInfo's own accessors; the mapping to filter
     * objects happens there.
     */
    public TBaseFilter getHomeType(){
        if(decorationInfo!=null)
            return decorationInfo.getHomeType();
        else
            return null;
    }

    public void setHomeType(TBaseFilter homeType){
        if(decorationInfo!=null)
            decorationInfo.setHomeType(homeType);
    }

    public TBaseFilter getCommunity(){
        if(decorationInfo!=null)
            return decorationInfo.getCommunity();
        else
            return null;
    }

    public void setCommunity(TBaseFilter community){
        if(decorationInfo!=null)
            decorationInfo.setCommunity(community);
    }


    /**
     * Built through the getters, so values in missing holders print as "" or 0 rather than null.
     * Labels such as goodlevel, isactive, regdate and regsource print with an empty value.
     * identificationTime, defaultName and popUp print the raw holder field, or "" when the holder
     * is null.
     */
    @Override
    public String toString() {
        return "TUser{" +
                "userId='" + userId + '\'' +
                ", username='" + getUsername() + '\'' +
                ", area='" + getArea() + '\'' +
                ", indentity='" + getIndentity() + '\'' +
                ", goodlevel='" + '\'' +
                ", isactive='" + '\'' +
                ", nick='" + getNick() + '\'' +
                ", sex='" + getSex() + '\'' +
                ", positionName='" + getPositionName() + '\'' +
                ", birthday='" + getBirthday() + '\'' +
                ", signature='" + getSignature() + '\'' +
                ", homepageCover='" + getHomepageCover() + '\'' +
                ", homepageCoverPath='" + '\'' +
                ", email='" + email + '\'' +
                ", oldemail='" + '\'' +
                ", nameRZ='" + '\'' +
                ", subdomain='" + '\'' +
                ", salt='" + salt + '\'' +
                ", regdate='" + '\'' +
                ", credits='" + getCredits() + '\'' +
                ", costCredits='" + costCredits + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", phoneId='" + phoneId + '\'' +
                ", regsource='" + '\'' +
                ", openid='" + openid + '\'' +
                ", province='" + getProvince() + '\'' +
                ", city='" + getCity() + '\'' +
                ", avatar='" + getAvatar() + '\'' +
                ", newmessage=" + newmessage +
                ", newdiary=" + newdiary +
                ", newservice=" + newservice +
                ", hasname='" + getHasName() + '\'' +
                ", progressId=" + getProgressId() +
                ", latestDiaryId='" + latestDiaryId + '\'' +
                ", latestDiaryTitle='" + latestDiaryTitle + '\'' +
                ", styles=" + getStyles() +
                ", houseType='" + (decorationInfo!=null?decorationInfo.houseType:"") + '\'' +
                ", houseTypeId='" + (decorationInfo!=null?decorationInfo.houseTypeId:"") + '\'' +
                ", corpType='" + (decorationInfo!=null?decorationInfo.corpType:"") + '\'' +
                ", corpTypeId='" + (decorationInfo!=null?decorationInfo.corpTypeId:"") + '\'' +
                ", community='" + (decorationInfo!=null?decorationInfo.community:"") + '\'' +
                ", communityId='" + (decorationInfo!=null?decorationInfo.communityId:"") + '\'' +
                ", prjManagerIMBinded=" + prjManagerIMBinded +
                ", prjManagerIMGroupId='" + prjManagerIMGroupId + '\'' +
                ", communityLongitude='" + communityLongitude + '\'' +
                ", communityLatitude='" + communityLatitude + '\'' +
                ", company='" + (decorationInfo!=null?decorationInfo.companyName:"") + '\'' +
                ", companyId='" + (decorationInfo!=null?decorationInfo.companyId:"") + '\'' +
                ", liveId='" + getLiveId() + '\'' +
                ", needUpdateUserInfo='" + (projectInfo!=null?projectInfo.needUpdate:"") + '\'' +
                ", isHasDetail=" + isHasDetail +
                ", projectNum=" + getProjectNum() +
                ", projectId='" + getProjectId() + '\'' +
                ", sign=" + getSign() +
                ", iswork=" + getIsWork() +
                ", token='" + token + '\'' +
                ", decorationTime=" + getDecorationTime() +
                ", decorationType=" + getDecorationType() +
                ", decorationBudget=" + getDecorationBudget() +
                ", oldPhoneNumber='" + oldPhoneNumber + '\'' +
                ", newPhoneNumber='" + newPhoneNumber + '\'' +
                ", phoneAuthCode='" + phoneAuthCode + '\'' +
                ", account_id='" + accountId + '\'' +
                ", temporaryAccountId='" + temporaryAccountId + '\'' +
                ", identificationDesc='" + getIdentificationDesc() + '\'' +
                ", identificationType=" + getIdentificationType() +
                ", identificationTime=" + (identificationInfo!=null?identificationInfo.identificationTime:"") +
                ", identificationPic='" + getIdentificationPic() + '\'' +
                ", identificationStatus=" + getIdentificationStatus() +
                ", yid='" + yid + '\'' +
                ", defaultName='" + (configInfo!=null?configInfo.defaultName:"") + '\'' +
                ", popUp='" + (configInfo!=null?configInfo.popUp:"") + '\'' +
                '}';
    }
}
