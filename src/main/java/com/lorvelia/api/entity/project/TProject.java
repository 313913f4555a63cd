/*
 * Serializable project record whose fields Gson fills under short JSON keys set by
 * @SerializedName, e.g. "yid" goes into projectID and "chuli" into status. Apart from plain
 * accessors, getkeyValues turns the record into an ordered label-to-value map for display,
 * choosing five or eight entries by isPass.
 */
package com.lorvelia.api.entity.project;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape.
 */
public class TProject implements Serializable {

    @SerializedName("yid")
    private long projectID;//项目id
    private String company;//公司名
    @SerializedName("chuli")
    private int status;
    @SerializedName("oarea")
    private int area;//面积
    @SerializedName("city")
    private String city;//城市
    @SerializedName("zxys")
    private String budget;
    @SerializedName("ctime")
    private String limiTime;
    private String phone;
    @SerializedName("chenghu")
    private String userName;
    @SerializedName("iswork")
    private int projectType;
    /**
     * Starts at -1 so a record lacking this key differs from one with 0; getkeyValues treats -1
     * like any non-zero value and builds the longer list.
     */
    @SerializedName("ispass")
    private int isPass = -1;
    @SerializedName("title")
    private String title;
    /**
     * stime and ftime start as empty strings, not null, so the eight-entry map shows them blank
     * rather than as "null" when never set.
     */
    private String stime = "";
    private String ftime = "";
    @SerializedName("real_bzj")
    private String realBzj;


    public int getArea() {
        return area;
    }

    public String getBudget() {
        return budget;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getFtime() {
        return ftime;
    }

    public int getIsPass() {
        return isPass;
    }

    public String getLimiTime() {
        return limiTime;
    }

    public String getPhone() {
        return phone;
    }

    public long getProjectID() {
        return projectID;
    }

    public int getProjectType() {
        return projectType;
    }

    public String getRealBzj() {
        return realBzj;
    }

    public int getStatus() {
        return status;
    }

    public String getStime() {
        return stime;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public void setLimiTime(String limiTime) {
        this.limiTime = limiTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProjectID(long projectID) {
        this.projectID = projectID;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public void setRealBzj(String realBzj) {
        this.realBzj = realBzj;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;

    }

    /**
     * Builds keys and values as parallel arrays, then copies them pair by pair into a
     * LinkedHashMap so iteration keeps the array order. When isPass is 0 only the first five pairs
     * are used; any other value, including the default -1, adds the two contract dates and
     * realBzj. Each value passes through + "", so a null field becomes the text "null": projectID
     * 42 with userName null yields "42" and "null".
     */
    public Map<String, String> getkeyValues() {
        String[] keys;
        String[] values;
        if (isPass == 0) {
            keys = new String[]{"项目id", "称呼", "手机号码", "房屋面积", "所在城市"};
            values = new String[]{projectID + "", userName, phone + "", area + "", city};
        } else {
            keys = new String[]{"项目id", "称呼", "手机号码", "房屋面积", "所在城市", "合同起期", "合同止期", "托管资金"};
            values = new String[]{projectID + "", userName, phone + "", area + "", city, stime, ftime, realBzj};
        }
        Map<String, String> map = new LinkedHashMap<>();
        // Both branches build keys and values with equal lengths, so keys[i] stays in range.
        for (int i = 0; i < values.length; i++) {
            map.put(keys[i], values[i] + "");
        }

        return map;
    }

}
