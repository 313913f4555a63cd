/*
 * Room entity for one row of the tcontact table that also serves as a contact item in lists. Core
 * fields map to columns, while the bound id, main-account flag, identification picture and type,
 * and sub category live as a JSON string-to-string map in extras, parsed lazily into extrasMap by
 * getExtra and written back by putExtra. setTContact merges an id-info record into the contact,
 * and getPrimaryKey gives the "organizationId_categoryId" key that links the contact to its
 * organization.
 */
package com.lorvelia.contact.repository.table;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.entity.TCompanyInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.entity.TIMIdInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Room entity whose equality and hash code use only the id.
 */
@Entity(tableName = "tcontact")
public class TContact implements Serializable, TContactItem {
    @PrimaryKey
    @NonNull
    private int id;

    /**
     * 用户唯一标识
     */
    private String supplierUserId;
    /**
     * 账号类型
     */
    private String accountType;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 用户头像
     */
    private String logo;
    /**
     * 公司id
     */
    private int companyId;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 公司简称
     */
    private String companyShortName;
    /**
     * 公司头像
     */
    private String companyLogo;
    /**
     * 组织ID
     */
    private int organizationId;

    /**
     * 分组ID
     */
    private int categoryId;
    /**
     * 更新时间
     */
    private long updateTime;
    /**
     * 是否删除
     */
    private int deleted;
    /**
     * 电话号码
     */
    private String phone;

    /**
     * 性别
     */
    private int sex;

    /**
     * JSON object of string values; the only persisted form of the extra attributes.
     */
    private String extras;


    /**
     * Parsed view of extras, built on first access and then reused; setExtras does not reset it,
     * so reads after an earlier parse keep the old values.
     */
    @Ignore
    private Map<String, String> extrasMap;


    private String getExtra(String key) {

        // Parses only once; an empty extras string leaves a fresh empty map.
        if (extrasMap == null && !TextUtils.isEmpty(extras)) {
            extrasMap = new Gson().fromJson(extras, new TypeToken<Map<String, String>>() {
            }.getType());
        }
        if (extrasMap == null) extrasMap = new HashMap<>();
        return extrasMap.get(key);
    }

    private void putExtra(String key, Object object) {
        if (extrasMap == null && !TextUtils.isEmpty(extras)) {
            extrasMap = new Gson().fromJson(extras, new TypeToken<Map<String, String>>() {
            }.getType());
        }
        if (extrasMap == null) extrasMap = new HashMap<>();
        // Null values are skipped, so setting an extra to null keeps its previous value; others
        // are stored via toString, e.g. boundId 42 becomes "42", and extras is re-serialized on
        // each put.
        if (object != null) {
            extrasMap.put(key, object.toString());
            extras = new Gson().toJson(extrasMap);
        }
    }


    /**
     * Returns this so the call can be chained.
     */
    public TContact buildAccountType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Contacts compare by id; companies and organizations never equal a contact, and any other
        // item matches when its getItemId equals this id.
        if (obj instanceof TContact) {
            return ((TContact) obj).getId() == this.getId();
        } else if ((obj instanceof TCompanyInfo) || (obj instanceof TOrganization)) {
            return false;
        } else if (obj instanceof TContactItem) {
            return ((TContactItem) obj).getItemId() == this.getId();
        } else {
            return false;
        }

    }


    public String getAccountType() {
        // Null becomes an empty string, which setTContact relies on when deciding whether to copy
        // the account type.
        return accountType == null ? "" : accountType;
    }

    public String getAccoutNike() {
        // Passes the raw field, which may be null, unlike getAccountType.
        return TConstact.TAppInfo.getAccoutType(accountType).nikename();
    }


    public int getBoundId() {

        String boud = getExtra("boundId");

        int boundId = 0;

        // A missing or non-numeric value yields 0.
        try {
            if (boud != null)
                boundId = Integer.parseInt(boud);
        } catch (Exception e) {

        }

        return boundId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyShortName() {
        return companyShortName;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getExtras() {
        return extras;
    }

    public int getId() {
        return id;
    }

    public String getIdentificationPic() {
        return getExtra("identificationPic");
    }

    public int getIdentificationType() {
        String ident = getExtra("identificationType");
        int identificationType = 0;

        // Same fallback to 0 as getBoundId.
        try {
            if (ident != null)
                identificationType = Integer.parseInt(ident);
        } catch (Exception e) {

        }

        return identificationType;
    }



    public String getLogo() {
        return logo;
    }

    public Boolean getMainAccount() {
        // Boolean.valueOf gives true only for "true" ignoring case, so a missing extra reads as
        // false.
        return Boolean.valueOf(getExtra("mainAccount"));
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getPhone() {
        return phone;
    }


    public String getPrimaryKey(){
        // E.g. organization 12 in category 3 gives "12_3", the same format as
        // TOrganization.getPrimaryKey, which is how TCacheDataSource groups contacts under
        // organizations.
        return String.format("%s_%s",organizationId,categoryId);
    }



    public int getSex() {
        return sex;
    }


    public String getSubCategory() {
        return getExtra("subCategory");
    }

    public String getSupplierUserId() {
        return supplierUserId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBoundId(int boundId) {
        putExtra("boundId", boundId);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentificationPic(String identificationPic) {
        putExtra("identificationPic", identificationPic);
    }

    public void setIdentificationType(int identificationType) {
        putExtra("identificationType", identificationType);
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMainAccount(Boolean mainAccount) {
        // mainAccount must not be null, since toString is called on it.
        putExtra("mainAccount", mainAccount.toString());
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSubCategory(String subCategory) {
        putExtra("subCategory", subCategory);
    }

    public void setSupplierUserId(String supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public void setTContact(TIMIdInfo info) {
        // Id and supplier user id are always copied; the account type only when none is set yet,
        // and the other fields only when the info value is non-empty or positive, so blanks in
        // info never erase existing data.
        if (info != null) {
            setId(info.getAccountId());
            setSupplierUserId(info.getSupplierUserId());

            if (TextUtils.isEmpty(getAccountType())) {
                setAccountType(info.getAccountType());
            }

            if (!TextUtils.isEmpty(info.getAccountName())) {
                setUserName(info.getAccountName());
            }

            if (!TextUtils.isEmpty(info.getHeadimgUrl())) {
                setLogo(info.getHeadimgUrl());
            }

            if (info.getCompanyId() > 0) {
                setCompanyId(info.getCompanyId());
            }

            if (!TextUtils.isEmpty(info.getCompanyName())) {
                setCompanyName(info.getCompanyName());
            }

            if (!TextUtils.isEmpty(info.getCompanyShortName())) {
                setCompanyShortName(info.getCompanyShortName());
            }

            if (info.getBoundId() > 0) {
                setBoundId(info.getBoundId());
            }

            // These extras are always passed on, but putExtra skips nulls, so a null picture or
            // sub category leaves the stored one.
            setMainAccount(info.isMainAccount());

            setIdentificationPic(info.getIdentificationPic());

            setIdentificationType(info.getIdentificationType());

            setSubCategory(info.getSubCategory());


        }
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getShowName() {
        String name = getUserName();
        return name;
    }

    @Override
    public String getTitle() {
        return getCompanyName();
    }

    /**
     * The item interface sees organizationId as parent and categoryId as type, the two parts of
     * getPrimaryKey.
     */
    @Override
    public int getParentId() {
        return getOrganizationId();
    }

    @Override
    public int getType() {
        return getCategoryId();
    }

    @Override
    public int getItemId() {
        return getId();
    }

    @Override
    public String getImg() {
        return getLogo();
    }

    public String toString() {
        // Gson serializes the fields, including extrasMap once it has been built.
        return new Gson().toJson(this);
    }

    @Override
    public int hashCode() {
        // Matches equals by using only the id.
        return getId();
    }
}
